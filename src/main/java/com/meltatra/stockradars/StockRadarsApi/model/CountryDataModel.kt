/*
 * Groups a country's markets under its name; the no-argument constructor leaves both the name and
 * the market list null until they are set.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class CountryDataModel {
    var countryName: String? = null
    var marketList: ArrayList<CountryMarketDataModel>? = null

    constructor()



    constructor(countryName: String, marketList: ArrayList<CountryMarketDataModel>) {
        this.countryName = countryName
        this.marketList = marketList
    }
}
