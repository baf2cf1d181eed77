/*
 * symbol starts as an empty string, not null; method, dataDate and period stay null until a reply
 * fills them.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * A shareholder entering or leaving a symbol's list of major holders: method says which ("in"
 * or "out"), dataDate and period when.
 */
class InOutShareholder {
    var symbol: String = ""
    var method: String? = null
    var dataDate: String? = null
    var period: String? = null
}
