/*
 * Every field is nullable with no default, so a figure absent from the reply reads as null rather
 * than zero.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * A shareholder's average buy and sell price and volume on one symbol; a side with no activity
 * stays null.
 */
class ShareHolderCostModel {
    var symbol: String? = null
    var averageBuy: Double? = null
    var averageSell: Double? = null
    var averageVolumeBuy: Double? = null
    var averageVolumeSell: Double? = null
}
