/*
 * Receives the customer code under the JSON key custCode along with a status object; keys missing
 * from the JSON keep these defaults.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerCodeResponse {
    @Expose
    @SerializedName("custCode")
    var customerCode: String = ""

    @Expose
    @SerializedName("status")
    var status: StatusModel = StatusModel()
}
