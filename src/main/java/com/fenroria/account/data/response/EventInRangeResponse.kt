/*
 * Top level of an events-in-range reply; results defaults to empty, so a missing key yields no
 * entries.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventInRangeResponse {
    @Expose
    @SerializedName("results")
    var results: ArrayList<EventInRangeResult> = ArrayList()
}
