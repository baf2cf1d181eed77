/*
 * Describes the JSON reply to a password setup, where @SerializedName maps each key to a mutable
 * string field.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON stays an empty string.
 */
data class SetUpPasswordResponse(
    @SerializedName("deviceID")
    @Expose
    var deviceID: String = "",

    @SerializedName("ip")
    @Expose
    var ip: String = "",

    @SerializedName("ksRefCode")
    @Expose
    var ksRefCode: String = "",

    @SerializedName("ksToken")
    @Expose
    var ksToken: String = "",

    @SerializedName("loginToken")
    @Expose
    var loginToken: String = "",

    @SerializedName("responseCode")
    @Expose
    var responseCode: String = "",

    @SerializedName("responseDateTime")
    @Expose
    var responseDateTime: String = "",

    @SerializedName("responseMsg")
    @Expose
    var responseMsg: String = ""
)
