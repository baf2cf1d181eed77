/*
 * Gson model of the reply to a favorite change, carrying a status string and a reason.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddOrRemoveFavoriteResponse {
    @SerializedName("reason")
    @Expose
    var reason: String = ""

    @SerializedName("status")
    @Expose
    var status: String = ""
}
