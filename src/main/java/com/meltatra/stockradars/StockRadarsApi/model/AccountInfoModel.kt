/*
 * Holds account details that Gson reads from JSON, with each field bound to the key named in its
 * annotation.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

class AccountInfoModel {
    /**
     * Every field starts as an empty string, so a key missing from the JSON leaves that value
     * empty rather than null.
     */
    @SerializedName("accountNo")
    var accountNo = ""

    @SerializedName("trialID")
    var trialID = ""

    @SerializedName("accountNameE")
    var accountNameE = ""

    @SerializedName("market")
    var market = ""

    @SerializedName("canTrade")
    var canTrade = ""

    @SerializedName("sbl")
    var sbl = ""

    @SerializedName("userGrade")
    var userGrade = ""

    @SerializedName("email")
    var email = ""

}
