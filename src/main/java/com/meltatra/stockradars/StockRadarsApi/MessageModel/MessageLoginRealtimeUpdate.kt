package com.meltatra.stockradars.StockRadarsApi.MessageModel

/**
 * Realtime login result; getReason never returns null, only text or an empty string.
 */
class MessageLoginRealtimeUpdate {
    var status = false
    internal var reason: String? = null

    // A missing value or the text "null" is reported as an empty string.
    fun getReason(): String =
        if (reason != null && !reason!!.equals("null", ignoreCase = true)) reason!! else ""

    fun setReason(reason: String) {
        this.reason = reason
    }
}
