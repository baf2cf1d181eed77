/*
 * Top-level Gson wrapper; its news list is null when the key is absent.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KSNewsResponse {

    @SerializedName("news")
    @Expose
    var news: List<KSNewsResponseData>? = null

}
