package com.fenroria.core.data.local

/**
 * A event bus message for notify Saxo is logged in or not
 */
class MessageSaxoLogin(var isSaxoLoggedIn: Boolean)
