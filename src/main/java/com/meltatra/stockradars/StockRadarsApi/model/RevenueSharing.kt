/*
 * Describes one year's revenue share: a Double read from P_revenue, plus text read from N_product
 * and N_operator. The year property has no annotation and matches its own name.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

class RevenueSharing {

    var year: String? = ""

    @SerializedName("P_revenue")
    var p_revenue: Double = 0.0

    @SerializedName("N_product")
    var n_product: String? = ""

    @SerializedName("N_operator")
    var n_operator: String? = ""

}
