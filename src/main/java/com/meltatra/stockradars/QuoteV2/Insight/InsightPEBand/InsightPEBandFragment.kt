/*
 * Displays a band chart for one symbol through a WebView, or a premium lock view when the
 * signed-in user lacks access. After onCreateView binds the views, onViewCreated hooks the lock
 * view to the purchase flow and chooses the visible view from the shared StockRadarsAPI user
 * state. On the unlocked path alone it wires the timeframe buttons, configures the WebView and
 * clicks the 1M button to make the first load. Each button then reloads the page for the same
 * symbol with its own range code.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightPEBand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.PremiumBlockView

import info.hoang8f.android.segmented.SegmentedGroup

import kotlin.jvm.JvmStatic

/**
 * Key that newInstance writes the symbol under and onCreate reads back into param1 for the symbol
 * query parameter.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class InsightPEBandFragment : Fragment() {
  private var param1: String? = null
  private var param2: String? = null

  private var rootView: View? = null
  private var webView: WebView? = null
  private var peBandLockLayout: PremiumBlockView? = null
  private var peBandTimeframeSegmented: SegmentedGroup? = null
  private var radio1M: RadioButton? = null
  private var radio3M: RadioButton? = null
  private var radio6M: RadioButton? = null
  private var radio1Y: RadioButton? = null
  private var radio3Y: RadioButton? = null
  private var radio5Y: RadioButton? = null
  private var radioAll: RadioButton? = null

  /**
   * Built once when the fragment is constructed; the symbol, range and extra parameters are
   * appended per load.
   */
  private val url = ConfigByBuildVariants.getQuoteInsightUrl() + "/pe_band"
  private val stockRadarsAPI = StockRadarsAPI.INSTANCE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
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
    // Passing false leaves attaching the view to the fragment framework.
    rootView = inflater.inflate(R.layout.fragment_insight_pe_band, container, false)

    // Missing ids leave these fields null; all later uses are safe calls, so the affected step is
    // skipped.
    peBandLockLayout = rootView?.findViewById(R.id.pe_band_lock_layout)
    webView = rootView?.findViewById(R.id.pe_band_webView)
    peBandTimeframeSegmented = rootView?.findViewById(R.id.pe_band_timeframe_segmented)
    radio1M = rootView?.findViewById(R.id.pe_band_1M)
    radio3M = rootView?.findViewById(R.id.pe_band_3M)
    radio6M = rootView?.findViewById(R.id.pe_band_6M)
    radio1Y = rootView?.findViewById(R.id.pe_band_1Y)
    radio3Y = rootView?.findViewById(R.id.pe_band_3Y)
    radio5Y = rootView?.findViewById(R.id.pe_band_5Y)
    radioAll = rootView?.findViewById(R.id.pe_band_All)

    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must precede showOrHideContent so the lock view responds to clicks whichever locked branch
    // is taken.
    setupClickers()
    showOrHideContent()
  }

  private fun setupClickers() {
    peBandLockLayout?.setOnClickListener { showRadarsStoreDialog() }
  }

  private fun setupSegment() {
    peBandTimeframeSegmented?.setTintColor(
      ContextCompat.getColor(requireContext(), R.color.theme_segment_color),
      ContextCompat.getColor(requireContext(), R.color.theme_segment_text_color)
    )
    radio1M?.setOnClickListener { loadWebView("1M") }
    radio3M?.setOnClickListener { loadWebView("3M") }
    radio6M?.setOnClickListener { loadWebView("6M") }
    radio1Y?.setOnClickListener { loadWebView("1Y") }
    radio3Y?.setOnClickListener { loadWebView("3Y") }
    radio5Y?.setOnClickListener { loadWebView("5Y") }
    radioAll?.setOnClickListener { loadWebView("ALL") }
  }

  /**
   * Only userType "realtime" can unlock, and then only if a Util white-label or login check passes
   * or brokerName equals "StockRadars" ignoring case; for example userType "ais" locks even with
   * that broker name.
   */
  private fun showOrHideContent() {
    if (stockRadarsAPI.userType != "ais") {
      if (stockRadarsAPI.userType == "realtime") {
        if (!Util.isWhiteLabelKSS() && !Util.isKSSLogin() && !Util.isWhiteLabelKS() && !stockRadarsAPI.userModel.brokerName.equals("StockRadars", ignoreCase = true)) {
          showLockedLayout()
        } else {
          hideLockedLayout()
          // Handlers are set before performClick so the click triggers loadWebView("1M"), and
          // setupWebView runs first so JavaScript and DOM storage are on for that load.
          setupSegment()
          setupWebView()
          radio1M?.performClick()
        }
      } else {
        showLockedLayout()
      }
    } else {
      showLockedLayout()
    }
  }

  private fun setupWebView() {
    webView?.let {
      it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
      it.settings.javaScriptEnabled = true
      it.settings.domStorageEnabled = true
      it.webChromeClient = WebChromeClient()
      it.webViewClient = WebViewClient()
      // Overrides the default client assigned on the previous line; links are reloaded into this
      // WebView and returning true stops any other handling.
      it.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
          webView?.loadUrl(url)
          return true
        }
      }
    }
  }

  private fun loadWebView(range: String?) {
    // For symbol ABC and range ALL the request is url + "?symbol=ABC&range=ALL" plus the string
    // from Util.insightWebViewParams(false).
    webView?.let {
      it.loadUrl(
        url +
          "?symbol=$param1"
          + "&range=" + range
          + Util.insightWebViewParams(false)
      )
    }
  }

  private fun showLockedLayout() {
    peBandLockLayout?.visibility = View.VISIBLE
    webView?.visibility = View.GONE
  }

  private fun hideLockedLayout() {
    peBandLockLayout?.visibility = View.GONE
    webView?.visibility = View.VISIBLE
  }

  /**
   * A host of another type makes the cast throw, which is caught and printed; with no activity
   * attached the call is skipped.
   */
  private fun showRadarsStoreDialog() {
    try {
      val quoteActivity =
        activity as NewQuoteActivity?
      quoteActivity?.showPurchaseRadars()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(param1: String) =
      InsightPEBandFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_PARAM1, param1)
        }
      }
  }
}
