/*
 * Gson model of one derivative holding. Numeric values default to 0.0 and the two strings default
 * to empty, so a missing key reads the same as a real zero or blank value.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so an instance can be passed wherever Java serialization is used.
 */
class DerivativeQuoteModel : Serializable {
    @SerializedName("contract")
    @Expose
    var contract: Double = 0.0

    @SerializedName("costPrice")
    @Expose
    var costPrice: Double = 0.0

    @SerializedName("costValue")
    @Expose
    var costValue: Double = 0.0

    @SerializedName("marketPrice")
    @Expose
    var marketPrice: Double = 0.0

    @SerializedName("marketValue")
    @Expose
    var marketValue: Double = 0.0

    @SerializedName("pctUnrealPL")
    @Expose
    var pctUnrealPL: Double = 0.0

    @SerializedName("unrealPL")
    @Expose
    var unrealPL: Double = 0.0

    @SerializedName("position")
    @Expose
    var position: String = ""

    @SerializedName("symbolCode")
    @Expose
    var symbolCode: String = ""
}
