/*
 * Shows one insight section for a stock in a WebView inside a fragment. newInstance stores two
 * string arguments, and onCreate reads them back. onViewCreated then sets up the WebView, wires
 * the "see all" click and calls getParamData. getParamData uses param1 to pick the header, the
 * layout and the page path, and uses param2 as the symbol. Taps on links inside the page go
 * through the custom WebViewClient, which sends each URL to an external app, back into the WebView
 * or to a custom tab. loadWebView writes completeURL and fullPageURL, and the see-all handler
 * later reads fullPageURL.
 */
package com.meltatra.stockradars.QuoteV2.Insight

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.Controller.Quote.FullChartActivity
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Insight.InsightCashFlow.InsightCashFlowActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightQuarter.InsightQuarterActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.databinding.FragmentInsightWebViewBinding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import timber.log.Timber

/**
 * These keys must match between newInstance, which writes them, and onCreate, which reads them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class InsightWebViewFragment : Fragment() {

private var param1: String? = null
private var param2: String? = null

private lateinit var binding: FragmentInsightWebViewBinding
/**
 * The insight base URL with a fixed path appended. Only loadDRWebView uses it.
 */
private val drURL =  ConfigByBuildVariants.getQuoteInsightUrl() + "/drdrx"
private val url:String = ConfigByBuildVariants.getQuoteInsightUrl()
/**
 * Holds the last URL loaded into the WebView. Each load overwrites it.
 */
private var completeURL:String = ""

/**
 * Stays empty unless loadWebView receives a non-empty fullPagePath, which happens only for
 * financial-brief and par-history. The see-all handler checks whether it is empty to choose
 * between this page and the native screens.
 */
