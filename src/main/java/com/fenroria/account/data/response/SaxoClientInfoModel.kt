/*
 * Same JSON shape as SaxoClientInfo, but neither it nor its SaxoAccountModel elements are
 * Serializable, so writing it with Java serialization throws.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaxoClientInfoModel {
    @SerializedName("accounts")
    @Expose
    var accounts: List<SaxoAccountModel> = listOf()

    @SerializedName("clientId")
    @Expose
    var clientId: String = ""

    @SerializedName("clientKey")
    @Expose
    var clientKey: String = ""

}
