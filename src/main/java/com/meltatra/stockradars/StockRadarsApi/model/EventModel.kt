/*
 * Represents an event with a type, a short text and a full text, and holds nested events in
 * eventModels, which starts as an empty list.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class EventModel {
    var eventType : String? = ""
    private var eText : String = ""
    var fullText : String? = ""
    var eventModels: ArrayList<EventModel>? = ArrayList()

    constructor()

    constructor(eventType: String, eText: String, fullText: String) {
        this.eventType = eventType
        this.eText = eText
        this.fullText = fullText
    }

    /**
     * eText is private, so these two methods are the only way to read or replace it.
     */
    fun geteText(): String {
        return eText
    }

    fun seteText(eText: String) {
        this.eText = eText
    }
}
