/*
 * Shows one symbol's recent daily close and volume rows in a list, using a presenter that fetches
 * them. The view binding is inflated inside createPresenter, so that call has to come before
 * getLayoutView or setupView read the lateinit binding. The symbol passes from the fragment
 * arguments to the presenter in setupInstance. Each onResume starts a new fetch, and the results
 * come back through setVolData.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByDate

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.VolByDate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentQuoteVolumeByDateBinding

class QuoteVolumeByDateMvpFragment : BaseMvpFragment<QuoteVolumeByDateMvpFragmentInterface.Presenter>(),
    QuoteVolumeByDateMvpFragmentInterface.View {

    companion object {
        /**
         * Stores the symbol under the SYMBOL key, which setupInstance reads back.
         */
        fun newInstance(symbol: String): QuoteVolumeByDateMvpFragment {
            val fragment = QuoteVolumeByDateMvpFragment()
            val bundle = Bundle()
            bundle.putString("SYMBOL", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var symbol = ""
    private lateinit var binding: FragmentQuoteVolumeByDateBinding
    private lateinit var adapter: VolByDateAdapterKt

    override fun createPresenter(): QuoteVolumeByDateMvpFragmentInterface.Presenter {
        binding = FragmentQuoteVolumeByDateBinding.inflate(layoutInflater)
        return QuoteVolumeByDateMvpFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun setupInstance() {
        // An empty symbol is not passed on, so the presenter keeps the symbol it already holds.
        if (requireArguments().getString("SYMBOL") != "") {
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun initialize() {

    }

    override fun bindView(view: View) {
    }

    override fun setupView() {
        adapter = VolByDateAdapterKt(requireContext())
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Row updates do not change the size of the list view itself, so the RecyclerView can skip
        // a full relayout on each update.
        binding.rvVolByDate.setHasFixedSize(true)
        binding.rvVolByDate.layoutManager = layoutManager
        binding.rvVolByDate.adapter = adapter
    }

    override fun restoreView(savedInstanceState: Bundle) {}

    override fun onResume() {
        super.onResume()
        symbol = StockRadarsAPI.INSTANCE.isShowingSymbol
        // Fetches again on every resume, so coming back to the screen reloads the rows.
        presenter.callVolByDate()
    }

    override fun setVolData(data: List<VolByDate>) {
        // The presenter calls this from its network callback thread, so views are changed only on
        // the UI thread. With no activity attached, the update is dropped.
        activity?.runOnUiThread {
            // An empty list shows the no-data text and hides the column header. The presenter also
            // sends an empty list after a parse failure.
            if (data.isNotEmpty()) {
                adapter.setVolByDateList(data)
                binding.txtNoData.visibility = View.GONE
                binding.HeaderCol.visibility = View.VISIBLE
            } else {
                binding.txtNoData.visibility = View.VISIBLE
                binding.HeaderCol.visibility = View.GONE
            }
        }
    }
}
