/*
 * Token reply holding user identity, access and refresh tokens, lifetime, issue and expiry times,
 * and a nested S2Profile.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class S2AuthResponse {

    @Expose
    @SerializedName("user_id")
    var userID: String? = ""

    @Expose
    @SerializedName("user")
    var user: String? = ""

    @Expose
    @SerializedName("access_token")
    var accessToken: String? = ""

    @Expose
    @SerializedName("expires_in")
    var expiresIn: Int? = 0

    @Expose
    @SerializedName("token_type")
    var tokenType: String? = ""

    @Expose
    @SerializedName(".issued")
    var issued: String? = ""

    @Expose
    @SerializedName(".expires")
    var expires: String? = ""

    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String? = ""

    /**
     * Unlike the other fields, profile is non-null and falls back to an empty S2Profile when the
     * key is missing.
     */
    @Expose
    @SerializedName("profile")
    var profile: S2Profile = S2Profile()
}
