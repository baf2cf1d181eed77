/*
 * Hosts three research screens (stocks, fund and global) as child fragments in separate containers
 * under a tab bar, switching between them by changing container visibility. Each child is created
 * once, on first show, and found again by its tag afterwards, so switching tabs keeps it alive.
 * The token string in param1 goes to every child and to the stock research list activity, and
 * MessageKSTokenUpdate events can replace it. EventBus registration and the back handler both
 * follow the view's lifecycle: they are set up in onViewCreated and released when the view is
 * destroyed.
 */
package com.meltatra.ksoneresearch.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.local.MessageKSTokenUpdate
import com.meltatra.ksoneresearch.data.local.MessageOpenStockResearchList
import com.meltatra.ksoneresearch.databinding.FragmentResearchBinding
import com.meltatra.ksoneresearch.ui.fund.FundResearchFragment
import com.meltatra.ksoneresearch.ui.global.GlobalResearchFragment
import com.meltatra.ksoneresearch.ui.stock.StockResearchFragment
import com.meltatra.ksoneresearch.ui.stock.researchList.StockResearchListActivity
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle keys written by newInstance and read back in onCreate, so the values survive the fragment
 * being recreated.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ResearchFragment : Fragment() {
    /**
     * Token passed to each child fragment and to the list activity; a child already created keeps
     * the value it was given.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentResearchBinding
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
        binding = FragmentResearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this)
        setupBackPressed()
        setupTabs()
        // Called directly because TabLayout selects the first added tab before the listener is
        // attached, so onTabSelected does not fire for it.
        showStockResearch()
    }

    private fun setupBackPressed() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    // Disabling this callback before re-dispatching lets the dispatcher pass the
                    // press to the next handler instead of back into this one; re-enabling
                    // restores handling for later presses.
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    isEnabled = true
                }
            }
        }

        // Tied to viewLifecycleOwner so the callback is removed with the view and a recreated view
        // does not add a second one.
        activity?.onBackPressedDispatcher?.addCallback(
            this.viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun setupTabs() {
        binding.researchTabs.addTab(
            binding.researchTabs.newTab().setText(getString(R.string.stocks))
        )
        binding.researchTabs.addTab(
            binding.researchTabs.newTab().setText(getString(R.string.fund))
        )
        binding.researchTabs.addTab(
            binding.researchTabs.newTab().setText(getString(R.string.global_invest))
        )

        binding.researchTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the addTab order above (0 stocks, 1 fund, 2 global); changing
                // one order means changing the other.
                when (binding.researchTabs.selectedTabPosition) {
                    0 -> {
                        showStockResearch()
                        binding.researchTabs.tabSelectedIndicator
                    }
                    1 -> {
                        showFundResearch()
                    }
                    2 -> {
                        showGlobalInvestResearch()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun showStockResearch() {
        // The tag lookup makes creation happen only once, so reselecting the tab reuses the
        // existing child and its state.
        if (childFragmentManager.findFragmentByTag("StockResearchFragment") == null) {
            childFragmentManager.beginTransaction().replace(
                R.id.containerStockResearch,
                StockResearchFragment.newInstance(param1.toString(), ""),
                "StockResearchFragment"
            ).commit()
        }

        // Only visibility changes here: all created children stay attached, and the hidden ones
        // are just GONE.
        binding.containerStockResearch.visibility = View.VISIBLE
        binding.containerFundResearch.visibility = View.GONE
        binding.containerGlobalResearch.visibility = View.GONE
    }

    /**
     * Reached only through a MessageOpenStockResearchList event, and uses the token value current
     * at launch time.
     */
    private fun showStockResearchList(categoryID: String, categoryName: String) {
        val intent = Intent(requireContext(), StockResearchListActivity::class.java)
        intent.putExtra("ksToken", param1.toString())
        intent.putExtra("categoryID", categoryID)
        intent.putExtra("categoryName", categoryName)
        startActivity(intent)
    }

    private fun showFundResearch() {
        // Same create-once-by-tag pattern as the stock tab, using this tab's own container and
        // tag.
        if (childFragmentManager.findFragmentByTag("FundResearchFragment") == null) {
            childFragmentManager.beginTransaction().replace(
                R.id.containerFundResearch,
                FundResearchFragment.newInstance(param1.toString(), ""),
                "FundResearchFragment"
            ).commit()
        }

        binding.containerStockResearch.visibility = View.GONE
        binding.containerFundResearch.visibility = View.VISIBLE
        binding.containerGlobalResearch.visibility = View.GONE
    }

    private fun showGlobalInvestResearch() {
        // Same pattern again for the global tab; each container holds only its own child, so
        // replace does not remove the other tabs' children.
        if (childFragmentManager.findFragmentByTag("GlobalResearchFragment") == null) {
            childFragmentManager.beginTransaction().replace(
                R.id.containerGlobalResearch,
                GlobalResearchFragment.newInstance(param1.toString(), ""),
                "GlobalResearchFragment"
            ).commit()
        }
        binding.containerStockResearch.visibility = View.GONE
        binding.containerFundResearch.visibility = View.GONE
        binding.containerGlobalResearch.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ResearchFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageOpenStockResearchList) {
        // Both fields must be non-empty; for example, an ID of "12" with an empty name opens
        // nothing.
        if (event.stockResearchCategoryID.isNotEmpty() && event.stockResearchCategoryName.isNotEmpty()) {
            showStockResearchList(
                event.stockResearchCategoryID,
                event.stockResearchCategoryName
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageKSTokenUpdate) {
        // An empty token is ignored and the current value stays; a new token reaches only children
        // created later and later list launches.
        if (event.ksToken.isNotEmpty()) {
            param1 = event.ksToken
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the register call in onViewCreated, so a recreated view can register again.
        EventBus.getDefault().unregister(this)
    }
}
