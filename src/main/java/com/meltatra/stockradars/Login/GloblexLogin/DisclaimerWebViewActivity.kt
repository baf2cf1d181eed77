/*
 * Shows the disclaimer text from ConfigByBuildVariants in a WebView and closes with a result the
 * opener can read. The views are looked up by id in the layout set from the binding, so those ids
 * must exist there.
 */
package com.meltatra.stockradars.Login.GloblexLogin

import android.os.Bundle
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ActivityDisclaimerWebViewBinding

/**
 * The broker's disclaimer, opened from the sign-in screens. Accept ends with RESULT_OK; decline
 * and close end with RESULT_CANCELED.
 */
class DisclaimerWebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDisclaimerWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisclaimerWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.info_name).text = getString(R.string.DISCLAIMER_TITLE)
        // The text is wrapped in a paragraph and loaded as HTML with no base URL, so any markup in
        // it renders rather than showing as plain text.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
            null, "<p>" + ConfigByBuildVariants.getBrokerDisclaimer() + "</p>", "text/html", "UTF-8", null
        )
        findViewById<Button>(R.id.acceptButton).setOnClickListener { close(RESULT_OK) }
        findViewById<Button>(R.id.declineButton).setOnClickListener { close(RESULT_CANCELED) }
        findViewById<ImageView>(R.id.close).setOnClickListener { close(RESULT_CANCELED) }
    }

    /**
     * Sets the result before finish so the caller receives it.
     */
    private fun close(result: Int) {
        setResult(result)
        finish()
    }
}
