/*
 * Per-period financial figures kept as strings that start empty.
 */
package com.meltatra.stockradars.QuoteV2.Model

class QuarterFinancial {
    var year: String = ""
    var revenue: String = ""
    var profit: String = ""
    var dept: String = ""
    var equity: String = ""
}
