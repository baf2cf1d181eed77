/*
 * Gson holder for two integer decimal counts, Decimals and OrderDecimals, each left at 0 when its
 * key is missing.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Format {

  @SerializedName("Decimals")
  @Expose
  var decimals = 0

  @SerializedName("OrderDecimals")
  @Expose
  var orderDecimals = 0
}
