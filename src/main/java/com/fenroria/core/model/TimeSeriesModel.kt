/*
 * One time-series point; its text fields start non-null but can later be set to null.
 */
package com.fenroria.core.model

class TimeSeriesModel (
        timeStr: String = "",
        value: String = "",
        var volume: Double = 0.0
) {
    var timeStr: String? = timeStr
    var value: String? = value
}
