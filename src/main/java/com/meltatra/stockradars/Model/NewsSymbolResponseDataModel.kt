/*
 * Paged response of news grouped by symbol, matching the latest-news response field for field,
 * except that each efinNews entry is keyed by symbol instead of by date.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsSymbolResponseDataModel {
    @Expose
    @SerializedName("page")
    var page: Int? = 0

    @Expose
    @SerializedName("size")
    var size: Int? = 0

    @Expose
    @SerializedName("totalItem")
    var totalItem: Int? = 0

    @Expose
    @SerializedName("totalPage")
    var totalPage: Int? = 0

    @Expose
    @SerializedName("efinNews")
    var efinNews : List<NewsSymbolFinancialDataModel> = emptyList()
}
