/*
 * Pairs a status flag and reason with a MessageTransactionResponse that starts fresh.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessagePortfolioJourneyUpdate {
    var status = false
    var reason: String? = ""
    var newPortJourneyResponse: MessageTransactionResponse = MessageTransactionResponse()
}
