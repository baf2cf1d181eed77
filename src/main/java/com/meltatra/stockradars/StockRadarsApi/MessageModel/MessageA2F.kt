/*
 * Message with a command and two parameters. Each getter turns both null and the text "null", in
 * any case, into an empty string, so readers never get null.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageA2F {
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

    var param2: String? = null
        get() {
            if (field == null || field.equals("null", ignoreCase = true)) {
                return ""
            }
            return field
        }

    constructor()

    /**
     * Both parameters stay null, so they read back as empty strings.
     */
    constructor(command: String) {
        this.command = command
    }

}
