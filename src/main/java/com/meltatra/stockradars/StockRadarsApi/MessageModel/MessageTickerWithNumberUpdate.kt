/*
 * Carries a status, a symbol, a reason and a list of LastExecuteItem entries; any entry may be
 * null, and every field starts empty or false.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem

import java.util.ArrayList

class MessageTickerWithNumberUpdate {
    var status = false

    var symbol: String = ""

    var reason: String? = ""

    var tickerList = ArrayList<LastExecuteItem?>()
}
