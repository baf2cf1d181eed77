/*
 * Gson-read wrapper whose data is a list of lists of shareholder rows, empty by default when the
 * key is absent.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MajorShareholderNVDRResponse {
    @SerializedName("display")
    @Expose
    var display: Boolean = false
    @SerializedName("hit")
    @Expose
    var hit: Int = 0
    @SerializedName("data")
    @Expose
    var majorShareholderNVDRData: List<List<MajorShareholderNVDRData>> = emptyList()
}
