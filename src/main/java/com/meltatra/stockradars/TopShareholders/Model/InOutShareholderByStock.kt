package com.meltatra.stockradars.TopShareholders.Model

/**
 * A holder entering or leaving one symbol's list of major holders: method says which ("in" or
 * "out"), dataDate and period when. An id of 0 means the holder has no profile page.
 */
class InOutShareholderByStock {
    var id: Int = 0
    var fullName: String? = null
    var method: String? = null
    var dataDate: String? = null
    var period: String? = null
}
