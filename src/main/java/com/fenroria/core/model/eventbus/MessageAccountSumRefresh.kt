/*
 * Holds one mutable refresh flag, false unless set at construction.
 */
package com.fenroria.core.model.eventbus

class MessageAccountSumRefresh(var accountSumRefresh: Boolean = false)
