/*
 * Defines the View and Presenter contract for a stock insight screen that shows a logo, a badge
 * list, a no-data state, info dialogs and a market-cap ranking. The presenter holds the symbol and
 * reacts to clicks and lifecycle calls.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightLogo

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.CompanyBadgeModel

class InsightLogoFragmentInterface {
    interface View : BaseMvpInterface.View {
        fun setLogoImage(symbol: String)
        fun setBgImage(urlImage: String)
        fun setUpAdapter(companyBadgeList: ArrayList<CompanyBadgeModel>)
        fun showNoData()
        fun hideNoData()
        fun openInfoRadarDialog(name: String, isAccused: Boolean)
        /**
         * The presenter passes 3 as the offset, or 2 when a report badge is present in the list.
         */
        fun openQuoteInfoDialog(name: String, position: Int, offset: Int)
        fun showStockRanking(ranking: Int, change: Int)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun getStock(): String
        fun setSymbol(symbol: String)
        fun onClickItem(position: Int)
        fun onResume()
        fun onPause()
    }
}
