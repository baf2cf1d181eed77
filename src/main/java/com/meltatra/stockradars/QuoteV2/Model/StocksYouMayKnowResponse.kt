/*
 * Gson fills a status and one data model; both start non-null, so absent keys keep those defaults.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StocksYouMayKnowResponse {
    @SerializedName("data")
    @Expose
    var dataModel: StocksYouMayKnowDataModel? = StocksYouMayKnowDataModel()

    @SerializedName("status")
    @Expose
    var status: String? = ""
}
