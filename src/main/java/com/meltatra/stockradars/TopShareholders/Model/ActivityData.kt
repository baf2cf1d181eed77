/*
 * Plain Gson target whose annotated fields map the service's upper-case keys onto readable names.
 * A property can be renamed without touching parsing, but changing an annotation string stops that
 * field being filled. Volume, price and date stay text; only isCheck_cost is typed.
 */
package com.meltatra.stockradars.TopShareholders.Model

import com.google.gson.annotations.SerializedName

/**
 * One shareholder activity (buy, sell, transfer, …) on a symbol: who, what, how many shares at
 * what price, when, and the filing it comes from. The keys are those of the top-shareholder
 * service's activity rows; type is the holder's kind, the name of its icon drawable. Source and
 * type are "" when a row has none (the insider report's rows carry neither): readers test them
 * against "".
 */
class ActivityData {
    @SerializedName("I_SHAREHOLDER_ID")
    var id: String? = null

    @SerializedName("N_FULLNAME")
    var name: String? = null

    @SerializedName("N_SYMBOL")
    var symbol: String? = null

    @SerializedName("N_TYPE")
    var activity: String? = null

    @SerializedName("I_CHANGE")
    var volume: String? = null

    @SerializedName("R_PRICE")
    var price: String? = null

    @SerializedName("D_CHANGE")
    var date: String? = null

    @SerializedName("N_SOURCE")
    var source: String? = ""

    @SerializedName("F_check_cost")
    var isCheck_cost: Boolean = false

    var type: String? = ""
}
