/*
 * Groups news entries under a date and symbol. The JSON key newsList fills ksLatestNewsList, a
 * mutable ArrayList that is null when missing.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KSNewsResponseData {
    @SerializedName("newsDate")
    @Expose
    var newsDate: String? = null

    @SerializedName("symbol")
    @Expose
    var symbol: String? = null

    @SerializedName("newsList")
    @Expose
    var ksLatestNewsList: ArrayList<KSNewsListData>? = null
}
