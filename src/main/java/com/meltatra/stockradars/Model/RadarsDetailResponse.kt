/*
 * Gson model holding a radar's name and description, both starting as empty strings.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RadarsDetailResponse {

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("desc")
    var desc: String = ""
}
