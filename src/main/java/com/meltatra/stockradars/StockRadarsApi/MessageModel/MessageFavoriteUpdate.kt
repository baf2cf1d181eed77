/*
 * Holds a status flag and a reason; getReason returns an empty string when the reason is null or
 * the text "null", ignoring case.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageFavoriteUpdate {

    //<editor-fold defaultstate="collapsed" desc="Model">
    var status: Boolean = false
    internal var reason: String? = null

    fun getReason(): String {
        if (reason == null || reason!!.equals("null", ignoreCase = true)) {
            return ""
        }
        return reason!!
    }

    fun setReason(reason: String) {
        this.reason = reason
    }
    //</editor-fold>
}
