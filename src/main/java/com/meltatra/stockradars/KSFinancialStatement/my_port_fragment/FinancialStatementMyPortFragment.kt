/*
 * Loads financial statement images for the user's portfolio symbols in pages of five and shows
 * them in a vertical list. Symbols come from the account view model's positions, or else from the
 * portfolio list held by StockRadarsAPI. Each response is appended to one shared list, which is
 * handed to the adapter again; reaching the end of the list raises pageID and requests the next
 * page. onResume and swipe-to-refresh both rebuild the adapter and scroll listener, go back to
 * page 1 and clear the list before requesting.
 */
package com.meltatra.stockradars.KSFinancialStatement.my_port_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenroria.account.viewModel.AccountViewModel
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.HttpManager.Body.FinancialStatementRequest
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.HttpManager.Response.FinancialStatement
import com.meltatra.stockradars.HttpManager.Response.FinancialStatementListResponse
import com.meltatra.stockradars.KSFinancialStatement.latest_fragment.FinancialStatementLatestAdapter
import com.meltatra.stockradars.QuoteV2.Insight.InsightResearch.InsightResearchFragment
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.EndlessRecyclerViewScrollListener
import com.meltatra.stockradars.databinding.FragmentFinancialStatementMyPortBinding

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.koin.androidx.viewmodel.ext.android.activityViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FinancialStatementMyPortFragment : Fragment() {

    private lateinit var binding: FragmentFinancialStatementMyPortBinding
    private lateinit var latestAdapter: FinancialStatementLatestAdapter

    private var linearLayoutManager: LinearLayoutManager? = null

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Page number sent with the next request; starts at 1 and is raised only by the scroll
     * listener.
     */
    private var pageID = 1
    private var onLoadPaging = true
    /**
     * Collects every page received since the last reset; the adapter is given this same list
     * object.
     */
    private var financialStatementListResponse = ArrayList<FinancialStatement>()
    private val hawkKS = HawkPreferences.getInstance()
    private val accountViewModel: AccountViewModel by activityViewModel()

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
        binding = FragmentFinancialStatementMyPortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeRefresh()
        // No request is made here; the first page is loaded by onResume, which runs after this.
        initAdapter()
    }

    private fun initSwipeRefresh() {
        binding.swipeRefreshMyPortFinancialStatement.setOnRefreshListener {
            binding.swipeRefreshMyPortFinancialStatement.isRefreshing = true
            // A fresh adapter and scroll listener are installed before the reset, and the new
            // adapter stays empty until the next response arrives.
            initAdapter()
            pageID = 1
            onLoadPaging = true
            financialStatementListResponse.clear()
            requestService()
        }
    }

    private fun requestService() {
        val request = FinancialStatementRequest()
        // Account positions first, then the synced portfolio, else a single empty symbol
        if (accountViewModel.portPosition.isNotEmpty()) {
            // One entry per distinct stock, in the order the positions first list it, so several
            // positions in the same stock send its symbol once.
            request.symbol = accountViewModel.portPosition.distinctBy { it.stock }.map { it.stock } as ArrayList<String>
        } else {
            var port = StockRadarsAPI.INSTANCE.stockPortfolioList.portList.map { it.symbol }
            if (port.isNotEmpty()) {
                port = StockRadarsAPI.INSTANCE.stockPortfolioList.portList.map { it.symbol }
                request.symbol = port as ArrayList<String>
            } else {
                request.symbol = arrayListOf("")
            }
        }
        request.paging.pageNumber = pageID
        // With five per page, once pages 1 and 2 have succeeded the shared list holds at most ten
        // items.
        request.paging.pageSize = 5
        val res = InsightResearchFragment().getKSBaseURL()
        // The path is joined straight onto the base URL with no separator added, so the base has
        // to supply any trailing slash.
        val url = String.format("%sk8s/financial-statement/get-financial-statement-image-list", res)
        // The call runs on a new thread and the callbacks run on the main thread, where the views
        // are changed.
        HttpManager.getInstance().ksServices
            .getFinancialStatement(hawkKS.authen, url, request)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FinancialStatementListResponse> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: FinancialStatementListResponse) {
                    binding.swipeRefreshMyPortFinancialStatement.isRefreshing = false
                    financialStatementListResponse.addAll(t.financialStatementList)
                    // The check is on the accumulated list, not this page: an empty later page
                    // keeps earlier items visible, while an empty first page after a reset shows
                    // the no-data text.
                    if (financialStatementListResponse.isNotEmpty()) {
                        latestAdapter.setAdapterData(financialStatementListResponse)
                        binding.rvFinancialStatementLatest.visibility = View.VISIBLE
                        binding.txtNoData.visibility = View.GONE
                    }else {
                        binding.rvFinancialStatementLatest.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                }

                // Any failure, including on a later page, hides the list and shows the no-data
                // text, while items already loaded stay in the shared list.
                override fun onError(e: Throwable) {
                    binding.swipeRefreshMyPortFinancialStatement.isRefreshing = false
                    binding.rvFinancialStatementLatest.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }

                override fun onComplete() {

                }

            })
    }

    private fun initAdapter() {
        latestAdapter = FinancialStatementLatestAdapter(requireContext())
        linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvFinancialStatementLatest.adapter = latestAdapter
        binding.rvFinancialStatementLatest.layoutManager = linearLayoutManager
        binding.rvFinancialStatementLatest.setHasFixedSize(true)
        // Earlier listeners are removed first, so only one scroll listener requests pages.
        binding.rvFinancialStatementLatest.clearOnScrollListeners()
        binding.rvFinancialStatementLatest.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(linearLayoutManager!!) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Raised before the call because requestService reads pageID when building the
                // request.
                pageID++
                requestService()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, starting again from the first page with an empty list.
        initAdapter()
        pageID = 1
        financialStatementListResponse.clear()
        requestService()
    }

    companion object {

        /**
         * Builds the fragment with two strings in its arguments bundle, which onCreate reads back
         * into param1 and param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FinancialStatementMyPortFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
