/*
 * Response envelope for the filter setup: code, message and status strings, with the JSON data
 * object read into a FundFilterListModel that starts as an empty instance.
 */
package com.fenroria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FundFilterListResponseModel : Serializable {
    @Expose
    @SerializedName("code")
    var code: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("status")
    var status: String = ""

    @Expose
    @SerializedName("data")
    var fundFilterListModel: FundFilterListModel = FundFilterListModel()
}
