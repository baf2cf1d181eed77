/*
 * Gson target pairing a stock symbol with its name, both left empty when absent.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockFullNameData {
    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("symbol")
    @Expose
    var symbol: String = ""
}
