/*
 * Gson model mapping the capitalised keys HighPrice and TickSize to doubles that default to 0.0.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Element {
    @SerializedName("HighPrice")
    @Expose
    var highPrice: Double = 0.0

    @SerializedName("TickSize")
    @Expose
    var tickSize: Double = 0.0
}
