/*
 * Defines the contract between the chart fragment and its presenter: the presenter loads and
 * averages the ratio data and drives the View's chart, no-data and block states, while the View
 * forwards lifecycle events and block clicks.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightNPMonSector

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.CompanyDataModel
import java.util.ArrayList

class NPMonSectorFragmentInterface {
    interface View:BaseMvpInterface.View {
        fun setChartData(ratioData: ArrayList<CompanyDataModel>, highLightIndex: Int, average: Float)
        fun showNotAvailable()
        fun hideNotAvailable()
        fun showBlock()
        fun hideBlock()
        fun openRadarsStore()
    }
    interface Presenter: BaseMvpInterface.Presenter<View> {
        fun callDataFromServer()
        fun setSymbol(symbol: String)
        fun unRegister()
        fun onPremiumClick()
    }
}
