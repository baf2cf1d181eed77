/*
 * Defines the contract for the EPS-versus-price screen. The View takes chart data and message
 * toggles, and the Presenter takes the symbol, the access check, the request and block clicks.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightEpsPrice

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.CompanyDataModel

class InsightEpsPriceInterface {
    interface View : BaseMvpInterface.View {

        /**
         * Called when both ratio and ratio2 have a nonzero value.
         */
        fun setDataGPM(dataSet: List<CompanyDataModel>)

        /**
         * Called when only ratio has a nonzero value.
         */
        fun setDataGpmOnly(dataSet: List<CompanyDataModel>)

        /**
         * Called when only ratio2 has a nonzero value.
         */
        fun setDataNpmOnly(dataSet: List<CompanyDataModel>)

        fun clearAllChart()

        fun showNotAvailable()
        fun hideNotAvailable()
        fun showBlockMessage()
        fun hideBlockMessage()

        fun openStoreActivity()
        fun addOnClickBlockListener()
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun checkUserType()

        fun callService()

        fun unRegister()

        fun onClickBlockMessage()
    }
}
