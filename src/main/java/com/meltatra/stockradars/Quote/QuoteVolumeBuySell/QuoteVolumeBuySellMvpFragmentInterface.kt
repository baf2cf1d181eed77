/*
 * Declares the contract between the volume fragment and its presenter: the presenter receives a
 * symbol and update signals, then sends stock, sector and market volumes through the View, or
 * hides the sector bar.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeBuySell

class QuoteVolumeBuySellMvpFragmentInterface {
    interface View : com.meltatra.stockradars.BaseClass.BaseMvpInterface.View {
        fun setStockData(symbol: String, buyVol: Double, sellVol: Double, unknowVol: Double)
        fun setSectorData(symbol: String, buyVol: Double, sellVol: Double, unknowVol: Double)
        fun setMarketData(symbol: String, buyVol: Double, sellVol: Double, unknowVol: Double)
        fun hideSectorView()

    }

    interface Presenter : com.meltatra.stockradars.BaseClass.BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun onStockUpdate()
        fun unRegister()
    }
}
