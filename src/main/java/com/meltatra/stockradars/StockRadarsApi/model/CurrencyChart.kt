/*
 * Holds seven separate currency lists, each starting empty rather than null; nothing here fills
 * them or links one list to another.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class CurrencyChart {
    var currencyList1: List<Currency>? = emptyList()
    var currencyList2: List<Currency>? = emptyList()
    var currencyList3: List<Currency>? = emptyList()
    var currencyList4: List<Currency>? = emptyList()
    var currencyList5: List<Currency>? = emptyList()
    var currencyList6: List<Currency>? = emptyList()
    var currencyList7: List<Currency>? = emptyList()
}
