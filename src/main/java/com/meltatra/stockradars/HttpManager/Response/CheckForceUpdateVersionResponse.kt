/*
 * Gson model of a reply with a nullable status flag defaulting to false and a nullable message.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckForceUpdateVersionResponse {
    @Expose
    @SerializedName("status")
    var status: Boolean? = false

    @Expose
    @SerializedName("message")
    var message: String? = ""
}
