package com.meltatra.stockradars.StockRadarsApi.MessageModel

/**
 * Login result from a broker; reason and error are read through getters that never return null.
 */
class MessageLoginBroker {
    var isStatus = false
    internal var reason: String? = null
    /**
     * Reading error yields an empty string when it is unset or holds the text "null".
     */
    internal var error: String? = null

    // A missing value or the text "null" is reported as an empty string.
    fun getReason(): String =
        if (reason != null && !reason!!.equals("null", ignoreCase = true)) reason!! else ""

    fun setReason(reason: String) {
        this.reason = reason
    }

    fun getError(): String =
        if (error != null && !error!!.equals("null", ignoreCase = true)) error!! else ""

    fun setError(error: String) {
        this.error = error
    }
}
