/*
 * Describes one research article in a list: category, description, id, image, language, post time,
 * product name, publish date, tags, title and URL, each parsed as a string, partly from snake_case
 * keys.
 */
package com.meltatra.ksoneresearch.data.response.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockResearchListModel {
    @Expose
    @SerializedName("category")
    var category: String = ""
    @Expose
    @SerializedName("description")
    var description: String = ""
    @Expose
    @SerializedName("id")
    var id: String = ""
    @Expose
    @SerializedName("image")
    var image: String = ""
    @Expose
    @SerializedName("language")
    var language: String = ""
    @Expose
    @SerializedName("post_time")
    var postTime: String = ""
    @Expose
    @SerializedName("product_name")
    var productName: String = ""
    @Expose
    @SerializedName("publish_date")
    var publishDate: String = ""
    /**
     * Reads the JSON key "tages" into tags; parsing depends on the serialized name, not the
     * property name.
     */
    @Expose
    @SerializedName("tages")
    var tags: String = ""
    @Expose
    @SerializedName("title")
    var title: String = ""
    @Expose
    @SerializedName("url")
    var url: String = ""
}
