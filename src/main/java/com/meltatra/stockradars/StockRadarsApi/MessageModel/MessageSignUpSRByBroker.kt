/*
 * Holds a status flag and a reason text, which starts empty.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageSignUpSRByBroker {
    var isStatus = false
    var reason: String? = ""
}
