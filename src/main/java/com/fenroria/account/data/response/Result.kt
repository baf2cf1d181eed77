/*
 * Wraps an account's quote list for Gson; an absent quotes key leaves an empty list, so callers
 * can iterate without a null check.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Result : Serializable {
    @SerializedName("accountNumber")
    @Expose
    var accountNumber: String = ""

    @SerializedName("lastUpdated")
    @Expose
    var lastUpdated: String = ""

    @SerializedName("quotes")
    @Expose
    var quotes: List<QuoteModel> = listOf()
}
