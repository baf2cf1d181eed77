/*
 * Describes one section of the offshore listing: an id, a display style, a title, a type and a
 * list of items.
 */
package com.meltatra.ksoneresearch.data.response.globalInvest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.meltatra.ksoneresearch.data.response.fund.FundResearchItemModel

import java.util.ArrayList

class GlobalInvestResponseResultModel {
    @Expose
    @SerializedName("id")
    var id: Int = 0
    /**
     * Items use the fund package's item type, so any change to that class changes how these
     * sections parse.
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
