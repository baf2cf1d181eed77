/*
 * Decides whether the statistics grid may be shown, loads the yearly figures from the fundamental
 * API and fills the view. checkUserType picks the overlay state, then checkStockAvailable either
 * stops on a symbol that fails the check or requests data. callStatistic fetches on an IO thread,
 * paresJsonForCompanyProfileStatistics turns the JSON into StatisticsPerYear entries, and
 * onResponseCallBack with processChartData writes them into the grid on the main thread.
 * statisticList is the cache shared by these steps: while it is non-empty, no further request is
 * made.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightStatistic

import android.text.TextUtils
import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Model.StatisticsPerYear
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.util.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class StatisticMVPFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) :
    BaseMvpPresenter<StatisticMVPFragmentInterface.View>(),
    StatisticMVPFragmentInterface.Presenter {
    /**
     * Handle of the current request; it is replaced on each call and disposed by callStatistic and
     * unRegister.
     */
    private var disposable: Disposable? = null

    var statisticList: List<StatisticsPerYear> = emptyList()
    private var symbol: String = ""

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): StatisticMVPFragmentInterface.Presenter =
            StatisticMVPFragmentPresenter(stockRadarsAPI)
    }

    override fun checkUserType() {
        // Users whose isRealtimeUser is "eod" or "delay" are restricted. Outside country code "th"
        // they get the not-available text, while in "th" they get the clickable block overlay.
        // Every other tier hides the overlay. The stock check runs in all cases, so data is still
        // requested behind the overlay.
        if (stockRadarsAPI.userModel.isRealtimeUser == "eod" || stockRadarsAPI.userModel.isRealtimeUser == "delay") {
            if (stockRadarsAPI.getUserModel().countryCode != "th" && (stockRadarsAPI.getUserModel().isRealtimeUser == "eod" || stockRadarsAPI.getUserModel().isRealtimeUser == "delay")) {
                getView().showNotAvailable()
            } else {
                getView().hideNotAvailable()
                getView().showBlockMessage()
                getView().addOnClickBlockListener()
            }
        } else {
            getView().hideBlockMessage()
        }
        checkStockAvailable()
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun getSymbol(): String = this.symbol

    override fun checkStockAvailable() {
        if (!stockRadarsAPI.CheckStock(symbol)) {
            getView().showNotAvailable()
            return
        }
        getView().hideNotAvailable()

        // A non-empty list means an earlier load succeeded, so later resumes do not fetch again. A
        // failed parse leaves the list empty, and the next check retries.
        if (statisticList.isEmpty()) {
            callStatistic(symbol)
        } else {
            Timber.d("Do Nothing")
        }
    }

    override fun onClickBlockMessage() {
        getView().openStoreActivity()
    }

    override fun callStatistic(symbol: String) {
        // For symbol X the path is urlFundamental() followed by "/financial/statistic/X". Any
        // earlier request is disposed first so that its result cannot overwrite this one.
        val key = stockRadarsAPI.urlFundamental() + "/financial/" + "statistic" + "/" + symbol
        RxUtil.dispose(disposable)

        var responseBodyObservable =
            HttpManager.getInstance().getServices().requestCompanyProfileStatistics(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Results arrive on the main thread, so the view calls below run there. Errors are only
        // logged and leave the grid unchanged.
        disposable = responseBodyObservable.subscribe({ responseBody ->
            val jsontext = responseBody.string()
            paresJsonForCompanyProfileStatistics(jsontext)
            onResponseCallBack(statisticList)
        }) { e -> Timber.e(e.localizedMessage) }
    }

    fun paresJsonForCompanyProfileStatistics(jsontext: String) {
        // Cleared first so that any exception below leaves the list empty instead of holding
        // earlier data; entries already collected in array are dropped.
        statisticList = emptyList()
        try {
            val array: MutableList<StatisticsPerYear> = ArrayList()
            val jsonRespond = JSONObject(jsontext)
            val dataJsonArray = jsonRespond.getJSONArray("data")
            for (i in 0 until dataJsonArray.length()) {
                val statisticsPerYear = StatisticsPerYear()
                val dataJSON = dataJsonArray.getJSONObject(i)

                // getString throws JSONException when a key is absent, which ends the whole parse.
                statisticsPerYear.year = checkNullOrNAValue(dataJSON.getString("I_YEAR"))

                statisticsPerYear.listedShare =
                    checkNullOrNAValue(dataJSON.getString("R_LISTED_SHARE"))

                statisticsPerYear.parValue = checkNullOrNAValue(dataJSON.getString("R_PAR"))
                statisticsPerYear.marketCap = checkNullOrNAValue(dataJSON.getString("R_MARKET_CAP"))
                statisticsPerYear.priceChange =
                    checkNullOrNAValue(dataJSON.getString("P_PRICE_CHANGE"))
                array.add(statisticsPerYear)
            }
            // Stored in reverse JSON order. onResponseCallBack reverses it again, so for entries
            // A, B, C this gives C, B, A, and the grid finally receives A, B, C in columns 0, 1,
            // 2.
            statisticList = array.reversed()
        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Empty, null or the literal text "null" become "N/A", so the result is never null.
     */
    private fun checkNullOrNAValue(value: String?): String {
        var string = value
        if (TextUtils.isEmpty(value) || value == "null") {
            string = "N/A"
        }
        return string!!
    }

    override fun unRegister() {
        // Cancels any pending statistics request so that its callback cannot reach the view
        // afterwards.
        disposable?.dispose()
    }

    override fun onResponseCallBack(dataSet: List<StatisticsPerYear>) {
        // This also replaces statisticList with the reversed list, which puts it back in JSON
        // order.
        statisticList = dataSet.reversed()
        processChartData(statisticList)
    }

    /**
     * Writes entry n into column n. The view has three columns, so the data must hold at most
     * three entries. An empty list shows the not-available text instead.
     */
    fun processChartData(dataSet: List<StatisticsPerYear>) {
        if (!dataSet.isEmpty()) {
            var num = 0
            for (obj in dataSet) {
                getView().setTextYear(num, obj.year)
                getView().setTextListedShare(num, checkTextNotNull(obj.listedShare))
                getView().setTextMarketCap(num, checkTextNotNull(obj.marketCap))
                getView().setTextParValue(num, checkTextNotNull(obj.parValue))
                getView().setTextPriceChange(num, checkTextNotNull(obj.priceChange))
                num++
            }
            return
        }
        getView().showNotAvailable()
    }

    fun checkTextNotNull(value: String): String {
        return try {
            // If formatting throws NumberFormatException, or returns null so that !! throws, the
            // raw text is shown unchanged.
            Util.formatPriceWithMillionFormat(value)!!
        } catch (e: NumberFormatException) {
            value
        } catch (e: NullPointerException) {
            value
        }
    }

}
