/*
 * Describes one stock research category with a string id, an image URL read from the snake_case
 * "image_url" key, and a title.
 */
package com.meltatra.ksoneresearch.data.response.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StockResearchCategoryModel {
    @Expose
    @SerializedName("id")
    var id: String = ""
    @Expose
    @SerializedName("image_url")
    var imageUrl: String = ""
    @Expose
    @SerializedName("title")
    var title: String = ""
}
