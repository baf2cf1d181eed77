package com.fenroria.core.data.local

/**
 * A event bus message to check session
 */
class MessageCheckSession(var checkSession: Boolean)
