/*
 * Declares the contract between the statistics fragment and its presenter. The View side only
 * toggles states and writes cell text, while the Presenter side owns the symbol, the access check,
 * the network load and the parsed list of years.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightStatistic

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.QuoteV2.Model.StatisticsPerYear

class StatisticMVPFragmentInterface {
    interface View: BaseMvpInterface.View {
        fun showNotAvailable()
        fun hideNotAvailable()
        fun showBlockMessage()
        fun hideBlockMessage()
        fun addOnClickBlockListener()
        fun openStoreActivity()
        /**
         * position is the column index in the three-column grid.
         */
        fun setTextYear(position: Int, text: String)
        fun setTextListedShare(position: Int, text: String)
        fun setTextMarketCap(position: Int, text: String)
        fun setTextParValue(position: Int, text: String)
        fun setTextPriceChange(position: Int, text: String)
    }

    interface Presenter: BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun getSymbol() : String
        fun checkStockAvailable()
        fun checkUserType()
        fun onClickBlockMessage()
        fun callStatistic(symbol: String)
        fun onResponseCallBack(dataSet: List<StatisticsPerYear>)
        fun unRegister()
    }
}
