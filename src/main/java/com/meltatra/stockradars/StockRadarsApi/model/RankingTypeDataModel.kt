/*
 * Gson maps id and title by name. Either stays null when it is absent from the JSON, so readers
 * must allow for null.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One ranking criterion: the id sent back as the ranking's "pv" and the title shown for it.
 */
class RankingTypeDataModel {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
}
