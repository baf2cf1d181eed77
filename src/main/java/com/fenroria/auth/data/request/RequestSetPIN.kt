/*
 * Request body that sends a new PIN together with the request date, unique id, app id and customer
 * code. Every field starts as an empty string.
 */
package com.fenroria.auth.data.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestSetPIN {
    @SerializedName("rqDate")
    @Expose
    var rqDate:String = ""

    @SerializedName("ksCustCode")
    @Expose
    var ksCustCode:String = ""

    @SerializedName("rqUID")
    @Expose
    var rqUID:String = ""

    @SerializedName("rqAppID")
    @Expose
    var rqAppID:String = ""

    @SerializedName("newPin")
    @Expose
    var newPin:String = ""
}
