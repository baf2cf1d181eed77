/*
 * Holds one mutable refresh flag, false unless set at construction.
 */
package com.fenroria.core.model.eventbus

class MessageAccountFavoriteRefresh(var favoriteRefresh: Boolean = false)
