/*
 * Session check reply made of a boolean status, false by default, and a message.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class S2CheckSessionResponse {
    @Expose
    @SerializedName("status")
    var status: Boolean = false

    @Expose
    @SerializedName("msg")
    var msg: String = ""
}
