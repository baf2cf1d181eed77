/*
 * Gson model of an inbox reply: a nullable InboxResponseItem list plus a nullable nextCursor
 * string; either stays null when absent.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxResponse {
    @Expose
    @SerializedName("data")
    var data: ArrayList<InboxResponseItem>? = null

    @Expose
    @SerializedName("nextCursor")
    var nextCursor: String? = null
}
