/*
 * One marker inside a dated event range, decoded by Gson from the keys given in each
 * @SerializedName.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property starts as an empty string, so a missing key reads as "" rather than null.
 */
class EventInRangeMarker : Serializable {
    @Expose
    @SerializedName("symbol")
    var symbol : String = ""
    @Expose
    @SerializedName("subtitle")
    var subtitle : String = ""
    @Expose
    @SerializedName("flag")
    var flag : String = ""
    @Expose
    @SerializedName("title")
    var title : String = ""
    @Expose
    @SerializedName("seq")
    var seq : String = ""
    @Expose
    @SerializedName("type")
    var type : String = ""
    @Expose
    @SerializedName("announce_date")
    var announceDate : String = ""
}
