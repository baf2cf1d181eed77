/*
 * One year's cash-flow figures, kept as text that starts empty, not null.
 */
package com.meltatra.stockradars.QuoteV2.Model

class CashFlowPerYear {
    var year: String = ""
    var netProfit: String = ""
    var operating: String = ""
    var investing: String = ""
    var financing: String = ""
    var netting: String = ""
    var free: String = ""
}
