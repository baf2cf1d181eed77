/*
 * Message with a command and one parameter, which may be set together through the two-argument
 * constructor. Both getters return an empty string for null or the text "null" in any case.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageF2F {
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
     * The parameter stays null, so it reads back as an empty string.
     */
    constructor(command: String) {
        this.command = command
    }
    constructor(command: String, param: String) {
        this.command = command
        this.param = param
    }

}
