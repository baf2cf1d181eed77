package com.fenroria.core.data.local

/**
 * A event bus message for logout KS
 */
class MessageLogoutKS(var isLogout: Boolean)  {
}
