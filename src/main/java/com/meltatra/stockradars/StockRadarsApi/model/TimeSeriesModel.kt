/*
 * Holds one time-series point: time and value as text, plus a numeric volume.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class TimeSeriesModel {
    var timeStr: String?
    var value: String?
    var volume = 0.0

    /**
     * Sets both texts to empty strings and leaves volume at 0.0.
     */
    constructor() {
        timeStr = ""
        value = ""
    }

    constructor(timeStr: String, value: String, volume: Double) {
        this.timeStr = timeStr
        this.value = value
        this.volume = volume
    }
}
