/*
 * Nested result object holding user, reference, session and customer identifiers plus an error
 * number and message.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResultModel {
    @Expose
    @SerializedName("username")
    var username: String = ""

    @Expose
    @SerializedName("ref_id")
    var refID: String = ""

    @Expose
    @SerializedName("session_id")
    var sessionID: String = ""

    @Expose
    @SerializedName("customer_id")
    var customerId: String = ""

    @Expose
    @SerializedName("customer_name")
    var customerName: String = ""

    /**
     * errorNo and errorMSG stay empty when the server omits them, as every field in this class
     * does.
     */
    @Expose
    @SerializedName("error_no")
    var errorNo: String = ""

    @Expose
    @SerializedName("error_msg")
    var errorMSG: String = ""
}
