/*
 * Missing keys keep the defaults: name "", id 0 and percent_change 0.0. An absent change therefore
 * reads as no change rather than null.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.SerializedName

/**
 * A sector of the market overview and the ranking filter. The server gives name and id; the
 * percent change is filled in from the realtime sector cache.
 */
class SectorDetail(
    @SerializedName("name")
    var name: String = ""
) {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("percent_change")
    var percent_change: Double = 0.0
}
