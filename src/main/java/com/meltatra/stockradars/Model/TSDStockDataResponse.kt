/*
 * Gson response pairing a hit count and an as-of date string with a list of TSDStockListDataModel
 * items, each field starting empty.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.meltatra.stockradars.StockRadarsApi.model.TSDStockListDataModel

class TSDStockDataResponse {

    @Expose
    @SerializedName("hit")
    var hit: Int = 0

    @Expose
    @SerializedName("list")
    var list: ArrayList<TSDStockListDataModel> = arrayListOf()

    @Expose
    @SerializedName("as_of_date")
    var asOfDate: String = ""
}
