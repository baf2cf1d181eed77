/*
 * Holds the IPO limits nested in instrument detail; both stay 0 when Gson finds no matching key.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IpoDetails {
    @Expose
    @SerializedName("MaxLeveragePct")
    var maxLeveragePct: Int = 0

    @Expose
    @SerializedName("MaxLotSize")
    var maxLotSize: Int = 0
}
