/*
 * A fragment that loads global research content for a token and shows two sections: a banner
 * section in a horizontal paged list with an indicator, and a statistic section in a vertical
 * list. When the view is created, it registers with EventBus, installs a back handler, sends the
 * request, then creates the adapters and starts observing. Each completed request fills both lists
 * and stops the refresh spinner. The token in param1 is sent with every request and every content
 * open, and token-update events can replace it while the view exists.
 */
package com.meltatra.ksoneresearch.ui.global

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.local.MessageKSTokenUpdate
import com.meltatra.ksoneresearch.databinding.FragmentGlobalResearchBinding
import com.meltatra.ksoneresearch.util.PageNavigator
import com.meltatra.ksoneresearch.viewModel.GlobalInvestViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class GlobalResearchFragment : Fragment(), GlobalInvestHighlightAdapter.OnHighlightClickListener {

    /**
     * Holds the token that is passed to the view model and to PageNavigator. It starts from the
     * arguments and is overwritten by token-update events.
     */
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: FragmentGlobalResearchBinding
    private val globalResearchViewModel: GlobalInvestViewModel by viewModel()
    private lateinit var highLightInvestAdapter: GlobalInvestHighlightAdapter
    private lateinit var statisticAdapter: GlobalInvestStatisticAdapter
    private lateinit var onBackPressedCallback: OnBackPressedCallback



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
        binding = FragmentGlobalResearchBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        setupBackPressed()
        // The request goes out before the adapters exist. Its result reaches the lists only
        // through the observer added in setupViewModelObserve, which runs after
        // setupRecyclerViews.
        requests()
        setupRecyclerViews()
        setupViewModelObserve()
        setupRefresher()
    }

    private fun setupViewModelObserve() {
        // The emitted value is ignored, and both sections are read back from the view model by
        // type.
        globalResearchViewModel.fundSectionRequestDoneData.observe(viewLifecycleOwner) { data ->
            processGlobalResearch()
        }
    }

    private fun processGlobalResearch() {
        binding.refresher.isRefreshing = false
        val highlightSection = globalResearchViewModel.getGlobalResearchSectionByType("QUOTE_WITH_BANNER")
        val statisticSection = globalResearchViewModel.getGlobalResearchSectionByType("STATISTIC")
        // Only the first section of each type is shown. If a type is missing, that adapter keeps
        // whatever data it already had.
        if (highlightSection.isNotEmpty()) {
            highLightInvestAdapter.setHighlightData(highlightSection.first().items, this)
        }
        if (statisticSection.isNotEmpty()) {
            statisticAdapter.setStatisticData(statisticSection.first().items)
        }
    }

    private fun setupRecyclerViews() {
        highLightInvestAdapter = GlobalInvestHighlightAdapter(requireContext())
        statisticAdapter = GlobalInvestStatisticAdapter(requireContext())
        with(binding.rvHighlight) {
            adapter = highLightInvestAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set, so
            // it is cleared here before the snap helper is attached below.
            onFlingListener = null
            setHasFixedSize(true)
        }

        with(binding.rvStatistic) {
            adapter = statisticAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            onFlingListener = null
            setHasFixedSize(true)
        }

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvHighlight)
        val indicator = binding.highlightBannerIndicator
        indicator.attachToRecyclerView(binding.rvHighlight, snapHelper)
        // This lets the indicator hear about later changes to the highlight data, so its dots
        // follow the item count after each refresh.
        highLightInvestAdapter.registerAdapterDataObserver(
            binding.highlightBannerIndicator.adapterDataObserver
        )
    }

    override fun onClick(url: String, contentID: String) {
        // The click's url is not used. If param1 was never set, toString passes the text "null" as
        // the token.
        PageNavigator.openContentView(requireContext(), param1.toString(), contentID, getString(R.string.global_invest))
    }

    private fun requests() {
        requestGlobalInvest()
    }

    private fun requestGlobalInvest() {
        globalResearchViewModel.getGlobalInvest(param1.toString())
    }
    private fun setupRefresher() {
        binding.refresher.setOnRefreshListener {
            requests()
        }
    }

    private fun setupBackPressed() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Nested child fragments are popped first. When none are left, the callback
                // disables itself so the re-dispatched back press goes to the next handler instead
                // of looping into this one, then turns itself back on.
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Because it is bound to viewLifecycleOwner, the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    // Keeps the latest non-empty KS token for later requests
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageKSTokenUpdate){
        if (event.ksToken.isNotEmpty()) {
            // No reload is started here. The new token takes effect on the next refresh or content
            // open.
            param1 = event.ksToken
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated. A recreated view can then register
        // again, since EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment GlobalResearchFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GlobalResearchFragment().apply {
                // The arguments survive fragment recreation and are read back into the fields in
                // onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
