/*
 * Loads the two-factor page named in its extra in a WebView with JavaScript on, and checks every
 * finished page load for the word that ends the flow.
 */
package com.meltatra.stockradars.Login.KssLogin

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ActivityKss2faWebViewBinding

/**
 * Shows the broker's two-factor page given in the "URL" extra. A page that reaches a URL with
 * "success" ends with RESULT_OK and the login screen signs in; the close button cancels.
 */
class Kss2FaWebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityKss2faWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKss2faWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.infoName.text = getString(R.string.two_factor_title)
        // Closing sets RESULT_CANCELED explicitly; pressing Back leaves the default result, which
        // is also RESULT_CANCELED.
        binding.close.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The match ignores case and can fall anywhere in the URL, so a path or query that
                // contains "Success" also ends the activity.
                if (url.contains("success", true)) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        // A missing extra loads an empty string instead of passing null.
        binding.webView.loadUrl(intent.getStringExtra("URL").orEmpty())
    }
}
