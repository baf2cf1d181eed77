/*
 * Shows a fund research screen of four lists, all filled from sections that FundResearchViewModel
 * loads. onViewCreated registers for EventBus, hooks the back button, builds one adapter per list,
 * wires pull-to-refresh, observes the view model's completion signal and then starts the requests.
 * When that signal arrives, processFundResearch takes the first section of each type and hands its
 * items to the matching adapter, with the fragment as click listener. Taps go to PageNavigator
 * with param1 as the token. param1 starts from the arguments and is replaced by token events, so
 * later requests use the newest token.
 */
package com.meltatra.ksoneresearch.ui.fund

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.local.MessageKSTokenUpdate
import com.meltatra.ksoneresearch.databinding.FragmentFundResearchBinding
import com.meltatra.ksoneresearch.ui.fund.highlight.MutualFundHighlightAdapter
import com.meltatra.ksoneresearch.ui.fund.recommendedFund.RecommendedFundAdapter
import com.meltatra.ksoneresearch.ui.fund.statistic.KSForFundAdapter
import com.meltatra.ksoneresearch.ui.fund.statistic.StatisticResearchSectionAdapter
import com.meltatra.ksoneresearch.util.PageNavigator
import com.meltatra.ksoneresearch.viewModel.FundResearchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle keys written by newInstance and read back in onCreate, so both sides must use these same
 * constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Fund research screen that shows four sections from FundResearchViewModel and opens their items
 * on tap. It is also the listener of the YouTube helper.
 */
