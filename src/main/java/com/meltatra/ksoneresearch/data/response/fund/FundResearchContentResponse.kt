/*
 * Gson wrapper whose nullable result holds the parsed content; an absent key keeps an empty
 * default.
 */
package com.meltatra.ksoneresearch.data.response.fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundResearchContentResponse {
    @Expose
    @SerializedName("result")
    var result: FundResearchContentResponseResult? = FundResearchContentResponseResult()
}
