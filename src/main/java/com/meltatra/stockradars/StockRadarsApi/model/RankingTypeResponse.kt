/*
 * Holds a nullable hit count and a nullable list of RankingTypeDataModel entries. A JSON null
 * overwrites the defaults, so callers must check for null.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RankingTypeResponse {
    @SerializedName("hit")
    @Expose
    var hit :Int? = 0

    @SerializedName("data")
    @Expose
    var data :ArrayList<RankingTypeDataModel>? = ArrayList()

}
