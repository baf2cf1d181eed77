/*
 * Configures an EditText: it turns editing on or off, limits the digits typed after the decimal
 * point, and adds an input filter that drops characters outside printable ASCII. The decimal limit
 * is a TextWatcher. After each change it passes the text through decimalLimiter, writes back any
 * changed result and moves the cursor to the end. The ASCII filter is appended to the view's
 * existing filters rather than replacing them.
 */
package com.fenroria.core.util

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText

object EditTextUtil {
    /**
     * Enable edit text
     *
     * @param editText edit text view to enable
     */
    fun enableEditText(editText: EditText) {
        editText.setFocusable(true)
        editText.setEnabled(true)
        editText.setFocusableInTouchMode(true)
        editText.setCursorVisible(true)
        editText.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Disable edit text
     *
     * @param editText edit text view to disable
     */
    fun disableEditText(editText: EditText) {
        editText.setFocusable(false)
        editText.setEnabled(false)
        editText.setCursorVisible(false)
        editText.setBackgroundColor(Color.TRANSPARENT)
    }

    fun addDecimalLimiter(editText: EditText, maxLimit: Int) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = editText.text.toString()
                if (str.isEmpty())
                    return
                val str2 = decimalLimiter(editText, str, maxLimit)
                if (str2 != str) {
                    // setText calls this callback again, and the cycle ends once decimalLimiter
                    // returns its input unchanged.
                    editText.setText(str2)
                    val pos = editText.text.length
                    // Moving the cursor to the end keeps typing in place after the text is
                    // replaced.
                    editText.setSelection(pos)
                }
            }
        })
    }

    /**
     * Puts a 0 in front of a leading dot and cuts fraction digits beyond maxLimit. With maxLimit
     * 2, ".567" becomes "0.567"; then '5' and '6' are kept, and '7' makes taken 3, so "0.56" is
     * returned.
     */
    private fun decimalLimiter(dec: EditText, string: String, maxLimit: Int): String {
        var maxDecimalLimit = maxLimit
        val dotPosition: Int
        var cleanString = string
        // Indexing [0] needs non-empty input, which afterTextChanged provides by returning early
        // on empty text.
        if (cleanString!![0] == '.') {
            cleanString = "0$cleanString"
        }
        dotPosition = cleanString.length
        var countDots = 0
        for (i in cleanString) {
            if (".".contains(i))
                countDots++
        }
        // Dropping the last character removes a newly typed second dot, e.g. "1.2." becomes "1.2".
        if (countDots > 1)
            return cleanString.dropLast(1)
        var complete = ""
        var hasFraction = false
        var taken = 0
        for (i in 0 until dotPosition) {
            val c: Char = cleanString[i]
            // Characters before the dot are always copied; after the dot, each digit is counted
            // against maxDecimalLimit.
            if (c == '.' || hasFraction) {
                if (c == '.')
                    hasFraction = true
                else {
                    taken += 1
                    if (taken > maxDecimalLimit) return complete
                }
            }
            complete += c
        }
        return complete
    }

    /** Ignore Emoji: drops every character outside printable ASCII **/
    fun enforceAsciiOnly(editText: EditText) {
        enforceForAsciiOnly(editText)
    }

    /**
     * Under the InputFilter contract, returning null keeps the typed source as it is, and
     * returning a string replaces it. So clean input is left alone, and otherwise only the allowed
     * characters are inserted.
     */
    fun enforceForAsciiOnly(editText: EditText) {
        val filter: InputFilter = object : InputFilter {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                if (source == null) return null
                val buffer = StringBuilder()
                var hasInvalid = false
                for (i in start until end) {
                    val char = source[i]
                    // The allowed range is 32 to 126, space through tilde, so emoji, accented
                    // letters, tabs and newlines are all removed.
                    if (char !in 32.toChar() until 127.toChar()) {
                        hasInvalid = true
                        continue
                    }
                    buffer.append(char)
                }
                return when {
                    hasInvalid -> buffer.toString()
                    else -> null
                }
            }
        }
        // Appending keeps filters such as a length limit that the view already has; calling this
        // twice adds a second copy of the filter.
        val current = editText.filters
        val new = when {
            current == null || current.isEmpty() -> arrayOf(filter)
            else -> current + filter
        }
        editText.filters = new
    }

    /** Ignore Emoji - end **/
}
