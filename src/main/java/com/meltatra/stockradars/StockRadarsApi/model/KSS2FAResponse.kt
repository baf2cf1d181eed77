/*
 * Gson fills the three fields by their JSON names. A key missing from a reply leaves its field at
 * the empty default rather than null.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the Krungsri (KSS) 2FA calls. Getting a token answers with token (empty when refused);
 * checking a device answers with statusCode ("0" known, "11" not registered yet); registering
 * answers with a message that is the verification page URL. message carries the error text
 * otherwise.
 */
class KSS2FAResponse {
    /**
     * Kept as text, so the codes "0" and "11" are strings, not numbers.
     */
    @Expose
    @SerializedName("statusCode")
    var statusCode: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("token")
    var token: String = ""
}
