/*
 * Gson request body pairing a single symbol string with a Paging object; both default non-null.
 */
package com.meltatra.stockradars.HttpManager.Body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResearchRequest {
    @Expose
    @SerializedName("symbol")
    var symbol: String = ""

    @Expose
    @SerializedName("paging")
    var paging: Paging = Paging()
}
