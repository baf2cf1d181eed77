package com.fenroria.core.data.local

/**
 * A event bus message for refresh favorites
 */
class MessageRefreshFavorite(var isRefreshFavorite:Boolean) {
}
