/*
 * Gson item carrying one favorite stock's symbol from the N_symbol key, or an empty string when
 * that key is absent.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetStockFavoriteResponseItem {
    @SerializedName("N_symbol")
    @Expose
    var nSymbol: String = ""
}
