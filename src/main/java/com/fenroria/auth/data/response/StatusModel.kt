/*
 * Maps the JSON keys statusCode and statusDescription to strings that stay empty when the reply
 * leaves them out.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusModel {
    @SerializedName("statusCode")
    @Expose
    var statusCode: String = ""

    @SerializedName("statusDescription")
    @Expose
    var statusDescription: String = ""
}
