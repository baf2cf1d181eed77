/*
 * Lets java.net cookie handling read and write the WebView's shared cookie jar, so HTTP clients
 * and WebViews see the same cookies. put copies every Set-Cookie and Set-Cookie2 value into
 * android.webkit.CookieManager under the request URI. get returns that URI's stored cookie string
 * as a single Cookie header. Each constructor binds to the process-wide webkit instance.
 */
package com.fenroria.core.util

import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI
import java.util.Arrays
import java.util.HashMap

/**
 * A proxy for [android.webkit.CookieManager] using the new API from [CookieManager]
 */
class WebkitCookieManagerProxy : CookieManager {
    private val webkitCookieManager: android.webkit.CookieManager

    constructor() {
        webkitCookieManager = android.webkit.CookieManager.getInstance()
    }

    /** {@inheritDoc}  */
    constructor(store: CookieStore?, cookiePolicy: CookiePolicy?) : super(null, cookiePolicy) {
        webkitCookieManager = android.webkit.CookieManager.getInstance()
    }

    /** {@inheritDoc}  */
    constructor(store: CookieStore?) : super(null, null) {
        webkitCookieManager = android.webkit.CookieManager.getInstance()
    }

    /** {@inheritDoc}  */
    @Throws(IOException::class)
    override fun put(uri: URI, responseHeaders: Map<String, List<String>>) {
        // Header names are matched case-insensitively, and each value is stored separately under
        // the full URI string.
        val url_: String = uri.toString()

        // save our url once
        for (headerKey in responseHeaders.keys) {
            // only go through the Set-Cookie headers
            if (headerKey != null && (headerKey.equals("Set-Cookie2", ignoreCase = true) || headerKey.equals(
                    "Set-Cookie",
                    ignoreCase = true
                ))
            ) {
                for (headerValue in responseHeaders[headerKey]!!) {
                    webkitCookieManager.setCookie(url_, headerValue)
                }
            }
        }
    }

    /** {@inheritDoc}  */
    @Throws(IOException::class)
    override fun get(uri: URI, requestHeaders: Map<String, List<String>>): Map<String, List<String>> {
        val url_: String = uri.toString()
        val stringListMap: MutableMap<String, List<String>> = HashMap()
        // getCookie returns null when nothing is stored for the URI; the map then stays empty and
        // no Cookie header is added.
        webkitCookieManager.getCookie(url_)?.let {
            stringListMap["Cookie"]= Arrays.asList(it)
        }
        return stringListMap
    }

    /** {@inheritDoc}  */
    override fun getCookieStore(): CookieStore {
        // Always throws, so cookies are reachable only through put and get.
        throw UnsupportedOperationException()
    }
}
