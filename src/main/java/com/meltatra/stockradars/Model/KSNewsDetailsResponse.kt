/*
 * Gson model for one news item's details. Its type, detail text, pdf value and attached file list
 * are each null when the JSON omits them.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KSNewsDetailsResponse {

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("detail")
    @Expose
    var detail: String? = null

    @SerializedName("pdf")
    @Expose
    var pdf: String? = null

    @SerializedName("attachedFiles")
    @Expose
    var attachedFiles: List<KSNewsAttachFileData>? = null


}
