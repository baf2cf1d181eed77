/*
 * id starts empty, not null; following starts true, as every row of this feed is already followed.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * One shareholder the user follows, as listed by the following feed.
 */
class FollowingData {
    var id: String = ""
    var title: String? = null
    var name: String? = null
    var type: String? = null
    var image: String? = null
    var networth: String? = null
    var following: Boolean = true
}
