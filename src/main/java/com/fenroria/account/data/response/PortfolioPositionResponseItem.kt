/*
 * One holding row as Gson maps it from capitalised JSON keys. Prices and money are Doubles, the
 * share counts onHand and sellable are Longs, and the stock and its type are held as strings.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PortfolioPositionResponseItem : Serializable {
    @SerializedName("AverageAmount")
    @Expose
    open var averageAmount: Double = 0.0

    @SerializedName("AveragePrice")
    @Expose
    open var averagePrice: Double = 0.0

    @SerializedName("Cost")
    @Expose
    open var cost: Double = 0.0

    @SerializedName("MarketPrice")
    @Expose
    open var marketPrice: Double = 0.0

    /**
     * This is a Long, so a JSON value with a real fraction such as 1.5 makes Gson throw rather
     * than round, while 1.0 is accepted.
     */
    @SerializedName("OnHand")
    @Expose
    open var onHand: Long = 0

    @SerializedName("Realized")
    @Expose
    open var realized: Double = 0.0

    @SerializedName("Sellable")
    @Expose
    open var sellable: Long = 0

    @SerializedName("TotalMarketValue")
    @Expose
    open var totalMarketValue: Double = 0.0

    @SerializedName("Unrealized")
    @Expose
    open var unrealized: Double = 0.0

    @SerializedName("Stock")
    @Expose
    open var stock: String = ""

    @SerializedName("StockFront")
    @Expose
    open var stockFront: String = ""

    @SerializedName("TrustId")
    @Expose
    open var trustId: String = ""

    @SerializedName("Type")
    @Expose
    open var type: String = ""


    open var accountNo: String = ""

    open var stockName: String = ""

    open var stockFlag: String = ""
}
