/*
 * Top-level recommended stock response; the JSON "results" array becomes the list of recommended
 * stock entries.
 */
package com.meltatra.ksoneresearch.data.response.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RecommendedStockResponse {
    @Expose
    @SerializedName("results")
    var results: ArrayList<RecommendedStockResponseResultModel> = arrayListOf()
}
