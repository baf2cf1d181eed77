/*
 * Gson model of one section, holding its items as FundResearchItemModel entries plus style and
 * type strings.
 */
package com.meltatra.ksoneresearch.data.response.fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundResearchSectionResponseResultModel {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    /**
     * Stays empty when the reply has no items key.
     */
    @Expose
    @SerializedName("items")
    var items: ArrayList<FundResearchItemModel> = arrayListOf()

    @Expose
    @SerializedName("presentationStyle")
    var presentationStyle: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("type")
    var type: String = ""
}
