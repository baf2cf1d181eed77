/*
 * Wraps the list of Category objects read from the data key.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class RadarsResponse {
    val data: List<Category> = emptyList()

}
