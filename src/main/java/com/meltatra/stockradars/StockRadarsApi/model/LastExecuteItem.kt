package com.meltatra.stockradars.StockRadarsApi.model

/**
 * One executed trade of a symbol's ticker: time, side ("B" buy, "S" sell), price, volume and the
 * change of that price against the prior close.
 */
class LastExecuteItem(
    var time: String?,
    var side: String?,
    var price: Double,
    var vol: Double,
    var change: Double
)
