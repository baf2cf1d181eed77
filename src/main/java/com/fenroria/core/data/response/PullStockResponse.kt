/*
 * Gson wrapper whose data array holds PullStockResponseData entries, empty when the key is
 * missing.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PullStockResponse {
    @SerializedName("data")
    @Expose
    var data: ArrayList<PullStockResponseData> = arrayListOf()
}
