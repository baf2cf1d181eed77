/*
 * Holds the symbol, the flag string and the current stock detail for the trades screen, and turns
 * stock data into view calls. onResume looks the stock up by symbol, clears its ticker array and
 * asks the view to pull fresh data. onStockUpdate later filters the tickers and sends them to the
 * view.
 */
package com.meltatra.stockradars.Quote.QuoteLastExecute

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem

class QuoteTickerFragmentPresenter : BaseMvpPresenter<QuoteTickerFragmentInterface.View>(),
    QuoteTickerFragmentInterface.Presenter {

    private var symbol: String = ""
    private var param: String = ""
    private var stock: ITStockDetail = ITStockDetail()
    /**
     * Set to true by a PARAM of exactly "true" or by registerStock, and cleared by
     * unregisterStock.
     */
    var canUpdate: Boolean = false

    companion object {
        fun create(): QuoteTickerFragmentInterface.Presenter {
            return QuoteTickerFragmentPresenter()
        }
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun setParam(param: String) {
        this.param = param
        if (param != "" && param == "true") {
            canUpdate = true
        }
    }

    override fun onClickedItem() {
        view.openTickerHistory(symbol)
    }

    override fun onStockUpdate() {
        // For example, volumes of 100, 0 and 50 give a two-row list, while the no-data choice
        // below uses the size of the unfiltered array.
        view.setTickerData(cleanTicker(stock.tickerArray))
        if (stock.tickerArray.size != 0) {
            view.hideNoData()
        } else {
            view.showNoData()
        }
    }

    private fun cleanTicker(tickers: ArrayList<LastExecuteItem>): ArrayList<LastExecuteItem> {
        val list: ArrayList<LastExecuteItem> = ArrayList()

        for (i in 0 until tickers.size) {
            // Rows with zero volume are dropped, and the order of the rest is kept.
            if (tickers[i].vol != 0.0) {
                list.add(tickers[i])
            }
        }
        return list
    }

    override fun registerStock() {
        canUpdate = true
        view.pullStock(symbol)
    }

    override fun unregisterStock() {
        canUpdate = false
    }

    override fun onResume() {
        when {
            symbol != "" && param != "" && param != "trade" -> stock = StockRadarsAPI.INSTANCE.getStockBySymbol(symbol)
            symbol != "" -> stock = StockRadarsAPI.INSTANCE.getStockBySymbol(symbol)
        }

        // Only a stock carrying a symbol has its ticker array cleared before the adapter is
        // redrawn.
        if (stock.symbol != "") {
            stock.resetTickerArray()
            view.refreshAdapter()
        }

        if (symbol != ""){
            if (Util.isBroker()) {
                registerStock()
            }
            view.pullStock(symbol)
        }
    }
}
