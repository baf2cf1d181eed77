/*
 * Groups the two contracts of the last-executed-trades screen. The presenter keeps the symbol and
 * update flag and reacts to clicks and stock updates, while the view only renders rows, toggles
 * the no-data label and requests pulls.
 */
package com.meltatra.stockradars.Quote.QuoteLastExecute

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem

class QuoteTickerFragmentInterface {

    interface Presenter : BaseMvpInterface.Presenter<QuoteTickerFragmentInterface.View> {
        fun setSymbol(symbol: String)
        fun setParam(param: String)
        fun onClickedItem()
        fun onStockUpdate()
        fun registerStock()
        fun unregisterStock()
        fun onResume()
    }

    interface View : BaseMvpInterface.View {
        fun openTickerHistory(symbol: String)
        fun setTickerData(tickers: ArrayList<LastExecuteItem>)
        fun refreshAdapter()
        fun pullStock(symbol: String)
        fun showNoData()
        fun hideNoData()
    }
}
