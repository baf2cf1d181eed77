/*
 * Gson target for one index quote with the same price and range fields as
 * PullStockFMPResponseModel, but with different types. Here avgVolume is Long, exchange and name
 * are non-null strings, and a type field is added.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RealTimeIndexWebSocketModel {
    @SerializedName("avgVolume")
    @Expose
    var avgVolume: Long = 0L

    @SerializedName("change")
    @Expose
    var change: Double = 0.0

    @SerializedName("changesPercentage")
    @Expose
    var changesPercentage: Double = 0.0

    @SerializedName("dayHigh")
    @Expose
    var dayHigh: Double = 0.0

    @SerializedName("dayLow")
    @Expose
    var dayLow: Double = 0.0

    /**
     * marketCap and pe are Double, as in PullStockFMPResponseModel, so large or fractional values
     * parse.
     */
    @SerializedName("marketCap")
    @Expose
    var marketCap: Double = 0.0

    @SerializedName("open")
    @Expose
    var open: Double = 0.0

    @SerializedName("pe")
    @Expose
    var pe: Double = 0.0

    @SerializedName("previousClose")
    @Expose
    var previousClose: Double = 0.0

    @SerializedName("price")
    @Expose
    var price: Double = 0.0

    @SerializedName("priceAvg200")
    @Expose
    var priceAvg200: Double = 0.0

    @SerializedName("priceAvg50")
    @Expose
    var priceAvg50: Double = 0.0

    /**
     * timestamp stays Int, so a value above 2,147,483,647 makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("timestamp")
    @Expose
    var timestamp: Int = 0

    @SerializedName("volume")
    @Expose
    var volume: Long = 0L

    @SerializedName("yearHigh")
    @Expose
    var yearHigh: Double = 0.0

    @SerializedName("yearLow")
    @Expose
    var yearLow: Double = 0.0

    /**
     * This field, eps and sharesOutstanding are typed Any, so Gson accepts a string, number or
     * object. By Gson's default a JSON number arrives as Double and an object as a map, while a
     * missing key leaves a plain Any() placeholder, so readers must check the runtime type.
     */
    @SerializedName("earningsAnnouncement")
    @Expose
    var earningsAnnouncement: Any = Any()

    @SerializedName("eps")
    @Expose
    var eps: Any = Any()

    @SerializedName("exchange")
    @Expose
    var exchange: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("sharesOutstanding")
    @Expose
    var sharesOutstanding: Any = Any()

    @SerializedName("symbol")
    @Expose
    var symbol: String = ""

    @SerializedName("type")
    @Expose
    var type: String = ""
}
