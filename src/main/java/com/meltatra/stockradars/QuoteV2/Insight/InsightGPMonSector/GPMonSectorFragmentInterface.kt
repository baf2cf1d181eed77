/*
 * Defines the contract between the sector GPM fragment and its presenter. The view exposes no-data
 * and premium-block toggles, opens the store, and takes chart data. The presenter takes the
 * symbol, loads data, unregisters and handles premium clicks.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightGPMonSector

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.CompanyDataModel
import java.util.ArrayList

class GPMonSectorFragmentInterface {

    interface View : BaseMvpInterface.View {
        fun showNotAvailable()
        fun hideNotAvailable()

        fun showBlock()
        fun hideBlock()
        fun openRadarsStore()

        fun setChartData(
            ratioData: ArrayList<CompanyDataModel>,
            highLightIndex: Int,
            average: Float
        )
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun callDataFromServer()
        fun unRegister()
        fun onPremiumClick()
    }
}
