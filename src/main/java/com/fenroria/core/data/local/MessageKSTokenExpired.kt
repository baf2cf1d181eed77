package com.fenroria.core.data.local

/**
 * A event bus message for KS session expired
 *
 * @param ksTokenExpired KS session expired or not
 * @param message expiry message
 */
class MessageKSTokenExpired(var ksTokenExpired: Boolean, var message: String = "")  {
    /**
     * This stays false unless the secondary constructor is used.
     */
    var isFromStackedActivity = false
    /**
     * A event bus message for KS session expired
     *
     * @param ksTokenExpired KS session expired or not
     * @param isFromStackedActivity true if sent from a stacked activity
     */
    constructor(ksTokenExpired: Boolean, isFromStackedActivity: Boolean) : this(ksTokenExpired) {
        // The primary constructor already set ksTokenExpired and left message empty; this line
        // reassigns the same value.
        this.ksTokenExpired = ksTokenExpired
        this.isFromStackedActivity = isFromStackedActivity
    }
}
