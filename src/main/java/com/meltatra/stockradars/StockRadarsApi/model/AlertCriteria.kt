/*
 * Carries an alert criterion's name, unit and status; the no-argument constructor sets all three
 * to empty strings instead of null.
 */
package com.meltatra.stockradars.StockRadarsApi.model

class AlertCriteria {
    var name: String? = null
    var unit: String? = null
    var criteria_status: String? = null

    constructor() {
        name = ""
        unit = ""
        criteria_status = ""
    }
    constructor(name: String, unit: String, criteria_status: String) {
        this.name = name
        this.unit = unit
        this.criteria_status = criteria_status
    }
}
