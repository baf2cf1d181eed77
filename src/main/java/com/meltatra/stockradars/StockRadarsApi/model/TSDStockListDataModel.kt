/*
 * Gson model of one stock in a TSD stock list: names, logo and image references, ranking, share,
 * percent, last update and symbol. Every field is a String, even ranking, share and percent, so
 * callers must parse numbers themselves. Keys missing from the JSON leave empty strings.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TSDStockListDataModel {
    @SerializedName("full_name")
    @Expose
    var fullName: String = ""

    @SerializedName("logo")
    @Expose
    var logo: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("ranking")
    @Expose
    var ranking: String = ""

    @SerializedName("image")
    @Expose
    var image: String = ""

    @SerializedName("last_update")
    @Expose
    var lastUpdate: String = ""

    @SerializedName("share")
    @Expose
    var share: String = ""


    @SerializedName("percent")
    @Expose
    var percent: String = ""

    @SerializedName("symbol")
    @Expose
    var symbol: String = ""
}
