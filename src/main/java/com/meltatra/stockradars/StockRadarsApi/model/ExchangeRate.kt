/*
 * Holds one currency's sell price, buy price and update times, all stored as text.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class ExchangeRate {
    var currentcyName: String? = ""
    var sellPrice: String? = ""
    var buyPrice: String? = ""
    var updateDate: String? = ""
    var updateDateTime: String? = ""

}
