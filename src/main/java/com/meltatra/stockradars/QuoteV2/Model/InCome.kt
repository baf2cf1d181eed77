/*
 * Gson fills one year's revenue, net income and profit-margin values from the JSON keys named in
 * the annotations, keeping them as strings; a missing key leaves its field empty.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.SerializedName

class InCome {
    @SerializedName("I_YEAR")
    var year: String = ""

    @SerializedName("R_REVENUE")
    var revenue: String = ""

    @SerializedName("R_NET_INCOME")
    var netIncome: String = ""

    @SerializedName("R_PROFIT_MARGINS")
    var profitMargin: String = ""

    /**
     * Wraps each printed value in single quotes.
     */
    override fun toString(): String {
        return "InCome{" +
                "year='" + year + '\''.toString() +
                ", revenue='" + revenue + '\''.toString() +
                ", netIncome='" + netIncome + '\''.toString() +
                ", profitMargin='" + profitMargin + '\''.toString() +
                '}'.toString()
    }
}
