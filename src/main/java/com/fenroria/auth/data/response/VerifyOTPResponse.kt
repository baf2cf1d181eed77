/*
 * Models a one-time password verification reply as four JSON-mapped strings, each empty until
 * deserialization fills it.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyOTPResponse {
    @SerializedName("ip")
    @Expose
    var ip: String = ""

    /**
     * This reply carries a request time, not a response time.
     */
    @SerializedName("requestDateTime")
    @Expose
    var requestDateTime: String = ""

    @SerializedName("responseCode")
    @Expose
    var responseCode: String = ""

    @SerializedName("responseMsg")
    @Expose
    var responseMsg: String = ""
}
