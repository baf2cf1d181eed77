/*
 * Shows a paged, pull-to-refresh list of latest news, grouped into one section per date, from a
 * remote news endpoint. onViewCreated shows the spinner, requests page 1, then wires swipe refresh
 * and the RecyclerView. Scrolling to the end bumps pageID and requests the next page of 50. Each
 * response is appended to newsList, and the whole list is regrouped by newsDate. pageID and
 * isLoading are shared by the scroll listener and the response callbacks; page 1 replaces the
 * adapter's data, and later pages go through the update call.
 */
package com.meltatra.stockradars.ResearchAndNews.KS.News

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.KSNewsResponse
import com.meltatra.stockradars.Model.KSNewsResponseData
import com.meltatra.stockradars.ResearchAndNews.KS.KSNewsFragment
import com.meltatra.stockradars.databinding.FragmentKsnewsLatestBinding
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class KSLatestNewsFragment : Fragment() {
    private val hawkKS = HawkPreferences.getInstance()
    /**
     * Page 1 is the first page; onNext uses it to choose between replacing and updating the
     * adapter's list.
     */
    private var pageID: Int = 1
    /**
     * Set by the scroll listener and cleared by both callbacks, so only one load-more request runs
     * at a time.
     */
    private var isLoading = false
    private lateinit var binding: FragmentKsnewsLatestBinding
    /**
     * Holds every page loaded since the last refresh, already merged by date.
     */
    private var newsList = ArrayList<KSNewsResponseData>()
    private lateinit var newsSectionAdapter: NewsSectionAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentKsnewsLatestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideNoData()
        showProgressBar()
        // Runs before setupRecyclerView, which is possible because results are observed on the
        // main thread and so arrive after the adapter has been assigned.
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
            // Builds a fresh adapter, so the old items leave the screen before the new page 1
            // arrives.
            setupRecyclerView()

            // Resetting to 1 makes onNext replace the list rather than add to it.
            pageID = 1
            newsList.clear()

            requestService()
        }
    }

    private fun setupRecyclerView() {
        newsSectionAdapter = NewsSectionAdapter(this@KSLatestNewsFragment.requireContext(), "latest")
        linearLayoutManager = LinearLayoutManager(this@KSLatestNewsFragment.requireContext(), RecyclerView.VERTICAL, false)

        binding.rvLatestNews.apply {
            adapter = newsSectionAdapter
            layoutManager = linearLayoutManager
            setHasFixedSize(true)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                    // Example: with 10 rows on screen, the first visible row at position 40 and 50
                    // items in total, 10 + 40 >= 50 and the next page is requested. The check on
                    // pastVisibleItem skips the -1 returned when nothing is laid out.
                    if (!isLoading && visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem >= 0) {
                        Timber.d("Triggering load more: pageID = $pageID")
                        isLoading = true
                        // pageID is bumped before the request. It is lowered again if the request
                        // fails, so the next scroll asks for the same page.
                        pageID++
                        requestService()
                    }
                }
            })
        }
    }

    private fun requestService() {
        val baseUrlKS = KSNewsFragment().getKSBaseURLForNews()
        val finalUrl = "${baseUrlKS}k8s/ks-market-data/api/v2/news/ALL"

        // Sends the stored auth value, the current page and a page size of 50.
        HttpManager.getInstance().ksServices.getNewsLatest(hawkKS.authen, finalUrl, pageID, 50)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<KSNewsResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    hideProgressBar()
                    showNoData()
                    binding.swipeRefreshNews.isRefreshing = false
                    // Only a failed load-more is rolled back; a failed page 1 stays at 1.
                    if (isLoading && pageID > 1) pageID--
                    isLoading = false
                }

                override fun onComplete() {}

                override fun onNext(response: KSNewsResponse) {
                    hideProgressBar()

                    // A null or empty page adds nothing, but the regrouping below still runs.
                    if (!response.news.isNullOrEmpty()) {
                        newsList.addAll(response.news!!)
                    }

                    Timber.d("Before groupBy: size = ${newsList.size}")

                    // Merge entries sharing the same date into a single section
                    newsList = ArrayList(newsList.groupBy { it.newsDate }.map { (date, items) ->
                        KSNewsResponseData().apply {
                            newsDate = date
                            // Example: two entries for the same date holding 3 and 2 items become
                            // one entry with 5 items. A null list counts as empty. Because all
                            // pages are regrouped together, a date split across pages ends up as
                            // one section.
                            ksLatestNewsList = ArrayList(items.flatMap { it.ksLatestNewsList ?: emptyList() })
                        }
                    })

                    if (newsList.isNotEmpty()) {
                        // Both branches pass the full accumulated list, not just the new page.
                        if (pageID == 1) {
                            newsSectionAdapter.setLatestNewsList(newsList)
                        } else {
                            newsSectionAdapter.updateLatestNewsList(newsList)
                        }
                        binding.swipeRefreshNews.isRefreshing = false
                    } else {
                        showNoData()
                        binding.swipeRefreshNews.isRefreshing = false
                    }

                    Timber.d("After groupBy: size = ${newsList.size}")

                    // Clearing the flag lets the scroll listener request the next page.
                    isLoading = false
                }
            })
    }
}
