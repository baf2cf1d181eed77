/*
 * Top-level filter setup read from JSON: list id and name, column count, default index,
 * multi-select flag and the DataFilterMasterModel groups.
 */
package com.fenroria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class FundFilterListModel  : Serializable {

    @Expose
    @SerializedName("column")
    var column : Int = 0

    @Expose
    @SerializedName("defaultIndex")
    var defaultIndex : Int = 0

    @Expose
    @SerializedName("isMultipleSelect")
    var isMultipleSelect : Boolean = false

    @Expose
    @SerializedName("listId")
    var listId : String = ""

    @Expose
    @SerializedName("listName")
    var listName : String = ""

    /**
     * The JSON key is dataFilter rather than the property name, so the mapping depends on this
     * annotation staying in place.
     */
    @Expose
    @SerializedName("dataFilter")
    var dataFilterMasterModel : ArrayList<DataFilterMasterModel> = arrayListOf()
}
