/*
 * Keeps a paged list of shareholders, with no repeated ids, for one period and request type, and
 * pushes it to the view. Initial load, a period change and a refresh clear the list and restart at
 * offset 0, while load-more moves the offset forward. Each non-empty page from onDataCallback is
 * merged into the list before the adapter is updated.
 */
package com.meltatra.stockradars.TopShareholders.Rank.RankingShareholderList

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.TopShareholders.Model.Shareholder

class RankingShareholderListActivityPresenter : BaseMvpPresenter<RankingShareholderListActivityInterface.View>(),
    RankingShareholderListActivityInterface.Presenter {
    companion object {
        fun create(): RankingShareholderListActivityInterface.Presenter {
            return RankingShareholderListActivityPresenter()

        }
    }

    var start = 0
    var limit = 20
    var period = "1D"
    var requestType = "Top Shareholders"
    var shareholderList = ArrayList<Shareholder>()

    override fun onInitailList(period: String, requestType: String) {
        // An empty period falls back to "1D", the same value the field starts with.
        if(period == ""){
            this.period = "1D"
        } else {
            this.period = period
        }
        this.requestType = requestType
        resetData()
    }
    private fun resetData(){
        shareholderList.clear()
        view.setShareholderAdapter(shareholderList,requestType)
        start = 0
        view.showProgressBar()
        view.callService(start,limit,period,requestType)
    }
    /**
     * Same reset as resetData except that the progress bar is not shown; onDataCallback later
     * dismisses the refresh indicator.
     */
    override fun onRefresh() {
        shareholderList.clear()
        view.setShareholderAdapter(shareholderList,requestType)
        start = 0
        view.callService(start,limit,period,requestType)
    }

    override fun onLoadMore() {
        // Offsets step by 20 per page: 0, then 20, then 40.
        start += 20
        view.callService(start, limit, period, requestType)
    }

    override fun onDataCallback(dataList: List<Shareholder>) {
        // An empty page leaves the list as it was but still clears both progress indicators.
        if(dataList.isNotEmpty()){
            shareholderList.addAll(dataList)
            // Drop entries repeated across pages, keeping the first one per id
            shareholderList = shareholderList.distinctBy { it.id }.toCollection(ArrayList())
            view.setShareholderAdapter(shareholderList,requestType)
        }
        view.hideProgressBar()
        view.dismissRefreshProgress()
    }

    override fun onInfoClick() {
        view.openInfoActivity()
    }

    override fun onCheckChange(period: String) {
        this.period = period
        resetData()
    }

    override fun onUpdateResult(shareholder: Int, isFollow: Boolean) {
        if(shareholderList.isNotEmpty()){
            // Ids are strings, so the int is compared as text, e.g. 15 matches id "15"; the list
            // was de-duplicated by id, so at most one entry matches, and that entry is changed in
            // place.
            val list = shareholderList.filter { it.id == shareholder.toString() }
            if(list.isNotEmpty()){
                list[0].following = isFollow
                view.setShareholderAdapter(shareholderList, requestType)

            }
        }

    }

    override fun onBackClick() {
    }
}
