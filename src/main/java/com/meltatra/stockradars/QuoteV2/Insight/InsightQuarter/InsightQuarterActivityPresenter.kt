/*
 * Loads a symbol's quarterly financials over the network and turns them into cell-by-cell text
 * calls on the view. It also computes a change column from the first two quarters. setSymbol must
 * come first; onResume then requests data only when the symbol passes CheckStock and nothing has
 * been loaded yet. The reply goes to the view's parseJsonData, which calls back into
 * setQuarterData. The stored list and the subscription are the shared state: onPause disposes of
 * the subscription, and once a non-empty list is stored, later resumes do not fetch again.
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

import timber.log.Timber

class InsightQuarterActivityPresenter : BaseMvpPresenter<InsightQuarterActivityInterface.View>(),
    InsightQuarterActivityInterface.Presenter {

    companion object {
        fun create(): InsightQuarterActivityInterface.Presenter {
            return InsightQuarterActivityPresenter()
        }
    }

    /**
     * Replaced on each request and disposed in onPause, so a reply arriving after a pause is not
     * delivered.
     */
    var disposable: Disposable? = null

    private var symbol = ""
    /**
     * Stays empty until a non-empty reply is stored, so onResume requests again after a failure or
     * after a pause cancelled a pending request.
     */
    private var quarterFinancials = ArrayList<QuarterFinancial>()

    override fun onViewCreate() {
        super.onViewCreate()
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    /**
     * Accessing the view can throw when it is detached; both cases are only logged.
     */
    override fun errorResponse() {
        try {
            view?.showNoData()
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
        catch (e: MvpViewNotAttachedException){
            Timber.e(e)
        }
    }

    override fun callCompanyQuarter() {

        val url =
            StockRadarsAPI.INSTANCE.urlFundamental() + "/Quarter/quarter_update/" + symbol

        // The request runs on a new thread and results are observed on the main thread, so
        // parseJsonData can update views directly.
        val observable = HttpManager.getInstance().services.requestCompanyProfileQuarter(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // A null body becomes an empty string, which fails JSON parsing in the view and shows the
        // no-data message.
        disposable = observable
            .subscribe(
                { response ->

                    view.parseJsonData(response.string() ?: "")

                },
                { throwable ->
                    errorResponse()
                }
            )

    }

    override fun setQuarterData(quarterFinancials: ArrayList<QuarterFinancial>) {
        if (quarterFinancials.isNotEmpty()) {
            // The list is reversed in place a second time, restoring the JSON order, so index 0
            // holds the array's first entry. calPercentChange treats that entry as the new value.
            quarterFinancials.reverse()
            this.quarterFinancials = quarterFinancials


            // Every quarter is written at its own index. With three quarters, index 2 is written
            // here and then replaced below.
            for (i in 0 until quarterFinancials.size) {
                view.setYearText(i, quarterFinancials[i].year)
                view.setRevenueText(i, quarterFinancials[i].revenue)
                view.setNetProfitText(i, quarterFinancials[i].profit)
                view.setDebtText(i, quarterFinancials[i].dept)
                view.setEquityText(i, quarterFinancials[i].equity)
            }

            // Column 2 becomes the change column: the year row gets the label and each figure row
            // gets the percent change from index 1 to index 0.
            view.setYearText(2, "Change")
            // A non-numeric figure throws NumberFormatException, and fewer than two quarters
            // throws IndexOutOfBoundsException. Either way the cell shows "N/A".
            try {
                view.setRevenueTextWithColor(
                    2, Util.checkNullPrice(
                        UtilFormater.formatValueNotMillion(
                            calPercentChange(
                                quarterFinancials[0].revenue, quarterFinancials[1].revenue
                            )
                        )
                    )!!
                )
            } catch (nfe: NumberFormatException) {
                view.setRevenueTextWithColor(2, "N/A")
            }
            catch (aIoe: IndexOutOfBoundsException) {
                view.setRevenueTextWithColor(2, "N/A")
            }

            try {
                view.setNetProfitTextWithColor(
                    2, Util.checkNullPrice(
                        UtilFormater.formatValueNotMillion(
                            calPercentChange(
                                quarterFinancials[0].profit, quarterFinancials[1].profit
                            )
                        )
                    )!!
                )
            } catch (nfe: NumberFormatException) {
                view.setNetProfitTextWithColor(2, "N/A")
            }
            catch (aIoe: IndexOutOfBoundsException) {
                view.setNetProfitTextWithColor(2, "N/A")
            }

            // Debt uses the view's inverted colours, so a rise is shown in red.
            try {
                view.setDebtTextWithColor(
                    2, Util.checkNullPrice(
                        UtilFormater.formatValueNotMillion(
                            calPercentChange(
                                quarterFinancials[0].dept,
                                quarterFinancials[1].dept
                            )
                        )
                    )!!
                )
            } catch (nfe: NumberFormatException) {
                view.setDebtTextWithColor(2, "N/A")
            }
            catch (aIoe: IndexOutOfBoundsException) {
                view.setDebtTextWithColor(2, "N/A")
            }

            try {
                view.setEquityTextWithColor(
                    2, Util.checkNullPrice(
                        UtilFormater.formatValueNotMillion(
                            calPercentChange(
                                quarterFinancials[0].equity,
                                quarterFinancials[1].equity
                            )
                        )
                    )!!
                )
            } catch (nfe: NumberFormatException) {
                view.setEquityTextWithColor(2, "N/A")
            }
            catch (aIoe: IndexOutOfBoundsException) {
                view.setEquityTextWithColor(2, "N/A")
            }


        } else {
            // An empty reply shows the no-data message and leaves the stored list empty.
            view.showNoData()
        }
    }

    /**
     * Dividing by the absolute old value keeps the sign tied to the direction of change. For
     * example, 100 to 120 gives 20.0, and -50 to -25 gives (25 × 100) / 50 = 50.0.
     */
    private fun calPercentChange(new: String, old: String): Double {
        val iNew = new.toDouble()
        val iOld = old.toDouble()
        return (iNew - iOld) * 100 / abs(iOld)
    }

    override fun onResume() {
        // A symbol that fails CheckStock never triggers a request.
        if (!StockRadarsAPI.INSTANCE.CheckStock(symbol)) {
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

    override fun onPause() {
        // Disposal cancels only the pending request; the stored quarters remain.
        disposable?.dispose()
    }

}
