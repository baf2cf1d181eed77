/*
 * Gson model of an account list reply. It holds the customer's name parts in English and Thai,
 * plus the accounts grouped by type.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountListResult {
    /**
     * Starts as an empty list, so a reply without this key gives no accounts rather than null.
     */
    @SerializedName("customerAccount")
    @Expose
    var customerAccount: ArrayList<CustomerAccount> = arrayListOf()

    @SerializedName("nameEn")
    @Expose
    var nameEn: String = ""

    @SerializedName("nameTh")
    @Expose
    var nameTh: String = ""

    @SerializedName("surnameEn")
    @Expose
    var surnameEn: String = ""

    @SerializedName("surnameTh")
    @Expose
    var surnameTh: String = ""

    @SerializedName("titleEn")
    @Expose
    var titleEn: String = ""

    @SerializedName("titleTh")
    @Expose
    var titleTh: String = ""
}
