/*
 * Holds a name and position; nullable accused starts at zero.
 */
package com.meltatra.stockradars.QuoteV2.Model

class Management {
    var id: String = ""
    var n_FULLNAME_TH: String = ""
    var n_POSITION_TH: String = ""
    var accused: Int? = 0
}
