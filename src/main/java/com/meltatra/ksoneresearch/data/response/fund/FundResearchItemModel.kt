/*
 * Gson model of one item inside a section, with its quotes held as
 * FundResearchSectionQuoteModelItem entries.
 */
package com.meltatra.ksoneresearch.data.response.fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundResearchItemModel {
    @Expose
    @SerializedName("contentID")
    var contentID: String = ""

    /**
     * The Kotlin name quote differs from the JSON key quotes; SerializedName does the mapping.
     */
    @Expose
    @SerializedName("quotes")
    var quote: ArrayList<FundResearchSectionQuoteModelItem> = arrayListOf()

    @Expose
    @SerializedName("thumbnailURL")
    var thumbnailURL: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("videoURL")
    var videoURL: String = ""
}
