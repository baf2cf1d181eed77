/*
 * Holds one market entry's acronym, codes, names, decimal value and isCountry flag. The
 * no-argument constructor leaves the text fields null, decimal at 0 and isCountry false, and the
 * other constructor sets all seven values.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class CountryMarketDataModel {

    var acronym: String? = null
    var country_code: String? = null
    var decimal: Int = 0
    var mic: String? = null
    var name: String? = null
    var country_name: String? = null
    var isCountry : Boolean = false

    constructor()

    constructor(acronym: String, country_code: String, decimal: Int, mic: String, name: String, country_name: String, isCountry : Boolean) {
        this.acronym = acronym
        this.country_code = country_code
        this.decimal = decimal
        this.mic = mic
        this.name = name
        this.country_name = country_name
        this.isCountry = isCountry
    }
}
