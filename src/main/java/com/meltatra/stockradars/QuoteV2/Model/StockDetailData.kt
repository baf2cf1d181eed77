/*
 * Holds one security's detail record as Gson reads it: every field is nullable and starts null, so
 * any key missing from the JSON stays null and readers must check before use. Each serialized name
 * matches its property name except security_id, which maps to securityId.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockDetailData {
    @SerializedName("max1yPrice")
    @Expose
    var max1yPrice: Double? = null

    @SerializedName("min1mPrice")
    @Expose
    var min1mPrice: Double? = null

    /**
     * securityId is a Double, so a whole-number id such as 12 arrives as 12.0.
     */
    @SerializedName("security_id")
    @Expose
    var securityId: Double? = null

    @SerializedName("symbol")
    @Expose
    var symbol: String? = null

    /**
     * flags and indexTypes are lists of strings, null when the key is absent.
     */
    @SerializedName("flags")
    @Expose
    var flags: List<String>? = null

    @SerializedName("min6mPrice")
    @Expose
    var min6mPrice: Double? = null

    @SerializedName("assetType")
    @Expose
    var assetType: String? = null

    @SerializedName("max3mPrice")
    @Expose
    var max3mPrice: Double? = null

    @SerializedName("min3mPrice")
    @Expose
    var min3mPrice: Double? = null

    @SerializedName("sectorCode")
    @Expose
    var sectorCode: String? = null

    @SerializedName("underlying")
    @Expose
    var underlying: String? = null

    @SerializedName("divYield")
    @Expose
    var divYield: Double? = null

    @SerializedName("max6mPrice")
    @Expose
    var max6mPrice: Double? = null

    @SerializedName("indexTypes")
    @Expose
    var indexTypes: List<String>? = null

    @SerializedName("peRatio")
    @Expose
    var peRatio: Double? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("min1yPrice")
    @Expose
    var min1yPrice: Double? = null

    @SerializedName("max1mPrice")
    @Expose
    var max1mPrice: Double? = null

    @SerializedName("market")
    @Expose
    var market: String? = null

    @SerializedName("sectorId")
    @Expose
    var sectorId: String? = null

}
