/*
 * Wraps a single StockPriceChangeByTimeResponseDataModel under data. It is created at once, so the
 * property is non-null before parsing.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockPriceChangeByTimeResponse {
    @SerializedName("data")
    @Expose
    var data : StockPriceChangeByTimeResponseDataModel = StockPriceChangeByTimeResponseDataModel()
}
