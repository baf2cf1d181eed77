/*
 * Sets the contract between the in-out fragment and its presenter. The presenter loads and trims
 * the list and turns clicks into navigation. The view only shows rows or the no-data state, or
 * opens the target screens.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightInOut

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholderByStock

object InsightInOutMvpFragmentInterface {
    interface View : BaseMvpInterface.View {
        fun setupShareholderAdapter(showList: List<InOutShareholderByStock>)
        fun openShareholderProfile(shareHolderId: Int)
        fun openSeeMore(allList: List<InOutShareholderByStock>)
        fun showNoData()
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun callInOutService()
        fun onSeeMoreClick()
        fun onShareholderClick(shareHolderId: Int)
        fun getSymbol(): String
        fun unRegister()
    }
}
