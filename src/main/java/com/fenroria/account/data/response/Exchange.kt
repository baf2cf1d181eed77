/*
 * Describes one exchange as Gson reads it from PascalCase JSON keys.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Exchange : Serializable {
    /**
     * If "IsOpen" is missing, the value stays false.
     */
    @Expose
    @SerializedName("IsOpen")
    var isOpen: Boolean = false
    @Expose
    @SerializedName("Description")
    var description: String = ""
    /**
     * Only the annotation ties the Kotlin name exchangeID to the JSON key "ExchangeId".
     */
    @Expose
    @SerializedName("ExchangeId")
    var exchangeID: String = ""
    @Expose
    @SerializedName("TimeZoneId")
    var timeZoneId: String = ""
    @Expose
    @SerializedName("CountryCode")
    var countryCode: String = ""
    @Expose
    @SerializedName("Name")
    var name: String = ""
}
