/*
 * Holds a symbol and a message, both non-null and empty by default.
 */
package com.fenroria.core.model.eventbus

class MessageStockUpdate {
    var symbol: String = ""
    var message: String = ""
}
