/*
 * Holds one mutual fund holding with cost, market and unrealised P/L figures, read by Gson from
 * camelCase keys, unlike the PascalCase models beside it.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No serialVersionUID is declared, so Java serialization computes a default one, and adding or
 * removing properties changes it.
 */
class MutualFundQuoteModel : Serializable {
    @Expose
    @SerializedName("fundCode")
    var fundCode: String = ""

    @Expose
    @SerializedName("fundName")
    var fundName: String = ""

    @Expose
    @SerializedName("costValue")
    var costValue: Double = 0.0

    @Expose
    @SerializedName("marketValue")
    var marketValue: Double = 0.0

    /**
     * A String, unlike the other figures, so it must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("percentWeight")
    var percentWeight: String = ""

    @Expose
    @SerializedName("unit")
    var unit: Double = 0.0

    @Expose
    @SerializedName("unrealPL")
    var unrealPL: Double = 0.0

    @Expose
    @SerializedName("navCostPrice")
    var navCostPrice: Double = 0.0

    @Expose
    @SerializedName("navMarketPrice")
    var navMarketPrice: Double = 0.0

    @Expose
    @SerializedName("pctUnrealPL")
    var pctUnrealPL: Double = 0.0

    @Expose
    @SerializedName("iconURL")
    var iconURL: String = ""
}
