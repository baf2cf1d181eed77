/*
 * Carries an r2 string together with a response code, date-time and message. Each field defaults
 * to empty text, so an empty value means the key was missing or sent empty.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FetchR2ResponseModel {
    @Expose
    @SerializedName("r2")
    var r2: String = ""

    @Expose
    @SerializedName("responseCode")
    var responseCode: String = ""

    @Expose
    @SerializedName("responseDateTime")
    var responseDateTime: String = ""

    @Expose
    @SerializedName("responseMsg")
    var responseMsg: String = ""
}
