/*
 * Holds one ip string from the JSON reply, empty when the key is absent.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IPAddressResponse {
    @Expose
    @SerializedName("ip")
    var ip: String = ""
}
