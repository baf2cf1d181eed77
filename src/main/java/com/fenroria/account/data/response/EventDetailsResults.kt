/*
 * Holds the details of one event as Gson decodes them from JSON, with each property bound to a
 * snake_case key through @SerializedName. Every value, including dates, amounts, ratios, prices
 * and seq, is kept as raw nullable text. Nothing here checks or converts a format, and any key
 * missing from the JSON leaves its property null. All properties are String, so instances can pass
 * through Java serialization with no extra work.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson creates the object through the implicit no-arg constructor and then sets the fields by
 * reflection.
 */
class EventDetailsResults : Serializable {
    @SerializedName("announce_date")
    @Expose
    var announceDate: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("book_closing_date")
    @Expose
    var bookClosingDate: String? = null

    @SerializedName("record_date")
    @Expose
    var recordDate: String? = null

    @SerializedName("condition")
    @Expose
    var condition: String? = null

    @SerializedName("dividend")
    @Expose
    var dividend: String? = null

    @SerializedName("capital_return")
    @Expose
    var capitalReturn: String? = null

    @SerializedName("dividend_payment_date")
    @Expose
    var dividendPaymentDate: String? = null

    @SerializedName("amount_asset")
    @Expose
    var amountAsset: String? = null

    @SerializedName("meeting_date")
    @Expose
    var meetingDate: String? = null

    @SerializedName("meeting_place")
    @Expose
    var meetingPlace: String? = null

    @SerializedName("exercise_period")
    @Expose
    var exercisePeriod: String? = null

    @SerializedName("exercise_price")
    @Expose
    var exercisePrice: String? = null

    @SerializedName("asset_type")
    @Expose
    var assetType: String? = null

    @SerializedName("ratio")
    @Expose
    var ratio: String? = null

    @SerializedName("last_exercise_date")
    @Expose
    var lastExerciseDate: String? = null

    @SerializedName("expire_date")
    @Expose
    var expireDate: String? = null

    @SerializedName("subscription_period")
    @Expose
    var subscriptionPeriod: String? = null

    @SerializedName("exercise_date")
    @Expose
    var exerciseDate: String? = null

    @SerializedName("unit")
    @Expose
    var unit: String? = null

    @SerializedName("benefit_asset_type")
    @Expose
    var benefitAssetType: String? = null

    @SerializedName("sub_company")
    @Expose
    var subCompany: String? = null

    @SerializedName("dividend_source")
    @Expose
    var dividendSource: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("use_price")
    @Expose
    var usePrice: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("provision_date")
    @Expose
    var provisionDate: String? = null

    @SerializedName("sign_date")
    @Expose
    var signDate: String? = null

    @SerializedName("right_expense_date")
    @Expose
    var rightExpenseDate: String? = null

    @SerializedName("right_ratio")
    @Expose
    var rightRatio: String? = null

    @SerializedName("right_price")
    @Expose
    var rightPrice: String? = null

    @SerializedName("right_date")
    @Expose
    var rightDate: String? = null

    @SerializedName("ipo_date")
    @Expose
    var ipoDate: String? = null

    @SerializedName("seq")
    @Expose
    var seq: String? = null

    /**
     * "date_provision" is a different JSON key from "provision_date" above, so each goes to its
     * own property and neither fills the other.
     */
    @SerializedName("date_provision")
    @Expose
    var dateProvision: String? = null

    var symbol: String? = null

    var flag: String? = null
}
