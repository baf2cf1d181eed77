/*
 * Holds the inbox list and paging cursor and tells the view what to fetch and show. View creation
 * triggers a first-page load, refresh clears and refetches from a null cursor, and load-more
 * reuses the last cursor. Each fetched page must reach onDataCallback, which appends or replaces
 * the list, stores the new cursor and hides both progress indicators.
 */
package com.meltatra.stockradars.Inbox

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.Response.InboxResponse
import com.meltatra.stockradars.HttpManager.Response.InboxResponseItem

class InboxMvpActivityPresenter() : BaseMvpPresenter<InboxMvpActivityInterface.View>(), InboxMvpActivityInterface.Presenter {

    companion object {
        fun create(): InboxMvpActivityInterface.Presenter = InboxMvpActivityPresenter()
    }

    private var nextCursor: String? = null
    var inboxList: ArrayList<InboxResponseItem> = ArrayList()

    override fun onViewCreate() {
        super.onViewCreate()
        onInitialList()
    }

    override fun onInitialList() {
        nextCursor = null
        view.showProgressBar()
        view.callService(nextCursor, true)
    }

    /**
     * Clears and pushes the empty list first so old rows vanish at once; unlike the initial load,
     * no progress bar is shown.
     */
    override fun onRefresh() {
        inboxList.clear()
        view.setInboxAdapter(inboxList)
        nextCursor = null
        view.callService(nextCursor)
    }

    override fun onLoadMore() {
        view.callService(nextCursor)
    }

    override fun onDataCallback(response: InboxResponse) {
        // A new, non-empty cursor means this is a further page: append instead of replacing
        if (nextCursor != response.nextCursor && !nextCursor.isNullOrEmpty()) {
            if (!response.data.isNullOrEmpty()) {
                inboxList.addAll(response.data ?: ArrayList())
            }
        } else {
            // Takes the response's list object itself, so later appends change that object.
            inboxList = response.data ?: ArrayList()
        }

        nextCursor = response.nextCursor
        if (!inboxList.isNullOrEmpty()) {
            view.setInboxAdapter(inboxList)
        } else {
            view.showNoData()
        }
        view.hideProgressBar()
        view.dismissRefreshProgress()
    }
}
