/*
 * Displays the latest executed trades of one stock symbol in a vertical list, and opens that
 * symbol's ticker history when tapped. newInstance stores the symbol and a flag string in the
 * arguments. setupInstance hands both to the presenter, which then pushes rows, the no-data state
 * and pull requests back through the View methods. The binding is created inside createPresenter,
 * so every later view method depends on that call having run. The fragment is registered on the
 * default EventBus only between onResume and onPause.
 */
package com.meltatra.stockradars.Quote.QuoteLastExecute

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Quote.QuoteTickerHistory.QuoteTickerHistoryActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem
import com.meltatra.stockradars.databinding.FragmentQuoteLastExecuteBinding

import de.greenrobot.event.EventBus

class QuoteTickerFragment : BaseMvpFragment<QuoteTickerFragmentInterface.Presenter>(),
    QuoteTickerFragmentInterface.View, View.OnClickListener {

    /**
     * This is the shared default bus. Registration is paired across onResume and onPause, so the
     * fragment is not left registered while paused.
     */
    private val mBus = EventBus.getDefault()

    // view
    private lateinit var adapter: LastExecuteRecyclerViewAdapter
    private lateinit var binding: FragmentQuoteLastExecuteBinding

    companion object {
        /**
         * The keys SYMBOL and PARAM must match the keys that setupInstance reads back.
         */
        fun newInstance(symbol: String, param: String): QuoteTickerFragment {
            val fragment = QuoteTickerFragment()
            val bundle = Bundle()
            bundle.putString("SYMBOL", symbol)
            bundle.putString("PARAM", param)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): QuoteTickerFragmentInterface.Presenter {
        // The binding is inflated here because getLayoutView returns binding.root, and that call
        // would fail on the uninitialised lateinit if this had not run first.
        binding = FragmentQuoteLastExecuteBinding.inflate(layoutInflater)
        return QuoteTickerFragmentPresenter.create()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun restoreView(savedInstanceState: Bundle) {}

    override fun setupInstance() {
        // Empty strings are not forwarded, so the presenter keeps its own empty defaults for them.
        if (requireArguments().getString("SYMBOL") != ""){
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
        if (requireArguments().getString("PARAM") != ""){
            presenter.setParam(requireArguments().getString("PARAM")!!)
        }
    }

    override fun setupView() {
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The list starts empty; rows arrive later through setTickerData.
        adapter = LastExecuteRecyclerViewAdapter(ArrayList())
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter

        binding.vCover.setOnClickListener(this)
        binding.txtSetting.setOnClickListener(this)
    }

    override fun openTickerHistory(symbol: String) {
        val intent = Intent(context, QuoteTickerHistoryActivity::class.java)
        intent.putExtra("SYMBOL", symbol)
        startActivity(intent)
    }

    /**
     * The whole list is swapped in and everything is redrawn, since no per-item change is
     * reported.
     */
    override fun setTickerData(tickers: ArrayList<LastExecuteItem>) {
        adapter.setTickerList(tickers)
        adapter.notifyDataSetChanged()
    }

    override fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    override fun pullStock(symbol: String) {
        // Builds whose package name contains "znet" pull the whole stock, others only its ticker
        if ("com.meltatra.stockradars".contains("znet")) {
            StockRadarsAPI.INSTANCE.pullStock(symbol)
        } else {
            StockRadarsAPI.INSTANCE.pullTickerOfStock(symbol)
        }
    }

    override fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
    }

    override fun hideNoData() {
        binding.txtNoData.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        mBus.register(this)
    }

    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
    }

    override fun onClick(view: View?) {
        // The cover and the setting label both lead to the same history screen.
        if (view == binding.vCover) {
            presenter.onClickedItem()
        } else if (view == binding.txtSetting) {
            presenter.onClickedItem()
        }
    }

    override fun bindView(view: View) {}

    override fun getLayoutID(): Int {
        return 0
    }

    override fun initialize() {}
}
