package com.meltatra.stockradars.StockRadarsApi.MessageModel

/**
 * Here status is text; both getters return an empty string for null or for the text "null".
 */
class MessageVerifiedEmail {
    internal var status: String? = null
    internal var reason: String? = null

    // A missing value or the text "null" is reported as an empty string.
    fun getStatus(): String =
        if (status != null && !status!!.equals("null", ignoreCase = true)) status!! else ""

    fun setStatus(status: String) {
        this.status = status
    }

    /**
     * Same rule as getStatus: null or "null" comes back as an empty string.
     */
    fun getReason(): String =
        if (reason != null && !reason!!.equals("null", ignoreCase = true)) reason!! else ""

    fun setReason(reason: String) {
        this.reason = reason
    }
}
