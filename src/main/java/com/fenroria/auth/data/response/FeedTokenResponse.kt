/*
 * Gson fills the single token key, which stays empty when the key is absent.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FeedTokenResponse {
    @Expose
    @SerializedName("token")
    var token: String = ""
}
