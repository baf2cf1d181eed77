/*
 * Holds an alert entry's name and whether its row is open.
 */
package com.meltatra.stockradars.Model

class AlertBigItem{

    internal var name: String?=null
    var isOpen: Boolean = false
    constructor() {

    }

    constructor(name: String, isOpen: Boolean) {

        this.name = name
        this.isOpen = isOpen

    }


    /**
     * Returns "" when the name is null or the text "null" in any case.
     */
    fun getName(): String {
        return if(name!=null && !name!!.equals("null",true)) {
            name!!
        } else {
            ""
        }
    }

    fun setName(name: String) {
        this.name = name
    }
}
