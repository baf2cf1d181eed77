/*
 * Gson fills one account's mutual fund quote entry: its account number, a lastUpdated string and
 * its list of quotes.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MutualFundQuoteResponseModel : Serializable {

    @Expose
    @SerializedName("accountNumber")
    var accountNumber: String = ""

    @Expose
    @SerializedName("lastUpdated")
    var lastUpdated: String = ""

    /**
     * Defaults to an empty list, so a missing "quotes" key leaves no quotes rather than null.
     */
    @Expose
    @SerializedName("quotes")
    var quotes: ArrayList<MutualFundQuoteModel> = ArrayList()
}
