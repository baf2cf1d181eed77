/*
 * Holds one filter entry from JSON. The Kotlin names differ from the JSON keys, so "filter" fills
 * filterID, "title" fills filterName and "type" fills filterType.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterList(
    @Expose
    @SerializedName("I_order")
    var iOrder: Int,
    @Expose
    @SerializedName("description")
    var description: String,
    @Expose
    @SerializedName("filter")
    var filterID: String,
    @Expose
    @SerializedName("title")
    var filterName: String,
    @Expose
    @SerializedName("type")
    var filterType: String
)
