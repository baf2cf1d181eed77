/*
 * Declares the contract between the surname ranking activity and its presenter: the presenter
 * drives requests through View.callService, and the view hands results back through
 * Presenter.onDataCallback.
 */
package com.meltatra.stockradars.TopShareholders.Rank.RankingSurnameList

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.TopShareholders.Model.Shareholder

class RankingSurnameListActivityInterface {
    interface View : BaseMvpInterface.View {
        fun setSurnameAdapter(surnameList: List<Shareholder>)
        /**
         * Asks for limit rows starting at the zero-based offset start.
         */
        fun callService(start: Int, limit: Int)
        fun dismissRefreshProgress()
        fun showProgressBar()
        fun hideProgressBar()
        fun openInfoActivity()
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun onInitailList()
        fun onRefresh()
        fun onLoadMore()
        fun onDataCallback(dataList: List<Shareholder>)
        fun onBackClick()
        fun onInfoClick()
    }
}
