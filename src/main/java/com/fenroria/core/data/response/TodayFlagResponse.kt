/*
 * Gson target with a display flag, a hit count and a data list of TodayFlagResponseData,
 * defaulting to false, 0 and an empty list.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TodayFlagResponse {

    @SerializedName("display")
    @Expose
    var display = false

    @SerializedName("hit")
    @Expose
    var hit = 0

    @SerializedName("data")
    @Expose
    var data = arrayListOf<TodayFlagResponseData>()
}
