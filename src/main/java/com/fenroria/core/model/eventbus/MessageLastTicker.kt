package com.fenroria.core.model.eventbus

class MessageLastTicker {
    internal var symbol: String? = null

    // A missing symbol or the literal text "null" is reported as empty
    fun getSymbol(): String {
        // The comparison ignores case, so "NULL" or "Null" also yield an empty string.
        return if (symbol == null || symbol.equals("null", true)) ""
        else symbol!!
    }

    fun setSymbol(symbol: String) {
        this.symbol = symbol
    }
}
