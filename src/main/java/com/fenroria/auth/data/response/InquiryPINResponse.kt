/*
 * PIN inquiry reply with a status plus reference, code and message strings.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InquiryPINResponse {

    /**
     * This is the only nullable field here, so callers must handle null when the key is missing or
     * null.
     */
    @Expose
    @SerializedName("pinStatus")
    var pinStatus: String? = null

    @Expose
    @SerializedName("resRefNo")
    var resRefNo: String = ""

    @Expose
    @SerializedName("resCode")
    var resCode: String = ""

    @Expose
    @SerializedName("resMsg")
    var resMsg: String = ""
}
