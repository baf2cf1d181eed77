/*
 * Gson model for a session check result: a success flag defaulting to false and a message
 * defaulting to empty.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class S2CheckSessionResponse {
    @Expose
    @SerializedName("status")
    var status: Boolean = false

    @Expose
    @SerializedName("msg")
    var msg: String = ""
}
