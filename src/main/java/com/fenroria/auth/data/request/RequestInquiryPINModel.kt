/*
 * Request body for a PIN inquiry. Gson writes each field under its SerializedName key, and the
 * empty string defaults keep the fields from being null.
 */
package com.fenroria.auth.data.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestInquiryPINModel {
        @SerializedName("rqDate")
        @Expose
        var rqDate: String = ""

        @SerializedName("rqUID")
        @Expose
        var rqUID: String = ""

        @SerializedName("rqAppID")
        @Expose
        var rqAppID: String = ""

        @SerializedName("ksCustCode")
        @Expose
        var ksCustCode: String = ""
}
