/*
 * Wraps a TSD stock list reply: a hit count and the array of TSDStockListDataModel items, which
 * default to 0 and empty.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TSDStockListResponse {

    @SerializedName("hit")
    @Expose
    var hit: Int = 0

    @SerializedName("data")
    @Expose
    var data: ArrayList<TSDStockListDataModel> = arrayListOf()
}
