/*
 * Declares the contract between the income insight screen and its presenter. The View side only
 * toggles visibility, sets texts, gauges and chart data, and launches screens. The Presenter holds
 * the symbol and the income list and answers clicks and lifecycle calls.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightIncome

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.QuoteV2.Model.InCome

class IncomeMVPFragmentInterface {


    /**
     * Every method returns Unit, so the View never reports state back; the presenter must track
     * what it has shown.
     */
    interface View: BaseMvpInterface.View {
        fun showNotAvailable()
        fun hideNotAvailable()
        fun showBlockMessage()
        fun hideBlockMessage()
        fun addOnClickBlockListener()
        fun openStoreActivity()
        fun clearChart()

        fun setArcProgressRevenue(progress: Int)
        fun setArcProgressNetProfit(progress: Int)
        fun setRevenueValue(text: String)
        fun setNetProfitValue(text: String)
        fun setRevenueLabel(text: String)
        fun setNetProfitLabel(text: String)
        fun setDataRevenue(dataSet: List<InCome>)
        fun setDataNetProfit(dataSet: List<InCome>)

        fun hideSeeMore()
        fun openInsightDetailActivity(dataSet: List<InCome>)
    }

    /**
     * Only getSymbol and getIncome return values; every other call is a command from the View.
     */
    interface Presenter: BaseMvpInterface.Presenter<View> {
        fun checkStockAvailable()
        fun checkUserType()
        fun getSymbol(): String
        fun setSymbol(symbol: String)
        fun getIncome(): List<InCome>
        fun onResponseCallBack(dataSet: List<InCome>)
        fun unRegister()
        fun onClickChart()
        fun onClickBlockMessage()
        fun callShortSaleFeed(symbol: String?)
    }
}
