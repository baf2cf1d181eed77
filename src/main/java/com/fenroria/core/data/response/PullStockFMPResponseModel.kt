/*
 * Gson target for one flat quote entry, with each field mapped by @SerializedName. Absent keys
 * keep the initializers: 0 or 0.0 for numbers, false for isETF, null for the exchange-name
 * strings, and empty for name, symbol and earningsAnnouncement. Callers can therefore tell a
 * missing exchange from an empty one, but not a zero price from a missing one.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PullStockFMPResponseModel {
    /**
     * This is an Int field, so a JSON value above 2,147,483,647 or with a fraction, such as 1.5,
     * makes Gson throw a JsonSyntaxException rather than truncate. By contrast, volume and
     * sharesOutstanding are Long.
     */
    @SerializedName("avgVolume")
    @Expose
    var avgVolume: Int = 0

    @SerializedName("cfraExchange")
    @Expose
    var cfraExchange: String? = null

    @SerializedName("cfraTicker")
    @Expose
    var cfraTicker: String? = null

    @SerializedName("change")
    @Expose
    var change = 0.0

    @SerializedName("changesPercentage")
    @Expose
    var changesPercentage = 0.0

    @SerializedName("dayHigh")
    @Expose
    var dayHigh = 0.0

    @SerializedName("dayLow")
    @Expose
    var dayLow = 0.0

    @SerializedName("eps")
    @Expose
    var eps = 0.0

    @SerializedName("exchange")
    @Expose
    var exchange: String? = null

    /**
     * The JSON key uses an underscore, exchange_code, unlike the camelCase keys around it.
     */
    @SerializedName("exchange_code")
    @Expose
    var exchangeCode: String? = null

    @SerializedName("isEtf")
    @Expose
    var isETF  = false

    @SerializedName("marketCap")
    @Expose
    var marketCap = 0.0

    @SerializedName("open")
    @Expose
    var open  = 0.0

    @SerializedName("pe")
    @Expose
    var pe  = 0.0

    @SerializedName("previousClose")
    @Expose
    var previousClose  = 0.0

    @SerializedName("price")
    @Expose
    var price  = 0.0

    @SerializedName("priceAvg200")
    @Expose
    var priceAvg200  = 0.0

    @SerializedName("priceAvg50")
    @Expose
    var priceAvg50  = 0.0

    @SerializedName("refinitivExchange")
    @Expose
    var refinitivExchange: String? = null

    @SerializedName("saxoExchange")
    @Expose
    var saxoExchange: String? = null

    @SerializedName("sharesOutstanding")
    @Expose
    var sharesOutstanding: Long = 0

    /**
     * Also an Int, so the same Int range limit applies here.
     */
    @SerializedName("timestamp")
    @Expose
    var timestamp: Int = 0

    @SerializedName("volume")
    @Expose
    var volume: Long = 0

    @SerializedName("yearHigh")
    @Expose
    var yearHigh  = 0.0

    @SerializedName("yearLow")
    @Expose
    var yearLow  = 0.0

    @SerializedName("earningsAnnouncement")
    @Expose
    var earningsAnnouncement: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("symbol")
    @Expose
    var symbol: String = ""
}
