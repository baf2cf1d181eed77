/*
 * Loads a symbol's yearly cash-flow figures and drives the view that shows them. onResume checks
 * the symbol and shows the loading dialog; if nothing is cached, callCompanyCashFlow fetches JSON
 * off the main thread and gives it to the view to parse. The view returns the parsed list through
 * setCashFlowData, which fills every cell and keeps the list so later resumes skip the request.
 * onPause disposes the pending request.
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
import timber.log.Timber

class InsightCashFlowActivityPresenter :
    BaseMvpPresenter<InsightCashFlowActivityInterface.View?>(),
    InsightCashFlowActivityInterface.Presenter {

    /**
     * Holds only the latest request; disposing it in onPause drops a response that arrives after
     * pause.
     */
    var disposable: Disposable? = null
    private var symbol: String = ""
    /**
     * Empty until a non-empty result has been rendered; onResume fetches only while it stays
     * empty.
     */
    private var cashFlowPerYearArrayList = ArrayList<CashFlowPerYear>()

    companion object {
        fun create(): InsightCashFlowActivityInterface.Presenter {
            return InsightCashFlowActivityPresenter()
        }
    }

    public override fun onViewCreate() {
        super.onViewCreate()
    }

    override fun setSymbol(symbol:String){
        this.symbol = symbol
    }

    /**
     * Error path of the request: closes the dialog and shows the no-data label, logging the two
     * caught exceptions instead of rethrowing.
     */
    override fun errorResponse() {
        try {
            if (view != null) {
                view.hideLoading()
                view.showNoData()
            }
        } catch (e: NullPointerException){
            Timber.e(e)
        } catch (e: MvpViewNotAttachedException){
            Timber.e(e)
        }
    }

    override fun callCompanyCashFlow() {
        // For symbol "ABC" the path appended to urlFundamental() is "/financial/cash_flow/ABC".
        val url = StockRadarsAPI.INSTANCE.urlFundamental() + "/financial/cash_flow/$symbol"
        // Runs on a new thread and delivers on the main thread, where the view parses the body and
        // calls back setCashFlowData; any error goes to errorResponse.
        disposable = HttpManager.getInstance().services.requestCompanyProfileCashFlow(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseBody ->
                    view.parseJsonData(responseBody.string() ?: "")
                }
            ) { throwable -> errorResponse() }

    }

    override fun setCashFlowData(cashFlowPerYearArrayList: java.util.ArrayList<CashFlowPerYear>) {
        if (cashFlowPerYearArrayList.isNotEmpty()) {
            // Reverses the caller's list in place, undoing the reversal in parseJsonData, so index
            // i follows the JSON order.
            cashFlowPerYearArrayList.reverse()
            for (i in cashFlowPerYearArrayList.indices) {

                // Each cell gets its text before its color, both from the same raw value.
                view.setYearText(i, cashFlowPerYearArrayList[i].year)
                view.setNetProfitText(i, cashFlowPerYearArrayList[i].netProfit)
                view.setOperatingText(i, cashFlowPerYearArrayList[i].operating)
                view.setInvestingText(i, cashFlowPerYearArrayList[i].investing)
                view.setFinancingText(i, cashFlowPerYearArrayList[i].financing)
                view.setNettingText(i, cashFlowPerYearArrayList[i].netting)
                view.setFreeText(i, cashFlowPerYearArrayList[i].free)
                view.setNetProfitTextWithColor(i, cashFlowPerYearArrayList[i].netProfit)
                view.setOperatingTextWithColor(i, cashFlowPerYearArrayList[i].operating)
                view.setInvestingTextWithColor(i, cashFlowPerYearArrayList[i].investing)
                view.setFinancingTextWithColor(i, cashFlowPerYearArrayList[i].financing)
                view.setNettingTextWithColor(i, cashFlowPerYearArrayList[i].netting)
                view.setFreeTextWithColor(i, cashFlowPerYearArrayList[i].free)
            }
            // Kept only when non-empty, so an empty response leaves the cache empty and the next
            // resume fetches again.
            this.cashFlowPerYearArrayList = cashFlowPerYearArrayList
        } else {
            view.showNoData()
        }
        // Runs on both branches, closing the dialog opened in onResume.
        view.hideLoading()
    }

    override fun onResume() {
        // A symbol that fails CheckStock gets no request; the no-data label is shown instead.
        if (!StockRadarsAPI.INSTANCE.CheckStock(symbol)){
            view.hideLoading()
            view.showNoData()
        } else {
            view.showLoading()
            view.hideNoData()
            if (cashFlowPerYearArrayList.isEmpty()) {
                callCompanyCashFlow()
            } else {
                // The cached result was already rendered, so only the dialog needs closing.
                Timber.d("Do Nothing")
                view.hideLoading()
            }
        }
    }

    override fun onPause() {
        // If the request had not finished, the cache is still empty and the next onResume starts
        // it again.
        disposable?.dispose()
    }
}
