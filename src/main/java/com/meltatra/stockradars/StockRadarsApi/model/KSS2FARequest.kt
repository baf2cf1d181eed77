/*
 * Serializes to a single "param" field, which is empty text until the caller sets it.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON body of the Krungsri (KSS) 2FA token and device registration calls.
 */
class KSS2FARequest {
    @Expose
    @SerializedName("param")
    var param: String = ""
}
