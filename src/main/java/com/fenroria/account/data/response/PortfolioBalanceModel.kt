/*
 * One balance row for an account, mapped by Gson from camel-case JSON keys: an amount with its
 * currency, and an equivalent amount with its own currency code.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PortfolioBalanceModel : Serializable {
    @SerializedName("amount")
    @Expose
    open var amount: Double = 0.0

    @SerializedName("amountEquivalent")
    @Expose
    open var amountEquivalent: Double = 0.0

    @SerializedName("accountNumber")
    @Expose
    open var accountNumber = ""

    @SerializedName("currency")
    @Expose
    open var currency = ""

    @SerializedName("currencyEquivalent")
    @Expose
    open var currencyEquivalent = ""

    /**
     * Kept as the raw string from the response. Nothing here parses it as a date, and a missing
     * key leaves it empty.
     */
    @SerializedName("lastUpdated")
    @Expose
    open var lastUpdated = ""
}
