/*
 * Defines the contract between the short-sales fragment and its presenter. The View side only
 * toggles messages, the legend, the date text and chart data, or opens other screens. The
 * Presenter side receives lifecycle and click calls, holds the symbol, runs the feed request and
 * gets the parsed rows back through onResponseCallBack.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightShortSales

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade

class ShortSalesMVPFragmentInterface{
    interface View : BaseMvpInterface.View{
       fun addOnClickBlockListener()
       fun hideBlockMessage()
       fun showBlockMessage()
       fun openStoreActivity()
       fun hideNotAvailable()
       fun showNotAvailable()
       fun openInsightDetailActivity(shortSalesdataSet: List<SpecialTrade>)
       fun showLabel()
       fun hideLabel()
       fun setDate(text: String)
       fun setShortSalesData(data: List<SpecialTrade>)
    }
    interface Presenter : BaseMvpInterface.Presenter<View>{
        fun checkUserType()
        fun onClickBlockMessage()
        fun checkStockAvailiable()
        fun onResponseCallBack(dataSet: List<SpecialTrade>)
        var symbol: String
        fun onClickChart()
        fun callShortSaleFeed(symbol: String)
        fun unRegister()
    }
}
