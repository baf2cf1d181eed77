/*
 * Top-level offshore response whose JSON "results" array maps into the section list, which stays
 * empty when the key is absent.
 */
package com.meltatra.ksoneresearch.data.response.globalInvest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class OffshoreSectionResponse {
    @Expose
    @SerializedName("results")
    var globalInvestResponseResultModels: ArrayList<GlobalInvestResponseResultModel> = arrayListOf()
}
