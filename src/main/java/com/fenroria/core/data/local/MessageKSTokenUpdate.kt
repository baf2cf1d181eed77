package com.fenroria.core.data.local

/**
 * A event bus message for update KS token
 */
class MessageKSTokenUpdate(var ksToken:String) {

}
