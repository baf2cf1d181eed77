package com.fenroria.core.data.local

/**
 * A event bus message for retry stock data
 */
class MessageRetryDataStock(var msg: String)
