/*
 * Holds one surname profile and its array of members, both empty by default.
 */
package com.meltatra.stockradars.TopShareholders.Model

class TopSurName {
    var surNameProfileList: SurNameProfile = SurNameProfile()
    var members: Array<Members> = emptyArray()

}
