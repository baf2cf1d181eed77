/*
 * Wraps a world-index reply: the last_update text and the data list of WorldIndex quotes.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorldIndexResponse {
    @SerializedName("last_update") @Expose val lastUpdate: String = ""
    val data: List<WorldIndex> = listOf()
}
