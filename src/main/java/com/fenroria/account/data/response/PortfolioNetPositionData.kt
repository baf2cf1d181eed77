/*
 * One net position read from capitalised JSON keys: an id plus nested base and view objects,
 * created empty so a missing key leaves no null.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PortfolioNetPositionData : Serializable {
    @SerializedName("NetPositionBase")
    @Expose
    open var netPositionBase: NetPositionBase = NetPositionBase()

    @SerializedName("NetPositionId")
    @Expose
    open var netPositionId: String = ""

    @SerializedName("NetPositionView")
    @Expose
    open var netPositionView: NetPositionView = NetPositionView()

    open var saxoSymbol = ""
}
