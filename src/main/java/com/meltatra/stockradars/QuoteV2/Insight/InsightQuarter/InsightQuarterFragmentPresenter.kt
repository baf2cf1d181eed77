/*
 * Fetches quarterly financial figures for one stock symbol and shows them in the view as a small
 * table: two quarter columns plus a change column. setSymbol must come first, because the symbol
 * feeds both the request URL and the stock check in onResume. onResume starts callCompanyQuarter,
 * which runs the request off the main thread and hands the raw body to the view's parseJsonData.
 * setQuarterData then fills the columns and caches the list, so later resumes skip the request.
 * The disposable connects the request to onPause, which cancels it.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightQuarter

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.QuoteV2.Model.QuarterFinancial
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.abs

import okhttp3.ResponseBody

import timber.log.Timber

class InsightQuarterFragmentPresenter:BaseMvpPresenter<InsightQuarterFragmentInterface.View>(),InsightQuarterFragmentInterface.Presenter {
    override fun onViewCreate() {
        super.onViewCreate()
    }

    /**
     * Stays empty until setSymbol is called; read when building the URL and by the stock check in
     * onResume.
     */
    private var symbol = ""
    /**
     * Acts as a cache flag: onResume fetches only while this list is empty, and only
     * setQuarterData replaces it.
     */
    private var quarterFinancials: ArrayList<QuarterFinancial> = ArrayList()

    companion object {
        fun create(): InsightQuarterFragmentInterface.Presenter {
            return InsightQuarterFragmentPresenter()
        }
    }

    override fun setSymbol(symbol:String){
        this.symbol = symbol
    }

    /**
     * Runs on the request's error path; a missing or detached view is swallowed here rather than
     * crashing the subscriber.
     */
    override fun errorResponse() {
        try {
            if (view != null) {
                view.showNoData()
            }
        } catch (e: NullPointerException){

        } catch (e: MvpViewNotAttachedException){

        }
    }

    override fun onBlockClick() {
        view.openStoreActivity()
    }

    /**
     * Holds the subscription from the latest callCompanyQuarter so onPause can cancel it.
     */
    var disposable: Disposable? = null
    override fun callCompanyQuarter() {
        // For example, with symbol "ABC" the path ends in "/Quarter/quarter_update/ABC" after the
        // fundamental base URL.
        val baseUrl: String = StockRadarsAPI.INSTANCE.urlFundamental() + "/Quarter/quarter_update/" + this@InsightQuarterFragmentPresenter.symbol

        // The request runs on a new thread, and the result and error callbacks are delivered on
        // the Android main thread, where the view is touched.
        disposable = HttpManager.getInstance().services.requestCompanyProfileQuarter(baseUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ResponseBody -> view.parseJsonData(response.string() ?: "") }, { error -> errorResponse() })

    }

    /**
     * Reverses the caller's list in place and keeps that same list. Column x shows entry x. The
     * change column treats index 1 as the newer value and index 0 as the older.
     */
    override fun setQuarterData(quarterFinancials: ArrayList<QuarterFinancial>) {
        if (!quarterFinancials.isEmpty()) {
            quarterFinancials.reverse()
            this.quarterFinancials = quarterFinancials
            for (x in 0 until quarterFinancials.size) {
                view.setYearText(x, quarterFinancials[x].year)
                view.setRevenueText(x, quarterFinancials[x].revenue)
                view.setNetProfitText(x, quarterFinancials[x].profit)
                view.setDebtText(x, quarterFinancials[x].dept)
                view.setEquityText(x, quarterFinancials[x].equity)
            }

            // Column 2 shows the percent change between the two quarters
            view.setYearText(2, "Change")
            // Example: revenue "120" at index 1 and "100" at index 0 gives (120-100)*100/100 =
            // 20.0 before formatting. A non-numeric string or a list with a single entry lands in
            // the catches and shows "N/A".
            try {
                val styleRevenue = Util.checkNullPrice(
                        UtilFormater.formatValueNotMillion(
                                calPercentChange(
                                        quarterFinancials[1].revenue,
                                        quarterFinancials[0].revenue)
                        )
                )
                view.setRevenueTextWithColor(2, styleRevenue!!)
            } catch (e: NumberFormatException) {
                view.setRevenueTextWithColor(2, "N/A")
            } catch (e: IndexOutOfBoundsException) {
                view.setRevenueTextWithColor(2, "N/A")
            }

            try {
                val styleNetProfit = Util.checkNullPrice(
                        UtilFormater.formatValueNotMillion(
                                calPercentChange(
                                        quarterFinancials[1].profit,
                                        quarterFinancials[0].profit)
                        )
                )
                view.setNetProfitTextWithColor(2, styleNetProfit!!)
            } catch (e: NumberFormatException) {
                view.setNetProfitTextWithColor(2, "N/A")
            } catch (e: IndexOutOfBoundsException) {
                view.setNetProfitTextWithColor(2, "N/A")
            }

            try {
                val styleDebt = Util.checkNullPrice(
                        UtilFormater.formatValueNotMillion(
                                calPercentChange(
                                        quarterFinancials[1].dept,
                                        quarterFinancials[0].dept)
                        )
                )
                view.setDebtTextWithColor(2, styleDebt!!)
            } catch (e: NumberFormatException) {
                view.setDebtTextWithColor(2, "N/A")
            } catch (e: IndexOutOfBoundsException) {
                view.setDebtTextWithColor(2, "N/A")
            }

            try {
                val styleEquity = Util.checkNullPrice(
                        UtilFormater.formatValueNotMillion(
                                calPercentChange(
                                        quarterFinancials[1].equity,
                                        quarterFinancials[0].equity)
                        )
                )
                view.setEquityTextWithColor(2, styleEquity!!)
            } catch (e: NumberFormatException) {
                view.setEquityTextWithColor(2, "N/A")
            } catch (e: IndexOutOfBoundsException) {
                view.setEquityTextWithColor(2, "N/A")
            }


        } else {
            view.showNoData()
        }
    }

    /**
     * Dividing by the absolute old value keeps the sign tied to the direction of change: new -50
     * over old -100 gives +50. An old value of 0 gives Infinity or NaN under Double arithmetic,
     * not an exception.
     */
    private fun calPercentChange(newValue: String, oldValue:String) : Double{
        val newNumVal = newValue.toDouble()
        val oldNumVal = oldValue.toDouble()

        return  ((newNumVal - oldNumVal) * 100 / abs(oldNumVal))
    }

    /**
     * Re-entering the screen with data already loaded does nothing. An unknown symbol shows the
     * no-data state without any request.
     */
    override fun onResume() {
        if (!StockRadarsAPI.INSTANCE.CheckStock(symbol)){
            view.showNoData()
        } else {
            view.hideNoData()
            if (quarterFinancials.isEmpty()) {
                callCompanyQuarter()
            } else {
                Timber.d("Do Nothing")
            }
        }
    }

    /**
     * Cancelling here stops a late response from reaching a paused view. If data never arrived,
     * the list stays empty, so the next onResume requests again.
     */
    override fun onPause() {
        disposable?.let { it.dispose() }
    }
}
