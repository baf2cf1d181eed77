/*
 * Declares the contract between the ranking shareholder list screen and its presenter: the
 * presenter reacts to user actions and incoming pages, and drives the view's progress indicators,
 * its list and its data requests.
 */
package com.meltatra.stockradars.TopShareholders.Rank.RankingShareholderList

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.TopShareholders.Model.Shareholder

class RankingShareholderListActivityInterface {
    interface View : BaseMvpInterface.View {
        fun showProgressBar()
        fun hideProgressBar()
        fun setShareholderAdapter(shareholderList: List<Shareholder>, requestType: String)
        /**
         * start is a row offset and limit a page size; the presenter sends 0 for a fresh list and
         * larger offsets for later pages.
         */
        fun callService(start: Int, limit: Int, period: String, requestType: String)
        fun openInfoActivity()
        fun dismissRefreshProgress()

    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun onInitailList(period: String, requestType: String)
        fun onBackClick()
        fun onRefresh()
        fun onLoadMore()
        fun onDataCallback(dataList: List<Shareholder>)
        fun onInfoClick()
        fun onCheckChange(period: String)
        fun onUpdateResult(shareholder:Int,isFollow:Boolean)
    }
}
