/*
 * Data class pairing a nullable menu name with an integer id, compared on both in equals.
 */
package com.meltatra.stockradars.StockRadarsApi.model

data class LeftMenuDao(
        var name: String? = "",
        var id: Int = 0
)
