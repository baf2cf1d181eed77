/*
 * Declares the contract between the revenue-sharing fragment and its presenter. The View side
 * renders the year, the list and the chart, plus the blocking, data and no-data states. The
 * Presenter side takes the symbol, the tap events, the load request, and unRegister to stop that
 * request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.RevenueSharing

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.StockRadarsApi.model.RevenueSharing

object RevenueSharingMVPFragmentInterface {

    interface View: BaseMvpInterface.View {
        fun setYear(txtYear: String)
        fun setListData(sharingList : List<RevenueSharing>)
        fun setChartData(sharingList : List<RevenueSharing>)
        fun showBlockingDialog()
        fun showBlockingView()
        fun hideBlockingView()
        fun showDataView()
        fun showNoDataView()
        fun openSeeMoreActivity(dataSet: List<RevenueSharing>)
    }
    interface Presenter: BaseMvpInterface.Presenter<RevenueSharingMVPFragmentInterface.View>{
        fun setSymbol(symbol: String)
        fun onSeeMoreClicked()
        fun onYearClicked()
        fun callFundamentalRevenueSharing()
        fun unRegister()
        fun onBlockingClicked()
    }

}
