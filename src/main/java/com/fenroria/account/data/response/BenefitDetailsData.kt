/*
 * Gson model of one row in a benefit details reply, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BenefitDetailsData {

    /**
     * Every property is a nullable string that stays null when its key is missing, so numeric
     * amounts arrive as text.
     */
    @SerializedName("account")
    @Expose
    var account: String? = null

    @SerializedName("act_volume")
    @Expose
    var actVolume: String? = null

    @SerializedName("amount_per_share")
    @Expose
    var amountPerShare: String? = null

    @SerializedName("dividend_amount")
    @Expose
    var dividendAmount: String? = null

    @SerializedName("exercise_amount")
    @Expose
    var exerciseAmount: String? = null

    @SerializedName("new_share_volume")
    @Expose
    var newShareVolume: String? = null

    @SerializedName("ratio")
    @Expose
    var ratio: String? = null
}
