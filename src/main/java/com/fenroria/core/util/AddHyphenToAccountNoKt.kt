/*
 * Inserts a hyphen before the last character of a seven-character string with no hyphen, e.g.
 * "1234567" becomes "123456-7"; anything else is returned unchanged.
 */
package com.fenroria.core.util

fun AddHyphenToAccountNo(inputString: String): String =
        if (inputString.isNotEmpty() && inputString.length == 7 && !inputString.contains("-"))
            "${inputString.substring(0, inputString.length - 1)}-${inputString.last()}" else inputString
