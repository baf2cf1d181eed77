package com.fenroria.core.data.local

/**
 * A event bus message for update Saxo token
 */
class MessageSaxoTokenUpdate(var saxoToken:String) {
}
