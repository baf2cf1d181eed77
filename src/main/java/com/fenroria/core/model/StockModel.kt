/*
 * Gson-mapped stock quote whose price, range, average, valuation and earnings fields come from
 * same-named JSON keys, plus exchange and bid/ask fields with no annotations. The class has a
 * no-argument constructor, so keys missing from the JSON leave the initial zero or empty values in
 * place.
 */
package com.fenroria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockModel {
    @Expose
    @SerializedName("avgVolume")
    var avgVolume: Int = 0

    @Expose
    @SerializedName("change")
    var change: Double = 0.0

    @Expose
    @SerializedName("changesPercentage")
    var changesPercentage: Double = 0.0

    @Expose
    @SerializedName("dayHigh")
    var dayHigh: Double = 0.0

    @Expose
    @SerializedName("dayLow")
    var dayLow: Double = 0.0

    /**
     * Nullable, unlike the other numbers, so an absent or null eps stays null instead of 0.0; pe
     * and sharesOutstanding work the same way.
     */
    @Expose
    @SerializedName("eps")
    var eps: Double? = null

    @Expose
    @SerializedName("marketCap")
    var marketCap: Double = 0.0

    @Expose
    @SerializedName("open")
    var open: Double = 0.0

    @Expose
    @SerializedName("pe")
    var pe: Double? = null

    @Expose
    @SerializedName("previousClose")
    var previousClose: Double = 0.0

    @Expose
    @SerializedName("price")
    var price: Double = 0.0

    @Expose
    @SerializedName("priceAvg200")
    var priceAvg200: Double = 0.0

    @Expose
    @SerializedName("priceAvg50")
    var priceAvg50: Double = 0.0

    @Expose
    @SerializedName("sharesOutstanding")
    var sharesOutstanding: Double? = null

    @Expose
    @SerializedName("timestamp")
    var timestamp: Int = 0

    @Expose
    @SerializedName("volume")
    var volume: Long = 0

    @Expose
    @SerializedName("yearHigh")
    var yearHigh: Double = 0.0

    @Expose
    @SerializedName("yearLow")
    var yearLow: Double = 0.0

    @Expose
    @SerializedName("symbol")
    var symbol: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("exchange")
    var exchange: String = ""

    @Expose
    @SerializedName("earningsAnnouncement")
    var earningsAnnouncement: String = ""

    var saxoExchange: String = ""

    var bidSize: Long = 0
    var askSize: Long = 0

    var bidVal: Double = 0.0
    var askVal: Double = 0.0
}
