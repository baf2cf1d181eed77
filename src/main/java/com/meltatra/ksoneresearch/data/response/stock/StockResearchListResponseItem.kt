/*
 * Groups research articles under one date string; each entry in the "list" array becomes a
 * research list model.
 */
package com.meltatra.ksoneresearch.data.response.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class StockResearchListResponseItem {
    @Expose
    @SerializedName("date")
    var date: String = ""
    @Expose
    @SerializedName("list")
    var list: ArrayList<StockResearchListModel> = arrayListOf()
}
