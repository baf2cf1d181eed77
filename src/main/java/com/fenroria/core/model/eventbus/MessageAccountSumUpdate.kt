/*
 * Bundles five mutable account totals with timeout and loading flags; every field must be passed
 * at construction, since none has a default.
 */
package com.fenroria.core.model.eventbus

class MessageAccountSumUpdate(
    var totalValue: Double,
    var totalCost: Double,
    var totalChange: Double,
    var totalChangePercent: Double,
    var lineAvailable: Double,
    var isTimeOut: Boolean,
    var isLoading: Boolean
)
