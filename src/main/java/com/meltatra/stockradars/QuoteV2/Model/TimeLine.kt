/*
 * Maps JSON objects onto one flat, mutable record through Gson's field annotations, holding
 * numeric ratios as Double, one Int and most other values as raw strings. Any key missing from the
 * JSON leaves its field at the initializer's default, so one instance can carry any subset of
 * keys. Several annotations list an alternate spelling: Gson reads either spelling into the same
 * field but writes only the primary name. Fields without @Expose are dropped by a Gson built with
 * excludeFieldsWithoutExposeAnnotation; otherwise Gson maps them by their Kotlin name.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.meltatra.stockradars.StockRadarsApi.model.Currency

/**
 * No constructor is declared, so Gson uses the implicit no-arg constructor, and every initializer
 * below runs before any JSON value is applied.
 */
class TimeLine {


    /**
     * Each r_ key is accepted with either a lower-case or upper-case first letter. A missing key
     * leaves 0.0, so an absent value cannot be told apart from a real zero.
     */
    @SerializedName("r_buy_customer", alternate = ["R_buy_customer"])
    @Expose
    var r_buy_customer: Double = 0.0

    @SerializedName("r_buy_foreign", alternate = ["R_buy_foreign"])
    @Expose
    var r_buy_foreign: Double = 0.0

    @SerializedName("r_buy_institute", alternate = ["R_buy_institute"])
    @Expose
    var r_buy_institute: Double = 0.0

    @SerializedName("r_buy_proprietary", alternate = ["R_buy_proprietary"])
    @Expose
    var r_buy_proprietary: Double = 0.0

    @SerializedName("r_sell_customer", alternate = ["R_sell_customer"])
    @Expose
    var r_sell_customer: Double = 0.0

    @SerializedName("r_sell_foreign", alternate = ["R_sell_foreign"])
    @Expose
    var r_sell_foreign: Double = 0.0

    @SerializedName("r_sell_institute", alternate = ["R_sell_institute"])
    @Expose
    var r_sell_institute: Double = 0.0

    @SerializedName("r_sell_proprietary", alternate = ["R_sell_proprietary"])
    @Expose
    var r_sell_proprietary: Double = 0.0

    @SerializedName("r_total", alternate = ["R_total"])
    @Expose
    var r_total: Double = 0.0

    /**
     * The I_TEMPLATE value is read as an Int; when the key is missing, the field stays 0.
     */
    @SerializedName("I_TEMPLATE")
    @Expose
    var template: Int = 0

    @SerializedName("local_name")
    @Expose
    var local_name: String = ""


    /**
     * Gson also accepts a JSON number for a String field and stores its text, so volume and price
     * stay unparsed here.
     */
    @SerializedName("volume")
    @Expose
    var volume :String = ""

    @SerializedName("price")
    @Expose
    var price :String = ""


    @SerializedName("method")
    @Expose
    var method :String = ""

    @SerializedName("S_NEWS")
    @Expose
    var s_NEWS:String = ""

    @SerializedName("N_FILE")
    @Expose
    var n_FILE:String = ""

    @SerializedName("heading")
    @Expose
    var heading:String = ""

    @SerializedName("source")
    @Expose
    var source:String = ""

    var onradars : List<OnRadars> = listOf()

    @SerializedName("flag")
    @Expose
    var flag:String = ""

    @SerializedName("symbol_id")
    @Expose
    var symbol_id:String = ""

    @SerializedName("D_effect")
    @Expose
    var d_effect :String = ""

    @SerializedName("D_BOOK_CLOSING")
    @Expose
    var d_BOOK_CLOSING:String = ""

    @SerializedName("D_MEETING")
    @Expose
    var d_MEETING:String = ""

    @SerializedName("E_MEETING_AGENDA_E")
    @Expose
    var e_MEETING_AGENDA_E:String = ""

    @SerializedName("E_MEETING_AGENDA_T")
    @Expose
    var e_MEETING_AGENDA_T:String = ""

    @SerializedName("D_END_PAYMENT")
    @Expose
    var d_END_PAYMENT:String = ""

    @SerializedName("N_RATIO")
    @Expose
    var n_RATIO:String = ""

    /**
     * Both Z_EXERCISE_PRICE and Z_RIGHT_PRICE fill this one field; if an object carries both,
     * whichever key comes later overwrites the earlier one.
     */
    @SerializedName(value="Z_EXERCISE_PRICE", alternate = ["Z_RIGHT_PRICE"])
    @Expose
    var z_EXERCISE_PRICE:String = ""

