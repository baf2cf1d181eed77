/*
 * Opens the link from its extra in a web view with JavaScript on and video allowed to start
 * without a tap. The activity's pause, resume and destroy are forwarded to that web view, so
 * playback stops and resources are freed along with the screen.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.databinding.ActivityFacebookVideoTimeLineBinding

/**
 * Plays a timeline Facebook video inside the app: the post link from the "VIDEO_LINK" extra is
 * opened in a full-screen web view.
 */
class FacebookVideoTimeLineActivity : LogOutActivity() {

    private lateinit var binding: ActivityFacebookVideoTimeLineBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFacebookVideoTimeLineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        // Links stay in this web view instead of leaving for a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.loadUrl(intent.getStringExtra("VIDEO_LINK") ?: "")
    }

    override fun onPause() {
        // Paused before super so video and scripts stop as the screen leaves.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        // Destroyed before super so the web view is released while the activity still exists.
        binding.webView.destroy()
        super.onDestroy()
    }
}
