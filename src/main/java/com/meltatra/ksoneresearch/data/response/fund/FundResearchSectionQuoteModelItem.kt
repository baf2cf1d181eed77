/*
 * Gson model pairing a quote code with its exchange code inside section items.
 */
package com.meltatra.ksoneresearch.data.response.fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundResearchSectionQuoteModelItem {
    @Expose
    @SerializedName("code")
    var code: String = ""

    @Expose
    @SerializedName("exchangeCode")
    var exchangeCode: String = ""
}
