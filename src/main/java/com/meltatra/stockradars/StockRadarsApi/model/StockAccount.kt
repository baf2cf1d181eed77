/*
 * Holds a stock account's code and description, its investor number, type and status, and the
 * isCanTrade and isSBL flags. None of these properties carries a JSON name mapping.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class StockAccount {
    var accountCode: String = ""
    var isCanTrade: Boolean = false
    var isSBL: Boolean = false
    var accountDescription: String = ""
    var investorNumber: String = ""
    var investorType: String = ""
    var investorStatus: String = ""
}
