/*
 * Holds a sign-in reply parsed from JSON, where each field is a nullable string that stays null
 * when its key is absent, so callers must check before use.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignInResponseModel {
    @SerializedName("deviceID")
    @Expose
    var deviceID: String? = null

    /**
     * The JSON key starts with a capital letter, unlike the property and the other keys, and must
     * be matched exactly.
     */
    @SerializedName("ForceChangePwdFlag")
    @Expose
    var forceChangePwdFlag: String? = null

    @SerializedName("ip")
    @Expose
    var ip: String? = null

    @SerializedName("ksRefCode")
    @Expose
    var ksRefCode: String? = null

    @SerializedName("ksToken")
    @Expose
    var ksToken: String? = null

    @SerializedName("loginToken")
    @Expose
    var loginToken: String? = null

    @SerializedName("responseCode")
    @Expose
    var responseCode: String? = null

    @SerializedName("responseDateTime")
    @Expose
    var responseDateTime: String? = null

    @SerializedName("responseMsg")
    @Expose
    var responseMsg: String? = null

}
