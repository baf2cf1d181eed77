/*
 * Gson model of a highlighted content item, nested under the highlight response's result, with its
 * images kept as a plain list of strings.
 */
package com.meltatra.ksoneresearch.data.response.fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundResearchHighlightContentResponseResult {
    @Expose
    @SerializedName("contentID")
    var contentID: Int = 0

    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("detail")
    var detail: String = ""

    @Expose
    @SerializedName("images")
    var images: ArrayList<String> = arrayListOf()

    @Expose
    @SerializedName("title")
    var title: String = ""
}
