/*
 * Holds the full detail of one instrument as Gson maps it from a JSON object keyed by the
 * PascalCase names in the SerializedName annotations. Every property starts at a default, so a key
 * missing from the payload leaves that default in place. Nested objects are filled by the same
 * mapping, and lists start empty so callers can iterate without null checks.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InstrumentalDetailResponseModel {
    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation; because
     * every property here carries it, all of them are read and written either way.
     */
    @Expose
    @SerializedName("AffiliateInfoRequired")
    var affiliateInfoRequired: Boolean = false

    @Expose
    @SerializedName("AssetType")
    var assetType: String = ""

    @Expose
    @SerializedName("CurrencyCode")
    var currencyCode: String = ""

    @Expose
    @SerializedName("Description")
    var description: String = ""

    @Expose
    @SerializedName("DefaultAmount")
    var defaultAmount: Double = 0.0

    @Expose
    @SerializedName("DefaultSlippage")
    var defaultSlippage: Double = 0.0

    @Expose
    @SerializedName("DefaultSlippageType")
    var defaultSlippageType: String = ""

    @Expose
    @SerializedName("Format")
    var format: Format = Format()

    @Expose
    @SerializedName("IncrementSize")
    var incrementSize: Double = 0.0

    @Expose
    @SerializedName("IsTradable")
    var isTradable: Boolean = false

    @Expose
    @SerializedName("IsRedemptionByAmounts")
    var isRedemptionByAmounts: Boolean = false

    @Expose
    @SerializedName("IsPEAEligible")
    var isPEAEligible: Boolean = false

    @Expose
    @SerializedName("IsPEASMEEligible")
    var isPEASMEEligible: Boolean = false

    @Expose
    @SerializedName("AmountDecimals")
    var amountDecimals: Int = 0

    @Expose
    @SerializedName("LotSizeType")
    var lotSizeType: String = ""

    @Expose
    @SerializedName("MinimumTradeSize")
    var minimumTradeSize: Double = 0.0

    @Expose
    @SerializedName("SupportedOrderTypes")
    var supportedOrderTypes: List<String> = emptyList()

    @Expose
    @SerializedName("SupportedOrderTriggerPriceTypes")
    var supportedOrderTriggerPriceTypes: List<String> = emptyList()

    /**
     * Unlike the zero defaults of the other sizes, a payload without LotSize leaves 1.0 here
     * rather than 0.0.
     */
    @Expose
    @SerializedName("LotSize")
    var lotSize: Double = 1.0

    @Expose
    @SerializedName("PriceCurrency")
    var priceCurrency: String = ""

    @Expose
    @SerializedName("PriceToContractFactor")
    var priceToContractFactor: Double = 0.0
    @Expose
    @SerializedName("Exchange")
    var exchange: Exchange = Exchange()

    @Expose
    @SerializedName("IsComplex")
    var isComplex: Boolean = false

    @Expose
    @SerializedName("OrderDistances")
    var orderDistances: OrderDistances = OrderDistances()

    @Expose
    @SerializedName("StandardAmounts")
    var standardAmounts: List<Double> = emptyList()

    @Expose
    @SerializedName("SupportedStrategies")
    var supportedStrategies: List<String> = emptyList()

    @Expose
    @SerializedName("Symbol")
    var symbol: String = ""

    /**
     * Nullable with a null default, so an absent TickSize stays null and can be told apart from an
     * explicit 0.0, which the non-null Double fields cannot do.
     */
    @Expose
    @SerializedName("TickSize")
    var tickSize: Double? = null

    /**
     * Also null when the key is absent, rather than a default-built object like Format or
     * Exchange.
     */
    @Expose
    @SerializedName("TickSizeScheme")
    var tickSizeScheme: TickSizeScheme? = null

    @Expose
    @SerializedName("TradableAs")
    var tradableAs: List<String> = emptyList()

    @Expose
    @SerializedName("TradableOn")
    var tradableOn: List<String> = emptyList()

    @Expose
    @SerializedName("TradingSignals")
    var tradingSignals: String = ""

    @Expose
    @SerializedName("TradingStatus")
    var tradingStatus: String = ""

    @Expose
    @SerializedName("NonTradableReason")
    var nonTradableReason: String = ""

    @Expose
    @SerializedName("Uic")
    var uic: Int = 0

    @Expose
    @SerializedName("IsBarrierEqualsStrike")
    var isBarrierEqualsStrike: Boolean = false

    @Expose
    @SerializedName("IpoDetails")
    var ipoDetails: IpoDetails = IpoDetails()

    @Expose
    @SerializedName("RelatedInstruments")
    var relatedInstruments: List<RelatedInstrument> = emptyList()
    @Expose
    @SerializedName("ShortTradeDisabled")
    var shortTradeDisabled: Boolean = false

    /**
     * Read as Int, while InstrumentalResponseModel reads the same GroupId key as Long, so values
     * here must fit in Int range.
     */
    @Expose
    @SerializedName("GroupId")
    var groupId: Int = 0
}
