/*
 * Holds one flag record as read by Gson, mapping the JSON keys desc, end_date, flag, start_date
 * and symbol to string fields that start empty.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TodayFlagResponseData( ) {
    @Expose
    @SerializedName("desc")
    var desc: String = ""
    @Expose
    @SerializedName("end_date")
    var endDate: String = ""
    @Expose
    @SerializedName("flag")
    var flag: String = ""
    @Expose
    @SerializedName("start_date")
    var startDate: String = ""
    @Expose
    @SerializedName("symbol")
    var symbol: String = ""
}
