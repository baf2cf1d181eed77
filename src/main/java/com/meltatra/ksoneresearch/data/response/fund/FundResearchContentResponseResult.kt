/*
 * Gson model of one content item's body, nested under the content response's result, with its
 * quotes held as FundResearchContentResponseQuoteModel entries.
 */
package com.meltatra.ksoneresearch.data.response.fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundResearchContentResponseResult {
    @Expose
    @SerializedName("contentID")
    var contentID: Int = 0

    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("fullSizeImageURL")
    var fullSizeImageURL: String = ""

    /**
     * Starts empty, so a reply without quotes yields an empty list.
     */
    @Expose
    @SerializedName("quotes")
    var quotes: ArrayList<FundResearchContentResponseQuoteModel> = arrayListOf()

    @Expose
    @SerializedName("title")
    var title: String = ""
}
