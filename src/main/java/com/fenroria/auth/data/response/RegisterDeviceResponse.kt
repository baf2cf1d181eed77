/*
 * Device registration reply holding ip, response code, message and request date-time, each empty
 * when its key is missing.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterDeviceResponse {
    @Expose
    @SerializedName("ip")
    var ip: String = ""

    @Expose
    @SerializedName("responseCode")
    var responseCode: String = ""

    @Expose
    @SerializedName("responseMsg")
    var responseMsg: String = ""

    @Expose
    @SerializedName("requestDateTime")
    var requestDateTime: String = ""
}
