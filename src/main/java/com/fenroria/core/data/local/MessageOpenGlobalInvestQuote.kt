/*
 * Holds an open flag and a symbol, both as mutable properties.
 */
package com.fenroria.core.data.local

class MessageOpenGlobalInvestQuote(var openGlobalInvestQuote:Boolean,var symbol : String) {
}
