/*
 * Gson model of one search hit; underscore-prefixed keys fill score, id, index, type and the
 * nested Source, and absent keys keep these defaults.
 */
package com.meltatra.stockradars.SearchMenu.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchResultModel {

    @SerializedName("_score")
    @Expose
    var score: Double = 0.0

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("_source")
    @Expose
    var source: Source = Source()

    @SerializedName("_index")
    @Expose
    var index: String = ""

    @SerializedName("_type")
    @Expose
    var type: String = ""
}
