/*
 * Declares the view and presenter contracts for the free-float insight screen. The presenter
 * receives the symbol, the country code and the parsed strings, and the view exposes the
 * visibility toggles and rendering calls that the presenter drives.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightFreeFloat

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

class InsightFreeFloatFragmentInterface {

    interface View: BaseMvpInterface.View{

        fun showBlockLayout()
        fun hideBlockLayout()
        fun showNoData()
        fun hideNoData()
        fun showMarketCap()
        fun hideMarketCap()
        fun showListShare()
        fun hideListShare()
        fun showFreeFloat(freeFloat : Int)
        fun showFreeFloatTh(freeFloat : Int)
        fun hideFreeFloat()
        fun parseJsonData(jsonText: String)
        fun openStoreActivity()
        fun setChart(freeFloatPieValue: DoubleArray)
        fun setTextPercent(percent:Double)
    }

    /**
     * setFreeFloatData receives percent and volume still as strings, exactly as parseJsonData
     * reads them from the JSON.
     */
    interface Presenter: BaseMvpInterface.Presenter<View>{
        fun setSymbol(symbol: String)
        fun getSymbol(): String
        fun setCountryCode(countryCode: String)
        fun onResume()
        fun onPause()
        fun setFreeFloatData(percent: String, valoume: String)
        fun callFleeFloat()
        fun onBlockClick()
        fun errorResponse()
    }
}
