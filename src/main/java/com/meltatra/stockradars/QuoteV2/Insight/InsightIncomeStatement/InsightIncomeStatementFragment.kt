/*
 * Shows a symbol's income statement summary in an embedded WebView and opens the full statement in
 * `StockRadarsNewsActivity` when "see all" is tapped. The symbol arrives as the `param1` argument
 * from `newInstance`. `onCreate` reads it, `onCreateView` inflates the layout and finds the views,
 * and `onViewCreated` wires the click, configures the WebView, builds both URLs and loads the
 * summary page. Because the full URL gets its query in `loadWebView`, the click handler relies on
 * `onViewCreated` having run.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightIncomeStatement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.BlinkTextView

/**
 * Argument keys. `newInstance` writes only `ARG_PARAM1`, so `param2` stays null when created that
 * way.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [InsightIncomeStatementFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InsightIncomeStatementFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Views are nullable and every access uses safe calls, so calls before `onCreateView` do
     * nothing.
     */
    private var rootView: View? = null

    private var seeAllText: BlinkTextView? = null

    private var webView: WebView? = null

    /**
     * Base address without a query. `loadWebView` appends the symbol and the shared parameters.
     */
    private val url = ConfigByBuildVariants.getQuoteInsightUrl() + "/income-statement"
    private var completeUrl: String = ""

    /**
     * Holds no query until `loadWebView` replaces it.
     */
    private var fullIncomeStatementWebUrl : String = ConfigByBuildVariants.getQuoteInsightUrl() + "/income-statement-full"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments `param1` stays null, and the URLs then contain "symbol=null".
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_insight_income_statement, container, false)
        seeAllText = rootView?.findViewById(R.id.seeAll_txt)
        webView = rootView?.findViewById(R.id.income_statement_webView)
        return rootView
    }

    /**
     * The settings are applied before the first load so that JavaScript and DOM storage are on for
     * the initial page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickers()
        setupWebView()
        loadWebView()
    }

    private fun setupClickers() {
        seeAllText?.setOnClickListener {
            Util.trackEvent("insight_see_all_income_statement")
            openWebView()
        }
    }

    private fun setupWebView() {
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.webChromeClient = WebChromeClient()
        webView?.webViewClient = WebViewClient()
        // Replaces the plain client set just above. Returning true after loading the URL keeps
        // every link navigation inside this WebView.
        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, urls: String): Boolean {
                webView?.loadUrl(urls)
                return true
            }
        }
    }

    private fun loadWebView() {
        // For example, base + "/income-statement?symbol=ABC" followed by whatever
        // `Util.insightWebViewParams(false)` returns.
        completeUrl = this.url + "?symbol=" + param1 + Util.insightWebViewParams(false)
        // Rebuilt from the base address so a recreated view does not append the query twice
        fullIncomeStatementWebUrl = ConfigByBuildVariants.getQuoteInsightUrl() + "/income-statement-full" + "?symbol=" + param1 + Util.insightWebViewParams(false)
        webView?.loadUrl(completeUrl)
    }

    private fun openWebView(){
        // The target activity receives the full statement URL and the title under the "URL" and
        // "TITLE" extras.
        val intent = Intent(context, StockRadarsNewsActivity::class.java)
        intent.putExtra("URL", fullIncomeStatementWebUrl)
        intent.putExtra("TITLE", requireContext().getString(R.string.insight_income_statement))
        startActivity(intent)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment InsightIncomeStatementFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            InsightIncomeStatementFragment().apply {
                // Only the symbol is stored, under `ARG_PARAM1`, and `onCreate` reads it back
                // after recreation.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
