/*
 * Shows a seasonality chart in a WebView for the symbol currently displayed, switching between
 * quarterly and monthly views with a segmented control. onViewCreated configures the web view
 * first, then the segment, whose programmatic click on Monthly loads the first page. Each tap
 * rebuilds the URL from the build variant's insight base URL, the symbol, the lowercased segment
 * label and extra parameters from Util. Links clicked inside the page load in the same web view.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightSeasonality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentInsightSeasonalityBinding

import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [InsightSeasonalityFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InsightSeasonalityFragment : Fragment() {
    /**
     * Copied from the arguments bundle in onCreate.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentInsightSeasonalityBinding

    /**
     * Base page URL chosen per build variant; symbol and segment are appended as query parameters
     * in loadWebView.
     */
    private val url = "${ConfigByBuildVariants.getQuoteInsightUrl()}/seasonality"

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
        // Inflate the layout for this fragment
        binding = FragmentInsightSeasonalityBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The web view settings must be in place before setupSegment's performClick triggers the
        // first load.
        setupWebView()
        setupSegment()
    }

    private fun setupSegment() {
        with(binding) {
            seasonalitySegmented.setTintColor(
                ContextCompat.getColor(requireContext(), R.color.theme_segment_color),
                ContextCompat.getColor(requireContext(), R.color.theme_segment_text_color)
            )

            radioSeasonalityQuarterly.setOnClickListener {
                // The segment sent is the localized label, lowercased, so the query value follows
                // the string resource text.
                loadWebView(requireContext().getString(R.string.text_quarterly))
            }
            radioSeasonalityMonthly.setOnClickListener {
                loadWebView(requireContext().getString(R.string.text_monthly))
            }

            // performClick runs the Monthly listener, so the fragment opens on the monthly view.
            radioSeasonalityMonthly.performClick()
        }
    }

    private fun setupWebView() {
        with(binding) {
            seasonalityWebView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            // The page runs with JavaScript and DOM storage turned on.
            seasonalityWebView.settings.javaScriptEnabled = true
            seasonalityWebView.settings.domStorageEnabled = true

            seasonalityWebView.webChromeClient = WebChromeClient()
            seasonalityWebView.webViewClient = WebViewClient()

            // This client replaces the plain one set just above; returning true loads every
            // clicked link inside this web view instead of handing it to another app.
            seasonalityWebView.webViewClient = object: WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    binding.seasonalityWebView.loadUrl(url)
                    return true
                }
            }
        }
    }

    private fun loadWebView(segment: String) {
        // Example: for the label "Monthly" the query carries segment=monthly, followed directly by
        // the text Util.insightWebViewParams(false) returns; no separator is added here.
        val builtUrl = "$url?symbol=${StockRadarsAPI.INSTANCE.isShowingSymbol}&segment=${segment.lowercase()}${Util.insightWebViewParams(false)}"

        Timber.d("Seasonality URL: $builtUrl")

        binding.seasonalityWebView.loadUrl(builtUrl)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment InsightSeasonalityFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            InsightSeasonalityFragment().apply {
                // The arguments bundle keeps both values when the system re-creates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
