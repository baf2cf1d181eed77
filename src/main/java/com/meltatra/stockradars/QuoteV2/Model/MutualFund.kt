/*
 * Holds a single fund code string, empty until set.
 */
package com.meltatra.stockradars.QuoteV2.Model

class MutualFund {
    var fundcode: String = ""
}
