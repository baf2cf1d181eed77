/*
 * Gson target holding an enable flag, which stays false when the isEnable key is absent.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundEnableResponse {
    @SerializedName("isEnable")
    @Expose
    var isEnable = false

    var fundCode : String = ""
}
