/*
 * Pairs a security name with a symbol, both nullable strings.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class SecurityInfoItem constructor() {

    var securityName: String? = null
    var symbol: String? = null

    /**
     * The no-argument constructor sets both fields to empty strings here, so they never start as
     * null.
     */
    init {
        securityName = ""
        symbol = ""
    }

    /**
     * Runs the primary constructor and init first, then replaces the empty strings with the given
     * values.
     */
    constructor(securityName: String, symbol: String) : this() {
        this.securityName = securityName
        this.symbol = symbol
    }
}
