/*
 * Hosts a JavaScript-enabled WebView and checks every navigation it makes. The only result it ever
 * sets comes from a redirect to CALLBACK_URL that carries a code query parameter; that code is
 * returned and the screen ends.
 */
package com.meltatra.stockradars.Login.ScbsLogin

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.meltatra.stockradars.databinding.ActivitySsoBinding

/**
 * Settrade's OpenID Connect sign-in page. When the page redirects to the callback address with
 * an authorization code, that code goes back to the login screen as the "UID" extra with
 * RESULT_OK.
 */
class SSOActivity : AppCompatActivity() {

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
    // A caller may pass its own start address in the URL extra; without one, the built AUTH_URL is
    // loaded.
    binding.webView.loadUrl(intent.getStringExtra("URL") ?: AUTH_URL)
  }

  private fun onCallback(url: Uri): Boolean {
    // Returning false lets the WebView load the address itself, as every other page needs. A
    // callback that has no code also loads that way and leaves the screen open.
    if (!url.toString().startsWith(CALLBACK_URL)) return false
    val code = url.getQueryParameter("code") ?: return false
    setResult(RESULT_OK, Intent().putExtra("UID", code))
    finish()
    // True stops the WebView from loading the callback address, since the activity has already
    // finished.
    return true
  }

  companion object {
    const val CALLBACK_URL = "https://sso-callback.example/log"
    /**
     * redirect_uri is CALLBACK_URL itself, so the prefix test in onCallback matches the address
     * this request names. response_type=code asks for an authorization code, the value read from
     * the redirect.
     */
    const val AUTH_URL = "https://ssogw.settrade.com/auth/realms/023/protocol/openid-connect/auth?" +
      "client_id=YOUR_CLIENT_ID" +
      "&redirect_uri=" + CALLBACK_URL +
      "&scope=email+openid+settrade_account+settrade_system+profile" +
      "&state=" +
      "&response_type=code"
  }
}
