/*
 * Describes one account entry from a list response that Gson parses. Unlike the camelCase models
 * beside it, every key here is PascalCase, so each SerializedName must match that casing exactly
 * or the field quietly keeps its default. SaxoAccountListResponse holds a list of these, and
 * Serializable lets that list be written with Java serialization.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SaxoAccountListModel : Serializable {

    /**
     * Kept as the raw text from the JSON; no date parsing happens here.
     */
    @SerializedName("CreationDate")
    @Expose
    var creationDate: String = ""

    @SerializedName("AccountKey")
    @Expose
    var accountKey: String = ""

    @SerializedName("AccountType")
    @Expose
    var accountType: String = ""

    @SerializedName("ClientId")
    @Expose
    var clientId: String = ""

    /**
     * List defaults are empty lists, so an absent array reads as having no entries.
     */
    @SerializedName("LegalAssetTypes")
    @Expose
    var legalAssetTypes: List<String> = listOf()

    @SerializedName("ManagementType")
    @Expose
    var managementType: String = ""

    @SerializedName("MarginCalculationMethod")
    @Expose
    var marginCalculationMethod: String = ""

    /**
     * Typed String though its neighbours are Boolean; Gson's string adapter also accepts a JSON
     * true or false token and stores it as the text "true" or "false".
     */
    @SerializedName("MarginLendingEnabled")
    @Expose
    var marginLendingEnabled: String = ""

    @SerializedName("ClientKey")
    @Expose
    var clientKey: String = ""

    @SerializedName("AccountId")
    @Expose
    var accountId: String = ""

    @SerializedName("Sharing")
    @Expose
    var sharing: List<String> = listOf()

    /**
     * Gson reads this with an int adapter, so a fractional JSON number here throws
     * JsonSyntaxException instead of being truncated.
     */
    @SerializedName("AccountValueProtectionLimit")
    @Expose
    var accountValueProtectionLimit: Int = 0

    @SerializedName("Active")
    @Expose
    var active: Boolean = false

    @SerializedName("AccountSubType")
    @Expose
    var accountSubType: String = ""

    @SerializedName("AccountGroupKey")
    @Expose
    var accountGroupKey: String = ""

    @SerializedName("Currency")
    @Expose
    var currency: String = ""

    @SerializedName("CurrencyDecimals")
    @Expose
    var currencyDecimals: Int = 0

    @SerializedName("DirectMarketAccess")
    @Expose
    var directMarketAccess: Boolean = false

    @SerializedName("FractionalOrderEnabled")
    @Expose
    var fractionalOrderEnabled: Boolean = false

    @SerializedName("IsCurrencyConversionAtSettlementTime")
    @Expose
    var isCurrencyConversionAtSettlementTime: Boolean = false

    @SerializedName("IndividualMargining")
    @Expose
    var individualMargining: Boolean = false

    /**
     * Elements come back untyped: Gson yields String, Double for any number, Boolean, or maps and
     * lists for nested values.
     */
    @SerializedName("FractionalOrderEnabledAssetTypes")
    @Expose
    var fractionalOrderEnabledAssetTypes: List<Any> = listOf()

    @SerializedName("IsMarginTradingAllowed")
    @Expose
    var isMarginTradingAllowed: Boolean = false

    @SerializedName("IsShareable")
    @Expose
    var isShareable: Boolean = false

    @SerializedName("SupportsAccountValueProtectionLimit")
    @Expose
    var supportsAccountValueProtectionLimit: Boolean = false

    @SerializedName("CanUseCashPositionsAsMarginCollateral")
    @Expose
    var canUseCashPositionsAsMarginCollateral: Boolean = false

    @SerializedName("UseCashPositionsAsMarginCollateral")
    @Expose
    var useCashPositionsAsMarginCollateral: Boolean = false

    @SerializedName("PortfolioBasedMarginEnabled")
    @Expose
    var portfolioBasedMarginEnabled: Boolean = false

    @SerializedName("IsTrialAccount")
    @Expose
    var isTrialAccount: Boolean = false

}
