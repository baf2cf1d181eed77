/*
 * Holds one mutable refresh flag, false unless set at construction.
 */
package com.fenroria.core.model.eventbus

class MessageHomePortfolioRefresh(var homePortfolioRefresh: Boolean = false)
