/*
 * Nested date object with the date text, an integer timezone_type and a timezone name, all kept
 * exactly as received without parsing.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GlobalFavoriteListDateModel {

    @SerializedName("date")
    @Expose
    var date: String = ""

    @SerializedName("timezone_type")
    @Expose
    var timezoneType: Int = 0

    @SerializedName("timezone")
    @Expose
    var timezone: String = ""

}
