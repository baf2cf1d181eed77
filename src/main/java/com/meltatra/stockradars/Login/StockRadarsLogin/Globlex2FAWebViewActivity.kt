/*
 * Builds the page address from Constants().server applied to the globlex_2fa_url resource, then
 * appends the URLParams text unchanged. It loads that in a JavaScript-enabled WebView. The
 * activity never intercepts navigation; it only looks at each finished page and ends with one of
 * the two standard result codes.
 */
package com.meltatra.stockradars.Login.StockRadarsLogin

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.fenroria.core.constant.Constants
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ActivityGloblex2faWebViewBinding

/**
 * Shows Globlex's two-factor page with the "URLParams" query (username and device). A page that
 * reaches a URL with "success" ends with RESULT_OK and the login screen signs in again; the
 * close button cancels.
 */
class Globlex2FAWebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGloblex2faWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGloblex2faWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.infoName.text = getString(R.string.two_factor_title)
        binding.close.setOnClickListener {
            // Back is not overridden, and an activity's default result is RESULT_CANCELED. So back
            // and this button report the same thing.
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The match ignores case and looks at the whole address, query included. A path
                // ending in "Success" and a query holding "status=success" both end the screen.
                if (url.contains("success", true)) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        binding.webView.loadUrl(Constants().server(getString(R.string.globlex_2fa_url)) + intent.getStringExtra("URLParams").orEmpty())
    }
}
