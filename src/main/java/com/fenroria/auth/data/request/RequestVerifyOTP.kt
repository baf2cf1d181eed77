/*
 * Request body for checking an OTP against its reference code and token id, together with the
 * device's unique id and name. Gson writes each field under its SerializedName key.
 */
package com.fenroria.auth.data.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestVerifyOTP {
    @SerializedName("referenceCode")
    @Expose
    var referenceCode:String = ""

    @SerializedName("otp")
    @Expose
    var otp:String = ""

    @SerializedName("otpTokenId")
    @Expose
    var otpTokenId:String = ""

    @SerializedName("uniqueID")
    @Expose
    var uniqueID:String = ""

    @SerializedName("deviceName")
    @Expose
    var deviceName:String = ""
}
