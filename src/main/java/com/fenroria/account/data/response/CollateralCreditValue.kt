/*
 * Gson model mapping the capitalised JSON keys Line and UtilizationPct to two doubles that default
 * to 0.0.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CollateralCreditValue {
    @SerializedName("Line")
    @Expose
    var line: Double = 0.0

    @SerializedName("UtilizationPct")
    @Expose
    var utilizationPct: Double = 0.0
}
