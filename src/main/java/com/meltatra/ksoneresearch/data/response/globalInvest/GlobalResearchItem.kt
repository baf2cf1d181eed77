/*
 * Describes one research entry: a code, an exchange code, a thumbnail, a title and attached
 * quotes, each quote a code and exchange pair.
 */
package com.meltatra.ksoneresearch.data.response.globalInvest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GlobalResearchItem {
    @Expose
    @SerializedName("code")
    var code: String = ""
    /**
     * Declared as String here, while the content result's contentID is Int, so matching the two
     * needs a conversion.
     */
    @Expose
    @SerializedName("contentID")
    var contentID: String = ""
    @Expose
    @SerializedName("exchangeCode")
    var exchangeCode: String = ""
    @Expose
    @SerializedName("quotes")
    var quotes: ArrayList<Quote> = arrayListOf()
    @Expose
    @SerializedName("thumbnailURL")
    var thumbnailURL: String = ""
    @Expose
    @SerializedName("title")
    var title: String = ""
}
