/*
 * Gson wrapper for a quote list: an Int hit count plus a data array of PullStockFMPResponseModel
 * entries, empty when the key is absent.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PullStockFMPResponse {
    @SerializedName("hit")
    @Expose
    var hit: Int = 0

    @SerializedName("data")
    @Expose
    var data: ArrayList<PullStockFMPResponseModel> = arrayListOf()
}
