/*
 * Gson model of one research item with id, title, description, image, post and publish times,
 * product name, category, url, language and tages. Each field is a non-null String defaulting to
 * empty, so an absent key reads as "" rather than null.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResearchResponseModel {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("image")
    var image: String = ""

    @Expose
    @SerializedName("post_time")
    var postTime: String = ""

    @Expose
    @SerializedName("publish_date")
    var publishDate: String = ""

    @Expose
    @SerializedName("product_name")
    var productName: String = ""

    @Expose
    @SerializedName("category")
    var category: String = ""

    @Expose
    @SerializedName("url")
    var url: String = ""

    @Expose
    @SerializedName("language")
    var language: String = ""

    /**
     * Read from the "tages" key as one string, not as a list.
     */
    @Expose
    @SerializedName("tages")
    var tages: String = ""
}
