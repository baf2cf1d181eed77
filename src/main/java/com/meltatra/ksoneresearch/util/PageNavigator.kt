/*
 * Each function builds an explicit Intent for one screen, puts its arguments under string keys,
 * and starts that screen at once from the given context, with no result awaited.
 */
package com.meltatra.ksoneresearch.util

import android.content.Context
import android.content.Intent
import com.meltatra.ksoneresearch.ui.content_view.ContentViewActivity
import com.meltatra.ksoneresearch.ui.webview.WebViewActivity

/**
 * Opens the research module's screens with the extras each screen reads in its onCreate.
 */
object PageNavigator {

    /**
     * contentType must be one of the section title strings, because ContentViewActivity picks the
     * request to fire by comparing it with those strings.
     */
    fun openContentView(context: Context, ksToken: String, contentID: String, contentType: String) {
        // No new-task flag is added, so the context should be an activity.
        val intent = Intent(context, ContentViewActivity::class.java)
        intent.putExtra("ksToken", ksToken)
        intent.putExtra("contentID", contentID)
        intent.putExtra("contentType", contentType)
        context.startActivity(intent)
    }

    /**
     * With this function, the web view receives no ksToken extra at all.
     */
    fun openWebView(context: Context, url: String, title: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        context.startActivity(intent)
    }

    /**
     * The token is sent by WebViewActivity as a bearer header on research paper URLs.
     */
    fun openWebViewWithToken(context: Context, url: String, title: String, ksToken: String) {
        // Takes the same extras as openWebView, plus ksToken.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("ksToken", ksToken)
        context.startActivity(intent)
    }
}
