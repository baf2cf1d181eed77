/*
 * Carries the same five totals as MessageAccountSumUpdate, without the timeout and loading flags.
 */
package com.fenroria.core.model.eventbus

class MessageAccountSumUpdateLive(
    var totalValue: Double,
    var totalCost: Double,
    var totalChange: Double,
    var totalChangePercent: Double,
    var lineAvailable: Double
)
