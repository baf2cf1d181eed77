/*
 * Gson fills one year's listed-share, par, market-cap and price-change values from the annotated
 * keys; absent keys leave fields as empty strings.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.SerializedName

class StatisticsPerYear {
    @SerializedName("I_YEAR")
    var year: String = ""

    @SerializedName("R_LISTED_SHARE")
    var listedShare: String = ""

    @SerializedName("R_PAR")
    var parValue: String = ""

    @SerializedName("R_MARKET_CAP")
    var marketCap: String = ""

    @SerializedName("P_PRICE_CHANGE")
    var priceChange: String = ""
}
