/*
 * Sets the contract between the business-profile fragment and its presenter. The View side only
 * fills or toggles three display elements and opens the detail screen. The Presenter side receives
 * the symbol, lifecycle events, clicks and server data, and decides what the view shows.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightBusiness

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

class InsightBusinessFragmentInterface {
    interface View : BaseMvpInterface.View {
        fun setBusinessText(
            companyBusiness: String?,
            dividendPolicy: String?,
            reportType: String?,
            website: String?
        )

        fun showBusinessText()

        fun hideBusinessText()

        fun showSeeMore()

        fun hideSeeMore()

        fun showNoData()

        fun hideNoData()

        fun openDetailView()
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setDataFromServer(ratios: Map<String, String>)

        fun clickSeeMore()

        fun errorResponse()

        fun getStock(): String

        fun setSymbol(symbol: String)

        fun onResume()

        fun onPause()
    }
}
