/*
 * display holds its flag as text rather than as a Boolean. The list is read from the JSON key
 * "data" and stays null when that key is absent.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

/**
 * A symbol's revenue-sharing feed: the year it covers and the revenue share per product and
 * operator. display is "true" when the symbol has such data to show.
 */
class RevenueSharingModel {
    var display: String? = null

    var year: String? = ""

    @SerializedName("data")
    var revenueSharings: List<RevenueSharing>? = null
}
