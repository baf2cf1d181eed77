/*
 * Holds the paging offset and the collected entries for the shareholder activity feed, and tells
 * the view when to request and what to display. onViewCreate starts the first load with the dialog
 * shown, and refresh empties the list and restarts at 0. Each response is appended, pushed to the
 * adapter, and ends both indicators.
 */
package com.meltatra.stockradars.TopShareholders.Activity

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.TopShareholders.Model.ActivityData

class ShareholderActivityFragmentPresenter : BaseMvpPresenter<ShareholderActivityFragmentInterface.View>(), ShareholderActivityFragmentInterface.Presenter {

    var start: Int = 0
    var limit: Int = 20
    var activityList = arrayListOf<ActivityData>()

    companion object {
        fun create(): ShareholderActivityFragmentInterface.Presenter {
            return ShareholderActivityFragmentPresenter()
        }
    }

    override fun onViewCreate() {
        super.onViewCreate()

        onInitailList()
    }

    override fun onInitailList() {
        activityList.clear()
        start = 0
        view.showProgressBar()
        view.callService(start, limit)
    }

    override fun onRefresh() {
        activityList.clear()
        view.setActivityAdapter(activityList)
        start = 0
        view.callService(start, limit)
    }

    override fun onLoadMore() {
        // The step is fixed at 20, so requests go to offsets 0, 20, 40 and so on, each asking for
        // limit entries.
        start += 20
        view.callService(start, limit)
    }

    override fun onDataCallback(dataList: List<ActivityData>) {
        // An empty page adds nothing but still hides the indicators.
        if (dataList.isNotEmpty()) {
            activityList.addAll(dataList)
            view.setActivityAdapter(activityList)
        }

        view.hideProgressBar()
        view.dismissRefreshProgress()
    }

}
