/*
 * Gson model for an authentication response: each exposed field maps one JSON key to a nullable
 * property with a non-null default, so a key absent from the JSON leaves an empty string, zero or
 * a fresh S2Profile rather than null.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class S2AuthResponse {
    @Expose
    @SerializedName(".expires")
    var expires: String? = ""

    @Expose
    @SerializedName(".issued")
    var issued: String? = ""

    @Expose
    @SerializedName("access_token")
    var accessToken: String? = ""

    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String? = ""

    @Expose
    @SerializedName("user")
    var user: String? = ""

    @Expose
    @SerializedName("user_id")
    var userID: String? = ""

    @Expose
    @SerializedName("expires_in")
    var expiresIn: Int? = 0

    @Expose
    @SerializedName("token_type")
    var tokenType: String? = ""

    @Expose
    @SerializedName("profile")
    var profile: S2Profile? = S2Profile()
}
