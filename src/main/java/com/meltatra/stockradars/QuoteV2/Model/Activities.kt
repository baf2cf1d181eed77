/*
 * Gson model of one activity row that maps the service's upper-case keys onto these properties.
 * Every property has an initializer, so keys missing from a row leave id at 0 and the rest null.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.SerializedName

/**
 * One shareholder activity on a symbol, in the keys of the shareholder activity rows: the holder
 * (an id of 0 has no profile page), the kind of activity, the shares changed at what price,
 * when, and the filing it comes from.
 */
class Activities {
    @SerializedName("I_SHAREHOLDER_ID")
    var id: Int = 0

    @SerializedName("N_FULLNAME")
    var fullName: String? = null

    @SerializedName("N_SYMBOL")
    var symbol: String? = null

    @SerializedName("N_TYPE")
    var type: String? = null

    @SerializedName("I_CHANGE")
    var change: Double? = null

    @SerializedName("R_PRICE")
    var price: Double? = null

    @SerializedName("D_CHANGE")
    var dataDate: String? = null

    @SerializedName("N_SOURCE")
    var source: String? = null
}
