/*
 * Carries one mutable flag, isConnecting, which is set when the object is built.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageConnectingEvent (var isConnecting: Boolean)
