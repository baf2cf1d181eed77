/*
 * Describes a highlight section with an id, display style, title, type and items, shaped like the
 * offshore section model but holding highlight entries.
 */
package com.meltatra.ksoneresearch.data.response.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class HighlightResult {
    @Expose
    @SerializedName("id")
    var id: Int = 0
    @Expose
    @SerializedName("items")
    var items: ArrayList<HighlightResponseItem> = arrayListOf()
    @Expose
    @SerializedName("presentationStyle")
    var presentationStyle: String = ""
    @Expose
    @SerializedName("title")
    var title: String = ""
    @Expose
    @SerializedName("type")
    var type: String = ""
}
