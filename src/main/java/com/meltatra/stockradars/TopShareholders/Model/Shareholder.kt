/*
 * Plain mutable holder: id and surname start as empty strings and following as false, while every
 * other field starts null, so only those three can be read without a null check until a reply sets
 * them.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * One row of a top-shareholder ranking (top holders, institutions, surnames, gainers, losers,
 * dividend) or of a shareholder search. Gson fills it by field name. type is "institution" or a
 * person's kind, also the name of its icon drawable; rank, count and the values are numbers as
 * text.
 */
class Shareholder {
    var id: String = ""
    var name: String? = null
    var title: String? = null
    var surname: String = ""
    var rank: String? = null
    var count: String? = null
    var type: String? = null
    var image: String? = null
    var networth: String? = null
    var change: String? = null
    var dividend: String? = null
    var following: Boolean = false
}
