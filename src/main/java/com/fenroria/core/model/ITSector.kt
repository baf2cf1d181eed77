/*
 * Sector grouping whose fullname copies its name and whose marketType is Sector, with an optional
 * link to one ITIndustry.
 */
package com.fenroria.core.model

class ITSector(name: String) : ITEquityMarket(name) {

    var sectorID: String? = null
    var itIndustry: ITIndustry? = null

    val industry: ITIndustry?
        get() = itIndustry

    init {
        this.fullname = name
        this.marketType = "Sector"
    }

    fun addStockITSector(stock: ITStockDetail?) {
        // A null stock throws NullPointerException here.
        super.addStock(stock!!)
    }

    fun setIndustry(industry: ITIndustry?) {
        this.itIndustry = industry
    }
}
