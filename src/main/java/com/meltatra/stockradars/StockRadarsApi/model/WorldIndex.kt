/*
 * Gson model of one world index quote: name, value, percent change and absolute change.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorldIndex {
    /**
     * Gson takes this field from either indexName or short_name, and the value below from
     * indexValue or price, so two JSON shapes fill one class.
     */
    @SerializedName(
        value = "indexName",
        alternate = ["short_name"]
    )
    @Expose
    var indexName: String? = ""
    @SerializedName(
        value = "indexValue",
        alternate = ["price"]
    )
    @Expose
    var indexValue: String? = ""
    @SerializedName("percent_change") @Expose var percentChange: Double = 0.0
    @SerializedName("change") @Expose var change: Double = 0.0
    var updateDate: String? = ""
    var updateDateTime: String? = ""
}
