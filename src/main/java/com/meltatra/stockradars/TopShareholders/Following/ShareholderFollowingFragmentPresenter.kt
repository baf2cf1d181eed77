/*
 * Keeps the item offset and the accumulated list of followed shareholders, and tells the view what
 * to fetch and show. Initial load and refresh clear the list and reset the offset to 0. Load-more
 * moves the offset forward, and each non-empty response is appended, with the whole list handed
 * back to the view.
 */
package com.meltatra.stockradars.TopShareholders.Following

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.TopShareholders.Model.FollowingData

class ShareholderFollowingFragmentPresenter : BaseMvpPresenter<ShareholderFollowingFragmentInterface.View>(),ShareholderFollowingFragmentInterface.Presenter{

    companion object {
        fun create(): ShareholderFollowingFragmentInterface.Presenter {
            return ShareholderFollowingFragmentPresenter()
        }
    }
    var start: Int = 0
    var limit: Int = 20
    var followingList = ArrayList<FollowingData>()

    override fun onViewCreate() {
        super.onViewCreate()
        onInitailList()
    }

    override fun onInitailList() {
        followingList.clear()
        // Passing the emptied list clears the adapter right away, before the request returns.
        view.setFollowingAdapter(followingList)
        start = 0
        // Only the initial load shows the dialog. Refresh relies on the swipe spinner instead.
        view.showProgressBar()
        view.callServiceFollowing(start, limit)
    }

    override fun onRefresh() {
        followingList.clear()
        view.setFollowingAdapter(followingList)
        start = 0
        view.callServiceFollowing(start, limit)
    }

    override fun onLoadMore() {
        // The offset grows by a fixed 20, so successive pages start at 0, 20, 40 and so on,
        // matching the default limit of 20.
        start = start + 20
        view.callServiceFollowing(start, limit)
    }

    override fun onDataCallback(dataList: List<FollowingData>) {
        // An empty page leaves the list as it is, but both spinners are still stopped below.
        if(!dataList.isEmpty()) {
            followingList.addAll(dataList)
            view.setFollowingAdapter(followingList)
        }
        view.hideProgressBar()
        view.dismissRefreshProgress()
    }
}
