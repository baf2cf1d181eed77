/*
 * Gson model of rating and target-price data in two parallel sets of keys prefixed ks and bb.
 * Ratings, consensus and color flags are nullable Strings. Target and up/down prices are nullable
 * Doubles, so a missing key leaves null rather than 0.0, letting callers tell an absent value from
 * zero.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KSTargetPriceResponse {
    @Expose
    @SerializedName("ks_rating")
    var ksRating: String? = null

    @Expose
    @SerializedName("ks_consensus")
    var ksConsensus: String? = null

    @Expose
    @SerializedName("bb_rating")
    var bbRating: String? = null

    @Expose
    @SerializedName("bb_consensus")
    var bbConsensus: String? = null

    @Expose
    @SerializedName("ks_rating_color_flg")
    var ksRatingColorFlg: String? = null

    @Expose
    @SerializedName("bb_rating_color_flg")
    var bbRatingColorFlg: String? = null

    @Expose
    @SerializedName("ks_target_price")
    var ksTargetPrice: Double? = null

    @Expose
    @SerializedName("bb_target_price")
    var bbTargetPrice: Double? = null

    @Expose
    @SerializedName("ks_updown_price")
    var ksUpdownPrice: Double? = null

    @Expose
    @SerializedName("bb_updown_price")
    var bbUpdownPrice: Double? = null

}
