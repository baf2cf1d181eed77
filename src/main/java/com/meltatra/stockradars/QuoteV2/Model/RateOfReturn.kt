/*
 * Gson fills one year's price change and dividend figures from the annotated JSON keys, as strings
 * that stay empty when a key is missing.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.SerializedName

class RateOfReturn {
    @SerializedName("I_YEAR")
    var year: String = ""

    @SerializedName("P_PRICE_CHANGE")
    var priceChange: String = ""

    @SerializedName("DIVIDEND_YIELD")
    var dividendYield: String = ""

    @SerializedName("R_DIVIDEND")
    var dividendValue: String = ""

    /**
     * Quotes each printed value with single quotes.
     */
    override fun toString(): String {
        return "RateOfReturn{" +
                "year='" + year + '\''.toString() +
                ", priceChange='" + priceChange + '\''.toString() +
                ", dividendYield='" + dividendYield + '\''.toString() +
                '}'.toString()
    }

}
