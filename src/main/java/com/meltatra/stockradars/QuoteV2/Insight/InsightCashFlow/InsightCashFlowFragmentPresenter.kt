/*
 * Fetches a symbol's yearly cash flow over HTTP and hands the raw body to the view for parsing. It
 * then pushes the parsed rows back into the view, column by column. setSymbol must be called
 * before onResume, because onResume checks the symbol and builds the request URL from it. The
 * stored list doubles as a cache: once non-empty rows have been shown, later onResume calls skip
 * the request. The pending request is kept in disposable so that onPause can cancel it.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightCashFlow

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.QuoteV2.Model.CashFlowPerYear
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import timber.log.Timber

class InsightCashFlowFragmentPresenter : BaseMvpPresenter<InsightCashFlowFragmentInterface.View>(),
    InsightCashFlowFragmentInterface.Presenter {

    companion object {
        fun create(): InsightCashFlowFragmentInterface.Presenter {
            return InsightCashFlowFragmentPresenter()
        }
    }

    /**
     * Only the latest request is kept here: each callCompanyCashFlow call replaces it, and onPause
     * disposes whatever is held.
     */
    var disposable: Disposable? = null

    private var symbol: String = ""
    private var cashFlowPerYearArrayList: ArrayList<CashFlowPerYear> = ArrayList()

    override fun onViewCreate() {
        super.onViewCreate()
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun errorResponse() {
        // Both exceptions are swallowed, so a failure reported while no view is attached ends
        // quietly instead of crashing.
        try {
            if (getView() != null) {
                getView().showNoData()
            }
        } catch (e: NullPointerException) {
        } catch (e: MvpViewNotAttachedException) {
        }
    }

    override fun onBlockClick() {
        getView().openStoreActivity()
    }

    override fun callCompanyCashFlow() {
        val stockRadarsAPI = StockRadarsAPI.INSTANCE
        // For example, symbol "ABC" gives urlFundamental() followed by /financial/cash_flow/ABC.
        val url = stockRadarsAPI.urlFundamental() + "/financial/cash_flow/" + this.symbol
        val httpManager = HttpManager.getInstance()
        // The request runs on a new thread and both callbacks run on the main thread, so the view
        // can be updated directly from them.
        disposable = httpManager.services.requestCompanyProfileCashFlow(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseBody: ResponseBody ->
                    val str = responseBody.string()
                    getView().parseJsonData(str ?: "")
                }, { error ->
                    errorResponse()
                }
            )
    }

    override fun setCashFlowData(cashFlowPerYearArrayList: ArrayList<CashFlowPerYear>) {
        if (cashFlowPerYearArrayList.isNotEmpty()) {
            var i = 0
            // Reverses the caller's list in place, so the last parsed row lands at index 0. With
            // rows for 2019, 2020 and 2021 in that order, index 0 shows 2021.
            cashFlowPerYearArrayList.reverse()
            while (i < cashFlowPerYearArrayList.size) {
                getView().setYearText(i, cashFlowPerYearArrayList[i].year)
                getView().setOperatingText(i, cashFlowPerYearArrayList[i].operating)
                getView().setInvestingText(i, cashFlowPerYearArrayList[i].investing)
                getView().setFinancingText(i, cashFlowPerYearArrayList[i].financing)
                getView().setNettingText(i, cashFlowPerYearArrayList[i].netting)
                getView().setOperatingTextWithColor(i, cashFlowPerYearArrayList[i].operating)
                getView().setInvestingTextWithColor(i, cashFlowPerYearArrayList[i].investing)
                getView().setFinancingTextWithColor(i, cashFlowPerYearArrayList[i].financing)
                getView().setNettingTextWithColor(i, cashFlowPerYearArrayList[i].netting)
                i++
            }

            this.cashFlowPerYearArrayList = cashFlowPerYearArrayList
        } else {
            getView().showNoData()
        }
    }

    override fun onResume() {
        // When CheckStock rejects the symbol, no request is made and the no-data view is shown
        // instead.
        if (StockRadarsAPI.INSTANCE.CheckStock(symbol)) {
            getView().hideNoData()
            if (cashFlowPerYearArrayList.isEmpty()) {
                callCompanyCashFlow()
            } else {
                Timber.d("Do Nothing")
            }
        } else {
            getView().showNoData()
        }
    }

    override fun onPause() {
        disposable?.dispose()
    }
}
