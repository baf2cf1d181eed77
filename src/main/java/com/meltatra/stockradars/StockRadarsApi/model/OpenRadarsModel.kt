/*
 * Maps a radar's JSON onto a last update string, like type and follow flags, a list of string
 * data, and like and dislike counts. SerializedName links snake_case keys such as is_follow to
 * these properties, and each default stays when the key is absent.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

class OpenRadarsModel{
    @SerializedName("last_update")
    var lastUpdate : String? = ""

    @SerializedName("like_type")
    var isLikeType: Boolean = false

    @SerializedName("is_follow")
    var isIsFollow: Boolean = false

    @SerializedName("data")
    var data: List<String>? = emptyList()

    @SerializedName("like")
    var like : Int = 0

    @SerializedName("dislike")
    var dislike : Int = 0

}
