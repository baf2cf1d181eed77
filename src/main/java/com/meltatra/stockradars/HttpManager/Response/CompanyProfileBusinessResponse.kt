/*
 * Gson model holding a company profile, website, dividend-policy text, latest report type and a
 * display flag; keys absent from the JSON keep the empty or false defaults set here.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompanyProfileBusinessResponse {
    @Expose
    @SerializedName("company_profile")
    var companyProfile: String = ""

    @Expose
    @SerializedName("website")
    var website: String = ""

    @Expose
    @SerializedName("dvd_policies")
    var dvdPolicies: String = ""

    @Expose
    @SerializedName("latest_type_of_report")
    var latestTypeOfReport: String = ""

    @Expose
    @SerializedName("display")
    var display: Boolean = false

}
