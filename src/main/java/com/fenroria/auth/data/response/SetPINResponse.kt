/*
 * PIN setting reply with a result code, message and reference number, all empty when the server
 * leaves them out.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetPINResponse {
    @Expose
    @SerializedName("resCode")
    var resCode: String = ""

    @Expose
    @SerializedName("resMsg")
    var resMsg: String = ""

    @Expose
    @SerializedName("resRefNo")
    var resRefNo: String = ""
}
