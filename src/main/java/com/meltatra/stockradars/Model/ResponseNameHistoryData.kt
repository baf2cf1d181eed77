/*
 * Gson model for one name-history entry: the change type, the date, and the old and new values of
 * the company's English name, Thai name and symbol, each read from its snake_case key.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseNameHistoryData {

    @Expose
    @SerializedName("change_type")
    var changeType: String = ""

    @Expose
    @SerializedName("company_en_new")
    var companyEnNew: String = ""

    @Expose
    @SerializedName("company_en_old")
    var companyEnOld: String = ""

    @Expose
    @SerializedName("company_th_new")
    var companyThNew: String = ""

    @Expose
    @SerializedName("company_th_old")
    var companyThOld: String = ""

    /**
     * Kept as raw text; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("symbol_new")
    var symbolNew: String = ""

    @Expose
    @SerializedName("symbol_old")
    var symbolOld: String = ""

}
