/*
 * Groups the contract for the trade history screen. The view only receives a finished list, while
 * the presenter holds the symbol, starts the request and turns incoming updates into that list.
 */
package com.meltatra.stockradars.Quote.QuoteTickerHistory

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem

class QuoteTickerHistoryActivityInterface {

    interface View : BaseMvpInterface.View {
        fun setTicker(tickers: List<LastExecuteItem>)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun callTickerHistory()
        fun onTickerHistoryResponse(tickers: List<LastExecuteItem>)
        fun setSymbol(symbol: String)

    }
}
