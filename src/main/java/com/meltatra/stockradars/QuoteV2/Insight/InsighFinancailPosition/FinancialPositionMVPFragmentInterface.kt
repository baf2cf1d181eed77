/*
 * Declares the contract between the financial-position fragment and its presenter. Presenter
 * receives lifecycle events, clicks, the symbol and fetched data. View exposes only widget-level
 * operations that the presenter uses to render charts, gauges, texts and the block overlay. The
 * outer class holds no state and only groups the two interfaces.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsighFinancailPosition

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.QuoteV2.Model.FinancialPosition

class FinancialPositionMVPFragmentInterface {

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun getFinancialPosition(): List<FinancialPosition>
        fun setSymbol(symbol: String)
        fun getSymbol(): String
        fun callFinancialPosition(symbol: String)
        fun checkStockAvailable()
        fun checkUserType()
        fun onClickBlockMessage()
        fun onClickChart()
        /**
         * Entry point for fetched data; the fragment calls it only for successful
         * financial-position responses.
         */
        fun onResponseCallBack(dataSet: List<FinancialPosition>)
        fun unRegister()
    }

    interface View : BaseMvpInterface.View {
        fun showNotAvailable()
        fun hideNotAvailable()
        fun showBlockMessage()
        fun hideBlockMessage()
        fun addOnClickBlockListener()
        fun openStoreActivity()
        fun openInsightDetailActivity(dataSet: List<FinancialPosition>)
        fun clearChart()
        fun setArcProgressRevenue(progress: Int)
        fun setArcProgressNetProfit(progress: Int)
        fun setRevenueValue(text: String)
        fun setNetProfitValue(text: String)
        fun setRevenueLabel(text: String)
        fun setNetProfitLabel(text: String)
        fun setDataRevenue(dataSet: List<FinancialPosition>)
        fun setDataNetProfit(dataSet: List<FinancialPosition>)
        fun hideSeeMore()
    }

}
