/*
 * Gson wrapper exposing the "additional" JSON object as a nullable InboxResponseDataResults.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxResponseData {
    @Expose
    @SerializedName("additional")
    var additional: InboxResponseDataResults? = null
}
