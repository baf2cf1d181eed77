/*
 * Four string fields for one entry, each initially empty.
 */
package com.meltatra.stockradars.QuoteV2.Model

class OnRadars {
    var id: String = ""
    var name: String = ""
    var type: String = ""
    var desc: String = ""
}
