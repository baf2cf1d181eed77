/*
 * A symbol plus a peers list; nullable, yet both start empty, so an absent key leaves them empty.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StocksYouMayKnowDataModel {
    @SerializedName("symbol")
    @Expose
    var symbol: String? = ""

    @SerializedName("peersList")
    @Expose
    var peersList: ArrayList<String>? = ArrayList()
}
