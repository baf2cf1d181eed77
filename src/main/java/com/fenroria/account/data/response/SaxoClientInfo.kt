/*
 * Client record with its accounts, read by Gson; both it and SaxoClientInfoAccount are
 * Serializable, so the whole object can go through Java serialization.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SaxoClientInfo : Serializable {
    @SerializedName("accounts")
    @Expose
    var accounts: ArrayList<SaxoClientInfoAccount> = arrayListOf()

    @SerializedName("clientId")
    @Expose
    var clientId: String = ""

    @SerializedName("clientKey")
    @Expose
    var clientKey: String = ""
}
