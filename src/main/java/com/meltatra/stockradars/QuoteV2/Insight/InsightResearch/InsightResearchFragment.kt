/*
 * Shows the first PAGE_SIZE research papers of one symbol on the insight page, or a no-data text
 * when there are none or the request fails. newInstance puts the symbol in the arguments and
 * onCreate reads it back. onViewCreated then wires the adapter and the see-more link before
 * sending the request, so the symbol is set by then. The request runs through Rx with the stored
 * authen value, and its answer is handled on the main thread. A tapped row opens WebViewActivity
 * with the paper's url, a fixed title and the stored ksToken; see-more opens
 * InsightResearchMoreActivity with the symbol.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightResearch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.ksoneresearch.ui.webview.WebViewActivity
import com.meltatra.stockradars.HttpManager.Body.ResearchRequest
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.HttpManager.Response.InsightResearchResponse
import com.meltatra.stockradars.HttpManager.Response.ResearchResponseModel
import com.meltatra.stockradars.QuoteV2.Insight.InsightResearch.ResearchSeeMore.InsightResearchMoreActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.FragmentInsightResearchBinding

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

private const val SYMBOL = "SYMBOL"

/**
 * The research card of the insight page: the latest research papers of the symbol, with a see-more
 * link to the full, paged list.
 */
class InsightResearchFragment : Fragment(), InsightResearchAdapter.InsightResearchListener {
    /**
     * Holds the authen value sent with the request and the ksToken handed to the web view.
     */
    private val hawkKS: HawkPreferences = HawkPreferences.getInstance()

    private var symbol = ""
    private lateinit var binding: FragmentInsightResearchBinding
    private lateinit var researchAdapter: InsightResearchAdapter

    companion object {
        /**
         * Number of papers shown on the card; the rest are on the see-more screen.
         */
        private const val PAGE_SIZE = 3

        @JvmStatic
        fun newInstance(symbol: String) =
            InsightResearchFragment().apply {
                arguments = Bundle().apply {
                    putString(SYMBOL, symbol)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing SYMBOL value becomes the text "null", since toString on a null String?
            // gives that; without arguments, symbol keeps its initial value.
            symbol = it.getString(SYMBOL).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsightResearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        researchAdapter = InsightResearchAdapter(requireContext()).apply {
            setListener(this@InsightResearchFragment)
        }
        binding.insightResearchRv.apply {
            adapter = researchAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        binding.researchSeemoreTxt.setOnClickListener {
            val intent = Intent(requireContext(), InsightResearchMoreActivity::class.java)
            // Passed under "symbol", a different key from the SYMBOL argument key.
            intent.putExtra("symbol", symbol)
            startActivity(intent)
        }
        requestService()
    }

    /**
     * Root of the KS one-app gateway that serves research, news and financial statements; the
     * callers append their service paths.
     */
    fun getKSBaseURL(): String = Constants().kSBaseUrl

    private fun requestService() {
        val body = ResearchRequest().apply {
            this.symbol = this@InsightResearchFragment.symbol
            // Asks for page 1 with PAGE_SIZE items, which is exactly the number of rows the card
            // shows.
            this.paging.pageNumber = 1
            this.paging.pageSize = PAGE_SIZE
        }
        // The base is joined by plain concatenation, so it must end with a slash for this path to
        // follow it.
        val url = getKSBaseURL() + "oneapp-research/v2/research/research-by-symbol"
        // subscribeOn runs the call on a fresh thread, and observeOn brings the result back to the
        // main thread, where the views below may be touched.
        HttpManager.getInstance().ksServices.getInsightResearch(hawkKS.authen, url, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InsightResearchResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: InsightResearchResponse) {
                    // The answer can arrive after the fragment has left its activity; it is then
                    // dropped instead of touching views.
                    if (!isAdded) return
                    // An empty list is treated like a failure, so the see-more link is shown only
                    // when papers exist.
                    if (response.list.isEmpty()) {
                        showNoData()
                    } else {
                        binding.txtNoData.visibility = View.GONE
                        binding.insightResearchRv.visibility = View.VISIBLE
                        binding.researchSeemoreTxt.visibility = View.VISIBLE
                        researchAdapter.setAdapterData(response)
                    }
                }

                override fun onError(e: Throwable) {
                    // Any error, network or parsing, shows the same no-data state as an empty
                    // answer.
                    if (isAdded) showNoData()
                }

                override fun onComplete() {}
            })
    }

    private fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
        binding.insightResearchRv.visibility = View.GONE
        binding.researchSeemoreTxt.visibility = View.GONE
    }

    override fun onInsightResearchClick(data: ResearchResponseModel) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", data.url)
        intent.putExtra("title", getString(R.string.ks_research))
        intent.putExtra("ksToken", hawkKS.ksToken)
        startActivity(intent)
    }
}
