/*
 * Pairs a status flag and reason with a SymbolInRadarsResponse that starts fresh but may be set to
 * null.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

import com.meltatra.stockradars.HttpManager.Response.SymbolInRadarsResponse

class MessageSymbolInRadarsUpdate {
    var status = false
    var reason: String? = ""
    var symbolInRadarsResponse: SymbolInRadarsResponse? = SymbolInRadarsResponse()
}
