/*
 * Immutable-shaped record of one executed trade's time, side, price, volume and change.
 */
package com.fenroria.core.model

data class LastExecuteItem(var time: String?,var side: String?, var price: Double, var vol: Double, var change:Double)
