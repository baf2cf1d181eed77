/*
 * Gson target for an error body with code, message and error strings, each left empty when its key
 * is missing.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponseModel {
    @SerializedName("code")
    @Expose
    var code: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("error")
    @Expose
    var error: String = ""

}