class FundResearchFragment : Fragment(),
    RecommendedFundAdapter.RecommendFundListener,
    MutualFundHighlightAdapter.MutualFundClick,
    KSForFundAdapter.KSForFundListener,
    RequestPermissionHelper.YouTubeFragmentClickListener {

    /**
     * Assigned in onCreateView and read by every setup step, so all of them must run after
     * inflation and only while the view exists.
     */
    private lateinit var binding: FragmentFundResearchBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * The Koin delegate scopes the view model to the fragment, so it survives view recreation.
     * processFundResearch and every loader read this one instance.
     */
    private val fundResearchViewModel by viewModel<FundResearchViewModel>()
    private lateinit var recommendedFundAdapter: RecommendedFundAdapter
    private lateinit var highlightFundAdapter: MutualFundHighlightAdapter
    private lateinit var statisticAdapter: StatisticResearchSectionAdapter
    private lateinit var ksForFundAdapter: KSForFundAdapter

    /**
     * param1 is the token sent with section requests and content pages. param1.toString() turns a
     * null token into the text "null" instead of throwing.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Request code handed to startActivityForResult when an authorization intent has to be
     * launched.
     */
    private val REQUEST_AUTHORIZATION = 1001

    companion object {

        /**
         * Values travel in the arguments bundle, so they are still there when the system recreates
         * the fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) = FundResearchFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without it onCreateOptionsMenu, which sets the toolbar title, is never called.
        setHasOptionsMenu(true)
        // With no arguments, as when the fragment is built without newInstance, both params stay
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFundResearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. Adapters must exist before the observer can fill them, and requests()
     * runs last so every list and listener is ready when data comes back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Balanced by unregister in onDestroyView, so each new view registers exactly once.
        EventBus.getDefault().register(this)
        setupBackPressed()
        setupRecyclerViews()
        setupRefresher()
        setupViewModelObserver()
        requests()
    }

    private fun setupViewModelObserver() {
        // Bound to viewLifecycleOwner, so delivery stops once the view is destroyed and binding is
        // never touched without a view. The emitted value is ignored; only its arrival triggers
        // the redraw.
        fundResearchViewModel.fundSectionRequestDoneData.observe(viewLifecycleOwner) {
            processFundResearch()
        }
    }

    private fun processFundResearch() {
        // Stops the spinner that a pull-to-refresh started, even when none of the sections came
        // back.
        binding.srlFundResearch.isRefreshing = false

        // Each lookup returns a list, and only its first entry is shown. If two STATISTIC sections
        // arrive, only the first one's items reach statisticAdapter.
        val fundRecommendSection =
            fundResearchViewModel.getFundResearchSectionByType("KS_THEME_RECOMMEND")
        val fundHighlightSection =
            fundResearchViewModel.getFundResearchSectionByType("BANNER_WITH_TITLE")
        val fundResearchStatisticSection =
            fundResearchViewModel.getFundResearchSectionByType("STATISTIC")
        val ksForFundSection =
            fundResearchViewModel.getFundResearchSectionByType("SINGLE_VIDEO")


        // An empty lookup skips the call, so the adapter keeps its previous rows after a refresh
        // that lacks that section.
        if (fundRecommendSection.isNotEmpty()) {
            recommendedFundAdapter.setFundRecommendData(
                fundRecommendSection.first().items,
                this
            )
        }

        if (fundHighlightSection.isNotEmpty()) {
            highlightFundAdapter.setHighlightData(
                fundHighlightSection.first().items,
                this
            )
        }

        if (fundResearchStatisticSection.isNotEmpty()) {
            statisticAdapter.setStatisticData(fundResearchStatisticSection.first().items)
        }

        if (ksForFundSection.isNotEmpty()) {
            ksForFundAdapter.setKSForFundData(ksForFundSection.first().items, this)
        }
    }

    private fun setupRecyclerViews() {
        // Built once per view and reused on every refresh. processFundResearch and the page
        // indicators depend on these exact instances.
        recommendedFundAdapter = RecommendedFundAdapter(requireContext())
        highlightFundAdapter = MutualFundHighlightAdapter(requireContext())
        statisticAdapter = StatisticResearchSectionAdapter(requireContext())
        ksForFundAdapter = KSForFundAdapter(requireContext())

        binding.rvRecommendedFund.apply {
            adapter = recommendedFundAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A SnapHelper throws IllegalStateException if the list already has an
            // OnFlingListener, so clearing it lets the PagerSnapHelper below attach.
            onFlingListener = null
            setHasFixedSize(true)
        }

        binding.rvHighlight.apply {
            adapter = highlightFundAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }

        binding.rvStatistic.apply {
            adapter = statisticAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }

        binding.rvKSForFund.apply {
            adapter = ksForFundAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }

        // The snap helper makes the horizontal banner stop on one item per swipe, and the
        // indicator reads it to work out the current page.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.rvRecommendedFund)
        binding.recommendedFundBannerIndicator.attachToRecyclerView(
            binding.rvRecommendedFund,
            helper
        )
        // With this observer registered, the indicator's dot count follows each change to the
        // adapter's item count.
        recommendedFundAdapter.registerAdapterDataObserver(binding.recommendedFundBannerIndicator.adapterDataObserver)

        // Makes the KS for fund list page one item at a time, like the banner above.
        val snapper = PagerSnapHelper()
        snapper.attachToRecyclerView(binding.rvKSForFund)
        binding.ksForFundBannerIndicator.attachToRecyclerView(binding.rvKSForFund, helper)
        ksForFundAdapter.registerAdapterDataObserver(binding.ksForFundBannerIndicator.adapterDataObserver)
    }

    /**
     * The url argument is unused; the page is opened by contentID with the current token and the
     * section's title.
     */
    override fun onRecommendedFundBannerClick(url: String, contentID: String) {
        PageNavigator.openContentView(
            requireContext(),
            param1.toString(),
            contentID,
            getString(R.string.ks_theme_recommend_title)
        )
    }

    override fun onFundHighlightClick(url: String, contentID: String) {
        PageNavigator.openContentView(
            requireContext(),
            param1.toString(),
            contentID,
            getString(R.string.mutual_fund_highlight_title)
        )
    }

    /**
     * The video URL goes to PageNavigator.openWebView together with the section title.
     */
    override fun onKSForFundClick(videoURL: String, title: String) {
        PageNavigator.openWebView(
            requireContext(),
            videoURL,
            getString(R.string.ks_for_fund_title)
        )
    }

    override fun onYouTubeClick(): ((URL: String, contentID:String) -> Unit)? {
        return { URL , contentID ->

        }
    }

    // The four section loaders below each observe one feed of FundResearchViewModel and fill one
    // list with a new adapter. onViewCreated does not start them: processFundResearch fills the
    // same lists from the same sections, and a second adapter would detach the ones the page
    // indicators watch.

    /**
     * The refresh spinner is the screen's loading indicator.
     */
    private fun showLoading(show: Boolean) {
        binding.srlFundResearch.isRefreshing = show
    }

    /**
     * Loads the video list into a horizontal row. A non-empty result reveals the video list; an
     * empty one leaves it as it was.
     */
    private fun getMutualFundVideoList() {
        // The spinner is shown before observing, and the observer turns it off after any result.
        showLoading(true)
        // fundResearchViewModel is the same FundResearchViewModel for every loader on this
        // fragment, so all four share one authorizationIntent.
        val viewModel = fundResearchViewModel
        viewModel.getMutualFundResearchVideo().observe(viewLifecycleOwner,
            Observer { result ->
                val responseData = result
                if (responseData is FundResearchResult.FundResearch){
                    val videoData = responseData.data
                    val items = videoData.items
                    if (items.isNotEmpty()){
                        binding.rvKSForFund.visibility = View.VISIBLE
                        val adapter = KSForFundAdapter(requireContext())
                        val recyclerView = binding.rvKSForFund
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager =
                            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.setHasFixedSize(true)
                        // Passing this makes the fragment receive onKSForFundClick.
                        adapter.setKSForFundData(items, this)
                    }
                    // A null value is ignored; a non-null one goes to onRequestCredentialsFailed,
                    // which launches it.
                    viewModel.authorizationIntent.observe(viewLifecycleOwner, { resolvableIntent ->
                        if (resolvableIntent == null){
                            return@observe
                        }
                        onRequestCredentialsFailed(resolvableIntent)
                    })
                } else {
                    if (responseData is FundResearchResult.Error){
                        val error = responseData.error
                        // Only Error shows an alert. Any other result type is dropped silently,
                        // and the spinner is stopped either way.
                        Utils.showAlert(requireActivity(), error)
                    }
                }
                showLoading(false)
            })
    }

    private fun getMutualFundHighlightList(){
        showLoading(true)
        val viewModel = fundResearchViewModel
        viewModel.getMutualFundHighlight().observe(viewLifecycleOwner,
            Observer { result ->
                val responseData = result
                if (responseData is FundResearchResult.MutualFundHighlight){
                    val videoData = responseData.data
                    val items = videoData.items
                    if (items.isNotEmpty()){
                        binding.rvHighlight.visibility = View.VISIBLE
                        val adapter = MutualFundHighlightAdapter(requireContext())
                        // Both arguments are 35% of the list width, with integer halving first. A
                        // width of 1081 gives 540, and 540 × 0.7 = 378.
                        val scaleLayoutManager = ScaleLayoutManager((binding.rvHighlight.width / 2) * 0.7f, (binding.rvHighlight.width / 2) * 0.7f)
                        (binding.rvHighlight.apply {
                            this.adapter = adapter
                            this.layoutManager = scaleLayoutManager
                            setHasFixedSize(true)
                            // Keeps two off-screen item views cached, so scrolling back to them
                            // needs no rebind.
                            setItemViewCacheSize(2)
                        }.layoutManager as ScaleLayoutManager)
                        .attach()
                        // The label names the fragment, which implements MutualFundClick, as the
                        // listener for taps on highlight items.
                        adapter.setHighlightData(items, this@FundResearchFragment)
                    }
                    viewModel.authorizationIntent.observe(viewLifecycleOwner, { resolvableIntent ->
                        if (resolvableIntent == null){
                            return@observe
                        }
                        onRequestCredentialsFailed(resolvableIntent)
                    })
                } else {
                    if (responseData is FundResearchResult.Error){
                        val error = responseData.error
                        Utils.showAlert(requireActivity(), error)
                    }
                }
                showLoading(false)
            })
    }

    private fun getMutualFundStatisticData(){
        showLoading(true)
        val viewModel = fundResearchViewModel
        viewModel.getMutualFundStatistic().observe(viewLifecycleOwner,
            Observer { result ->
                val responseData = result
                if (responseData is FundResearchResult.MutualFundStatistic){
                    val statisticResponse = responseData.data
                    val items = statisticResponse.items
                    if (items.isNotEmpty()){
                        binding.rvStatistic.visibility = View.VISIBLE
                        val adapter = StatisticResearchSectionAdapter(requireContext())
                        val recyclerView = binding.rvStatistic
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager =
                            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                        recyclerView.setHasFixedSize(true)
                        // The statistic adapter gets no listener, so this screen handles no taps
                        // on its rows.
                        adapter.setStatisticData(items)
                    }
                    viewModel.authorizationIntent.observe(viewLifecycleOwner, { resolvableIntent ->
                        if (resolvableIntent == null){
                            return@observe
                        }
                        onRequestCredentialsFailed(resolvableIntent)
                    })
                } else {
                    if (responseData is FundResearchResult.Error){
                        val error = responseData.error
                        Utils.showAlert(requireActivity(), error)
                    }
                }
                showLoading(false)
            })
    }

    /**
     * Loads the weekly video list into the screen's video row. A non-empty result shows that row.
     */
    private fun getMutualFundWeeklyVideoList() {
        showLoading(true)
        val viewModel = fundResearchViewModel
        viewModel.getWeeklyMutualFundResearchVideo().observe(viewLifecycleOwner,
            Observer { result ->
                val responseData = result
                if (responseData is FundResearchResult.WeeklyFundResearch){
                    val videoData = responseData.data
                    val items = videoData.items
                    if (items.isNotEmpty()){
                        binding.rvKSForFund.visibility = View.VISIBLE
                        // This loader and the video loader share rvKSForFund, so whichever result
                        // arrives last decides which adapter the row shows.
                        val adapter = WeeklyStockResearchAdapter(requireContext())
                        val recyclerView = binding.rvKSForFund
                        recyclerView.adapter = adapter
                        recyclerView.layoutManager =
                            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.setHasFixedSize(true)
                        adapter.setWeeklyStockResearchData(items)
                    }
                    viewModel.authorizationIntent.observe(viewLifecycleOwner, { resolvableIntent ->
                        if (resolvableIntent == null){
                            return@observe
                        }
                        onRequestCredentialsFailed(resolvableIntent)
                    })
                } else {
                    if (responseData is FundResearchResult.Error){
                        val error = responseData.error
                        Utils.showAlert(requireActivity(),error)
                    }
                }
                showLoading(false)
            })
    }

    override fun onRequestCredentialsFailed(intent: Intent){
        // The intent is started from the activity, so the result tagged REQUEST_AUTHORIZATION
        // comes back to the activity's onActivityResult.
        requireActivity().startActivityForResult(
            intent,
            REQUEST_AUTHORIZATION
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The host must be an AppCompatActivity with a support action bar. Otherwise the cast or
        // the !! below throws.
        val bar: androidx.appcompat.app.ActionBar? =
            (requireActivity() as AppCompatActivity).supportActionBar
        bar!!.title = "กองทุน"
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupRefresher() {
        // Pull-to-refresh repeats the first load, and processFundResearch clears the spinner when
        // the view model signals done.
        binding.srlFundResearch.setOnRefreshListener {
            requests()
        }
    }

    private fun setupBackPressed() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A back press first pops a nested child fragment if there is one.
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    // Disabling this callback before dispatching again lets the press reach the
                    // next handler or the activity's default. Without that, dispatch would return
                    // here and loop. It is re-enabled so the next press is caught again.
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and a fresh one is
        // added for each new view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun requests() {
        requestFundSection()
        getRecommendedFundItem()
    }

    private fun requestFundSection() {
        // Sends whatever token param1 holds now, which may be one that onMessageEvent delivered
        // after onCreate.
        fundResearchViewModel.getFundResearchSectionList(param1.toString())
    }

    private fun getRecommendedFundItem() {
        fundResearchViewModel.getFundResearchSectionByType("KS_THEME_RECOMMEND")
    }

    // Keeps the latest non-empty KS token for later requests
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageKSTokenUpdate) {
        // Empty tokens are ignored, so a blank update cannot replace a token that is already set.
        if (event.ksToken.isNotEmpty()) {
            param1 = event.ksToken
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onViewCreated, so token events stop arriving once the view
        // is gone.
        EventBus.getDefault().unregister(this)
    }
}
