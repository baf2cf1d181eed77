/*
 * OTP request reply. Besides the response code, message and time, it carries a reference code, a
 * masked mobile number and an OTP token id.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestOTPResponse {
    @Expose
    @SerializedName("ip")
    var ip: String = ""

    @Expose
    @SerializedName("responseDateTime")
    var responseDateTime: String = ""

    @Expose
    @SerializedName("responseCode")
    var responseCode: String = ""

    @Expose
    @SerializedName("responseMsg")
    var responseMsg: String = ""

    /**
     * referenceCode and otpTokenId default to empty text, so an empty value means the server
     * omitted them or sent them empty.
     */
    @Expose
    @SerializedName("referenceCode")
    var referenceCode: String = ""

    @Expose
    @SerializedName("maskMobileNo")
    var maskMobileNo: String = ""

    @Expose
    @SerializedName("otpTokenId")
    var otpTokenId: String = ""
}
