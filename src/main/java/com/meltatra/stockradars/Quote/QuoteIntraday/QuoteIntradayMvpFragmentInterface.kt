/*
 * Sets the contract between the intraday quote fragment and its presenter. The presenter loads a
 * stock and calls each View setter once per refresh. The price setters also receive the stock's
 * prior so the view can draw each price against it. Callers must call setSymbol, then
 * initialStock, before onStockUpdate.
 */
package com.meltatra.stockradars.Quote.QuoteIntraday

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

class QuoteIntradayMvpFragmentInterface {
    interface View : BaseMvpInterface.View {
        fun setHigh(highValue: Double, prior: Double)
        fun setLow(lowValue: Double, prior: Double)
        fun setFloor(floorValue: Double, prior: Double)
        fun setCeiling(ceilingValue: Double, prior: Double)
        fun setPrior(priorValue: Double)
        fun setAvg(avgValue: Double, prior: Double)
        fun setOpen0(openValue: Double, prior: Double)
        fun setOpen(openValue: Double, prior: Double)
        fun setOpen2(open2Value: Double, prior: Double)
        fun setProjectPrice(prjValue: Double, prior: Double)
        fun setProjectVolume(prjvolValue: Double)
        fun setVolume(volumeValue: Double)
        fun setValue(valueData: Double)
        fun setFrequency(text: String)
        fun setMarketStatus(marketStatus: String)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun initialStock()
        fun onStockUpdate(blink: Boolean)
        fun setSymbol(symbol: String)
        /**
         * Returns the symbol string, not the loaded stock detail. The fragment uses it to match
         * incoming updates.
         */
        fun getStock(): String
    }
}
