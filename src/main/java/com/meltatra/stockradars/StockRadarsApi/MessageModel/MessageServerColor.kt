/*
 * Wraps one color string that is set on construction and can change later.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageServerColor(var color: String)
