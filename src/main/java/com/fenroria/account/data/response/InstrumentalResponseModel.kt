/*
 * Holds one instrument summary from the Data array of InstrumentalResponse, mapped by Gson from
 * PascalCase keys.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InstrumentalResponseModel {
    @Expose
    @SerializedName("GroupId")
    var groupId: Long = 0

    @Expose
    @SerializedName("GroupOptionRootId")
    var groupOptionRootId: Long = 0

    @Expose
    @SerializedName("AssetType")
    var assetType: String = ""

    @Expose
    @SerializedName("CanParticipateInMultiLegOrder")
    var canParticipateInMultiLegOrder: Boolean = false

    @Expose
    @SerializedName("CurrencyCode")
    var currencyCode: String = ""

    @Expose
    @SerializedName("Description")
    var description: String = ""

    @Expose
    @SerializedName("ExchangeId")
    var exchangeId: String = ""

    /**
     * The id fields in this class are Long, so ids beyond Int range still parse; a missing key
     * leaves 0.
     */
    @Expose
    @SerializedName("Identifier")
    var identifier: Long = 0

    @Expose
    @SerializedName("IssuerCountry")
    var issuerCountry: String = ""

    @Expose
    @SerializedName("PrimaryListing")
    var primaryListing: Long = 0

    @Expose
    @SerializedName("SummaryType")
    var summaryType: String = ""

    @Expose
    @SerializedName("Symbol")
    var symbol: String = ""

    /**
     * Defaults to an empty list, so an absent TradableAs can be iterated without a null check.
     */
    @Expose
    @SerializedName("TradableAs")
    var tradableAs: List<String> = emptyList()
}
