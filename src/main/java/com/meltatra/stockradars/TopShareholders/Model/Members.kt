/*
 * id starts empty, not null; following starts false until a reply marks the member as followed.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * One member of a surname (family) profile, with whether the user follows them.
 */
class Members {
    var id: String = ""
    var name: String? = null
    var type: String? = null
    var image: String? = null
    var networth: String? = null
    var following: Boolean = false
}
