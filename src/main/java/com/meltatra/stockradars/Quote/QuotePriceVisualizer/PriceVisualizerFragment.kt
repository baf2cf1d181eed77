/*
 * Places a stock's price as marks on a horizontal bar scaled to its 52-week range and shows a
 * horizontal list of price-change cards. The presenter holds the symbol, read from the "SYMBOL"
 * argument, and turns stock data into setData and list calls; this view only lays things out. On
 * resume it subscribes to the bus, asks the API to pull the stock and redraws at once. After that,
 * each MessageStockUpdate for the same symbol redraws again.
 */
package com.meltatra.stockradars.Quote.QuotePriceVisualizer

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.StockPriceChangeByTimeResponseDataModel
import com.meltatra.stockradars.databinding.FragmentQuotePriceVisualizerBinding

import de.greenrobot.event.EventBus

import java.util.ArrayList

/**
 * Shows where the last price sits in the one-month and 52-week ranges, with today's low and high
 * marked on the 52-week bar, and one card per timeframe with the price change over it. Redrawn on
 * each stock update for its symbol while resumed.
 */
class PriceVisualizerFragment : BaseMvpFragment<PriceVisualizerFragmentInterface.Presenter>(),
    PriceVisualizerFragmentInterface.View {

    companion object {
        /**
         * The symbol travels in the arguments Bundle, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(symbol: String): PriceVisualizerFragment {
            val fragment = PriceVisualizerFragment()
            val bundle = Bundle()
            bundle.putString("SYMBOL", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mBus = EventBus.getDefault()
    private lateinit var binding: FragmentQuotePriceVisualizerBinding
    private lateinit var adapter: PriceChangeByTimeAdapter

    override fun createPresenter(): PriceVisualizerFragmentInterface.Presenter {
        // getLayoutView returns binding.root, so the binding must exist before the view is made.
        binding = FragmentQuotePriceVisualizerBinding.inflate(layoutInflater)
        return PriceVisualizerFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun setupInstance() {
        // requireArguments throws when the fragment was given no arguments, for example when it
        // was built without newInstance.
        presenter.symbol = requireArguments().getString("SYMBOL") ?: ""
    }

    override fun setupView() {
        adapter = PriceChangeByTimeAdapter(requireContext())
        binding.rvPriceChangeByTime.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPriceChangeByTime.adapter = adapter
        binding.txtMonth.text = getString(R.string.ONE_MONTH)
    }

    override fun setStockPriceChangeByTimeList(list: ArrayList<StockPriceChangeByTimeResponseDataModel>) {
        adapter.setPriceChangeByTimeList(list)
    }

    /**
     * The set call replaces the adapter's list, while this one hands each index in turn, together
     * with the whole list, to the adapter.
     */
    override fun updateStockPriceChangeByTimeList(list: ArrayList<StockPriceChangeByTimeResponseDataModel>) {
        for (i in list.indices) {
            adapter.updatePriceChangeByTimeList(i, list)
        }
    }

    override fun setData(lastPrice: Double, low: Double, high: Double, m1Min: Double, m1Max: Double, yearMin: Double, yearMax: Double) {
        binding.txt52WeekLow.text = UtilFormater.formatPriceNotMillion(yearMin)
        binding.txt52WeekHigh.text = UtilFormater.formatPriceNotMillion(yearMax)
        binding.txtMonthLow.text = UtilFormater.formatPriceNotMillion(m1Min)
        binding.txtMonthHigh.text = UtilFormater.formatPriceNotMillion(m1Max)

        // The marks are placed along the 52-week bar, whose width is known only after layout.
        binding.bar.post {
            // The post can run after the fragment is detached; the isAdded check stops it touching
            // a stale view.
            if (!isAdded) return@post
            val width = binding.bar.width
            // Example: with yearMin 10, yearMax 20 and a width of 200 px, an m1Min of 12 and an
            // m1Max of 15 give a band from 40 to 100 px, which is 60 px wide.
            val monthStart = fraction(m1Min, yearMin, yearMax) * width
            binding.view.layoutParams.width = ((fraction(m1Max, yearMin, yearMax) * width) - monthStart).toInt()
            binding.view.translationX = monthStart.toFloat()
            binding.view.requestLayout()
            binding.lowIndicator.translationX = (fraction(low, yearMin, yearMax) * width).toFloat()
            binding.highIndicator.translationX = (fraction(high, yearMin, yearMax) * width).toFloat()
            // The dot is shifted left by half its own width so that its centre, not its left edge,
            // sits on the price.
            binding.dotIndex.translationX =
                (fraction(lastPrice, yearMin, yearMax) * width - binding.dotIndex.width / 2.0).toFloat()
        }
    }

    /**
     * Where value sits between min and max, from 0 to 1; an empty range puts it at the start.
     */
    private fun fraction(value: Double, min: Double, max: Double): Double {
        // For example, a value of 25 in the range 10..20 gives 1.5, which is clamped to 1.0 and
        // keeps the mark at the bar's end; equal min and max avoid a division by zero.
        if (max <= min) return 0.0
        return ((value - min) / (max - min)).coerceIn(0.0, 1.0)
    }

    override fun onResume() {
        super.onResume()
        mBus.register(this)
        // pullStock fetches new data, and onStockUpdate draws straight away from what is held, so
        // the screen is filled in the meantime.
        StockRadarsAPI.INSTANCE.pullStock(presenter.symbol)
        presenter.onStockUpdate()
    }

    override fun onPause() {
        super.onPause()
        // While paused no redraws happen; onResume catches up.
        mBus.unregister(this)
    }

    fun onEventMainThread(messageStockUpdate: MessageStockUpdate) {
        // Updates for other symbols are ignored.
        if (messageStockUpdate.symbol == presenter.symbol) {
            presenter.onStockUpdate()
        }
    }

    override fun bindView(view: View) {}

    override fun getLayoutID(): Int {
        return 0
    }

    override fun restoreView(savedInstanceState: Bundle) {}

    override fun initialize() {}
}
