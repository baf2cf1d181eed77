/*
 * Shows the latest financial statement images as a paged, refreshable list. Pages of five are
 * fetched from the KS service with the stored authentication value and appended to
 * financialStatementListResponse, which is handed to the adapter after each response. pageID holds
 * the page to request next. A scroll listener bumps pageID and fetches more, while pull-to-refresh
 * and every onResume rebuild the adapter, reset pageID to 1 and clear the list before fetching
 * again; on first display onViewCreated builds the adapter and onResume then rebuilds it and sends
 * the first request.
 */
package com.meltatra.stockradars.KSFinancialStatement.latest_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.HttpManager.Body.FinancialStatementRequest
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.HttpManager.Response.FinancialStatement
import com.meltatra.stockradars.HttpManager.Response.FinancialStatementListResponse
import com.meltatra.stockradars.KSFinancialStatement.my_port_fragment.FinancialStatementMyPortAdapter
import com.meltatra.stockradars.QuoteV2.Insight.InsightResearch.InsightResearchFragment
import com.meltatra.stockradars.View.EndlessRecyclerViewScrollListener
import com.meltatra.stockradars.databinding.FragmentFinancialStatementLatestBinding
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FinancialStatementLatestFragment : Fragment() {
    private lateinit var binding: FragmentFinancialStatementLatestBinding
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Recreated on each initAdapter call; the scroll listener is built around the instance that is
     * current at that moment.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var myPortAdapter: FinancialStatementMyPortAdapter
    /**
     * Page number sent with the next request; it starts at 1 and is set back to 1 on refresh and
     * on resume.
     */
    private var pageID = 1
    private var onLoadPaging = true
    /**
     * Collects every page received since the last reset, and this same instance is handed to the
     * adapter.
     */
    private var financialStatementListResponse = arrayListOf<FinancialStatement>()
    private val hawkKS: HawkPreferences = HawkPreferences.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFinancialStatementLatestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeRefresh()
        initAdapter()
    }

    private fun initSwipeRefresh() {
        binding.swipeRefreshLastedFinancialStatement.setOnRefreshListener {
            binding.swipeRefreshLastedFinancialStatement.isRefreshing = true
            // initAdapter creates a new adapter and replaces the scroll listener, so only one
            // listener increases pageID.
            initAdapter()
            pageID = 1
            financialStatementListResponse.clear()
            onLoadPaging = true
            requestService()
        }
    }

    private fun initAdapter() {
        // Rows are bound through FinancialStatementMyPortAdapter, and each call throws away the
        // previous adapter instance.
        myPortAdapter = FinancialStatementMyPortAdapter(requireContext())
        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvFinancialStatementLatest.apply {
            clearOnScrollListeners()
            adapter = myPortAdapter
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager!!) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // Each load-more callback moves to the following page, for example from 2 to
                    // 3, and requests it; the results are appended rather than replacing earlier
                    // pages.
                    pageID++
                    requestService()
                }
            })
        }
    }

    private fun requestService() {
        val financialStatementRequest = FinancialStatementRequest()
        // The base URL comes from a newly constructed InsightResearchFragment, and the path is
        // joined to it by plain string concatenation with no separator added.
        var rootURL: String = InsightResearchFragment().getKSBaseURL()
        var path = "k8s/financial-statement/get-financial-statement-image-list"
        rootURL += path

        financialStatementRequest.apply {
            // Page size is fixed at five, so pageID 3 asks for the third group of five statements.
            paging.pageNumber = pageID
            paging.pageSize = 5
        }

        // The request runs on a new thread and results arrive on the main thread, which lets the
        // callbacks below change the views directly.
        HttpManager.getInstance().ksServices
            .getFinancialStatement(hawkKS.getAuthen(), rootURL, financialStatementRequest)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FinancialStatementListResponse> {
                override fun onSubscribe(d: Disposable) {}

                // Any failure hides the list and shows the no-data text, even when earlier pages
                // had already loaded.
                override fun onError(e: Throwable) {
                    binding.swipeRefreshLastedFinancialStatement.isRefreshing = false
                    binding.rvFinancialStatementLatest.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }

                override fun onComplete() {}

                override fun onNext(response: FinancialStatementListResponse) {
                    binding.swipeRefreshLastedFinancialStatement.isRefreshing = false
                    financialStatementListResponse.addAll(response.financialStatementList)

                    // The check is on the accumulated list, not the new page: if page 1 returned
                    // five items and page 2 returns none, the five stay visible.
                    if (financialStatementListResponse.isNotEmpty()) {
                        myPortAdapter.setAdapterData(financialStatementListResponse)
                        binding.rvFinancialStatementLatest.visibility = View.VISIBLE
                        binding.txtNoData.visibility = View.GONE
                    } else {
                        binding.rvFinancialStatementLatest.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, starting again from the first page with an empty list.
        initAdapter()
        // The reset comes after initAdapter, as on the refresh path, so the first request after
        // resuming asks for page 1.
        pageID = 1
        financialStatementListResponse.clear()
        requestService()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                FinancialStatementLatestFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                }
    }
}
