package com.fenroria.core.model

import java.util.ArrayList

/**
 * Throws a NullPointerException when name is null, despite the nullable type.
 */
class ITIndustry(name: String?) : ITEquityMarket(name!!) {
    var industryID: String? = null

    var sectors: ArrayList<ITSector>? = null

    /**
     * Add sector to this industry if not already present
     *
     * @param sector
     */
    fun addSector(sector: ITSector) {
        // Same lazy creation as for stocks; duplicates are skipped by equals.
        if (sectors == null) {
            sectors = ArrayList()
        }

        if (!sectors!!.contains(sector)) {
            sectors!!.add(sector)
        }
    }

    init {
        // Runs after the parent constructor, so it replaces the default "Set index".
        this.marketType = "Industry"
    }
}
