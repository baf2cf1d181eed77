/*
 * Login reply that mixes snake_case token keys with camelCase account keys. @SerializedName maps
 * both naming styles onto camelCase Kotlin properties.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GlobalInvestTradeLoginSAXOResponse {
    /**
     * The Int fields default to 0 when their key is missing, so a 0 cannot be told apart from an
     * absent value.
     */
    @Expose
    @SerializedName("expires_in")
    var expiresIn: Int = 0

    @Expose
    @SerializedName("refresh_token_expires_in")
    var refreshTokenExpiresIn: Int = 0

    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("access_token")
    var accessToken: String = ""

    @Expose
    @SerializedName("clientKey")
    var clientKey: String = ""

    @Expose
    @SerializedName("accountKey")
    var accountKey: String = ""

    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String = ""

    @Expose
    @SerializedName("sourceId")
    var sourceId: String = ""

    @Expose
    @SerializedName("token_type")
    var tokenType: String = ""
}
