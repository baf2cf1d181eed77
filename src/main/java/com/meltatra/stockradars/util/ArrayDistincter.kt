/*
 * Merges any number of stock lists into one new list without repeating a symbol.
 */
package com.meltatra.stockradars.util

import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail

/**
 * Joins search result groups into one list in which each stock appears once, in the place of its
 * first group, so matches of the first group keep their lead.
 */
object ArrayDistincter {

    fun distinctByArrays(vararg lists: List<ITStockDetail>): ArrayList<ITStockDetail> {
        // Symbols already taken: add returns false for a repeat, so lists [A, B] and [B, C] give
        // [A, B, C] with the first list's B.
        val symbols = HashSet<String>()
        val result = ArrayList<ITStockDetail>()
        for (list in lists) {
            for (stock in list) {
                if (symbols.add(stock.symbol)) {
                    result.add(stock)
                }
            }
        }
        return result
    }
}
