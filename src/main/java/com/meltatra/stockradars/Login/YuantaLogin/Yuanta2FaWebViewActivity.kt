/*
 * Loads the yuanta_2fa_url resource plus the appended URLParams text in a JavaScript-enabled
 * WebView. It reports with the custom codes 0 and 1, not RESULT_OK. Every exit sets 1 except a
 * finished page whose address contains "success" in any case.
 */
package com.meltatra.stockradars.Login.YuantaLogin

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ActivityYuanta2faWebViewBinding

/**
 * Shows Yuanta's two-factor page with the "URLParams" query (the encrypted
 * Yuanta2FAWebParamObject). The login screen reads result 0 as passed (it signs in) and 1 as
 * closed: a page that reaches a URL with "success" ends with 0, the close button with 1.
 */
class Yuanta2FaWebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityYuanta2faWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYuanta2faWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.infoName.text = getString(R.string.two_factor_title)
        binding.close.setOnClickListener {
            setResult(1)
            finish()
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The match ignores case and covers the whole address, query included.
                if (url.contains("success", true)) {
                    setResult(0)
                    finish()
                }
            }
        }
        binding.webView.loadUrl(getString(R.string.yuanta_2fa_url) + intent.getStringExtra("URLParams").orEmpty())
    }

    override fun onBackPressed() {
        // 0 is also the value of RESULT_CANCELED, which an activity reports when nothing is set.
        // So back must set 1 before super.onBackPressed() finishes the screen, or the exit would
        // read as passed.
        setResult(1)
        super.onBackPressed()
    }
}
