/*
 * Keeps the symbol chosen by the activity, starts the history request for it, and hands each
 * received list to the view in reverse order.
 */
package com.meltatra.stockradars.Quote.QuoteTickerHistory

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem

class QuoteTickerHistoryActivityPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<QuoteTickerHistoryActivityInterface.View>(), QuoteTickerHistoryActivityInterface.Presenter {

    /**
     * This value stays until setSymbol runs, and callTickerHistory sends whatever the field holds
     * at that moment.
     */
    private var symbol: String = ""

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun callTickerHistory() {
        StockRadarsAPI.INSTANCE.pullTickerOfStockWithNumber(symbol, 1000)
    }

    override fun onTickerHistoryResponse(tickers: List<LastExecuteItem>) {
        // reversed() returns a new list with the order flipped, so [t1, t2, t3] reaches the view
        // as t3, t2, t1.
        view.setTicker(tickers.reversed())
    }

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): QuoteTickerHistoryActivityInterface.Presenter {
            return QuoteTickerHistoryActivityPresenter(stockRadarsAPI)
        }
    }
}
