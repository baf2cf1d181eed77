/*
 * Gson target for a session-check reply; status stays false and reason stays empty when their keys
 * are absent.
 */
package com.fenroria.core.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckSessionResponse{
    @SerializedName("status")
    @Expose
    var status = false

    @SerializedName("reason")
    @Expose
    var reason: String = ""
}
