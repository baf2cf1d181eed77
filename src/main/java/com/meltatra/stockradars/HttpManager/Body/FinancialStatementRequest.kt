/*
 * Gson request body pairing a list of symbols under "symbol" with a Paging object; both default
 * non-null.
 */
package com.meltatra.stockradars.HttpManager.Body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FinancialStatementRequest {
    @Expose
    @SerializedName("symbol")
    var symbol: ArrayList<String> = arrayListOf()

    @Expose
    @SerializedName("paging")
    var paging: Paging = Paging()
}
