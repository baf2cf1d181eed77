/*
 * Runs the same WebView flow as SSOActivity and recognises the same CALLBACK_URL, but it sets no
 * result. The code goes straight to loginWithStreamingDeeplink and the screen closes.
 */
package com.meltatra.stockradars.Login.ScbsLogin

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.ActivitySsoBinding

/**
 * The Settrade sign-in page opened from a Streaming deep link ("URL" extra). The authorization
 * code of the callback signs in through StockRadarsAPI; DeepLinkActivity, under it, receives the
 * login result.
 */
class SSOFromStreamingActivity : AppCompatActivity() {

  private lateinit var binding: ActivitySsoBinding

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySsoBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.toolbar.title = "Settrade SSO"
    binding.webView.settings.javaScriptEnabled = true
    binding.webView.webViewClient = object : WebViewClient() {
      override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        onCallback(request.url)
    }
    binding.webView.loadUrl(intent.getStringExtra("URL").orEmpty())
  }

  private fun onCallback(url: Uri): Boolean {
    // Only addresses beginning with CALLBACK_URL are handled. Any other page, and a callback
    // lacking code, loads in the WebView as usual.
    if (!url.toString().startsWith(SSOActivity.CALLBACK_URL)) return false
    val code = url.getQueryParameter("code") ?: return false
    // The code is handed over before finish(), so the login call is made even though this screen
    // then closes without any result.
    StockRadarsAPI.INSTANCE.loginWithStreamingDeeplink(code)
    finish()
    return true
  }
}
