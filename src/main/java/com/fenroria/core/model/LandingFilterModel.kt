/*
 * Pairs a filter name with a selected flag that starts false.
 */
package com.fenroria.core.model

class LandingFilterModel {
    var isSelect = false
    var filterName = ""
}
