/*
 * Keeps the paging offset and the accumulated shareholder list for the surname ranking, and turns
 * view events into paged requests. Each request asks for limit rows from start. Initial load and
 * refresh clear the list and reset start to zero, while load-more advances it. Each answer is
 * appended to the list, and the whole list is handed back to the view.
 */
package com.meltatra.stockradars.TopShareholders.Rank.RankingSurnameList

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.TopShareholders.Model.Shareholder

class RankingSurnameListActivityFragmentPresenter: BaseMvpPresenter<RankingSurnameListActivityInterface.View>(), RankingSurnameListActivityInterface.Presenter {

    companion object {
        fun create(): RankingSurnameListActivityInterface.Presenter {
            return RankingSurnameListActivityFragmentPresenter()
        }
    }

    var start = 0
    var limit = 20
    var surnameList = ArrayList<Shareholder>()





    override fun onViewCreate() {
        super.onViewCreate()

        onInitailList()
    }

    override fun onInitailList() {
        surnameList.clear()
        view.setSurnameAdapter(surnameList)
        start = 0
        view.showProgressBar()
        view.callService(start, limit)
    }

    override fun onRefresh() {
        surnameList.clear()
        view.setSurnameAdapter(surnameList)
        start = 0
        view.callService(start, limit)

    }

    override fun onLoadMore() {
        // Moves to the next page in steps of 20 rows, so start goes 0, 20, 40 as the user keeps
        // scrolling.
        start += 20
        view.callService(start, limit)
    }

    override fun onDataCallback(dataList: List<Shareholder>) {

        // An empty page leaves the list as it is, but both progress indicators are still hidden,
        // so running out of data just stops the spinners.
        if (dataList.isNotEmpty()) {
            surnameList.addAll(dataList)
            view.setSurnameAdapter(surnameList)
        }
        view.hideProgressBar()
        view.dismissRefreshProgress()
    }

    override fun onInfoClick() {
        view.openInfoActivity()
    }

    override fun onBackClick() {
    }
}