private var fullPageURL:String = ""
private var stockRadarsAPI: StockRadarsAPI? = null
private val hawkPreferences = S2HawkPreferences.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsightWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before getParamData, because that method dereferences it with !!.
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        // setupWebView runs before getParamData so that the settings and the client are in place
        // before the first loadUrl.
        setupWebView()
        setupClickers()
        getParamData()

    }

    private fun getParamData(){

        // A null or empty param1 loads the DR page for the symbol being shown. If the lookup
        // returns null, both values fall back to empty strings.
        if (param1.isNullOrEmpty()){
            val detail: ITStockDetail? = stockRadarsAPI?.getStockBySymbol(stockRadarsAPI!!.isShowingSymbol)
            return loadDRWebView(detail?.symbol ?: "", detail?.fullname ?: "")
        }

        // The header is shown for every named section and also in the else branch.
        binding.headBg.visibility = View.VISIBLE
        when(param1){
            "financial-brief"  -> {
                binding.headTxt.text = getString(R.string.financial_brief)
                binding.txtSeeAll.visibility = View.VISIBLE

                // For example, param1 "financial-brief" with param2 "ABC" loads
                // base/financial-brief?symbol=ABC plus extra params inline, and sets the full page
                // to base/financial-brief-table with the same query.
                loadWebView(param1 ?: "", param1+"-table", param2 ?: "")
                Util.trackEventWithValue("insight_see_all_financial_brief", stockRadarsAPI!!.isShowingSymbol)
            }
            "par-history"      -> {
                binding.headTxt.text = getString(R.string.par_history)
                binding.txtSeeAll.visibility = View.VISIBLE

                // Loads the "-box" page inline and keeps the "-list" page as the see-all target.
                loadWebView(param1+"-box", param1+"-list", param2 ?: "")
                Util.trackEventWithValue("insight_see_all_par_history", stockRadarsAPI!!.isShowingSymbol)
            }
            "statement-cashflow" -> {
                binding.headTxt.text = getString(R.string.STATEMENT_OF_CASH_FLOW)

                // When isRealtimeUser is "eod" or "delay", the block layout replaces the page.
                // Otherwise hideBlockLayout loads the page with no full-page path, so see-all
                // falls through to the native screens.
                if(StockRadarsAPI.INSTANCE.userModel.isRealtimeUser == "eod" || StockRadarsAPI.INSTANCE.userModel.isRealtimeUser == "delay"){
                    showBlockLayout()
                } else {
                    hideBlockLayout()
                    Util.trackEventWithValue("insight_see_all_statement_cashflow", stockRadarsAPI!!.isShowingSymbol)
                }
            }
            "quarterly-report" -> {
                binding.headTxt.text = getString(R.string.company_quarter)

                if(StockRadarsAPI.INSTANCE.userModel.isRealtimeUser == "eod" || StockRadarsAPI.INSTANCE.userModel.isRealtimeUser == "delay"){
                    showBlockLayout()
                } else {
                    hideBlockLayout()
                    Util.trackEventWithValue("insight_see_all_quarterly_report", stockRadarsAPI!!.isShowingSymbol)
                }

            }
            "shareholder-detail" -> {
                binding.headTxt.text = getString(R.string.SHAREHOLDER_DETAILS)

                if(StockRadarsAPI.INSTANCE.userModel.isRealtimeUser == "eod" || StockRadarsAPI.INSTANCE.userModel.isRealtimeUser == "delay"){
                    showBlockLayout()
                } else {
                    hideBlockLayout()
                    Util.trackEventWithValue("insight_see_all_shareholder_detail", stockRadarsAPI!!.isShowingSymbol)
                }
                // Hides see-all after hideBlockLayout has shown it. This section has no full page
                // and no native screen for the see-all handler to open.
                binding.txtSeeAll.visibility = View.GONE
            }
            "intraday-chart"  -> {
                binding.headTxt.text = getString(R.string.intraday_Chart)
                binding.txtSeeAll.visibility = View.GONE

                // Passing the path "intraday-chart" is what makes loadWebView call
                // Util.insightWebViewParams with true.
                loadWebView(param1 ?: "", "", param2 ?: "")
                binding.buttonFullChart.apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                    setOnClickListener {
                        goToFullchart()
                    }
                }
            }
            else -> {
                // For an unknown param1 the header shows but nothing is loaded.
                binding.txtSeeAll.visibility = View.GONE
            }
        }
    }

    private fun setupClickers(){
        binding.txtSeeAll.setOnClickListener {
            // A full page takes precedence. For statement-cashflow and quarterly-report
            // fullPageURL is empty, so param1, compared ignoring case, picks the activity. For any
            // other section an empty fullPageURL makes the tap do nothing.
            if ( fullPageURL.isNotEmpty()) {
                openWebView(fullPageURL)
                return@setOnClickListener
            } else if (param1.equals("statement-cashflow", true)) {
                openCashFlowDetails()
            } else if (param1.equals("quarterly-report", true)) {
                openQuarterlyReport()
            }
        }
    }

    private fun setupWebView(){
        clearCookies()
        clearWebViewCache()
        binding.insightWebView.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))
            settings.javaScriptEnabled  = true
            settings.domStorageEnabled = true
            settings.textZoom = 100
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            webViewClient = object : WebViewClient(){
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                    // Returning true for every URL means the WebView never navigates by itself.
                    // StockRadars links are loaded again explicitly through view.loadUrl.
                    if (Util.isSpecialURL(url)) {
                        openActions(url.replace("intent:", "https:"))
                    } else {

                        // Links outside StockRadars open in a custom tab
                        if ( !isStockRadarsUrl(url)) {
                            openCustomTab(url)
                        } else {
                            view.loadUrl(url)
                        }

                    }
                    return true
                }

            }
        }
    }

    private fun isStockRadarsUrl(link: String): Boolean {
        val uri = Uri.parse(link)
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "https" && scheme != "http") return false
        val host = uri.host?.lowercase() ?: return false
        val baseHost = Uri.parse(this.url).host?.lowercase() ?: return false
        val labels = baseHost.split(".")
        val index = labels.indexOfFirst { it == "stockradars" }
        val domain = if (index >= 0) labels.drop(index).joinToString(".") else baseHost
        return host == domain || host.endsWith(".$domain")
    }

    /**
     * Every time the view is set up, this removes all cookies, session cookies included, and the
     * removal is wrapped in a sync start, stop and sync.
     */
    private fun clearCookies(){
        val cookieSyncManager  = CookieSyncManager.createInstance(requireContext())
        cookieSyncManager.startSync()
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        cookieManager.removeSessionCookie()
        cookieSyncManager.stopSync()
        cookieSyncManager.sync()
    }

    /**
     * clearCache(true) also clears files on disk, and LOAD_NO_CACHE makes later loads skip the
     * cache.
     */
    private fun clearWebViewCache(){
        binding.insightWebView.apply {
            clearCache(true)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun loadDRWebView(symbol:String, fullName:String){
        // Both values are URL-encoded as UTF-8, so spaces or non-ASCII characters in the full name
        // stay inside their query parameter. The Util params are appended with the flag false.
        completeURL = "$drURL?symbol=${URLEncoder.encode(symbol,Charsets.UTF_8.name())}&fullName=${URLEncoder.encode(fullName,Charsets.UTF_8.name())}${Util.insightWebViewParams(false)}"
        Timber.d("DR completeURL: $completeURL")
        binding.insightWebView.loadUrl(completeURL)
    }

    private fun goToFullchart(){
        val intent = Intent().apply {
            setClass(requireContext(), FullChartActivity::class.java)
            // param2 goes into the SYMBOL extra, and it is null if no argument was given.
            putExtra("SYMBOL", param2)
        }
        startActivity(intent)
    }

    @Throws(UnsupportedEncodingException::class)
    private fun loadWebView(path:String, fullPagePath:String, symbol:String){
        // The same query is shared by completeURL and fullPageURL, so both pages get the same
        // symbol and extra params.
        val query = "?symbol=${URLEncoder.encode(symbol,Charsets.UTF_8.name())}${Util.insightWebViewParams(path == "intraday-chart")}"
        completeURL = "$url/$path$query"
        if ( fullPagePath.isNotEmpty() ) {
            fullPageURL = "$url/$fullPagePath$query"
        }
        Timber.d("completeURL: $completeURL")
        Timber.d("fullPageURL: $fullPageURL")

        binding.insightWebView.loadUrl(completeURL)
    }

    /**
     * Called after a special URL has been handed to another app, and steps the WebView back only
     * when it has history.
     */
    private fun webViewGoBack(){
        if ( binding.insightWebView.canGoBack() )
            binding.insightWebView.goBack()
    }

    private fun showBlockLayout(){
        binding.txtSeeAll.visibility    = View.GONE
        binding.insightWebView.visibility = View.GONE
        binding.blockLayout.visibility    = View.VISIBLE
        binding.blockLayout.apply {
            setOnClickListener {
                // The click acts only when the host activity is NewQuoteActivity. Otherwise it
                // does nothing.
                val activity = activity
                if ( activity is NewQuoteActivity ) {
                    activity.showPurchaseRadars()
                }
            }
        }
    }

    private fun hideBlockLayout() {
        binding.txtSeeAll.visibility = View.VISIBLE
        binding.blockLayout.visibility = View.GONE
        binding.insightWebView.visibility = View.VISIBLE
        // The empty fullPagePath leaves fullPageURL unchanged, which for these sections means it
        // stays empty.
        loadWebView(param1 ?: "", "", param2 ?: "")
    }

    private fun openCashFlowDetails(){
        val intent = Intent(requireContext(), InsightCashFlowActivity::class.java)
        startActivity(intent)
    }

    private fun openQuarterlyReport() {
        val intent = Intent(requireContext(), InsightQuarterActivity::class.java)
        startActivity(intent)
    }

    private fun openActions(url:String){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // startActivity throws ActivityNotFoundException when no app can handle the URL. In that
        // case the error is logged and the WebView is not moved back.
        try {
            startActivity(intent)
            webViewGoBack()
        } catch ( e: ActivityNotFoundException ){
            Timber.e("No application found to open $url")
        }
    }


    private fun openWebView(url:String){
        val i = Intent(requireContext(), StockRadarsNewsActivity::class.java).apply {
            putExtra("URL", url)
            // The header text becomes the title, so the opened screen shows the same section name.
            putExtra("TITLE", binding.headTxt.text.toString())
        }
        startActivity(i)
    }

    private fun openCustomTab(url:String) {
        // Builds a custom tab with the default options.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            InsightWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
