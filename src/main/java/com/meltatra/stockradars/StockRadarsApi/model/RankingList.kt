/*
 * Describes one symbol's ranking row: date, rank, market cap and close value, plus Double changes
 * in rank and market cap. SerializedName maps keys such as datadate, diff_marketcap and cclose
 * onto these properties, and @Expose marks each one.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RankingList {
    @SerializedName("datadate")
    @Expose
    var dataDate : String = ""

    @SerializedName("ranking")
    @Expose
    var ranking :Long = 0

    @SerializedName("symbol")
    @Expose
    var symbol :String = ""

    @SerializedName("diff_ranking")
    @Expose
    var diffRanking :Double = 0.0

    @SerializedName("marketcap")
    @Expose
    var marketCap :String = ""

    @SerializedName("diff_marketcap")
    @Expose
    var diffMarketCap :Double = 0.0

    @SerializedName("cclose")
    @Expose
    var cclose :String = ""
}
