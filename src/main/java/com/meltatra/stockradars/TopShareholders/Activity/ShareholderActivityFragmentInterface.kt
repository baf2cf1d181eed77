/*
 * Defines the contract between the shareholder activity list screen and its presenter: the
 * presenter takes user events and loaded pages, while the view starts feed requests and shows the
 * list and its loading indicators.
 */
package com.meltatra.stockradars.TopShareholders.Activity

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.TopShareholders.Model.ActivityData

class ShareholderActivityFragmentInterface {
    interface Presenter : BaseMvpInterface.Presenter<View> {

        fun onInitailList()

        fun onRefresh()

        fun onLoadMore()

        fun onDataCallback(dataList: List<ActivityData>)

    }

    interface View : BaseMvpInterface.View {

        fun setActivityAdapter(activityList: List<ActivityData>)

        fun callService(start: Int, limit: Int)

        fun dismissRefreshProgress()

        fun showProgressBar()

        fun hideProgressBar()

    }
}
