/*
 * Loads a stock's details from StockRadarsAPI by symbol and pushes each field to the view.
 * setSymbol must come first. initialStock then fetches the stock into the lateinit field, and only
 * after that can onStockUpdate read it without throwing. The symbol doubles as the key the
 * fragment uses to filter update events.
 */
package com.meltatra.stockradars.Quote.QuoteIntraday

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail

class QuoteIntradayMvpFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<QuoteIntradayMvpFragmentInterface.View>(),QuoteIntradayMvpFragmentInterface.Presenter {
    /**
     * Left unset while symbol is empty, because initialStock skips the fetch in that case.
     */
    lateinit var stock: ITStockDetail
    private var symbol = ""

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun getStock():String {
        return symbol
    }

    override fun initialStock() {
        // An empty symbol means no stock is chosen, so nothing is fetched.
        if(symbol!= "") {
            stock = stockRadarsAPI.getStockBySymbol(symbol)
        }
    }

    override fun onStockUpdate(blink: Boolean) {
        // Read once so every price setter receives the same reference value.
        val prior = stock.prior
        view.setHigh(stock.high, prior)
        view.setLow(stock.low, prior)
        view.setFloor(stock.floor, prior)
        view.setCeiling(stock.ceiling, prior)
        view.setPrior(prior)
        view.setAvg(stock.avg, prior)
        view.setOpen0(stock.open0, prior)
        view.setOpen(stock.open, prior)
        view.setOpen2(stock.open2, prior)
        view.setProjectPrice(stock.prjPrice, prior)
        view.setProjectVolume(stock.prjVol)
        view.setVolume(stock.totalVolume)
        view.setValue(stock.totalValue)
        view.setMarketStatus(stock.marketStatus)
        // Total ticker count followed by "(buy/sell)" counts
        view.setFrequency(if(stock.buyTicker != null
            && stock.sellTicker !=null)
            UtilFormater.formatVolumeNotMillion(stock.sumTickerCount()!!.toDouble())+" (${UtilFormater.formatVolumeNotMillion(stock.buyTicker!!.toDouble())}/${UtilFormater.formatVolumeNotMillion(stock.sellTicker!!.toDouble())})"
        else "N/A")
    }

    companion object {
        /**
         * Returns the interface type, so callers depend only on the contract.
         */
        fun create(stockRadarsAPI: StockRadarsAPI): QuoteIntradayMvpFragmentInterface.Presenter {
            return QuoteIntradayMvpFragmentPresenter(stockRadarsAPI)
        }
    }
}
