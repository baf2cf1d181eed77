/*
 * Gson fills this from the JSON keys in its annotations: one year's equity, liabilities and
 * listed-share values, all as strings, and any key missing from the JSON leaves its field empty.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.SerializedName

class FinancialPosition {
    @SerializedName("I_YEAR")
    var year: String = ""

    @SerializedName("R_SHAREHOLDERS_EQUITY")
    var equity: String = ""

    @SerializedName("R_TOTAL_LIABILITIES")
    var liabilities: String = ""

    @SerializedName("R_LISTED_SHARE")
    var shareholderListedShare: String = ""

    override fun toString(): String {
        return "FinancialPosition{" +
                "year='" + year + '\''.toString() +
                ", equity='" + equity + '\''.toString() +
                ", liabilities='" + liabilities + '\''.toString() +
                '}'.toString()
    }
}
