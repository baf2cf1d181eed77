/*
 * Defines the MVP contract for the followed-shareholders list. The presenter reacts to initial
 * load, refresh, load-more and data arrival. The view shows the list, runs the paged fetch and
 * controls the two progress indicators.
 */
package com.meltatra.stockradars.TopShareholders.Following

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.TopShareholders.Model.FollowingData

class ShareholderFollowingFragmentInterface {
    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun onInitailList()
        fun onRefresh()
        fun onLoadMore()
        fun onDataCallback(dataList: List<FollowingData>)
    }

    interface View : BaseMvpInterface.View {
        fun setFollowingAdapter(activityList: List<FollowingData>)
        /**
         * start is an item offset and limit is the page size.
         */
        fun callServiceFollowing(start: Int, limit: Int)
        fun dismissRefreshProgress()
        fun showProgressBar()
        fun hideProgressBar()
    }
}
