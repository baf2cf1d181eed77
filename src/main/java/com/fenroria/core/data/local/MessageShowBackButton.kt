package com.fenroria.core.data.local

/**
 * A event bus message for show back button
 */
class MessageShowBackButton(var isShowBackButton:Boolean) {

}
