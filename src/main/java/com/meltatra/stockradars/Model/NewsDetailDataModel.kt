/*
 * Holds the news detail text that Gson reads from the JSON "detail" field.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsDetailDataModel {
    @Expose
    @SerializedName("detail")
    var detail : String = ""
}
