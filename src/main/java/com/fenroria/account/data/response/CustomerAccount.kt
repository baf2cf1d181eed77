/*
 * Gson model grouping PortfolioAccountModel entries under one account type. AccountPreferences
 * stores lists of this type.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerAccount {
    @SerializedName("accountType")
    @Expose
    var accountType: String = ""

    @SerializedName("accounts")
    @Expose
    var accounts: ArrayList<PortfolioAccountModel> = arrayListOf()
}
