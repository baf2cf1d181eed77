/*
 * As in the shareholder profile, sector, stock and portfolio start as empty arrays, so a reply
 * missing one leaves it empty rather than null; every text field starts null.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * A surname (family) profile: its rank, member count and combined net worth, and the family's
 * holdings by sector and by stock, with topsector the id of its largest sector (its sector
 * icon). Gson fills it from the top-level keys of the surname reply.
 */
class SurNameProfile {
    var surname: String? = null
    var rank: String? = null
    var count: String? = null
    var networth: String? = null
    var update: String? = null
    var topsector: String? = null
    var sector: Array<ChartData> = emptyArray()
    var stock: Array<ChartData> = emptyArray()
    var portfolio: Array<ChartData> = emptyArray()
}
