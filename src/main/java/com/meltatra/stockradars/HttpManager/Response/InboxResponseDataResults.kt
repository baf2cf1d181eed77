/*
 * Gson model of the "additional" object in an inbox entry, putting every corporate-action field
 * the JSON may carry into one flat class. Every field is a nullable String defaulting to null, so
 * any key the reply omits stays null and readers must null-check each one. Dates, prices, ratios
 * and amounts all arrive as text and are not parsed here.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxResponseDataResults {
    @Expose
    @SerializedName("amount_asset")
    var amountAsset: String? = null

    @Expose
    @SerializedName("announce_date")
    var announceDate: String? = null

    @Expose
    @SerializedName("asset_type")
    var assetType: String? = null

    @Expose
    @SerializedName("benefit_asset_type")
    var benefitAssetType: String? = null

    @Expose
    @SerializedName("book_closing_date")
    var bookClosingDate: String? = null

    @Expose
    @SerializedName("capital_return")
    var capitalReturn: String? = null

    @Expose
    @SerializedName("condition")
    var condition: String? = null

    @Expose
    @SerializedName("date_provision")
    var dateProvision: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("dividend")
    var dividend: String? = null

    @Expose
    @SerializedName("dividend_payment_date")
    var dividendPaymentDate: String? = null

    @Expose
    @SerializedName("dividend_source")
    var dividendSource: String? = null

    @Expose
    @SerializedName("exercise_date")
    var exerciseDate: String? = null

    @Expose
    @SerializedName("exercise_period")
    var exercisePeriod: String? = null

    @Expose
    @SerializedName("exercise_price")
    var exercisePrice: String? = null

    @Expose
    @SerializedName("expire_date")
    var expireDate: String? = null

    /**
     * Free text, not a Boolean; whatever the server sends is kept verbatim.
     */
    @Expose
    @SerializedName("flag")
    var flag: String? = null

    @Expose
    @SerializedName("ipo_date")
    var ipoDate: String? = null

    @Expose
    @SerializedName("last_exercise_date")
    var lastExerciseDate: String? = null

    @Expose
    @SerializedName("meeting_date")
    var meetingDate: String? = null

    @Expose
    @SerializedName("meeting_place")
    var meetingPlace: String? = null

    @Expose
    @SerializedName("provision_date")
    var provisionDate: String? = null

    /**
     * Kept as raw text, so a ratio is read exactly as sent and any splitting or numeric parsing is
     * left to the caller.
     */
    @Expose
    @SerializedName("ratio")
    var ratio: String? = null

    @Expose
    @SerializedName("record_date")
    var recordDate: String? = null

    @Expose
    @SerializedName("right_date")
    var rightDate: String? = null

    @Expose
    @SerializedName("right_expense_date")
    var rightExpenseDate: String? = null

    /**
     * Text, not a number; converting it to a numeric type needs a check for null and for
     * non-numeric content.
     */
    @Expose
    @SerializedName("right_price")
    var rightPrice: String? = null

    @Expose
    @SerializedName("right_ratio")
    var rightRatio: String? = null

    @Expose
    @SerializedName("sign_date")
    var signDate: String? = null

    @Expose
    @SerializedName("sub_company")
    var subCompany: String? = null

    @Expose
    @SerializedName("subscription_period")
    var subscriptionPeriod: String? = null

    @Expose
    @SerializedName("symbol")
    var symbol: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("unit")
    var unit: String? = null

    /**
     * General date string, separate from announceDate and the other date fields; its format is not
     * checked here.
     */
    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("use_price")
    var usePrice: String? = null

    /**
     * Stored as a String, so comparisons on it are lexical unless converted first; for example
     * "10" sorts before "9".
     */
    @Expose
    @SerializedName("seq")
    var seq: String? = null
}
