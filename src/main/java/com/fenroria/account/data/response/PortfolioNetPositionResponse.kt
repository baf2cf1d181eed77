/*
 * A page of net positions. Gson fills count from "__count" and data from "Data", read separately,
 * so nothing here makes count equal data.size.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class PortfolioNetPositionResponse : Serializable {
    @SerializedName("__count")
    @Expose
    open var count = 0

    @SerializedName("Data")
    @Expose
    open var data: ArrayList<PortfolioNetPositionData> = arrayListOf()

}
