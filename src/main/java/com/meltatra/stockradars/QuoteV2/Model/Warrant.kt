/*
 * Plain Gson model holding a warrant's symbol, broker, exercisePrice and toLastTrade as strings,
 * each defaulting to empty.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.SerializedName

class Warrant{
    @SerializedName("symbol")
    var symbol : String = ""

    @SerializedName("broker")
    var broker : String = ""

    var exercisePrice : String= ""

    var toLastTrade : String = ""
}
