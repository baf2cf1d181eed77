/*
 * Wraps the single "result" object of an exchange-rate reply; it starts as a fresh instance, so it
 * is non-null when the key is missing.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExchangeRateResponse {
    @Expose
    @SerializedName("result")
    var result: ExchangeRatesResultModel = ExchangeRatesResultModel()
}
