/*
 * Push token submission reply with status and reason strings, both empty by default.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class S2SubmitPushTokenResponse {
    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("reason")
    var reason: String = ""
}
