/*
 * Holds one symbol's price figures for several periods: year to date, since IPO, and one month to
 * five years, read by Gson from the R_price_* keys. The priceChange fields below have no
 * @SerializedName or @Expose. Gson reads them under their own names only when it is not limited to
 * @Expose fields; otherwise they stay 0.0 until code assigns them.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockPriceChangeByTimeResponseDataModel {
    @SerializedName("N_symbol") @Expose var symbol: String = ""

    @SerializedName("R_price_ytd") @Expose var priceYtd: Double = 0.0

    @SerializedName("R_price_ipo") @Expose var priceIPO: Double = 0.0

    @SerializedName("R_price_1m") @Expose
    var price1m: Double = 0.0

    @SerializedName("R_price_3m") @Expose var price3m: Double = 0.0

    @SerializedName("R_price_6m") @Expose var price6m: Double = 0.0

    @SerializedName("R_price_1y") @Expose var price1y: Double = 0.0

    @SerializedName("R_price_3y") @Expose var price3y: Double = 0.0

    @SerializedName("R_price_5y") @Expose var price5y: Double = 0.0

    var priceChange5y: Double = 0.0
    var priceChange3y: Double = 0.0
    var priceChange1y: Double = 0.0
    var priceChange6m: Double = 0.0
    var priceChange3m: Double = 0.0
    var priceChange1m: Double = 0.0
    var priceChangeYtd: Double = 0.0
    var priceChangeIPO: Double = 0.0
}
