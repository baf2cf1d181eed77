/*
 * Gson model for one news headline entry. Every field is a nullable string, so any key missing
 * from the JSON leaves null.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KSNewsListData {

    @SerializedName("categoryType")
    @Expose
    var categoryType: String? = null

    @SerializedName("sector")
    @Expose
    var sector: String? = null

    /**
     * The property name newsID differs from the JSON key newsId. The annotation holds the mapping,
     * so the property can be renamed but the key must stay.
     */
    @SerializedName("newsId")
    @Expose
    var newsID: String? = null

    @SerializedName("newsAgency")
    @Expose
    var newsAgency: String? = null

    @SerializedName("symbol")
    @Expose
    var symbol: String? = null

    @SerializedName("headLine")
    @Expose
    var headLine: String? = null

    @SerializedName("language")
    @Expose
    var language: String? = null

    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("sourceDatetime")
    @Expose
    var sourceDatetime: String? = null

}
