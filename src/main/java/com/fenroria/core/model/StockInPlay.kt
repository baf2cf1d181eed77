/*
 * Plain mutable holder of per-symbol deal, volume and count tallies for buy, sell and undefine
 * sides.
 */
package com.fenroria.core.model

class StockInPlay {

    var undefine:Double = 0.0
    var dealBuy:Double = 0.0
    var dealSell:Double = 0.0
    var totalDeal:Double = 0.0
    var symbol:String? = null
    var price:Double = 0.0

    var volumeBuy:Double = 0.0
    var volumeSell:Double = 0.0
    var totalVolume:Double = 0.0

    /**
     * Counts are Int, while deal and volume tallies are Double.
     */
    var buyCount:Int = 0
    var sellCount:Int = 0
    var undefineCount:Int = 0
}
