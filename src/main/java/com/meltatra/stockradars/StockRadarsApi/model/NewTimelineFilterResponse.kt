/*
 * Wraps the JSON "data" array as a list of FilterList. The list stays empty until Gson fills it.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewTimelineFilterResponse {

    @Expose
    @SerializedName ("data")
    var dataList: ArrayList<FilterList> = ArrayList<FilterList>()
}
