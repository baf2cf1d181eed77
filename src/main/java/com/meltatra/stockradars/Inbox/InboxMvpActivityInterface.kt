/*
 * Contract between the inbox screen and its presenter: the presenter asks the view to fetch a page
 * through callService with a paging cursor, the view hands each result to onDataCallback, and the
 * presenter answers with setInboxAdapter, showNoData and the progress methods.
 */
package com.meltatra.stockradars.Inbox

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.HttpManager.Response.InboxResponse
import com.meltatra.stockradars.HttpManager.Response.InboxResponseItem

class InboxMvpActivityInterface {
    interface View: BaseMvpInterface.View {
        fun callService(cursor: String?, firstTime: Boolean = false)
        fun setInboxAdapter(itemList: ArrayList<InboxResponseItem>)
        fun showProgressBar()
        fun hideProgressBar()
        fun dismissRefreshProgress()
        fun showNoData()
    }

    interface Presenter: BaseMvpInterface.Presenter<View> {
        fun onInitialList()
        fun onLoadMore()
        fun onRefresh()
        fun onDataCallback(response: InboxResponse)
    }
}
