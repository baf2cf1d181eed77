/*
 * Shows one list of holders, regular or NVDR, in a vertical RecyclerView created in code rather
 * than from a layout. The list travels in the arguments, so a pager that destroys and recreates
 * the page rebuilds it from there. Whichever factory made the fragment decides which adapter
 * setter gets the list. Taps come back through onSelectedMajor with the holder's id.
 */
package com.meltatra.stockradars.QuoteV2.Insight.MajorShareholder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.QuoteV2.Model.MajorShareHolder
import com.meltatra.stockradars.QuoteV2.Model.MajorShareholderNVDRData
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity

/**
 * One page of the major shareholder ranking: the holders of one book-closing date, already ranked
 * against the date before by the insight fragment. A row opens the shareholder's profile.
 */
class MajorShareholderRankingFragment : Fragment(), MajorShareInsightAdapterKt.MajorShareHolderRankListener {

    companion object {
        private const val ARG_MAJOR_LIST = "MAJOR_LIST"
        private const val ARG_NVDR_LIST = "NVDR_LIST"

        @JvmStatic
        fun newInstance(list: List<MajorShareHolder>) = MajorShareholderRankingFragment().apply {
            // Copied into an ArrayList because putSerializable needs a Serializable, which
            // ArrayList is.
            arguments = Bundle().apply { putSerializable(ARG_MAJOR_LIST, ArrayList(list)) }
        }

        @JvmStatic
        fun newNVDRInstance(list: List<MajorShareholderNVDRData>) = MajorShareholderRankingFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_NVDR_LIST, ArrayList(list)) }
        }
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = MajorShareInsightAdapterKt(requireContext(), this)
        val args = requireArguments()
        (args.getSerializable(ARG_MAJOR_LIST) as? List<MajorShareHolder>)?.let { adapter.setMajorList(it) }
        (args.getSerializable(ARG_NVDR_LIST) as? List<MajorShareholderNVDRData>)?.let { adapter.setMajorNVDRList(it) }

        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }

    override fun onSelectedMajor(id: Int) {
        val intent = Intent(requireContext(), ShareHolderActivity::class.java)
        // The profile screen receives the holder's id under "ID".
        intent.putExtra("ID", id)
        startActivity(intent)
    }
}
