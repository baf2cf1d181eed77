package com.meltatra.stockradars.StockRadarsApi.MessageModel

/**
 * Login update result; getReason turns null or "null" into an empty string.
 */
class MessageLoginUpdate {
    var status = false
    internal var reason: String? = null

    // A missing value or the text "null" is reported as an empty string.
    fun getReason(): String =
        if (reason != null && !reason!!.equals("null", ignoreCase = true)) reason!! else ""

    fun setReason(reason: String) {
        this.reason = reason
    }
}
