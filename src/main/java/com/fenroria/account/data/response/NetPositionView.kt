/*
 * Holds the computed view of a net position, which Gson fills from capitalised JSON keys: prices,
 * exposure, market values, position counts, profit and loss, and trade costs. Each property's type
 * comes from its initialiser, so 0.0 makes a Double, 0 an Int and "" a String. A JSON number with
 * a fraction sent for an Int field makes Gson's parse fail. A key absent from the JSON leaves the
 * default.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NetPositionView : Serializable {
    @SerializedName("AverageOpenPrice")
    @Expose
    var averageOpenPrice = 0.0

    @SerializedName("AverageOpenPriceIncludingCosts")
    @Expose
    var averageOpenPriceIncludingCosts = 0.0

    @SerializedName("ConversionRateCurrent")
    @Expose
    var conversionRateCurrent = 0.0

    @SerializedName("CurrentPrice")
    @Expose
    var currentPrice = 0.0

    /**
     * An Int, like the two counts below, so a missing key leaves 0.
     */
    @SerializedName("CurrentPriceDelayMinutes")
    @Expose
    var currentPriceDelayMinutes = 0

    /**
     * Strings default to "", so an absent value cannot be told apart from an empty one.
     */
    @SerializedName("CurrentPriceType")
    @Expose
    var currentPriceType = ""

    @SerializedName("Exposure")
    @Expose
    var exposure = 0.0

    @SerializedName("ExposureInBaseCurrency")
    @Expose
    var exposureInBaseCurrency = 0.0

    @SerializedName("ExposureCurrency")
    @Expose
    var exposureCurrency = ""

    @SerializedName("InstrumentPriceDayPercentChange")
    @Expose
    var instrumentPriceDayPercentChange = 0.0

    /**
     * marketPrice has no annotations, unlike marketValue below, so Gson matches it only by the
     * exact key marketPrice. It is skipped when unexposed fields are excluded and otherwise keeps
     * 0.0 until assigned.
     */
    var marketPrice = 0.0

    @SerializedName("MarketValue")
    @Expose
    var marketValue = 0.0

    /**
     * Amounts come in pairs, one plain and one InBaseCurrency, and each is read from its own key;
     * nothing here converts between them.
     */
    @SerializedName("MarketValueOpen")
    @Expose
    var marketValueOpen = 0.0

    @SerializedName("MarketValueOpenInBaseCurrency")
    @Expose
    var marketValueOpenInBaseCurrency = 0.0

    @SerializedName("PositionCount")
    @Expose
    var positionCount = 0

    @SerializedName("PositionsAverageBuyPrice")
    @Expose
    var positionsAverageBuyPrice = 0.0

    @SerializedName("PositionsAverageSellPrice")
    @Expose
    var positionsAverageSellPrice = 0.0

    @SerializedName("PositionsNotClosedCount")
    @Expose
    var positionsNotClosedCount = 0

    @SerializedName("ProfitLossCurrencyConversion")
    @Expose
    var profitLossCurrencyConversion = 0.0

    @SerializedName("ProfitLossOnTrade")
    @Expose
    var profitLossOnTrade = 0.0

    @SerializedName("ProfitLossOnTradeInBaseCurrency")
    @Expose
    var profitLossOnTradeInBaseCurrency = 0.0

    @SerializedName("Status")
    @Expose
    var status = ""

    @SerializedName("TradeCostsTotal")
    @Expose
    var tradeCostsTotal = 0.0

    @SerializedName("TradeCostsTotalInBaseCurrency")
    @Expose
    var tradeCostsTotalInBaseCurrency = 0.0

    @SerializedName("UnderlyingCurrentPrice")
    @Expose
    var underlyingCurrentPrice = 0.0

    @SerializedName("CalculationReliability")
    @Expose
    var calculationReliability = ""
}
