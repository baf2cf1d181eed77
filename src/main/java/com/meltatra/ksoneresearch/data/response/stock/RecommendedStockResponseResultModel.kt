/*
 * Describes one recommended stock: its code, exchange code, currency, description, recommendation,
 * target price and trading target, each kept as a string.
 */
package com.meltatra.ksoneresearch.data.response.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommendedStockResponseResultModel {
    /**
     * This is the only nullable field and the only snake_case key in this model, so null means the
     * exchange code was not sent.
     */
    @Expose
    @SerializedName("exchange_code")
    var exchangeCode: String? = null

    @Expose
    @SerializedName("code")
    var code: String = ""

    @Expose
    @SerializedName("currency")
    var currency: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("recommend")
    var recommend: String = ""

    @Expose
    @SerializedName("targetPrice")
    var targetPrice: String = ""

    @Expose
    @SerializedName("tradingTarget")
    var tradingTarget: String = ""
}
