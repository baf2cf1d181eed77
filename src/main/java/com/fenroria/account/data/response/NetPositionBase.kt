/*
 * Holds the base fields of a net position, which Gson reads from capitalised JSON keys, together
 * with several plain fields that carry no annotations. Every property has a non-null default, so a
 * key missing from the response leaves an empty string, zero or false. The unannotated fields are
 * not tied to any of the response's capitalised keys.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NetPositionBase : Serializable {
    @SerializedName("AccountId")
    @Expose
    var accountId: String = ""

    @SerializedName("Amount")
    @Expose
    var amount: Double = 0.0

    @SerializedName("AmountLong")
    @Expose
    var amountLong: Double = 0.0

    @SerializedName("AmountShort")
    @Expose
    var amountShort: Double = 0.0

    @SerializedName("AssetType")
    @Expose
    var assetType: String = ""

    @SerializedName("CanBeClosed")
    @Expose
    var canBeClosed: Boolean = false

    @SerializedName("ClientId")
    @Expose
    var clientId: String = ""

    var costValue: Double = 0.0

    /**
     * Unannotated, with the same handling as costValue.
     */
    var currency: String = ""

    @SerializedName("HasForceOpenPositions")
    @Expose
    var hasForceOpenPositions: Boolean = false

    @SerializedName("IsMarketOpen")
    @Expose
    var isMarketOpen: Boolean = false

    @SerializedName("MarketState")
    @Expose
    var marketState: String = ""

    /**
     * Unannotated, like costValue.
     */
    var marketValue: Double = 0.0

    @SerializedName("NonTradableReason")
    @Expose
    var nonTradableReason: String = ""

    @SerializedName("NumberOfRelatedOrders")
    @Expose
    var numberOfRelatedOrders: Int = 0

    @SerializedName("OpenIpoOrdersCount")
    @Expose
    var openIpoOrdersCount: Int = 0

    @SerializedName("OpenOrdersCount")
    @Expose
    var openOrdersCount: Int = 0

    @SerializedName("OpenTriggerOrdersCount")
    @Expose
    var openTriggerOrdersCount: Int = 0

    @SerializedName("OpeningDirection")
    @Expose
    var openingDirection: String = ""

    @SerializedName("PositionsAccount")
    @Expose
    var positionsAccount: String = ""

    /**
     * This and the next two strings are unannotated and keep "" unless assigned directly or
     * matched by their exact field name.
     */
    var saxoExchange: String = ""

    var fullName: String = ""

    var symbol: String = ""

    @SerializedName("SinglePositionId")
    @Expose
    var singlePositionId: String = ""

    @SerializedName("SinglePositionStatus")
    @Expose
    var singlePositionStatus: String = ""

    @SerializedName("Uic")
    @Expose
    var uic: Int = 0

    /**
     * Both unrealized fields are unannotated and stay 0.0 unless assigned.
     */
    var unrealized: Double = 0.0

    var unrealizedPercent: Double = 0.0

    @SerializedName("TradingStatus")
    @Expose
    var tradingStatus: String = ""

    @SerializedName("ValueDate")
    @Expose
    var valueDate: String = ""
}
