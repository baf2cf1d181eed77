/*
 * Gson model for one entry of the global favorite list. It combines the keys the server sends,
 * such as symbols, fund code, order, user and table ids, company name and a nested date, with
 * unannotated fields that start at defaults.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GlobalFavoriteListResponse {

    @SerializedName("N_symbol")
    @Expose
    var nSymbol: String = ""

    @SerializedName("N_FUND_CODE")
    @Expose
    var nFund: String = ""

    @SerializedName("I_ORDER")
    @Expose
    var iORDER: Int = 0

    @SerializedName("I_USER_ID")
    @Expose
    var iUSERID: Int = 0

    @SerializedName("I_TABLE_ID")
    @Expose
    var iTABLEID: Int = 0

    @SerializedName("saxo_symbol")
    @Expose
    var saxoSymbol: String = ""

    @SerializedName("companyName")
    @Expose
    var companyName: String = ""

    /**
     * Starts as an empty date model, so reading it never yields null when D_DATADATE is missing.
     */
    @SerializedName("D_DATADATE")
    @Expose
    var dDATADATE: GlobalFavoriteListDateModel = GlobalFavoriteListDateModel()

    var price: Double = 0.0
    var change: Double = 0.0
    var percentChange: Double = 0.0
    var saxoExchange: String = ""
    var hasInstrumentalResponse: Boolean = false
    var fullName: String = ""
    var currency: String = ""
    var isSpecialLayout: Boolean = false
    var isEditMode: Boolean = false
}
