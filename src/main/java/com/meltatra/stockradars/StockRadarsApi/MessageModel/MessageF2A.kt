/*
 * Message with a command and one parameter. Both getters return an empty string for null or for
 * the text "null" in any case.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageF2A {
    var command: String? = null
        get() {
            if (field == null || field.equals("null", ignoreCase = true)) {
                return ""
            }
            return field
        }
    var param: String? = null
        get() {
            if (field == null || field.equals("null", ignoreCase = true)) {
                return ""
            }
            return field
        }

    constructor()

    /**
     * The parameter stays null and so reads back as empty.
     */
    constructor(command: String) {
        this.command = command
    }
}
