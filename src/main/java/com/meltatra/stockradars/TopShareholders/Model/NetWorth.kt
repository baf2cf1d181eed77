/*
 * netWorth is a primitive defaulting to 0.0, while dataDate stays text.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * A shareholder's net worth on one date, one point of the net-worth history chart.
 */
class NetWorth {
    var dataDate: String? = null
    var netWorth: Double = 0.0
}
