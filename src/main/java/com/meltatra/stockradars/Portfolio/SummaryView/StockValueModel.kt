/*
 * Pairs a stock symbol with a Double; UnrealizedPowerBarAdapter reads the value as a signed
 * percent.
 */
package com.meltatra.stockradars.Portfolio.SummaryView

class StockValueModel(
    var symbol: String,
    var value: Double
)
