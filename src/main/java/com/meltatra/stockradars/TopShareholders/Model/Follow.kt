/*
 * Both fields are nullable and stay null until a reply fills them.
 */
package com.meltatra.stockradars.TopShareholders.Model

/**
 * Reply of a follow or unfollow call; status is "ok" on success.
 */
class Follow {
    var status: String? = null
    var reason: String? = null
}
