/*
 * Shows one stock's intraday figures (high, low, floor, ceiling, prior, average, opens, projected
 * price and volume, volume, value, ticker frequency and market status) in a view-binding layout,
 * with all figures pulled from the presenter. The symbol travels in the "SYMBOL" argument.
 * setupInstance hands it to the presenter, and each onResume has the presenter load the stock and
 * push every field back through the View setters. While resumed, the fragment listens on the
 * default EventBus and redraws when an update for its own symbol arrives, unless unregisterStock
 * has set canUpdate to false.
 */
package com.meltatra.stockradars.Quote.QuoteIntraday

import android.os.Bundle
import android.view.View
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentQuoteIntradayBinding
import de.greenrobot.event.EventBus

class QuoteIntradayMvpFragment : BaseMvpFragment<QuoteIntradayMvpFragmentInterface.Presenter>(), QuoteIntradayMvpFragmentInterface.View {
    /**
     * Assigned in createPresenter, so getLayoutView must not run before the presenter is created.
     */
    private lateinit var binding: FragmentQuoteIntradayBinding
    private val mBus = EventBus.getDefault()
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE
    /**
     * Gates event-driven refreshes; toggled by registerStock and unregisterStock.
     */
    private var canUpdate = true

    override fun createPresenter(): QuoteIntradayMvpFragmentInterface.Presenter {
        // Inflated here rather than in a view callback, so the binding exists as soon as the
        // presenter does.
        binding = FragmentQuoteIntradayBinding.inflate(layoutInflater)
        return QuoteIntradayMvpFragmentPresenter.create(stockRadarsAPI)
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initialize() {

    }

    override fun setupView() {

    }

    override fun bindView(view: View) {

    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    override fun setupInstance() {
        // An empty symbol skips setSymbol, which leaves the presenter's symbol as "" and no stock
        // gets loaded.
        if (requireArguments().getString("SYMBOL") !=""){
            getPresenter().setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun setHigh(highValue: Double, prior: Double) {
        binding.high.setPriceByDouble(highValue, prior)
    }

    override fun setLow(lowValue: Double, prior: Double) {
        binding.low.setPriceByDouble(lowValue, prior)
    }

    override fun setFloor(floorValue: Double, prior: Double) {
        binding.floor.setPriceByDouble(floorValue, prior)
    }

    override fun setCeiling(ceilingValue: Double, prior: Double) {
        binding.ceiling.setPriceByDouble(ceilingValue, prior)
    }

    override fun setPrior(priorValue: Double) {
        // The prior is passed as its own reference value.
        binding.prior.setPriceByDouble(priorValue,priorValue)
    }

    override fun setAvg(avgValue: Double, prior: Double) {
        binding.avg.setPriceByDouble(avgValue, prior)
    }

    override fun setOpen0(open0Value: Double, prior: Double) {
        // Zero is treated as no opening price and shown as "N/A"; the same rule holds for open1
        // and open2 below.
        if (open0Value == 0.0){
            binding.open0.setText("N/A")
        }else {
            binding.open0.setPriceByDouble(open0Value, prior)
        }
    }

    override fun setOpen(openValue: Double, prior: Double) {
        if (openValue == 0.0){
            binding.open1.setText("N/A")
        }else {
            binding.open1.setPriceByDouble(openValue, prior)
        }
    }

    override fun setOpen2(open2Value: Double, prior: Double) {
        if (open2Value == 0.0){
            binding.open2.setText("N/A")
        }else {
            binding.open2.setPriceByDouble(open2Value, prior)
        }
    }

    override fun setProjectPrice(prjValue: Double, prior: Double) {
        // The field is formatted first, then overwritten with "N/A" when the projection is zero.
        binding.prjprice.setPriceByDouble(prjValue, prior)
        if (prjValue == 0.0){
            binding.prjprice.setText("N/A")
        }
    }

    override fun setProjectVolume(prjvolValue: Double) {
        binding.prjvol.setVolumeByDoubleAndBlinkToMillion(prjvolValue, false)
        if (prjvolValue == 0.0){
            binding.prjvol.setText("N/A")
        }
    }

    override fun setVolume(volumeValue: Double) {
        binding.volume.setTextBigFormathStyle(volumeValue)
    }

    override fun setValue(valueData: Double) {
        binding.value.setTextBigFormathStyle(valueData)
    }

    override fun setFrequency(text: String) {
        binding.frequency2.setText(text)
    }

    override fun setMarketStatus(marketStatus: String) {
        binding.status.setText(marketStatus)
    }

    override fun onResume() {
        super.onResume()
        // Subscribing only between onResume and onPause keeps events from reaching a paused
        // fragment.
        mBus.register(this)
        // Must run before onStockUpdate, which reads the stock this call loads.
        getPresenter().initialStock()
        // Same empty-symbol guard as setupInstance, so the presenter is never asked to draw an
        // unloaded stock.
        if (requireArguments().getString("SYMBOL") != ""){
            getPresenter().onStockUpdate(false)
        }
        // For non-brokers canUpdate keeps whatever the last registerStock or unregisterStock call
        // set.
        if (Util.isBroker()){
            canUpdate = true
        }
    }

    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
    }

    /**
     * The EventBus delivers this on the main thread because of the method name, so view updates
     * are safe here. Updates for other symbols are ignored.
     */
    fun  onEventMainThread(messageStockUpdate:MessageStockUpdate){
        if(getPresenter().getStock() == messageStockUpdate.symbol && canUpdate){
            getPresenter().onStockUpdate(true)
        }
    }

    fun registerStock()
    {
        canUpdate = true
    }

    fun unregisterStock()
    {
        canUpdate = false
    }

    companion object{
        /**
         * Stores the symbol under the "SYMBOL" key that setupInstance and onResume read.
         */
        fun newInstance(symbol:String):QuoteIntradayMvpFragment{
            val fragment = QuoteIntradayMvpFragment()
            val bundle = Bundle()
            bundle.putString("SYMBOL",symbol)
            fragment.arguments = bundle
            return fragment
        }
    }
}
