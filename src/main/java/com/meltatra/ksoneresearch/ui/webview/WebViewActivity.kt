/*
 * Shows one page in a WebView with a custom toolbar, a share action and back navigation through
 * the page history. onCreate reads the title, url and ksToken extras before building the toolbar
 * and loading, because the toolbar needs the title and the first load needs the url and token.
 * Every link the page follows passes through the WebViewClient, which sends PDF, zip, phone,
 * message and mail links to other apps and loads everything else in place. Back, from the system
 * or the toolbar icon, steps back in page history and closes the activity only when no history is
 * left.
 */
package com.meltatra.ksoneresearch.ui.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.fenroria.core.R
import com.fenroria.core.template.BaseActivity
import com.meltatra.ksoneresearch.databinding.ActivityWebViewBinding

import timber.log.Timber

class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebViewBinding
    private var title = ""
    private var url = ""
    private var ksToken = ""
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private lateinit var browserIntent: Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setPaddingTop()
        binding.webView.setMarginBottom()

        // setupBackPressed runs first so the callback exists before the toolbar's navigation icon
        // can call it.
        setupBackPressed()
        getIntentExtras()
        setupStatusBar()
        setupToolbar()
        setupWebView()
        loadWebView(url)
    }

    /**
     * Each extra is copied only when present, so missing ones keep the empty defaults; an empty
     * url later shows the notice dialog instead of loading.
     */
    private fun getIntentExtras() {
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title").toString()
        }

        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url").toString()
        }

        if (intent.hasExtra("ksToken")) {
            ksToken = intent.getStringExtra("ksToken").toString()
        }
    }

    private fun setupStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorToolbar)
    }

    /**
     * The toolbar's own title is blanked so only the custom text view shows the title extra; the
     * share item is the only menu item handled.
     */
    private fun setupToolbar() {
        binding.webViewToolbar.title = ""
        binding.webViewToolbarLayout.tvToolbar.text = title
        binding.webViewToolbar.setNavigationIcon(R.drawable.ic_back)
        binding.webViewToolbar.setNavigationOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.webViewToolbar.inflateMenu(com.meltatra.ksoneresearch.R.menu.ks_research_share_menu)
        binding.webViewToolbar.setOnMenuItemClickListener { menu ->
            when (menu.itemId) {
                com.meltatra.ksoneresearch.R.id.shareMenu -> {
                    showShareSheet()
                    true
                }
                else -> false
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.userAgentString =
            "Mozilla/5.0 (iPhone; CPU iPhone OS 11_2_6 like Mac OS X) AppleWebKit/604.1.34 (KHTML, like Gecko) CriOS/66.0.3359.122 Mobile/15D100 Safari/604.1"
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.builtInZoomControls = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) binding.webViewProgressBar.visibility = View.GONE
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true in every branch means the WebView never follows a link by itself, so
            // ordinary links must be loaded explicitly by the last branch.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Any URL containing .pdf or ResearchPaper, in any letter case, goes to an
                // external PDF viewer and this screen closes.
                if (url.contains(".pdf", true) || url.contains("ResearchPaper", true)) {
                    openPDF(url)
                    finish()
                } else if (url.contains(".zip")) {
                    openActions(url)
                } else if (url.startsWith("tel:", true) ||
                    url.startsWith("sms:", true) ||
                    url.startsWith("smsto:", true) ||
                    url.startsWith("mms:", true) ||
                    url.startsWith("mmsto:", true) ||
                    url.startsWith("mailto:", true)
                ) {
                    openActions(url)
                } else {
                    view.loadUrl(url)
                }

                return true
            }
        }
    }

    /**
     * A url containing paper in any case, such as one with /Paper/ in its path, gets an
     * authorization header of Bearer plus ksToken; other urls load without headers. Only this
     * first load can carry the header, because links followed later are loaded without it.
     */
    private fun loadWebView(url: String) {
        if (url.isNotEmpty()) {
            var isResearch = url.contains("paper", true)
            if (isResearch) {
                val headerMaps = HashMap<String, String>()
                headerMaps["authorization"] = "Bearer $ksToken"
                binding.webView.loadUrl(url, headerMaps)
            } else {
                binding.webView.loadUrl(url)
            }
        } else {
            val title = getString(R.string.notice)
            val message = getString(R.string.empty_url)
            showDialog(title, message)
        }
    }

    /**
     * Hands the url to an app registered for application/pdf; if none exists, the error is only
     * logged, and the activity closes either way.
     */
    private fun openPDF(url: String) {
        browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.setDataAndType(Uri.parse(url), "application/pdf")
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("No application found to open PDF")
        }
        finish()
    }

    private fun openActions(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("No application found to open $url")
        }
    }

    /**
     * Shares the url from the intent, not the page currently shown, with the current page title as
     * the subject.
     */
    private fun showShareSheet() {
        val shareBody = url
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, binding.webView.title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * The message view exists only after show, which is why its text size is set last, at 16 sp.
     */
    private fun showDialog(title: String, text: String) {
        runOnUiThread {
            val builder = AlertDialog.Builder(this, R.style.AlertStyle)
            builder.setPositiveButton(R.string.ok_dialog) { _, _ ->
            }
            builder.setMessage(text).setTitle(title)
            val dialog = builder.create()
            dialog.show()
            val textView =
                dialog.findViewById<TextView>(android.R.id.message)!!
            textView.textSize = 16F
        }
    }

    /**
     * Tied to this activity's lifecycle and enabled from the start; the toolbar icon calls
     * handleOnBackPressed directly, so both back paths behave the same.
     */
    private fun setupBackPressed() {
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
