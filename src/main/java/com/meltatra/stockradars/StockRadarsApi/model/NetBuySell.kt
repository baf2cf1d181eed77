/*
 * Holds one date's buy, sell and net figures for the retail, foreign, institute and prop groups.
 * Buy and sell values are nullable strings, while each net is a Double that defaults to 0.0.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class NetBuySell {

    var date: String? = ""
    var retailBuy: String?  = ""
    var retailSell: String?= ""
    var retailNet:Double = 0.0
    var foreignBuy: String? = ""
    var foreignSell: String?= ""
    var foreignNet:Double = 0.0
    var instituteBuy: String? = ""
    var instituteSell: String?= ""
    var instituteNet:Double = 0.0
    var propBuy: String? = ""
    var propSell: String?= ""
    var propNet:Double = 0.0

}
