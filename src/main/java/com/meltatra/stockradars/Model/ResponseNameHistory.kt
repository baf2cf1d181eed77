/*
 * Gson response wrapping a display flag, a hit count and a list of name-history entries, each
 * starting empty.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseNameHistory {
    @Expose
    @SerializedName("display")
    var display: Boolean = false

    @Expose
    @SerializedName("hit")
    var hit: Int = 0

    @Expose
    @SerializedName("data")
    var data: ArrayList<ResponseNameHistoryData> = arrayListOf()
}
