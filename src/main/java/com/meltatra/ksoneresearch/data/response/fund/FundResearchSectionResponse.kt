/*
 * Gson wrapper for the section list; the JSON key is results, read into result.
 */
package com.meltatra.ksoneresearch.data.response.fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundResearchSectionResponse {
    @Expose
    @SerializedName("results")
    var result: ArrayList<FundResearchSectionResponseResultModel> = arrayListOf()
}
