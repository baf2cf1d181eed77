/*
 * Gson wrapper whose data array lists StockFullNameData entries, empty when the key is missing.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class StockFullNameResponse {
    @SerializedName("data")
    @Expose
    var data: ArrayList<StockFullNameData> = arrayListOf()
}
