/*
 * Logout reply made of a status code and its description, both empty by default.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KSLogoutResponse {
    @Expose
    @SerializedName("statusCode")
    var statusCode: String = ""
    @Expose
    @SerializedName("statusDescription")
    var statusDescription: String = ""
}
