/*
 * Holds one commodity quote as strings, mapped by Gson from capitalised JSON keys. The prices,
 * changes and date stay unparsed text. Every field starts as "", so keys missing from the JSON
 * stay "" rather than null.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommoditieModel{

    @SerializedName("Price")
    @Expose
    var price: String

    @SerializedName("PercentChange")
    @Expose
    var percentChange: String

    @SerializedName("Change")
    @Expose
    var change: String

    @SerializedName("Date")
    @Expose
    var date: String

    @SerializedName("Name")
    @Expose
    var name: String

    @SerializedName("Type")
    @Expose
    var type: String

    @SerializedName("Buy")
    @Expose
    var buy: String

    @SerializedName("Sell")
    @Expose
    var sell: String

    @SerializedName("Prefix")
    @Expose
    var prefix: String

    @SerializedName("Suffix")
    @Expose
    var suffix: String

    @SerializedName("Image")
    @Expose
    var image: String

    /**
     * Kotlin requires these non-null properties to be set, so each starts as "".
     */
    init {
        price = ""
        percentChange = ""
        change = ""
        date = ""
        name = ""
        type = ""
        buy = ""
        sell = ""
        prefix = ""
        suffix = ""
        image = ""
    }

}
