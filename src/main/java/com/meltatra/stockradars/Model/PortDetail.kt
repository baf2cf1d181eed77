package com.meltatra.stockradars.Model

class PortDetail {
    // Returns "" when the symbol is missing or the literal text "null".
    var symbol: String? = null
        get() = if (field == null || field!!.equals("null", ignoreCase = true)) ""
            else field
    /**
     * Defaults to 0.0 when not supplied.
     */
    var marketvalue: Double = 0.0
    constructor() { }
    constructor(symbol: String, marketvalue: Double) {
        this.symbol = symbol
        this.marketvalue = marketvalue
    }
}
