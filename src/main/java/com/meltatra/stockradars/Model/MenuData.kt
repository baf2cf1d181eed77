/*
 * Menu entry data class whose vals all default to null, so any subset of fields may be supplied.
 */
package com.meltatra.stockradars.Model

data class MenuData(
    val menu: String? = null,
    val symbol: String? = null,
    val vision_is_ready: Boolean? = null,
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val path: String? = null
)
