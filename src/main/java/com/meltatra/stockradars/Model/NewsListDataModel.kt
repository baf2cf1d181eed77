/*
 * Describes one news headline and its metadata as plain strings; the class has a no-arg
 * constructor, so any field missing from the JSON keeps its empty-string default.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsListDataModel {
    @Expose
    @SerializedName("symbol")
    var symbol : String = ""

    @Expose
    @SerializedName("sector")
    var sector : String = ""

    @Expose
    @SerializedName("categoryType")
    var categoryType : String = ""

    @Expose
    @SerializedName("language")
    var language : String = ""

    @Expose
    @SerializedName("headLine")
    var headLine : String = ""

    @Expose
    @SerializedName("newsId")
    var newsId : String = ""

    @Expose
    @SerializedName("sourceDatetime")
    var sourceDatetime : String = ""
}
