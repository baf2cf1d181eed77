/*
 * Top-level exchange-rate response holding a code, a latestUpdated text and the nested rates
 * object, each keeping its non-null default when its key is absent.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExchangeRatesResultModel {

  @SerializedName("code")
  @Expose
  var code: String = ""

  @SerializedName("latestUpdated")
  @Expose
  var latestUpdated: String = ""

  @SerializedName("rates")
  @Expose
  var rates: ExchangeRatesModel = ExchangeRatesModel()
}
