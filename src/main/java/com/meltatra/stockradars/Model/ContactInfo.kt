/*
 * Plain holder for a contact entry's name, icon and url, all defaulting to empty strings.
 */
package com.meltatra.stockradars.Model

class ContactInfo {
    var name: String = ""
    var icon: String = ""
    var url: String = ""

    constructor()

    constructor(name: String, icon: String, url: String) {
        this.name = name
        this.icon = icon
        this.url = url
    }
}
