/*
 * Groups the news items published under one date, as Gson maps them from one JSON object.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsLatestFinancialDataModel {
    @Expose
    @SerializedName("newsDate")
    var newsDate : String = ""

    @Expose
    @SerializedName("newsList")
    var newsList = ArrayList<KSNewsListData>()
}
