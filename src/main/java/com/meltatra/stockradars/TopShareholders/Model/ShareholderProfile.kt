/*
 * The three arrays start empty, so a reply lacking sector, stock or portfolio leaves them empty
 * rather than null and they can be iterated directly. id starts empty, following starts false, and
 * all other fields start null.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * A shareholder's profile page: who they are, their rank and net worth, whether the user follows
 * them, and their holdings by sector and by stock (portfolio holds the stock list again, for the
 * detail table).
 */
class ShareholderProfile {
    var id: String = ""
    var title: String? = null
    var rank: String? = null
    var name: String? = null
    var position: String? = null
    var networth: String? = null
    var info: String? = null
    var topsector: String? = null
    var following: Boolean = false
    var update: String? = null
    var view_count: String? = null
    var follow_count: String? = null
    var sector: Array<ChartData> = emptyArray()
    var stock: Array<ChartData> = emptyArray()
    var portfolio: Array<ChartData> = emptyArray()
}
