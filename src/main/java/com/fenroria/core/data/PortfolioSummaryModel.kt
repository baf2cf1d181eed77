/*
 * Mutable holder for one portfolio summary: numbers start at zero, strings empty.
 */
package com.fenroria.core.data

class PortfolioSummaryModel {
    var cost: Double = 0.0
    var value: Double = 0.0
    var change: Double = 0.0
    var changePercentage: Double = 0.0
    var dateAsOf: String = ""
    var nameType: String = ""
}
