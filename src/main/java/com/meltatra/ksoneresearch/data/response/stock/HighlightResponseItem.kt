/*
 * Describes one highlight entry: a permalink, a thumbnail image URL and a title, each an empty
 * string until Gson fills it.
 */
package com.meltatra.ksoneresearch.data.response.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HighlightResponseItem {
    @Expose
    @SerializedName("permalink")
    var permalink: String = ""
    @Expose
    @SerializedName("thumbnailURL")
    var thumbnailURL: String = ""
    @Expose
    @SerializedName("title")
    var title: String = ""
}
