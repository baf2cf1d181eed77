/*
 * Gson model of a survey entry, with nullable id, short name and full name that start as empty
 * strings.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

class Survey {
    @SerializedName("id")
    var id: String? = ""
    @SerializedName("shortname")
    var shortname: String? = ""
    @SerializedName("fullname")
    var fullname: String? = ""
}
