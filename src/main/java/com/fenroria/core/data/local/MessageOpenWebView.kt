package com.fenroria.core.data.local

/**
 * A event bus message for open MyService
 */
class MessageOpenWebView(var openMyService: Boolean,var url:String) {
}
