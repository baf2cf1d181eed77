/*
 * Gson-read wrapper: display flag and detail-record list, both null until their keys appear.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockDetailResponse {
    @SerializedName("display")
    @Expose
    var display: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: List<StockDetailData>? = null
}
