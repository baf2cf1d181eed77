/*
 * Shows a stock research screen with three lists (recommended stocks, research categories and
 * highlights), filled through a view model with param1 passed as the token. onViewCreated
 * registers on the default EventBus, builds the adapters, attaches LiveData observers and then
 * fires all three requests, and pull-to-refresh repeats them. A token update arriving on the bus
 * replaces param1, so later refreshes use it, while an expiry signal from the view model is
 * forwarded onto the bus. Category clicks post a bus message and highlight clicks open a web view.
 * Bus registration lives between onViewCreated and onDestroyView, so it follows the view, not the
 * fragment.
 */
package com.meltatra.ksoneresearch.ui.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.local.MessageKSTokenExpired
import com.meltatra.ksoneresearch.data.local.MessageKSTokenUpdate
import com.meltatra.ksoneresearch.data.local.MessageOpenStockResearchList
import com.meltatra.ksoneresearch.data.response.stock.HighlightResult
import com.meltatra.ksoneresearch.data.response.stock.RecommendedStockResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchCategoryListResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchCategoryModel
import com.meltatra.ksoneresearch.databinding.FragmentStockResearchBinding
import com.meltatra.ksoneresearch.ui.stock.category.StockResearchCategoryAdapter
import com.meltatra.ksoneresearch.ui.stock.recommendedStock.RecommendedStockAdapter
import com.meltatra.ksoneresearch.ui.stock.stockHighlight.StockHighlightAdapter
import com.meltatra.ksoneresearch.util.PageNavigator
import com.meltatra.ksoneresearch.viewModel.StockResearchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class StockResearchFragment : Fragment(),
    StockResearchCategoryAdapter.StockResearchCategoryListener,
    StockHighlightAdapter.StockHighlightListener {

    /**
     * Holds the token sent with every request; it starts from the arguments and can be replaced by
     * onMessageEvent.
     */
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var recommendedStockAdapter: RecommendedStockAdapter
    private lateinit var stockResearchCategoryAdapter: StockResearchCategoryAdapter
    private lateinit var highlightAdapter: StockHighlightAdapter
    private val stockResearchViewModel: StockResearchViewModel by viewModel()
    /**
     * Assigned in onCreateView, so any access before that throws for an uninitialized lateinit.
     */
    private lateinit var binding: FragmentStockResearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStockResearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with unregister in onDestroyView; registering the same subscriber
        // twice makes EventBus throw, so the pair must stay on the view callbacks.
        EventBus.getDefault().register(this)
        // Adapters are built before observers are attached because the observer callbacks write
        // straight into them.
        setupRecyclerViews()
        setupViewModelObservers()
        setupTextView()
        swipeRefresh()
        requests(param1.toString())
    }

    private fun swipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Reads param1 at refresh time, so a token received via onMessageEvent after the first
            // load is used here.
            requests(param1.toString())
        }
    }

    private fun setupRecyclerViews() {
        // Each adapter gets the Context here; only the category adapter receives its listener now,
        // while the highlight adapter receives this fragment with each list in
        // processHighlightData.
        recommendedStockAdapter = RecommendedStockAdapter(requireContext())
        stockResearchCategoryAdapter = StockResearchCategoryAdapter(requireContext())
        stockResearchCategoryAdapter.setStockResearchCategoryListener(this)
        highlightAdapter = StockHighlightAdapter(requireContext())

        with(binding.rvRecommendedStock) {
            adapter = recommendedStockAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }

        with(binding.rvResearch) {
            adapter = stockResearchCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }

        with(binding.rvHighlight) {
            adapter = highlightAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    }

    private fun setupViewModelObservers() {
        stockResearchViewModel.apply {
            // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so
            // they never touch a binding from an old view.
            recommendedStockData.observe(viewLifecycleOwner) { response ->
                processRecommendedStockResponse(response)
            }

            stockResearchCategoryListData.observe(viewLifecycleOwner) { response ->
                processStockCategoryResponse(response)
            }

            highlightData.observe(viewLifecycleOwner) { result ->
                processHighlightData(result)
            }

            // The pair's second element is passed on as an Int id.
            tokenExpireData.observe(viewLifecycleOwner) { message ->
                showTokenExpireDialog(message.second)
            }
        }
    }

    /**
     * Sends the three requests one after another with the same token; each answer arrives through
     * its own observer, in no fixed order.
     */
    private fun requests(token: String) {
        requestRecommendedStock(token)
        requestStockCategoryList(token)
        requestHighlightList(token)
    }

    private fun requestRecommendedStock(token: String) {
        stockResearchViewModel.getRecommendedStockList(
            token = token
        )
    }

    private fun processRecommendedStockResponse(it: RecommendedStockResponse) {
        // With no results only the title is hidden; the adapter is not called, so it keeps
        // whatever list it last received.
        if (it.results.isEmpty()) {
            binding.tvTodayTitle.visibility = View.GONE
        } else {
            binding.tvTodayTitle.visibility = View.VISIBLE
            val recommendedStockList = it.results
            recommendedStockAdapter.setRecommendedStockList(recommendedStockList)
        }
    }

    private fun requestStockCategoryList(token: String) {
        stockResearchViewModel.getStockResearchCategoryList(
            token = token
        )
    }

    private fun processStockCategoryResponse(it: StockResearchCategoryListResponse) {
        stockResearchCategoryAdapter.setStockResearchCategoryList(it.categories)
    }

    override fun onStockResearchCategoryClick(data: StockResearchCategoryModel) {
        Timber.e("onStockResearchCategoryClick: ${data.id}")
        // Another subscriber on the bus is expected to open the list for this category id and
        // title.
        EventBus.getDefault().post(MessageOpenStockResearchList(data.id, data.title))
    }

    override fun onHighlightClick(url: String, title: String) {
        // The clicked title is not passed; the page title always comes from the highlight_title
        // string resource, upper-cased.
        PageNavigator.openWebView(
            requireContext(),
            url,
            requireContext().getString(R.string.highlight_title).uppercase()
        )
    }

    private fun requestHighlightList(token: String) {
        stockResearchViewModel.getHighlightList(
            token = token
        )
    }

    private fun processHighlightData(highlightResponse: HighlightResult) {
        if (highlightResponse.items.isEmpty()) {
            binding.tvHighlightTitle.visibility = View.GONE
        } else {
            binding.tvHighlightTitle.visibility = View.VISIBLE
        }
        // Unlike the recommended list, the adapter is updated even when the list is empty,
        // clearing previous highlights.
        highlightAdapter.setStockHighLightList(highlightResponse.items, this)
        // The refresh spinner is stopped only here, so it clears when the highlight answer
        // arrives, whatever the state of the other two requests.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun setupTextView() {
        binding.tvTodayTitle.isAllCaps = true
        binding.tvHighlightTitle.isAllCaps = true
    }

    companion object {
        /**
         * Lets Java callers use StockResearchFragment.newInstance(...) without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            StockResearchFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    private fun showTokenExpireDialog(messageID: Int) {
        // Only signals expiry on the bus; the messageID argument does not reach the posted
        // message.
        EventBus.getDefault().post(MessageKSTokenExpired(isExpired = true))
    }


    /**
     * MAIN mode delivers the event on the main thread, so param1 is written on the same thread
     * that reads it for requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageKSTokenUpdate) {
        // An empty token is ignored, so the current param1 stays in use.
        if (event.ksToken.isNotEmpty()) {
            param1 = event.ksToken
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
