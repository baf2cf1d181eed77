/*
 * Describes one portfolio account as Gson reads it from JSON, with a nested client-info object
 * that Java serialization writes along with it.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PortfolioAccountModel : Serializable {
    @SerializedName("accountNo")
    @Expose
    open var accountNo: String = ""

    @SerializedName("accountType")
    @Expose
    open var accountType: String = ""

    @SerializedName("saxoClientInfo")
    @Expose
    open var saxoClientInfo: SaxoClientInfo = SaxoClientInfo()

    open var lineAvailable: Double = 0.0
}
