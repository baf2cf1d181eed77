/*
 * Groups the news items for one stock symbol; the adapter shows the symbol as the group heading.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsSymbolFinancialDataModel {
    @Expose
    @SerializedName("symbol")
    var symbol : String = ""

    @Expose
    @SerializedName("newsList")
    var newsList = ArrayList<KSNewsListData>()
}
