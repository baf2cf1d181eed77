/*
 * Defines the contract between the rate-of-return fragment and its presenter. View exposes chart,
 * gauge and text setters plus visibility toggles and navigation. Presenter keeps the symbol,
 * checks the user and the stock, fetches and returns the rate-of-return list, and handles both
 * click targets.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRateOfReturn

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.QuoteV2.Model.RateOfReturn

class RateOfReturnMVPFragmentInterface {

    interface View : BaseMvpInterface.View {
        /**
         * Both chart setters take the same list type; the fragment plots priceChange for the
         * revenue chart and dividendValue for the net-profit chart.
         */
        fun setDataRevenue(dataSet: List<RateOfReturn>)
        fun setDataNetProfit(dataSet: List<RateOfReturn>)
        fun setArcProgressRevenue(progress: Int)
        fun setArcProgressNetProfit(progress: Int)
        fun setRevenueValue(text: String)
        fun setNetProfitValue(text: String)
        fun setRevenueLabel(text: String)
        fun setNetProfitLabel(text: String)
        fun showNotAvailable()
        fun hideNotAvailable()

        fun showBlockMessage()
        fun hideBlockMessage()
        fun addOnClickBlockListener()
        fun openStoreActivity()
        fun openInsightDetailActivity(dataSet: List<RateOfReturn>)
        fun clearChart()
        fun hideSeeMore()
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun getSymbol(): String
        fun checkStockAvailable()
        fun checkUserType()
        fun onClickBlockMessage()
        fun onClickChart()
        fun callRateOfReturn(symbol: String)
        fun onResponseCallBack(dataSet: List<RateOfReturn>)
        fun getRateOfReturn(): List<RateOfReturn>
        /**
         * The fragment calls this from onPause.
         */
        fun unRegister()
    }
}
