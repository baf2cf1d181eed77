/*
 * Gson model of one quote attached to content, carrying only its code.
 */
package com.meltatra.ksoneresearch.data.response.fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundResearchContentResponseQuoteModel {
    @Expose
    @SerializedName("code")
    var code: String = ""
}
