package com.fenroria.core.data.local

/**
 * A event bus message carrying a notification title and message
 */
class MessageEventNoti(var title: String, var message: String)
