/*
 * Gson-filled snapshot of an account's cash, credit, buy and sell values, plus figures read from
 * the short keys EE, MR, PerMM and PP.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OnePortResponse :Serializable {
    /**
     * Only the two account strings are nullable and default to null, so readers must handle null
     * when these keys are absent.
     */
    @Expose
    @SerializedName("AccountNo")
    var accountNo: String? = null

    @Expose
    @SerializedName("AccountType")
    var accountType: String? = null

    /**
     * Numeric fields default to 0.0, so a missing figure reads as zero.
     */
    @Expose
    @SerializedName("BuyLimit")
    var buyLimit: Double =0.0

    @Expose
    @SerializedName("BuyValue")
    var buyValue: Double = 0.0

    @Expose
    @SerializedName("CashAmount")
    var cashAmount: Double = 0.0

    @Expose
    @SerializedName("CreditLimit")
    var creditLimit: Double = 0.0

    @Expose
    @SerializedName("EE")
    var ee: Double = 0.0

    @Expose
    @SerializedName("Liability")
    var liability: Double = 0.0

    @Expose
    @SerializedName("MR")
    var mr: Double = 0.0

    @Expose
    @SerializedName("PerMM")
    var perMM: Double = 0.0

    @Expose
    @SerializedName("PP")
    var pp: Double = 0.0

    @Expose
    @SerializedName("SellValue")
    var sellValue: Double = 0.0
}
