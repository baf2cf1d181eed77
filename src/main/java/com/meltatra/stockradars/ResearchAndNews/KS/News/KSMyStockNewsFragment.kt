/*
 * Loads news for the symbols in the account's port positions, or in the portfolio list when there
 * are none, and shows it as one section per symbol, with paging and pull-to-refresh. onViewCreated
 * fires the first request and then builds the list. The scroll listener asks for the next page of
 * 50 once the last row is visible, and isLoading keeps it to one request at a time. Each response
 * is added to newsList, which is then grouped by symbol again, so a symbol that spans pages stays
 * in one section. An error steps pageID back and shows the no-data text.
 */
package com.meltatra.stockradars.ResearchAndNews.KS.News

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.account.viewModel.AccountViewModel
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.KSNewsResponse
import com.meltatra.stockradars.Model.KSNewsResponseData
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.ResearchAndNews.KS.KSNewsFragment
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentKsnewsLatestBinding
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class KSMyStockNewsFragment : Fragment() {
    private lateinit var binding: FragmentKsnewsLatestBinding
    /**
     * Set by the scroll listener and cleared in both onNext and onError, so a failed page never
     * blocks later scrolling.
     */
    private var isLoading = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var newsSectionAdapter: NewsSectionAdapter
    /**
     * Page 1 replaces the adapter's sections in onNext; any higher page updates them.
     */
    private var pageID = 1
    private val hawkKS: HawkPreferences = HawkPreferences.getInstance()
    private val accountViewModel: AccountViewModel by activityViewModel()
    /**
     * Holds every page fetched so far and is replaced by its grouped copy after each response.
     */
    private var newsList: ArrayList<KSNewsResponseData>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKsnewsLatestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideNoData()
        showProgressBar()
        // The response reaches onNext on the main thread only after onViewCreated returns, so the
        // adapter built by setupRecyclerView already exists by then.
        requestService()
        initSwipeRefresh()
        setupRecyclerView()
    }

    private fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
    }

    private fun hideNoData() {
        binding.txtNoData.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.rvLatestNews.visibility = View.GONE
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.rvLatestNews.visibility = View.VISIBLE
    }

    private fun initSwipeRefresh() {
        binding.swipeRefreshNews.setOnRefreshListener {
            binding.swipeRefreshNews.isRefreshing = true
            // A new, empty adapter means the page 1 result below replaces the old sections instead
            // of adding to them.
            setupRecyclerView()

            pageID = 1
            newsList?.clear()
            requestService()
        }
    }

    private fun setupRecyclerView() {
        newsSectionAdapter = NewsSectionAdapter(requireContext(), "my stock")
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.rvLatestNews.apply {
            adapter = newsSectionAdapter
            layoutManager = linearLayoutManager
            setHasFixedSize(true)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()

                    // Example: 10 rows visible from position 40 of 50 gives 10 + 40 >= 50, so the
                    // next page loads. Position -1, returned while nothing is laid out, is
                    // excluded.
                    if (!isLoading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                        Timber.d("Triggering load more: pageID = $pageID")
                        isLoading = true
                        pageID++
                        requestService()
                    }
                }
            })
        }
    }

    private fun requestService() {
        // distinctBy keeps one entry per stock, so a stock held in several positions is requested
        // once.
        val symbolList: List<String> = if (accountViewModel.portPosition.isNotEmpty()) {
            val portPostion = accountViewModel.portPosition
            portPostion.distinctBy { it.stock }.map { it.stock }
        } else {
            val portfolioList = StockRadarsAPI.INSTANCE.getStockPortfolioList().portList
            val distinctStocks = portfolioList.map { it.symbol }
            if (distinctStocks.isNotEmpty()) StockRadarsAPI.INSTANCE.getStockPortfolioList().portList.map { it.symbol }
            else ArrayList()
        }

        // The symbols are sent as a JSON array in the request.
        val setData = UtilFormater.convertListToJsonArray(symbolList)

        val baseURL: String = KSNewsFragment().getKSBaseURLForNews()
        val url = "k8s/ks-market-data/api/v2/news/ALL/symbol"
        val completedURL = "$baseURL$url"

        // The network call runs on a new thread, and the results come back on the main thread so
        // the views can be changed.
        HttpManager.getInstance().getKsServices()
            .getNewsSymbol(hawkKS.authen, completedURL, pageID, 50, setData)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<KSNewsResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    hideProgressBar()
                    showNoData()
                    binding.swipeRefreshNews.isRefreshing = false
                    // Going back to the failed page means the next scroll asks for it again, and
                    // pageID never drops below 1.
                    if (pageID > 1) pageID--
                    isLoading = false
                }

                override fun onComplete() {}

                override fun onNext(t: KSNewsResponse) {
                    hideProgressBar()

                    val newsData = t.news
                    // A null news field adds nothing, and the existing list is regrouped as
                    // before.
                    newsData?.let { newsList?.addAll(it) }

                    Timber.d("Before groupBy: size = ${newsList?.size}")

                    // Merge all entries of the same symbol into one section
                    newsList = newsList?.groupBy { it.symbol }?.map { (symbol, newsListList) ->
                        KSNewsResponseData().apply {
                            this.symbol = symbol
                            // Example: page 1 has a section for A with 3 items and page 2 has one
                            // for A with 2, giving a single A section with 5. A null item list
                            // counts as empty.
                            ksLatestNewsList = ArrayList(newsListList.flatMap { it.ksLatestNewsList ?: emptyList() })
                        }
                    }?.let {
                        // Copied into an ArrayList because newsList must stay mutable for the next
                        // page's addAll.
                        ArrayList(it)
                    }

                    if (!newsList.isNullOrEmpty()) {
                        if (pageID == 1) {
                            newsSectionAdapter.setSymbolNewsList(newsList!!)
                        } else {
                            // The whole grouped list is passed here, not only the new page.
                            newsSectionAdapter.updateSymbolNewsList(newsList!!)
                        }
                        binding.swipeRefreshNews.isRefreshing = false
                    } else {
                        // The no-data text appears when a response leaves the list empty, and it
                        // stays visible until the view is created again.
                        showNoData()
                        binding.swipeRefreshNews.isRefreshing = false
                    }

                    Timber.d("After groupBy: size = ${newsList?.size}")

                    // Cleared only after the adapter is updated, so a scroll during this update
                    // cannot start another request.
                    isLoading = false
                }
            })
    }
}
