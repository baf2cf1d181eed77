/*
 * Gson model pairing a name with a list of trade accounts; each field starts empty, so missing
 * JSON keys leave it empty.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TradeAccountResponse {
    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("account")
    @Expose
    var account: ArrayList<TradeAccountResult> = ArrayList()
}
