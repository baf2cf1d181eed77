/*
 * Holds a code and exchange code pair, the element type of a research item's quotes list.
 */
package com.meltatra.ksoneresearch.data.response.globalInvest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Quote {
    @Expose
    @SerializedName("code")
    var code: String = ""
    @Expose
    @SerializedName("exchangeCode")
    var exchangeCode: String = ""
}
