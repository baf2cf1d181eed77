/*
 * Gson model of one financial statement entry: a date string, its symbol and a URL, all defaulting
 * empty.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FinancialStatement {
    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("symbol")
    var symbol: String = ""

    @Expose
    @SerializedName("url")
    var url: String = ""
}
