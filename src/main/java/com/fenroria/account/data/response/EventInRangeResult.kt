/*
 * Groups the markers that share one date string; unlike its markers, it does not implement
 * Serializable.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventInRangeResult {
    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("markers")
    var markers: ArrayList<EventInRangeMarker> = ArrayList()
}
