/*
 * Gson maps the JSON keys title, url and fileType onto these nullable properties. @Expose only
 * matters when Gson is built to require it, and then all three are read and written.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One file attached to a KS news article. All fields stay null when the response omits them.
 */
class KSNewsAttachFileData {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    /** "pdf" opens in the PDF viewer; the type also names the list icon. */
    @SerializedName("fileType")
    @Expose
    var fileType: String? = null
}
