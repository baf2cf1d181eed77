/*
 * One option of a filter list, with an id, a name and an isEnable flag from JSON, plus an
 * unannotated selection flag.
 */
package com.fenroria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataFilterModel : Serializable {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("isEnable")
    var isEnable: Boolean = false

    var isFilterSelected: Boolean = false
}
