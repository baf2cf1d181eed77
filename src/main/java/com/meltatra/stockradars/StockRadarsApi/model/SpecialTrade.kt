/*
 * Holds one date's trading figures: short-sale volume and value, buy and sell volumes and values,
 * net volume, turnover and biglot percentages, total volume and value, average price and the trans
 * figure. Every field is a nullable string mapped from a snake_case key.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

class SpecialTrade {

    /**
     * All values stay as text, so callers must parse numbers themselves and handle empty or null
     * strings.
     */
    @SerializedName("data_date")
    var dataDate: String? = ""

    @SerializedName("shortsale_vol")
    var shortSaleVol: String? = ""

    @SerializedName("shortsale_val")
    var shortSaleVal: String? = ""

    @SerializedName("volume_buy")
    var volumeBuy: String? = ""

    @SerializedName("volume_sell")
    var volumeSell: String? = ""

    @SerializedName("value_buy")
    var valueBuy: String? = ""

    @SerializedName("value_sell")
    var valueSell: String? = ""

    @SerializedName("volume_net")
    var volumeNet: String? = ""

    @SerializedName("turnover_percent")
    var turnOverPercent: String? = ""

    @SerializedName("volume")
    var volume: String? = ""

    @SerializedName("value")
    var value: String? = ""

    @SerializedName("biglot_percent")
    var biglotPercent: String? = ""

    @SerializedName("average_price")
    var averagePrice: String? = ""

    /**
     * The short JSON key trans fills the property named transaction.
     */
    @SerializedName("trans")
    var transaction: String? = ""
}
