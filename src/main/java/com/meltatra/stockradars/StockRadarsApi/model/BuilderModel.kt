/*
 * Maps a filter's name and notification value from JSON, and the custom getters never return null,
 * so callers can treat both as text.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

class BuilderModel {
    // Missing values and the literal text "null" both read as an empty string
    @SerializedName("filter_name")
    var filterName: String? = null
        get() {
            if (field != null) {
                // Example: a stored "NULL" matches here and the getter returns an empty string,
                // but "Null filter" does not match, because the whole text must equal "null".
                if (!field!!.equals("null", ignoreCase = true)) {
                    return field
                }
            }
            return ""
        }

    @SerializedName("notification")
    var notification: String? = null
        get() {
            if (field != null) {
                if (!field!!.equals("null", ignoreCase = true)) {
                    return field
                }
            }
            return ""
        }

}
