/*
 * Both fields default to empty text, so a card missing either key gets "" rather than null.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

/**
 * One StockRadars news card of the market overview: its picture and the page it opens.
 */
class News {
    @SerializedName("image")
    var image: String? = ""

    @SerializedName("link")
    var link: String? = ""
}
