/*
 * Wraps the research content "result" object for Gson.
 */
package com.meltatra.ksoneresearch.data.response.globalInvest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GlobalInvestResearchContentResponse {
    /**
     * Starts as an empty result, so an absent key keeps these defaults, while an explicit JSON
     * null sets null.
     */
    @Expose
    @SerializedName("result")
    var result: GlobalInvestResearchContentResponseResult? = GlobalInvestResearchContentResponseResult()
}
