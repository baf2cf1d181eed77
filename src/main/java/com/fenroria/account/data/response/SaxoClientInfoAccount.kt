/*
 * Element type of SaxoClientInfo.accounts, with the same three keys as SaxoAccountModel but
 * Serializable, so it can travel inside SaxoClientInfo.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SaxoClientInfoAccount : Serializable {
    @SerializedName("accountCurrency")
    @Expose
    var accountCurrency: String = ""

    @SerializedName("accountId")
    @Expose
    var accountId: String = ""

    @SerializedName("accountKey")
    @Expose
    var accountKey: String = ""

}
