/*
 * Groups DataFilterListModel lists under a filter name and filter type read from JSON, with a
 * selection flag of its own.
 */
package com.fenroria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DataFilterMasterModel {
    var isFilterSelected: Boolean = false

    @Expose
    @SerializedName("filterName")
    var filterName: String = ""

    @Expose
    @SerializedName("filterType")
    var filterType: String = ""

    @Expose
    @SerializedName("list")
    var list: ArrayList<DataFilterListModel> = arrayListOf()
}
