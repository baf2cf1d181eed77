/*
 * Holds an action string plus optional fields whose meaning depends on the action; each
 * constructor fills only its own group of fields, leaving the rest at their empty-string or zero
 * defaults.
 */
package com.fenroria.core.data.local

/**
 * A event bus message for Quick Menu Action
 */
class MessageQuickMenuAction {

    var quickMenuAction = ""
    var fundCode = ""
    var tabIndex = 0
    var username=""
    var password=""
    var bannerPosition=0
    var isOpenFromGlobalInvest=false
    var radarName =""
    var radarID = 0
    var radarDescription=""
    var radarImage=""

    /**
     * tabIndex defaults to 0 when omitted, matching the field default.
     */
    constructor(quickMenuAction: String, fundCode: String, tabIndex: Int = 0) {
        this.quickMenuAction = quickMenuAction
        this.fundCode = fundCode
        this.tabIndex = tabIndex
    }

    constructor(quickMenuAction: String, username: String, password: String) {
        this.quickMenuAction = quickMenuAction
        this.username = username
        this.password = password
    }
    constructor(quickMenuAction: String) {
        this.quickMenuAction = quickMenuAction
    }
    /**
     * Leaves quickMenuAction empty, so a receiver gets only the banner position.
     */
    constructor(bannerPosition: Int){
        this.bannerPosition = bannerPosition

    }
    constructor(quickMenuAction: String,radarID: Int,radarName: String,radarDescription: String,radarImage : String){
        this.quickMenuAction = quickMenuAction
        this.radarID = radarID
        this.radarName = radarName
        this.radarDescription = radarDescription
        this.radarImage = radarImage
    }
    /**
     * Sets only radarName, so radarID stays 0, unlike the five-argument radar constructor.
     */
    constructor(quickMenuAction: String,radarName: String){
        this.quickMenuAction = quickMenuAction
        this.radarName = radarName
    }
}
