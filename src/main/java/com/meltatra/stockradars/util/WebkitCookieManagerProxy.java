/*
 * Extends java.net.CookieManager but overrides put and get to route every cookie through the
 * android.webkit.CookieManager singleton. The store and policy given to the constructor go to the
 * superclass, and these two overrides never consult them. A response's cookies are stored under
 * its full URL string and read back for any request URL that the WebView store matches.
 */
package com.meltatra.stockradars.util;

import java.io.IOException;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A java.net cookie handler that keeps its cookies in the WebView's cookie manager, so requests
 * made in code and pages in a WebView share one session.
 */
public class WebkitCookieManagerProxy extends java.net.CookieManager {

    private final android.webkit.CookieManager webkitCookieManager;

    public WebkitCookieManagerProxy(CookieStore store, CookiePolicy cookiePolicy) {
        super(store, cookiePolicy);
        this.webkitCookieManager = android.webkit.CookieManager.getInstance();
    }

    /** Cookies a response sets ("Set-Cookie" or "Set-Cookie2") go into the WebView's store. */
    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        // Null input is ignored here, while get throws for the same case.
        if (uri == null || responseHeaders == null) {
            return;
        }
        String url = uri.toString();
        for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            String key = header.getKey();
            // Header names are compared ignoring case, and the null key that java.net header maps
            // use for the status line is skipped.
            if (key == null || !(key.equalsIgnoreCase("Set-Cookie") || key.equalsIgnoreCase("Set-Cookie2"))) {
                continue;
            }
            for (String cookie : header.getValue()) {
                // Each value is one cookie string, passed as it is, attributes included, to
                // setCookie.
                webkitCookieManager.setCookie(url, cookie);
            }
        }
    }

    /** A request gets the WebView's cookies of its URL as its "Cookie" header. */
    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) throws IOException {
        if (uri == null || requestHeaders == null) {
            throw new IllegalArgumentException("Argument is null");
        }
        String cookie = webkitCookieManager.getCookie(uri.toString());
        // getCookie returns null when nothing matches, and the empty map then adds no header.
        if (cookie == null) {
            return Collections.emptyMap();
        }
        // All matching cookies come back as one "a=1; b=2" style string, so the header carries a
        // single value.
        return Collections.singletonMap("Cookie", Arrays.asList(cookie));
    }
}
