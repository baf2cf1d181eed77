package com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview

/**
 * Posted on the bus when a symbol or an index (".SET", ".MAI", …) is tapped on a market overview
 * card, to open its quote.
 */
class MessageSymbol(var symbol: String)
