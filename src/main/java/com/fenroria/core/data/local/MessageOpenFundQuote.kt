package com.fenroria.core.data.local

/**
 * A event bus message for open fund quote
 */
class MessageOpenFundQuote(var fundCode: String, var isCheckFundEnable: Boolean = false)
