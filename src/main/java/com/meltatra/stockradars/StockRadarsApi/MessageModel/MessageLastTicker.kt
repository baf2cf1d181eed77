/*
 * Holds a symbol; getSymbol returns an empty string when it is null or the text "null" in any
 * case, so callers never see null.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageLastTicker {

    //<editor-fold defaultstate="collapsed" desc="Model">
    internal var symbol: String? = null

    fun getSymbol(): String {
        if (symbol == null || symbol!!.equals("null", ignoreCase = true)) {
            return ""
        }
        return symbol!!
    }

    fun setSymbol(symbol: String) {
        this.symbol = symbol
    }
    //</editor-fold>


}
