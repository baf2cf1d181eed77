/*
 * Holds one research content item read from the "result" object: its id, date, body text, large
 * image URL, image list and title.
 */
package com.meltatra.ksoneresearch.data.response.globalInvest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GlobalInvestResearchContentResponseResult {
    /**
     * Stays 0 when the key is absent, so 0 also stands for no id sent.
     */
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
    @SerializedName("fullSizeImageURL")
    var fullSizeImageURL: String = ""

    @Expose
    @SerializedName("images")
    var images: ArrayList<String> = arrayListOf()

    @Expose
    @SerializedName("title")
    var title: String = ""
}
