/*
 * Holds one row of company figures that Gson reads from JSON. Alternate keys let responses with
 * different field names fill the same name, ratio and ratio2 properties.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.SerializedName

class CompanyDataModel {

    @SerializedName(value = "I_YEAR", alternate = ["symbol", "N_symbol"])
    var name: String = ""
    @SerializedName("LABEL")
    var label: String = ""
    @SerializedName("I_QUARTER")
    var quarter: String = ""
    @SerializedName("PE_NA")
    var peNA: Boolean = false
    /**
     * Whichever of these keys a JSON object carries fills ratio.
     */
    @SerializedName(value = "R_VALUE", alternate = ["value", "R_GPM", "R_PE", "R_EPS", "R_CURRENT_RATIO",
        "R_ROE", "eps"])
    var ratio = ""
    @SerializedName(value = "DATA2", alternate = ["R_NPM", "R_PBV", "R_DE", "R_ROA", "close"])
    var ratio2 = ""
    var isNA: Boolean = false

    constructor()

    constructor(name: String, ratio:String, ratio2: String, isNA: Boolean) {
        this.name = name
        this.ratio = ratio
        this.ratio2 = ratio2
        this.isNA = isNA
    }

    /**
     * Leaves ratio2, label and quarter empty and peNA false.
     */
    constructor(name: String, ratio: String, isNA: Boolean) {
        this.name = name
        this.ratio = ratio
        this.isNA = isNA
    }
}
