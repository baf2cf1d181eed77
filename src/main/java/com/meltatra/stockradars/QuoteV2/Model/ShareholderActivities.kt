/*
 * Gson model wrapping the data array of Activities rows; without data, the list stays empty.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A symbol's shareholder activities, as the company-profile service lists them.
 */
class ShareholderActivities {
    @SerializedName("data")
    @Expose
    var data: List<Activities> = ArrayList()
}
