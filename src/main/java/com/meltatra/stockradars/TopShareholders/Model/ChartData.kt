/*
 * Plain mutable holder with every field nullable and null by default; percent is kept as text,
 * while share and value are numbers.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * One slice of a holder's portfolio: a sector or stock name with its percent of the portfolio,
 * and for stocks the shares held, their value, the source and date of the figure.
 */
class ChartData {
    var name: String? = null
    var percent: String? = null
    var share: Double? = null
    var value: Double? = null
    var source: String? = null
    var update: String? = null
}
