/*
 * Gson model for one account entry. A JSON key missing from the response leaves its field at the
 * default shown.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Account {

    @SerializedName("accountNo")
    @Expose
    var accountNo: String = ""

    @SerializedName("accountType")
    @Expose
    var accountType: String = ""

    @SerializedName("saxoClientInfo")
    @Expose
    var saxoClientInfo: SaxoClientInfoModel = SaxoClientInfoModel()
}
