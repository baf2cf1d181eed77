/*
 * Gson model of one trade account: JSON-mapped tradeable flag, number, type and English and Thai
 * descriptions, plus numeric credit, margin and limit figures; being Serializable, it can go
 * through Java serialization.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TradeAccountResult : Serializable {
    @SerializedName("tradeable")
    @Expose
    var tradeable: Boolean = false

    @SerializedName("accountNo")
    @Expose
    var accountNo: String = ""

    @SerializedName("accountType")
    @Expose
    var accountType: String = ""

    @SerializedName("accountDescEN")
    @Expose
    var accountDescEN: String = ""

    @SerializedName("accountDescTH")
    @Expose
    var accountDescTH: String = ""

    var creditLimit = 0.0
    var creditAccountType: String = ""
    var lineAvailable = 0.0
    var purchasingPower = 0.0
    var marginRequired = 0.0
    var liability = 0.0
    var sellValue = 0.0
    var percentMM = 0.0
    var excessEquity = 0.0
    var buyLimit = 0.0
}
