/*
 * Hosts the financial statement screen. When its view is created, it asks the shared
 * AccountViewModel to load all portfolio positions using the stored authentication value. It then
 * shows the latest-statements child and wires a segmented control to swap children. The latest and
 * my-portfolio children take turns in the financialStatement_viewPager container through the child
 * fragment manager, and each switch builds a fresh instance. Arguments stored under ARG_PARAM1 and
 * ARG_PARAM2 are read back into param1 and param2 in onCreate.
 */
package com.meltatra.stockradars.KSFinancialStatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenroria.account.viewModel.AccountViewModel
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.KSFinancialStatement.latest_fragment.FinancialStatementLatestFragment
import com.meltatra.stockradars.KSFinancialStatement.my_port_fragment.FinancialStatementMyPortFragment
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.FragmentKSFinancialStatementBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class KSFinancialStatementFragment : Fragment() {
    private lateinit var binding: FragmentKSFinancialStatementBinding
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Resolved through Koin at activity scope, so this fragment shares one AccountViewModel
     * instance with its activity and with any other fragment that asks for it the same way.
     */
    private val accountViewModel: AccountViewModel by activityViewModel()
    private val hawkPreferences: HawkPreferences = HawkPreferences.getInstance()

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
    ): View? {
        binding = FragmentKSFinancialStatementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Portfolio positions are requested before any child is shown, passing the context and the
        // value returned by getAuthen.
        accountViewModel.getAllPortfolioPosition(requireContext(), hawkPreferences.getAuthen())
        // Latest is shown before the listener is attached, so the screen has content even if no
        // segment change ever fires; it also replaces whatever child was in the container when the
        // view is recreated.
        openLatestFragment()
        setupSegment()
    }

    private fun setupSegment() {
        binding.financialStatementSegmented.setTintColor(
                ContextCompat.getColor(requireContext(), R.color.theme_segment_color),
                ContextCompat.getColor(requireContext(), R.color.theme_segment_text_color)
        )

        // Only the two known radio ids react, and any other checked id leaves the current child in
        // place; each change builds a new child instead of looking up the existing one by its tag.
        binding.financialStatementSegmented.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.RadioLatest -> {
                    openLatestFragment()
                }
                R.id.RadioMyStock -> {
                    openMyPortFragment()
                }
            }
        }
    }

    private fun openMyPortFragment() {
        childFragmentManager.beginTransaction()
                .replace(
                        R.id.financialStatement_viewPager,
                        FinancialStatementMyPortFragment.newInstance("", ""),
                        "FinancialStatementMyPortFragment"
                )
                .commit()
    }

    private fun openLatestFragment() {
        childFragmentManager.beginTransaction()
                .replace(
                        R.id.financialStatement_viewPager,
                        FinancialStatementLatestFragment.newInstance("", ""),
                        "FinancialStatementLatestFragment"
                )
                .commit()
    }

    companion object {
        /**
         * Both strings go into the arguments bundle under ARG_PARAM1 and ARG_PARAM2, where
         * onCreate reads them back, including after the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                KSFinancialStatementFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
