/*
 * Declares the contract between the EPS sector fragment and its presenter: the presenter loads
 * data and handles premium clicks, while the view draws the chart and toggles the overlay.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightEPSonSector

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.CompanyDataModel

class EPSonSectorFragmentInterface {

    interface View : BaseMvpInterface.View {
        /**
         * highLightIndex is the symbol's position in ratioData, or -1 when it is absent; average
         * is the y value of the dashed line.
         */
        fun setChartData(ratioData: java.util.ArrayList<CompanyDataModel>, highLightIndex: Int, average: Float)


        fun showBlock()

        fun hideBlock()

        fun openRadarsStore()
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun callDataFromServer()

        fun setSymbol(symbol: String)

        fun unRegister()

        fun onPremiumClick()
    }

}
