/*
 * Holds one account's currency, id and key from camelCase keys; SaxoClientInfoModel lists these,
 * and absent keys stay empty strings.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaxoAccountModel {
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
