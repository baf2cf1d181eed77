/*
 * Holds a status flag, a mostType label and a list of ITStockDetail entries; any entry may be
 * null.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail

import java.util.ArrayList

class MessageMost {
    var status = false

    var mostList = ArrayList<ITStockDetail?>()

    var mostType: String = ""

    constructor(status: Boolean, mostType: String, mostList: ArrayList<ITStockDetail?>) {
        this.status = status
        this.mostType = mostType
        this.mostList = mostList
    }

    /**
     * Leaves mostType empty. The given list is stored as the same reference, so later changes to
     * it show here.
     */
    constructor(status: Boolean, mostList: ArrayList<ITStockDetail?>) : super() {
        this.status = status
        this.mostList = mostList
    }

    /**
     * Keeps the defaults: status false, an empty list and an empty type.
     */
    constructor()
}
