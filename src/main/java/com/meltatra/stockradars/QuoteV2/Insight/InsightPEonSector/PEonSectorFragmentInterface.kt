/*
 * Defines the contract between the P/E sector screen and its presenter. The presenter is given the
 * symbol, fetches on request and cancels with unRegister. The view receives the sector P/E value
 * and the chart rows, along with a highlight index and the average.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightPEonSector

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.CompanyDataModel

class PEonSectorFragmentInterface {
    interface View: BaseMvpInterface.View {
        /**
         * highLightIndex is -1 when no row's name matches the symbol.
         */
        fun setChartData(ratioData: ArrayList<CompanyDataModel>, highLightIndex: Int, average: Float)
        fun setPeSector(peSector: Double)
    }
    interface Presenter: BaseMvpInterface.Presenter<View> {
        fun callDataFromServer()
        fun setSymbol(symbol: String)
        fun unRegister()
    }
}
