/*
 * Carries one symbol string as a message; it starts empty.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageMarketUpdate {
    var symbol: String? = ""
}
