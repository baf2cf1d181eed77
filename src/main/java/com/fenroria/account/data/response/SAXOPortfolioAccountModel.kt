/*
 * Holds three account strings that Gson reads from camelCase keys; it has the same shape as
 * SaxoAccountModel but is not Serializable, so writing it with Java serialization throws.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SAXOPortfolioAccountModel {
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
