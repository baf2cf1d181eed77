/*
 * Gson target for one quote with bid and ask levels, also Java Serializable so an instance can be
 * written by Java serialization. Numbers default to 0 or 0.0, the exchange strings and saxoSymbol
 * default to null, and symbol, name and uic default to empty.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PullStockResponseData: Serializable {
    @SerializedName("ask")
    @Expose
    var ask = 0.0

    @SerializedName("asksize")
    @Expose
    var askSize: Long  = 0

    @SerializedName("bid")
    @Expose
    var bid  = 0.0

    @SerializedName("bidsize")
    @Expose
    var bidSize: Long = 0

    @SerializedName("cfraExchange")
    @Expose
    var cfraExchange: String? = null

    @SerializedName("change")
    @Expose
    var change  = 0.0

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("exchange")
    @Expose
    var exchange: String? = null

    @SerializedName("exchange_code")
    @Expose
    var exchangeCode: String? = null

    @SerializedName("market price")
    @Expose
    var marketPrice  = 0.0

    @SerializedName("%change")
    @Expose
    var percentChange  = 0.0

    @SerializedName("refinitivExchange")
    @Expose
    var refinitivExchange: String? = null

    @SerializedName("saxoExchange")
    @Expose
    var saxoExchange: String? = null

    @SerializedName("saxoSymbol")
    @Expose
    var saxoSymbol: String? = null

    /**
     * A nullable Long, so a missing time stays null instead of becoming 0.
     */
    @SerializedName("time")
    @Expose
    var time: Long? = null

    @SerializedName("symbol")
    @Expose
    var symbol: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("uic")
    @Expose
    var uic: String = ""
}
