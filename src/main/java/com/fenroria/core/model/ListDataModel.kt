/*
 * Serializable list entry whose id, enabled flag and name map to same-named JSON keys through
 * Gson.
 */
package com.fenroria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ListDataModel : Serializable {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("isEnable")
    var isEnable: Boolean = false

    @Expose
    @SerializedName("name")
    var name: String = ""

    var isFilterSelect: Boolean = false
}
