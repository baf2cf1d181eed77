/*
 * Holds a nullable symbol that starts as an empty string, not null.
 */
package com.fenroria.core.model.eventbus

class MessageSectorUpdate {
    var symbol: String? = ""
}
