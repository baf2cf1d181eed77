/*
 * Gson target for realtime messages, keyed mostly by short JSON names. Index entries arrive as a
 * nested list under "data".
 */
package com.fenroria.core.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenroria.core.data.response.RealTimeIndexWebSocketModel
import java.util.ArrayList

class RealtimeWebSocketModel {
    @SerializedName("type")
    @Expose
    var messageType: String = ""

    /**
     * Here lowercase "s" fills symbol, while RealtimeBarWebSocketModel uses "S" for symbol and "s"
     * for size.
     */
    @SerializedName("s")
    @Expose
    var symbol: String = ""

    @SerializedName("i")
    @Expose
    var tradeID: String = ""

    @SerializedName("x")
    @Expose
    var exchangeCode: String = ""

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

    @SerializedName("bp")
    @Expose
    var bidPrice: Double = 0.0

    @SerializedName("lp")
    @Expose
    var lastPrice: Double = 0.0

    /**
     * Last size is a Double here, unlike the Int ask and bid sizes.
     */
    @SerializedName("ls")
    @Expose
    var lastSize: Double = 0.0

    /**
     * Starts as an empty list, so it stays empty when the message has no "data" key.
     */
    @SerializedName("data")
    @Expose
    var data: ArrayList<RealTimeIndexWebSocketModel> = ArrayList()

}
