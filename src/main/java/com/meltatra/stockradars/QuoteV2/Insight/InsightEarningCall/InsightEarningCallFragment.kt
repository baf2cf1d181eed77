/*
 * Shows the earnings-call meeting summary for one symbol in an embedded WebView, with a "see more"
 * text that opens the same page in StockRadarsNewsActivity. The symbol comes from the arguments
 * bundle written by newInstance and is read in onCreate. onViewCreated then wires the click,
 * configures the WebView and loads the page, keeping the built address in completeURL so the click
 * hands over exactly what was loaded.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightEarningCall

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

private const val ARG_PARAM1 = "param1"

class InsightEarningCallFragment : Fragment() {
    /**
     * Symbol read from the arguments in onCreate; stays null when the fragment is created without
     * arguments.
     */
    private var param1: String? = null
    private var rootView: View? = null
    private var seeMoreTxt: BlinkTextView? = null
    private var webView: WebView? = null
    /**
     * Filled in by loadWebView in the same onViewCreated pass that attaches the click listener, so
     * by the time a tap arrives it holds the loaded address.
     */
    private var completeURL = ""
    private val baseURL = ConfigByBuildVariants.getQuoteInsightUrl() + "/meeting-summary"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_insight_earning_call, container, false)

        seeMoreTxt = rootView?.findViewById(R.id.seeMore_txt)
        webView = rootView?.findViewById(R.id.earning_call_webView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings are applied before loadWebView so JavaScript and DOM storage are already on for
        // the first page.
        setupClickers()
        setupWebView()
        loadWebView()
    }

    private fun setupClickers(){
        seeMoreTxt?.setOnClickListener {
            Util.trackEvent("insight_see_all_oppday_summary")
            openWebView()
        }

    }

    private fun setupWebView() {
        webView?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            // Tapped links are loaded into this same WebView and true is returned, so navigation
            // stays inside the fragment.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    webView?.loadUrl(url)
                    return true
                }
            }
        }
    }

    private fun loadWebView() {
        // For symbol "PTT" this gives the insight base URL, then /meeting-summary?symbol=PTT, then
        // whatever Util.insightWebViewParams(false) returns.
        completeURL = baseURL + "?symbol=" + param1 + Util.insightWebViewParams(false)
        webView?.loadUrl(completeURL)

    }

    private fun openWebView(){
        val intent = Intent(context, StockRadarsNewsActivity::class.java).apply {
            putExtra("URL", completeURL)
            putExtra("TITLE", requireContext().getString(R.string.insight_earning_call))
        }
        startActivity(intent)
    }



    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment InsightEarningCallFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            InsightEarningCallFragment().apply {
                // Keeping the symbol in the arguments bundle lets onCreate read it again after the
                // system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
