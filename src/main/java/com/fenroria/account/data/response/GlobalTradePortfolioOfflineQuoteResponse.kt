/*
 * Gson wrapper holding the results array; Serializable so it can be written with Java
 * serialization.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GlobalTradePortfolioOfflineQuoteResponse: Serializable {

    @Expose
    @SerializedName("results")
    var results = ArrayList<Result>()
}
