/*
 * Formats display strings and trims symbols to their leading part.
 */
package com.fenroria.core.util

object TextViewUtil {

    fun replaceEmptyTextWithHyphen(text: String): String = if (text.isBlank()) "-" else text
    fun showSymbol(symbol: String): String {
        // Cuts at the first colon, then the first dot, so "A.b:c" gives "A".
        return symbol.substringBefore(":").substringBefore(".")
    }
}
