/*
 * Holds a hit count, a display flag, a nested list of strings under data and a flat string list
 * under col. Each stays zero, false or empty until set.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RankingResponse {
    @SerializedName("hit")
    @Expose
    var hit : Int = 0

    @SerializedName("display")
    @Expose
    var display :Boolean = false

    @SerializedName("data")
    @Expose
    var data :List<List<String>> = emptyList()

    @SerializedName("col")
    @Expose
    var col :List<String> = emptyList()
}
