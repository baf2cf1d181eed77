/*
 * Fetches a stock's in-out shareholder list once, keeps the whole result, and hands the view only
 * the first three rows. callInOutService runs the request on the io scheduler and handles the
 * result on the main thread through shinkList and then updateAdapter. A failure shows no data.
 * shareholderAllList serves both as a cache and as the data for see-more, so onSeeMoreClick passes
 * an empty list until a load succeeds.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightInOut

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholderByStock
import com.meltatra.stockradars.util.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InsightInOutMvpFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<InsightInOutMvpFragmentInterface.View>(), InsightInOutMvpFragmentInterface.Presenter {
    private var symbol: String = ""
    /**
     * Full result of the last successful load; empty until then.
     */
    var shareholderAllList = arrayListOf<InOutShareholderByStock>()
    var shareholderShowingList = arrayListOf<InOutShareholderByStock>()
    private var disposable: Disposable? = null

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun getSymbol(): String {
        return this.symbol
    }

    override fun callInOutService() {
        // A non-empty list means a load already succeeded, so later resumes return here. An empty
        // result or a request disposed on pause leaves it empty, so the next call fetches again.
        if (this.shareholderAllList.isNotEmpty()) {
            return
        }
        val url = "${stockRadarsAPI.urlTopShareholder()}/profile/get_shareholder_in_out_by_stock"
        // Disposes any earlier request first so two subscriptions never update the lists at once.
        RxUtil.dispose(this.disposable)
        this.disposable = HttpManager.getInstance().services.shareholderInOutBySymbol(url, symbol, stockRadarsAPI.userModel.user_id, stockRadarsAPI.userModel.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ inOutList ->
                shinkList(inOutList as ArrayList<InOutShareholderByStock>)
                updateAdapter(shareholderShowingList)
            }, { throwable ->
                Timber.e(throwable.localizedMessage)
                this.view.showNoData()
            })
    }

    /**
     * For example, 5 rows leave shareholderShowingList with the first 3 while shareholderAllList
     * keeps all 5. 2 rows are shown in full.
     */
    fun shinkList(allList: ArrayList<InOutShareholderByStock>) {
        this.shareholderAllList = allList
        shareholderShowingList.clear()
        for ((index, shareholder) in allList.withIndex()) {
            if (index < 3) {
                shareholderShowingList.add(shareholder)
            }
        }
    }

    fun updateAdapter(showingList: ArrayList<InOutShareholderByStock>) {
        // An empty response ends in showNoData rather than an empty list.
        if (showingList.size > 0)
            this.view.setupShareholderAdapter(showingList)
        else
            this.view.showNoData()
    }

    override fun onShareholderClick(shareHolderId: Int) {
        this.view.openShareholderProfile(shareHolderId)
    }

    override fun onSeeMoreClick() {
        this.view.openSeeMore(this.shareholderAllList)
    }

    override fun unRegister() {
        this.disposable?.run { this.dispose() }
    }

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): InsightInOutMvpFragmentInterface.Presenter {
            return InsightInOutMvpFragmentPresenter(stockRadarsAPI)
        }
    }
}
