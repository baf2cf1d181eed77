package com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview

/**
 * Posted on the bus when an index's intraday card is tapped, to open its technical chart.
 */
class MessageTechnicalChart(var symbol: String)
