/*
 * Gson model of the major shareholder answer; MajorShareholderRankingPagerAdapter turns each inner
 * list into one page, and an answer without data keeps the empty list.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A symbol's major shareholders: "data" holds one list per book-closing date, the latest first,
 * so each list can be ranked against the one after it.
 */
class MajorShareHolderModel {
    @SerializedName("data")
    @Expose
    var data: List<List<MajorShareHolder>> = emptyList()
}
