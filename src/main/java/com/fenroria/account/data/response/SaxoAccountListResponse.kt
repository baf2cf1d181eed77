/*
 * Unwraps the top-level Data array into SaxoAccountListModel entries; an absent Data key leaves an
 * empty list.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SaxoAccountListResponse : Serializable {
    @SerializedName("Data")
    @Expose
    var list: ArrayList<SaxoAccountListModel> = arrayListOf()
}
