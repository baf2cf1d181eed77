/*
 * Quote list for one account number, with lastUpdated kept as a raw string. Missing keys leave
 * empty values rather than null.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class PortfolioQuoteModel : Serializable {
    @SerializedName("accountNumber")
    @Expose
    open var accountNumber = ""

    @SerializedName("quotes")
    @Expose
    open var quotes: ArrayList<DerivativeQuoteModel> = arrayListOf()

    @SerializedName("lastUpdated")
    @Expose
    open var lastUpdated = ""
}
