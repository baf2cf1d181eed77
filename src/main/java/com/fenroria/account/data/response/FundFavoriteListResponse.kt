/*
 * Gson model for one favorite fund, with its Thai and English names, code, dividend flag, risk
 * level and price figures. The nav, change and percentChange values stay as unparsed strings.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundFavoriteListResponse {

    @SerializedName("name")
    @Expose
    var fundName: String = ""

    @SerializedName("nameEn")
    @Expose
    var fundNameEN: String = ""

    @SerializedName("fundCode")
    @Expose
    var fundCode: String = ""

    @SerializedName("isDividend")
    @Expose
    var isDividend: Boolean = false

    @SerializedName("nav")
    @Expose
    var nav: String = ""

    @SerializedName("change")
    @Expose
    var change: String = ""

    @SerializedName("percentChange")
    @Expose
    var percentChange: String = ""

    @SerializedName("asOfDate")
    @Expose
    var asOfDate: String = ""

    @SerializedName("riskLevel")
    @Expose
    var riskLevel: String = ""

    var isEditMode :Boolean = false
}
