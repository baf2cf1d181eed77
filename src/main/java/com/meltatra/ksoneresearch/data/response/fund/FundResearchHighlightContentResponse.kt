/*
 * Gson wrapper for a highlight reply; its nullable result defaults to an empty highlight object
 * when the key is absent.
 */
package com.meltatra.ksoneresearch.data.response.fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundResearchHighlightContentResponse {
    @Expose
    @SerializedName("result")
    var result: FundResearchHighlightContentResponseResult? = FundResearchHighlightContentResponseResult()
}
