/*
 * Holds one quote entry that Gson fills from a camelCase JSON object, each key matching its
 * property name. Result carries a list of these, and being Serializable lets that list travel with
 * it through Java serialization.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuoteModel : Serializable {
    /**
     * A missing number key leaves 0.0, so callers cannot tell a reported zero from an absent
     * value.
     */
    @SerializedName("costPrice")
    @Expose
    var costPrice: Double = 0.0

    @SerializedName("costValue")
    @Expose
    var costValue: Double = 0.0

    @SerializedName("costValueEquivalent")
    @Expose
    var costValueEquivalent: Double = 0.0

    @SerializedName("marketPrice")
    @Expose
    var marketPrice: Double = 0.0

    @SerializedName("marketValue")
    @Expose
    var marketValue: Double = 0.0

    @SerializedName("marketValueEquivalent")
    @Expose
    var marketValueEquivalent: Double = 0.0

    @SerializedName("pctUnrealPL")
    @Expose
    var pctUnrealPL: Double = 0.0

    @SerializedName("unrealPL")
    @Expose
    var unrealPL: Double = 0.0

    @SerializedName("unrealPLEquivalent")
    @Expose
    var unrealPLEquivalent: Double = 0.0

    @SerializedName("volume")
    @Expose
    var volume: Double = 0.0

    /**
     * String keys left out of the JSON stay empty strings rather than null.
     */
    @SerializedName("currency")
    @Expose
    var currency: String = ""

    @SerializedName("currencyEquivalent")
    @Expose
    var currencyEquivalent: String = ""

    @SerializedName("exchangeMarket")
    @Expose
    var exchangeMarket: String = ""

    @SerializedName("symbolCode")
    @Expose
    var symbolCode: String = ""

    @SerializedName("symbolName")
    @Expose
    var symbolName: String = ""
}