    @SerializedName("D_BEGIN_PAYMENT")
    @Expose
    var d_BEGIN_PAYMENT:String = ""

    @SerializedName("D_PROVISION")
    @Expose
    var d_PROVISION :String = ""

    var d_BEGIN_NOTIFICATION:String = ""

    var d_END_NOTIFICATION:String = ""

    @SerializedName("D_PAYMENT_DATE")
    @Expose
    var d_PAYMENT_DATE :String = ""

    @SerializedName("R_CAPITAL_RETURN_PER_SHARE")
    @Expose
    var r_CAPITAL_RETURN_PER_SHARE:String = ""

    @SerializedName("D_BEGIN_SUB")
    @Expose
    var d_BEGIN_SUB :String = ""

    @SerializedName("D_END_SUB")
    @Expose
    var d_END_SUB :String = ""

    @SerializedName("F_BENEFIT_TYPE")
    @Expose
    var f_BENEFIT_TYPE:String = ""

    @SerializedName("N_type")
    @Expose
    var N_type:String = ""

    @SerializedName("dividend_per_share")
    @Expose
    var dividend_per_share:String = ""

    /**
     * The key here contains spaces and is separate from dividend_per_share above, so each field is
     * filled only from its own key.
     */
    @SerializedName("dividend per share")
    @Expose
    var dividendPerShare :String = ""

    @SerializedName("P_DVD_YIELD")
    @Expose
    var p_DVD_YIELD: String = ""

    @SerializedName("D_PAYMENT")
    @Expose
    var d_PAYMENT: String = ""

    @SerializedName("E_SUB_COMPANY_T")
    @Expose
    var e_SUB_COMPANY_T:String = ""

    @SerializedName("E_SUB_COMPANY_E")
    @Expose
    var e_SUB_COMPANY_E:String = ""

    @SerializedName("RIGHT_RATIO")
    @Expose
    var righT_RATIO :String = ""

    var recommendation:String = ""

    var current_price:String = ""

    var target_price:String = ""

    var target_price_1w:String = ""

    var target_price_1m:String = ""

    var target_price_2m:String = ""

    var target_price_3m:String = ""

    @SerializedName("datadate")
    @Expose
    var datadate :String = ""

    @SerializedName("type")
    @Expose
    var type:String = ""

    @SerializedName("symbol")
    @Expose
    var symbol:String = ""

    @SerializedName("author")
    @Expose
    var author:String = ""

    @SerializedName("link")
    @Expose
    var link:String = ""

    @SerializedName("data")
    @Expose
    var data:String = ""

    @SerializedName("from")
    @Expose
    var from :String = ""


    @SerializedName("videoid")
    @Expose
    var videoId :String = ""

    @SerializedName("topic")
    @Expose
    var topic :String = ""

    @SerializedName("N_push_message")
    @Expose
    var n_push_message :String = ""

    @SerializedName("push_type")
    @Expose
    var push_type :String = ""

    @SerializedName("condition_id")
    @Expose
    var conditionId:String = ""

    @SerializedName("image_url")
    @Expose
    var img_url:String = ""

    @SerializedName("action")
    @Expose
    var action:String = ""

    @SerializedName("full_picture")
    @Expose
    var full_picture:String = ""

    @SerializedName("picture")
    @Expose
    var picture:String = ""

    /**
     * Neither field is annotated; isFirstVisible starts true on every new instance unless a
     * matching key overrides it.
     */
    var currencyList:List<Currency> = emptyList()
    var isFirstVisible:Boolean = true

    @SerializedName("N_BACKGROUND_LINK")
    @Expose
    var background_url:String = ""

    /**
     * The link and text fields each map to their own N_-prefixed key, and each stays an empty
     * string when its key is absent.
     */
    @SerializedName("N_LINK_A")
    @Expose
    var linkA : String = ""

    @SerializedName("N_LINK_B")
    @Expose
    var linkB : String = ""

    @SerializedName("N_LINK_C")
    @Expose
    var linkC : String = ""

    @SerializedName("N_LINK_D")
    @Expose
    var linkD : String = ""

    @SerializedName("N_TEXT_A")
    @Expose
    var textA : String = ""

    @SerializedName("N_TEXT_B")
    @Expose
    var textB : String = ""

    @SerializedName("N_TEXT_C")
    @Expose
    var textC : String = ""

    @SerializedName("N_TEXT_D")
    @Expose
    var textD : String = ""
}
