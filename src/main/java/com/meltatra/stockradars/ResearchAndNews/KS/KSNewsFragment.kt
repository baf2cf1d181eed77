/*
 * Shows a two-tab news screen in which a segmented control swaps a child container between
 * latest-news and my-stock-news fragments. Each time the view is created, it asks the
 * activity-scoped account view model to load all portfolio positions using the stored
 * authentication value. It then wires the segment listener, selects the latest tab and styles the
 * control. Each tab switch builds a new child fragment and replaces the container contents, so a
 * tab's fragment does not survive switching away and back.
 */
package com.meltatra.stockradars.ResearchAndNews.KS

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenroria.account.viewModel.AccountViewModel
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.R
import com.meltatra.stockradars.ResearchAndNews.KS.News.KSLatestNewsFragment
import com.meltatra.stockradars.ResearchAndNews.KS.News.KSMyStockNewsFragment
import com.meltatra.stockradars.databinding.FragmentKsnewsBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * These keys are written by newInstance and read back in onCreate, so both sides must use the same
 * constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class KSNewsFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    private val ksBaseURLDev = "https://uat-portal.example/"
    private val ksBaseURLProd = "https://portal.example/"

    /**
     * This instance is scoped to the hosting activity, so it outlives this fragment and is shared
     * with other fragments of that activity.
     */
    private val accountViewModel: AccountViewModel by activityViewModel()

    private val hawkPreferences: HawkPreferences = HawkPreferences.getInstance()

    private lateinit var binding: FragmentKsnewsBinding

    /**
     * The listener sets this on every segment change, and nothing resets it afterwards.
     */
    private var isSegmentChecked = false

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
        binding = FragmentKsnewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so returning to this fragment from the back stack
        // triggers another load.
        accountViewModel.getAllPortfolioPosition(requireContext(), hawkPreferences.authen)

        setupSegment()
        applyTheme()
    }

    private fun setupSegment() {
        // The listener is attached before the initial check, so that check can fire it and load
        // the latest tab. The explicit replace that follows also covers the case where the latest
        // tab was already checked and no change event fires.
        binding.segmentedNews.setOnCheckedChangeListener { _, i ->
            isSegmentChecked = true
            checkSegmentState(i)
        }

        binding.segmentedNews.check(binding.radioLatest.id)
        replaceFragment(KSLatestNewsFragment())
    }

    private fun checkSegmentState(checkedId: Int) {
        // An id that matches neither radio button leaves the container unchanged.
        when (checkedId) {
            binding.radioLatest.id -> {
                replaceFragment(KSLatestNewsFragment())
            }
            binding.radioMyStock.id -> {
                replaceFragment(KSMyStockNewsFragment())
            }
        }
    }

    /**
     * The child fragment manager ties tab fragments to this fragment's lifecycle. Switches are not
     * added to the back stack, so Back leaves the screen instead of stepping through earlier tabs.
     * The commit runs asynchronously.
     */
    private fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.news_container, fragment)
            .commit()
    }

    private fun applyTheme() {
        // segment
        binding.segmentedNews.setTintColor(this.resources.getColor(R.color.theme_segment_color), this.resources.getColor(
            android.R.color.white))
        // radio
        binding.radioLatest.typeface = Typeface.createFromAsset(requireContext().assets, resources.getString(R.string.font_eng2))
        binding.radioMyStock.typeface = Typeface.createFromAsset(requireContext().assets, resources.getString(R.string.font_eng2))
    }

    /**
     * The package name literal always contains "meltatra", so this always returns the
     * development URL and ksBaseURLProd is never chosen.
     */
    fun getKSBaseURLForNews(): String = if("com.meltatra.stockradars".contains("meltatra", ignoreCase = true)) ksBaseURLDev else ksBaseURLProd

    /**
     * This builds the fragment with both strings packed into its arguments, which onCreate
     * unpacks.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                KSNewsFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
