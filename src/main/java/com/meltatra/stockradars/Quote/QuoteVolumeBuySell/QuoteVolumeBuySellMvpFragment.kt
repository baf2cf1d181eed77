/*
 * Shows three buy, sell and unknown volume bars for one stock, its sector and the whole market,
 * with the data supplied by a presenter. The symbol that newInstance puts in the arguments reaches
 * the presenter in setupInstance. Each onResume then refreshes the bars once and registers with
 * the default EventBus, which delivers MessageStockUpdate events until onPause unregisters it. An
 * event triggers a refresh only when its symbol equals the one read from StockRadarsAPI on resume
 * and canUpdate is true. The presenter calls back into the setters here, which write straight into
 * the inflated binding.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeBuySell

import android.os.Bundle
import android.view.View

import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentQuoteVolumeBuySellBinding

import de.greenrobot.event.EventBus

class QuoteVolumeBuySellMvpFragment :
    BaseMvpFragment<QuoteVolumeBuySellMvpFragmentInterface.Presenter>(),
    QuoteVolumeBuySellMvpFragmentInterface.View {
    override fun setupView() {}
    private lateinit var binding: FragmentQuoteVolumeBuySellBinding
    override fun getLayoutID(): Int = 0


    override fun bindView(view: View) {

    }

    override fun createPresenter(): QuoteVolumeBuySellMvpFragmentInterface.Presenter {
        // The binding is created here rather than in bindView, so getLayoutView and every bar
        // setter depend on createPresenter having run first; before that, the lateinit access
        // throws.
        binding = FragmentQuoteVolumeBuySellBinding.inflate(layoutInflater)
        return QuoteVolumeBuySellMvpFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initialize() {
    }

    override fun setupInstance() {
        // Only a non-empty symbol is passed on, and setSymbol throws if the API has no stock for
        // it.
        if(requireArguments().getString("SYMBOL") != ""){
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)


    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    override fun hideSectorView() {
        binding.secterbar.visibility = View.GONE
    }

    override fun setStockData(
        symbol: String,
        buyVol: Double,
        sellVol: Double,
        unknowVol: Double
    ) {
        binding.symbolbar.setupData(symbol, buyVol, sellVol, unknowVol)

    }

    override fun setSectorData(
        symbol: String,
        buyVol: Double,
        sellVol: Double,
        unknowVol: Double
    ) {
        binding.secterbar.setupData(symbol, buyVol, sellVol, unknowVol)
    }

    override fun setMarketData(symbol: String, buyVol: Double, sellVol: Double, unknowVol: Double) {
        binding.marketbar.setupData(symbol, buyVol, sellVol, unknowVol)
    }

    private val mBus = EventBus.getDefault()

    override fun onResume() {
        super.onResume()
        mBus.register(this)
        // The event filter uses the symbol the API reports as showing, not the SYMBOL argument.
        symbol = StockRadarsAPI.INSTANCE.isShowingSymbol
        presenter.onStockUpdate()


        // registerStock only sets the canUpdate gate; in non-broker builds the gate keeps whatever
        // value unregisterStock last left.
        if (Util.isBroker()) {
            registerStock()
        }
    }

    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
    }

    private var symbol = ""
    private var canUpdate = true
    /**
     * Under its method-name convention, EventBus calls this on the main thread, and only while the
     * fragment is registered between onResume and onPause.
     */
    fun onEventMainThread(messageStockUpdate: MessageStockUpdate) {
        val s = messageStockUpdate.symbol
        if (symbol == s && canUpdate) {
            presenter.onStockUpdate()
        }
    }

    fun registerStock() {
        canUpdate = true
    }

    fun unregisterStock() {
        canUpdate = false
    }

    companion object {
        fun newInstance(symbol: String): QuoteVolumeBuySellMvpFragment {
            val fragment = QuoteVolumeBuySellMvpFragment()
            val bundle = Bundle()
            bundle.putString("SYMBOL", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }
}
