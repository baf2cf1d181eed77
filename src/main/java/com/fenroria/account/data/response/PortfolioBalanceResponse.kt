/*
 * Wraps the list under the JSON key "results". The list starts empty, so a missing key yields no
 * rows rather than null.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class PortfolioBalanceResponse : Serializable {
    @SerializedName("results")
    @Expose
    open var results: ArrayList<PortfolioBalanceModel> = arrayListOf()
}
