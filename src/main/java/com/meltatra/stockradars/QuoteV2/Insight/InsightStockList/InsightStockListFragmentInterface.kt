/*
 * Defines the contract between the stock list fragment and its presenter: the presenter decides
 * what to request and which symbol to open, and the view makes the requests and shows the results.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightStockList

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.StockRadarsApi.model.SecurityInfoItem

class InsightStockListFragmentInterface {

    /**
     * Requests made through the View report back through Presenter.onResponseCallBack.
     */
    interface View : BaseMvpInterface.View{
        fun setStockData(dataSet: List<SecurityInfoItem>)
        fun callStockListByMarket(symbol: String)
        fun callStockListBySector(symbol: String)
        fun openQuote(symbol: String)
    }

    interface Presenter : BaseMvpInterface.Presenter<View>{
        fun setSymbolName(symbol: String)
        fun callStockList()
        fun onResponseCallBack(dataSet: List<SecurityInfoItem>)
        fun onClickItem(position: Int)
    }
}
