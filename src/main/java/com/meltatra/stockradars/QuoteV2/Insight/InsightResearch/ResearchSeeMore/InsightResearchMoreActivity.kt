/*
 * Shows a paged, pull-to-refresh list of research items for one symbol and opens a tapped item in
 * a web view. onCreate wires the refresh listener, reads the symbol from the intent, fetches the
 * first page and wires the close button. requestService loads the first page, appends it to
 * researchPagingData and rebuilds the adapter and scroll listener. The endless-scroll listener
 * then raises pageID and calls requestServiceWithPaging, which appends later pages and tells the
 * adapter which range was inserted. pageID, onLoadPaging and researchPagingData are shared by both
 * request paths and reset together on refresh.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightResearch.ResearchSeeMore

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.ksoneresearch.ui.webview.WebViewActivity
import com.meltatra.stockradars.HttpManager.Body.ResearchRequest
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.HttpManager.Response.InsightResearchResponse
import com.meltatra.stockradars.HttpManager.Response.ResearchResponseModel
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightResearch.InsightResearchAdapter
import com.meltatra.stockradars.QuoteV2.Insight.InsightResearch.InsightResearchFragment
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.EndlessRecyclerViewScrollListener
import com.meltatra.stockradars.databinding.ActivityInsightResearchMoreBinding

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class InsightResearchMoreActivity : LogOutActivity(),
    InsightResearchAdapter.InsightResearchListener {

    private lateinit var binding: ActivityInsightResearchMoreBinding
    private val hawkKS = HawkPreferences.getInstance()

    private var symbol = ""
    /**
     * Page number to request; it starts at 1 and is raised before each scroll-triggered request,
     * so the first load-more asks for page 2.
     */
    private var pageID = 1
    /**
     * Holds every item loaded so far; its size gives the insert position for each later page.
     */
    private var researchPagingData = InsightResearchResponse()
    /**
     * Gate for endless scroll: cleared when nothing is held after the first page or when a later
     * page returns no items, and set again on refresh.
     */
    private var onLoadPaging = true
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var ksResearchAdapter: InsightResearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInsightResearchMoreBinding.inflate(layoutInflater)
        setContentViewColorToolbar(binding.root, binding.bgHeader)

        setRefresher()
        // The symbol must be read before requestService, because the request body copies it.
        getIntentData()
        requestService()
        setOnClick()
    }

    private fun setRefresher() {
        binding.reSearchSeeMoreRefresh.setOnRefreshListener {
            binding.reSearchSeeMoreRefresh.isRefreshing = true
            // Refresh drops all held items and rewinds paging to page 1, so the next response
            // starts the list from scratch.
            researchPagingData = InsightResearchResponse()
            researchPagingData.list.clear()
            pageID = 1
            onLoadPaging = true
            requestService()
        }
    }

    private fun setOnClick() {
        binding.close.setOnClickListener {
            finish()
        }
    }

    private fun getIntentData() {
        // If the extra is absent, toString() on null gives the text "null", and that text is sent
        // as the symbol.
        symbol = intent.getStringExtra("symbol").toString()
    }

    private fun initAdapter() {
        ksResearchAdapter = InsightResearchAdapter(this).apply {
            setListener(this@InsightResearchMoreActivity)
        }

        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.rvResearchSeeMore.apply {
            adapter = ksResearchAdapter
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            // Removes the listener added by an earlier initAdapter call, so only one
            // endless-scroll listener reacts to scrolling.
            clearOnScrollListeners()
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    if (onLoadPaging) {
                        // Example: after page 1 loads, the first onLoadMore raises pageID from 1
                        // to 2 and requests page 2; the next one requests page 3.
                        pageID++
                        requestServiceWithPaging(pageID)
                    }
                }
            })
        }
    }

    override fun onInsightResearchClick(data: ResearchResponseModel) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The web view receives the item's URL, the localized research title and the stored
        // ksToken as extras.
        intent.putExtra("url", data.url)
        intent.putExtra("title", getString(R.string.ks_research))
        intent.putExtra("ksToken", hawkKS.ksToken)
        startActivity(intent)
    }

    private fun requestService() {
        val body = ResearchRequest().apply {
            this.symbol = this@InsightResearchMoreActivity.symbol
            this.paging.pageNumber = pageID
            // Page size is fixed at 20 items, the same size requestServiceWithPaging uses, so page
            // numbers line up.
            this.paging.pageSize = 20
        }
        // Only getKSBaseURL is used from this new InsightResearchFragment instance; the endpoint
        // path is appended to it.
        val url = InsightResearchFragment().getKSBaseURL() + "oneapp-research/v2/research/research-by-symbol"
        // The request runs on a new thread and its result arrives on the main thread, so the
        // callbacks can change views directly.
        HttpManager.getInstance().ksServices.getInsightResearch(
            hawkKS.authen,
            url,
            body
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InsightResearchResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: InsightResearchResponse) {
                    binding.reSearchSeeMoreRefresh.isRefreshing = false
                    researchPagingData.list.addAll(response.list)
                    // Endless scroll stays on only if items are held after appending; an empty
                    // first page turns it off.
                    onLoadPaging = !researchPagingData.list.isNullOrEmpty()

                    // A new adapter, layout manager and scroll listener (replacing the old one) are
                    // built on every first-page response, so a refresh replaces the whole list and
                    // resets the endless-scroll counter.
                    initAdapter()
                    // The new adapter is filled from this response, while researchPagingData keeps
                    // the same items for later offsets.
                    ksResearchAdapter.setAdapterData(response)
                }

                // A failed request stops the refresh spinner; the list is left as it was.
                override fun onError(e: Throwable) {
                    binding.reSearchSeeMoreRefresh.isRefreshing = false
                }

                override fun onComplete() {

                }
            })
    }

    private fun requestServiceWithPaging(pageId: Int) {
        val body = ResearchRequest().apply {
            this.symbol = this@InsightResearchMoreActivity.symbol
            this.paging.pageNumber = pageId
            this.paging.pageSize = 20
        }
        val url = InsightResearchFragment().getKSBaseURL() + "oneapp-research/v2/research/research-by-symbol"
        HttpManager.getInstance().ksServices.getInsightResearch(hawkKS.authen, url, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<InsightResearchResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: InsightResearchResponse) {
                    // An empty or null page marks the end of the data and stops further load-more
                    // requests.
                    if (response.list.isNullOrEmpty()) {
                        onLoadPaging = false
                    } else {
                        val prevSize = researchPagingData.list.size
                        // New items are appended and shown only when earlier items are already
                        // held.
                        if (!researchPagingData.list.isNullOrEmpty()) {
                            val startPosition = researchPagingData.list.size

                            researchPagingData.list.addAll(response.list)
                            // Example: with 20 items held and 20 new ones, startPosition is 20 and
                            // itemCount is 40, so the adapter is told that 40 − 20 = 20 items were
                            // inserted at position 20.
                            val itemCount = researchPagingData.list.size
                            ksResearchAdapter.updateAdapterData(
                                researchPagingData,
                                itemCount - prevSize,
                                startPosition
                            )
                        }
                    }
                }

                // A failed later page changes nothing here; pageID keeps the value it was raised
                // to.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }
}
