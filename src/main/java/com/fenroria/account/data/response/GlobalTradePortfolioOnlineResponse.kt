/*
 * Gson model of an account's live portfolio balance: cash, collateral, margin, position and order
 * counts, and unrealized profit and loss. Amounts are doubles and counts are ints, each keeping
 * its zero, false or empty default when its key is missing, while the three nested objects default
 * to freshly constructed instances. Two plain fields at the end carry account identifiers with no
 * JSON mapping.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GlobalTradePortfolioOnlineResponse {

    /**
     * JSON keys here are capitalized, unlike the camelCase keys of the offline quote model, so
     * each field needs its own SerializedName.
     */
    @Expose
    @SerializedName("CalculationReliability")
    var calculationReliability = ""

    @Expose
    @SerializedName("CashAvailableForTrading")
    var cashAvailableForTrading = 0.0

    @Expose
    @SerializedName("CashBalance")
    var cashBalance = 0.0

    @Expose
    @SerializedName("CashBlocked")
    var cashBlocked = 0.0

    @Expose
    @SerializedName("ChangesScheduled")
    var changesScheduled = false

    @Expose
    @SerializedName("ClosedPositionsCount")
    var closedPositionsCount = 0

    @Expose
    @SerializedName("CollateralAvailable")
    var collateralAvailable = 0.0

    /**
     * Starts as an empty instance rather than null, so callers can read its fields even when the
     * key is absent.
     */
    @Expose
    @SerializedName("CollateralCreditValue")
    var collateralCreditValue = CollateralCreditValue()

    @Expose
    @SerializedName("CorporateActionUnrealizedAmounts")
    var corporateActionUnrealizedAmounts = 0.0

    @Expose
    @SerializedName("CostToClosePositions")
    var costToClosePositions = 0.0

    @Expose
    @SerializedName("Currency")
    var currency = ""

    /**
     * Holds the decimal count sent for this currency; the Double amounts in this class are not
     * rounded to it.
     */
    @Expose
    @SerializedName("CurrencyDecimals")
    var currencyDecimals = 0

    @Expose
    @SerializedName("IsPortfolioMarginModelSimple")
    var isPortfolioMarginModelSimple = false

    @Expose
    @SerializedName("MarginCollateralNotAvailableDetail")
    var marginCollateralNotAvailableDetail = MarginCollateralNotAvailableDetail()

    @Expose
    @SerializedName("NetEquityForMargin")
    var netEquityForMargin = 0.0

    @Expose
    @SerializedName("NetPositionsCount")
    var netPositionsCount = 0

    @Expose
    @SerializedName("NonMarginPositionsValue")
    var nonMarginPositionsValue = 0.0

    @Expose
    @SerializedName("OpenIpoOrdersCount")
    var openIpoOrdersCount = 0

    @Expose
    @SerializedName("OpenPositionsCount")
    var openPositionsCount = 0

    @Expose
    @SerializedName("OptionPremiumsMarketValue")
    var optionPremiumsMarketValue = 0.0

    @Expose
    @SerializedName("OrdersCount")
    var ordersCount = 0

    @Expose
    @SerializedName("OtherCollateral")
    var otherCollateral = 0.0

    @Expose
    @SerializedName("SettlementValue")
    var settlementValue = 0.0

    @Expose
    @SerializedName("SpendingPowerDetail")
    var spendingPowerDetail = SpendingPowerDetail()

    @Expose
    @SerializedName("TotalValue")
    var totalValue = 0.0

    @Expose
    @SerializedName("TransactionsNotBooked")
    var transactionsNotBooked = 0.0

    @Expose
    @SerializedName("TriggerOrdersCount")
    var triggerOrdersCount = 0

    @Expose
    @SerializedName("UnrealizedMarginClosedProfitLoss")
    var unrealizedMarginClosedProfitLoss = 0.0

    @Expose
    @SerializedName("UnrealizedMarginOpenProfitLoss")
    var unrealizedMarginOpenProfitLoss = 0.0

    @Expose
    @SerializedName("UnrealizedMarginProfitLoss")
    var unrealizedMarginProfitLoss = 0.0

    @Expose
    @SerializedName("UnrealizedPositionsValue")
    var unrealizedPositionsValue = 0.0

    /**
     * Carries neither Expose nor SerializedName: if Gson is built to require Expose it skips this
     * field, otherwise it maps by the name accountNo.
     */
    var accountNo = ""

    var accountKey = ""
}
