/*
 * Defines the contract between the ratio insight screen and its presenter. The presenter pushes
 * parsed ratio series into the View through the setData methods and shows or hides the
 * not-available notices. The View forwards symbol, period, close and premium actions to the
 * Presenter.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRatiosActivity

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.CompanyDataModel

class InsightRatiosActivityInterface {
    interface View : BaseMvpInterface.View {
        fun setDataPE(dataSet: List<CompanyDataModel>)
        fun setDataEPS(dataSet: List<CompanyDataModel>)
        fun setDataGPM(dataSet: List<CompanyDataModel>)
        /**
         * The "Only" variants are chosen by the presenter when just one of a response's two series
         * has a nonzero value.
         */
        fun setDataNpmOnly(dataSet: List<CompanyDataModel>)
        fun setDataGpmOnly(dataSet: List<CompanyDataModel>)
        fun setDataCurrent(dataSet: List<CompanyDataModel>)
        fun setDataCurrentOnly(dataSet: List<CompanyDataModel>)
        fun setDataDeOnly(dataSet: List<CompanyDataModel>)
        fun setDataROE(dataSet: List<CompanyDataModel>)
        fun setSymbol(text: String)
        fun clearAllChart()
        fun closeActivity()
        fun showCurrentNotAvailable()
        fun hideCurrentNotAvailable()
        fun showGpmNotAvailable()
        fun hideGpmNotAvailable()
        fun openRadarsStore()
        fun showBlock()
        fun hideBlock()
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun callService()
        fun unRegister()
        fun onCloseClick()
        fun onYearlyClick()
        fun onQuarterClick()
        fun onPremiumClick()
    }
}
