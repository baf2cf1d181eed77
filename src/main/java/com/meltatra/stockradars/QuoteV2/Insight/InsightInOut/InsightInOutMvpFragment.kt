/*
 * Shows a short in-out shareholding list for one stock symbol. The presenter loads and trims the
 * data, and the fragment only draws what it is told. The symbol arrives in the "SYMBOL" argument
 * set by newInstance and reaches the presenter in setupInstance. Each onResume asks the presenter
 * to load and each onPause disposes the pending request. Taps on rows or the see-more text go to
 * the presenter, which calls back openShareholderProfile or openSeeMore. Users whose realtime
 * status is "eod" or "delay" see a block layout in place of the list.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightInOut

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholderByStock
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity
import com.meltatra.stockradars.databinding.FragmentCompanyProfileInOutShareholderBinding

class InsightInOutMvpFragment : BaseMvpFragment<InsightInOutMvpFragmentInterface.Presenter>(), InsightInOutMvpFragmentInterface.View, InOutShareHolderInsightAdapterKt.InOutShareHolderListener, View.OnClickListener {

    /**
     * Created in setupView; rows report taps back through onSelectedShareholder.
     */
    private lateinit var adapter: InOutShareHolderInsightAdapterKt
    private lateinit var binding: FragmentCompanyProfileInOutShareholderBinding
    private var stockRadarsAPI: StockRadarsAPI? = null

    override fun getLayoutID(): Int {
        return 0
    }

    override fun createPresenter(): InsightInOutMvpFragmentInterface.Presenter {
        // The binding is inflated here rather than in a view callback. getLayoutView and setupView
        // therefore only work after createPresenter has run, because otherwise the lateinit
        // binding throws.
        binding = FragmentCompanyProfileInOutShareholderBinding.inflate(layoutInflater)
        return InsightInOutMvpFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun initialize() {}

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun setupInstance() {
        if (requireArguments().getString("SYMBOL") != "") {
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun bindView(view: View) {
    }

    override fun restoreView(savedInstanceState: Bundle) {}

    override fun setupView() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        adapter = InOutShareHolderInsightAdapterKt(requireContext(), this)
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.inOutHeadTxt.text = this.getString(R.string.in_out)
        binding.inOutDescTxt.text = this.getString(R.string.IN_OUT_DESCRIPTION)
        binding.inOutDescTxt.visibility = View.GONE
        // "eod" and "delay" users get the block layout; any other value hides it and wires the
        // see-more click.
        if (stockRadarsAPI!!.userModel.isRealtimeUser == "eod" || stockRadarsAPI!!.userModel.isRealtimeUser == "delay") {
            showBlockLayout()
        } else if (stockRadarsAPI!!.userModel.isRealtimeUser == "eod" || stockRadarsAPI!!.userModel.isRealtimeUser == "delay") {
        }else{
            hideBlockLayout()
        }

    }

    /**
     * Hides the list, description and see-more text so only the block layout remains, and a tap on
     * it offers the purchase flow.
     */
    private fun showBlockLayout() {
        binding.radiosBlockLayout.visibility = View.VISIBLE
        binding.inOutDescLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.inOutSeemoreTxt.visibility = View.GONE

        binding.radiosBlockLayout.setOnClickListener {
            showRadarsStoreDialog()
        }
    }

    private fun hideBlockLayout() {
        binding.radiosBlockLayout.visibility = View.GONE
        // The see-more listener is set only here, so blocked users never reach onSeeMoreClick.
        binding.inOutSeemoreTxt.setOnClickListener(this)
    }

    override fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
        binding.inOutSeemoreTxt.visibility = View.GONE
    }

    private fun showRadarsStoreDialog() {
        try {
            // A null activity gives null here and nothing happens. A host that is not
            // NewQuoteActivity throws ClassCastException, and the catch falls back to opening
            // NewRadarStoreActivity.
            val activity = activity as NewQuoteActivity?
            activity?.showPurchaseRadars()
        } catch (e: Exception) {
            e.printStackTrace()
            startActivity(Intent(context, NewRadarStoreActivity::class.java))
        }
    }

    override fun openSeeMore(allList: List<InOutShareholderByStock>) {
        val i = Intent(activity, InsightDetailActivity::class.java)
        i.putExtra("INSIGHT_TYPE", "In - Out of Shareholding")
        // The cast lets the list travel as a parcelable extra under "INSIGHT_OBJECT". It holds
        // every fetched row, not just the three shown.
        i.putParcelableArrayListExtra("INSIGHT_OBJECT", allList as ArrayList<out Parcelable>)
        startActivity(i)
        Util.trackEvent("insight_see_all_in_out_shareholding")
    }

    override fun openShareholderProfile(shareHolderId: Int) {
        val i = Intent(activity, ShareHolderActivity::class.java)
        i.putExtra("ID", shareHolderId)
        startActivity(i)
    }

    override fun setupShareholderAdapter(showList: List<InOutShareholderByStock>) {
        // Clears a no-data message left by an earlier failure before filling the adapter.
        binding.txtNoData.visibility = View.GONE
        adapter.setInOutList(showList)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSelectedShareholder(shareHolderId: Int) {
        presenter.onShareholderClick(shareHolderId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the presenter skips the request once it holds a non-empty
        // list, so returning to the fragment does not refetch.
        presenter.callInOutService()
    }

    override fun onPause() {
        super.onPause()
        // Disposing the subscription stops its callbacks from reaching the view after the fragment
        // pauses.
        presenter.unRegister()
    }

    override fun onClick(v: View?) {
        // Identity check against the see-more text, the only view registered with this listener.
        if (v === binding.inOutSeemoreTxt) {
            presenter.onSeeMoreClick()
        }
    }

    companion object {
        fun newInstance(symbol: String): InsightInOutMvpFragment {
            val args = Bundle()
            val fragment = InsightInOutMvpFragment()
            args.putString("SYMBOL", symbol)
            fragment.arguments = args
            return fragment
        }
    }
}
