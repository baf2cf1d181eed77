/*
 * Reads a single ip string from JSON, left empty when the key is missing.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseIp {
    @SerializedName("ip")
    @Expose
    var ip : String = ""
}
