/*
 * Holds one currency's rate data as text that Gson maps from JSON.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Currency {
    @Expose
    @SerializedName("currency")
    var currency : String? = ""

    @Expose
    @SerializedName("dataDate")
    var dataDate : String? = ""

    /**
     * The alternate names let "exchange_rate" fill exchangeRate and "change" fill
     * percentExchangeRate, so two JSON shapes map onto this class.
     */
    @Expose
    @SerializedName("exchangeRate", alternate = ["exchange_rate"])
    var exchangeRate : String? =  ""

    @Expose
    @SerializedName("percentExchangeRate", alternate = ["change"])
    var percentExchangeRate : String? =  ""

}
