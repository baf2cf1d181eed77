/*
 * Gson maps single- or double-letter JSON keys onto these fields. A key missing from the message
 * leaves the field's default. @Expose matters only when the Gson instance excludes fields without
 * it.
 */
package com.fenroria.core.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RealtimeBarWebSocketModel {
    /**
     * Gson keys are case-sensitive, so "T" here and "t" below fill different fields.
     */
    @SerializedName("T")
    @Expose
    var messageType: String = ""

    @SerializedName("S")
    @Expose
    var symbol: String = ""

    @SerializedName("i")
    @Expose
    var tradeID: String = ""

    @SerializedName("x")
    @Expose
    var exchangeCode: String = ""

    /**
     * Trade price and size are kept as strings, while the ask and bid figures are numeric.
     */
    @SerializedName("p")
    @Expose
    var tradePrice: String = ""

    @SerializedName("s")
    @Expose
    var tradeSize: String = ""

    @SerializedName("t")
    @Expose
    var timeStamp: String = ""

    @SerializedName("ap")
    @Expose
    var askPrice: Double = 0.0

    @SerializedName("as")
    @Expose
    var askSize: Int = 0

    @SerializedName("bx")
    @Expose
    var bidExchangeCode: String = ""

    @SerializedName("ax")
    @Expose
    var askExchangeCode: String = ""

    @SerializedName("bs")
    @Expose
    var bidSize: Int = 0

    @SerializedName("c")
    @Expose
    var tradeCondition: Double = 0.0

    @SerializedName("bp")
    @Expose
    var bidPrice: Double = 0.0

    @SerializedName("z")
    @Expose
    var tape: String = ""
}
