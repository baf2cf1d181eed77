/*
 * Gson model for an account's offline quotes; keys absent from the JSON keep the empty-string or
 * empty-list defaults.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GlobalTradePortfolioOfflineQuoteModel {

    @Expose
    @SerializedName("accountNumber")
    var accountNumber = ""

    @Expose
    @SerializedName("lastUpdated")
    var	lastUpdated = ""

    @Expose
    @SerializedName("quotes")
    var quotes = ArrayList<MutualFundQuoteModel>()
}
