/*
 * Describes one filter list: its DataFilterModel options, a column count, a default index and
 * whether several options may be chosen together, all mapped from JSON.
 */
package com.fenroria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class DataFilterListModel : Serializable {
    @Expose
    @SerializedName("data")
    var data: ArrayList<DataFilterModel> = arrayListOf()
    @Expose
    @SerializedName("column")
    var column: Int = 0
    @Expose
    @SerializedName("defaultIndex")
    var defaultIndex: Int = 0
    @Expose
    @SerializedName("isMultipleSelect")
    var isMultipleSelect: Boolean = false
    @Expose
    @SerializedName("listId")
    var listId: String = ""
    @Expose
    @SerializedName("listName")
    var listName: String = ""
    /**
     * Unlike the fields above, this one has no JSON annotations and holds selection state.
     */
    var isFilterSelected : Boolean = false
}
