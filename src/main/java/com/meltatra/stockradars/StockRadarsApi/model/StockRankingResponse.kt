/*
 * Gson model of a ranking reply: symbol, data date, a numeric limit, and the RankingList entries
 * under "list", empty when that key is absent.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockRankingResponse {
    @SerializedName("symbol")
    @Expose
    var symbol: String = ""

    @SerializedName("datadate")
    @Expose
    var dataDate: String = ""

    @SerializedName("limit")
    @Expose
    var limit: Double = 0.0

    @SerializedName("list")
    @Expose
    var rankingList: ArrayList<RankingList> = arrayListOf()

}
