/*
 * Wraps the Currency list under "data", which stays empty until Gson fills it; each element
 * accepts Currency's alternate key names.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExchangeRateResponse {
    @Expose
    @SerializedName("data")
    var data: ArrayList<Currency> = ArrayList()
}
