/*
 * Carries a list of ITStockDetail items with a status flag and a type string. The three
 * constructors set none, two or all three of these, and any field not set keeps its empty or false
 * default.
 */
package com.fenroria.core.model.eventbus

import com.fenroria.core.model.ITStockDetail

import java.util.ArrayList

class MessageMost {
    var mostList: ArrayList<ITStockDetail> = ArrayList()
    var status: Boolean = false
    var mostType: String = ""

    constructor()
    constructor(status : Boolean , mostList: ArrayList<ITStockDetail>){
        this.status = status
        this.mostList = mostList
    }

    constructor(status : Boolean , mostType: String , mostList: ArrayList<ITStockDetail>){
        this.status = status
        this.mostType = mostType
        this.mostList = mostList
    }

}
