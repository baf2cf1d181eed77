/*
 * Gson model of a benefit details reply: a header with symbol, customer code, date and type
 * fields, plus a list of BenefitDetailsData rows.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BenefitDetailsResponse {
    @SerializedName("ca_type")
    @Expose
    var caType: String? = null

    @SerializedName("custcode")
    @Expose
    var customerCode: String? = null

    /**
     * Stays null, not empty, when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    var data: List<BenefitDetailsData>? = null

    @SerializedName("data_date")
    @Expose
    var dataDate: String? = null

    @SerializedName("original_ca_type")
    @Expose
    var originalCaType: String? = null

    @SerializedName("symbol")
    @Expose
    var symbol: String? = null
}
