/*
 * Wraps a list of News under data, which starts out as an empty list.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class NewsResult {
    val data: List<News> = ArrayList()
}
