/*
 * Gson model pairing an integer total with a list of ResearchResponseModel entries; both default
 * non-null.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InsightResearchResponse {
    @Expose
    @SerializedName("total")
    var total: Int = 0

    @Expose
    @SerializedName("list")
    var list: ArrayList<ResearchResponseModel> = arrayListOf()
}
