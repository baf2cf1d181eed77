/*
 * Holds one saved login: credentials, broker name and three flags. It is Serializable so that
 * S2HawkPreferences can store lists of it in Hawk. Each constructor fills in only some fields, and
 * the others keep their declared defaults.
 */
package com.meltatra.stockradars.data.local

import java.io.Serializable

/**
 * Fields are mutable, so callers can change an account after building it.
 */
class StockRadarsAccountModel : Serializable {
    var username: String = ""
    var password: String = ""
    var pin: String = ""
    var brokerName: String = ""
    var isBioLogin: Boolean = false
    var isSavePIN: Boolean = false
    var isNVDR: Boolean = false

    constructor()

    /**
     * Leaves pin empty, and isBioLogin, isSavePIN and isNVDR all false.
     */
    constructor(username: String, password: String, brokerName: String) {
        this.username = username
        this.password = password
        this.brokerName = brokerName
        this.isBioLogin = isBioLogin
        this.isSavePIN = isSavePIN
        this.isNVDR = isNVDR
    }

    /**
     * Sets pin, and leaves the three flags false.
     */
    constructor(username: String, password: String, pin: String, brokerName: String) {
        this.username = username
        this.password = password
        this.pin = pin
        this.brokerName = brokerName
        this.isBioLogin = isBioLogin
        this.isSavePIN = isSavePIN
        this.isNVDR = isNVDR
    }

    /**
     * Sets only isBioLogin of the flags, so isSavePIN and isNVDR stay false.
     */
    constructor(
        username: String,
        password: String,
        brokerName: String,
        isBioLogin: Boolean
    ) {
        this.username = username
        this.password = password
        this.brokerName = brokerName
        this.isBioLogin = isBioLogin
        this.isSavePIN = isSavePIN
        this.isNVDR = isNVDR
    }

    /**
     * The only constructor that sets every field from its arguments.
     */
    constructor(
        username: String,
        password: String,
        pin: String,
        brokerName: String,
        isBioLogin: Boolean,
        isSavePIN: Boolean,
        isNVDR: Boolean
    ) {
        this.username = username
        this.password = password
        this.pin = pin
        this.brokerName = brokerName
        this.isBioLogin = isBioLogin
        this.isSavePIN = isSavePIN
        this.isNVDR = isNVDR
    }

    /**
     * Sets all three flags, but leaves pin empty.
     */
    constructor(
        username: String,
        password: String,
        brokerName: String,
        isBioLogin: Boolean,
        isSavePIN: Boolean,
        isNVDR: Boolean
    ) {
        this.username = username
        this.password = password
        this.brokerName = brokerName
        this.isBioLogin = isBioLogin
        this.isSavePIN = isSavePIN
        this.isNVDR = isNVDR
    }
}
