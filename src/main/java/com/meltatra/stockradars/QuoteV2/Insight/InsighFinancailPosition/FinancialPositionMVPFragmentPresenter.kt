/*
 * Loads a stock's financial position history and turns it into two growth gauges and two charts on
 * its view. checkUserType gates access by user tier and country, then checkStockAvailable starts a
 * fetch only when no data is cached yet. The network response is parsed into inComeList, and
 * onResponseCallBack then calls processChartData. That step averages year-over-year growth of
 * equity and of liabilities into fields the gauges read. unRegister disposes the in-flight
 * request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsighFinancailPosition

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.QuoteV2.Model.FinancialPosition
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.util.RxUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class FinancialPositionMVPFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<FinancialPositionMVPFragmentInterface.View>(), FinancialPositionMVPFragmentInterface.Presenter {

    /**
     * Symbol used for availability checks and the request URL; set via setSymbol before
     * checkUserType runs.
     */
    private var symbol = ""
    private var disposable: Disposable? = null
    /**
     * Average percentage growth values, recomputed by processChartData and read right after it by
     * onResponseCallBack.
     */
    var avgGrowthRevenue: Double = 0.toDouble()
    var avgGrowthNetProfit: Double = 0.toDouble()
    var yearCount = 0
    /**
     * Parsed rows, shared between parsing, chart rendering and getFinancialPosition; an empty list
     * means nothing has been loaded yet.
     */
    var inComeList: List<FinancialPosition> = emptyList()
    /**
     * Formats values to two decimals, e.g. 10.0 becomes "10.00".
     */
    internal var dec = DecimalFormat("0.00")

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun getSymbol(): String = symbol

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): FinancialPositionMVPFragmentInterface.Presenter {
            return FinancialPositionMVPFragmentPresenter(stockRadarsAPI)
        }
    }

    override fun checkUserType() {
        // "eod" and "delay" users outside country "th" only see the not-available state. Users in
        // "th" get a tappable block message instead. Every other user has the block message
        // hidden.
        if (stockRadarsAPI.userModel.isRealtimeUser == "eod"
                || stockRadarsAPI.userModel.isRealtimeUser == "delay"
        ) {
            if (stockRadarsAPI.userModel.countryCode != "th") {
                view.showNotAvailable()
            } else {
                view.hideSeeMore()
                view.hideNotAvailable()
                view.showBlockMessage()
                view.addOnClickBlockListener()
            }
        } else {
            view.hideBlockMessage()
        }
        // Runs for every user type, so the fetch may still start behind the block message.
        checkStockAvailable()
    }

    override fun checkStockAvailable() {

        if (!stockRadarsAPI.CheckStock(symbol)) {
            view.showNotAvailable()

        } else {
            view.hideNotAvailable()

            // Acts as a cache: a non-empty list means an earlier response was kept, so no new
            // request is made.
            if (inComeList.isEmpty()) {
                callFinancialPosition(symbol)
            } else {
                Timber.d("Do Nothing")
            }
        }
    }

    override fun onClickBlockMessage() {
        view.openStoreActivity()
    }

    override fun onClickChart() {
        view.openInsightDetailActivity(inComeList)

    }

    override fun onResponseCallBack(dataSet: List<FinancialPosition>) {
        inComeList = dataSet
        processChartData(dataSet)
        view.setArcProgressRevenue(progressToShow(avgGrowthRevenue))
        view.setArcProgressNetProfit(progressToShow(avgGrowthNetProfit))
        // Labels show the full average (e.g. "150.00%"), while the gauges receive the clamped
        // value.
        view.setRevenueValue(dec.format(avgGrowthRevenue).toString() + "%")
        view.setNetProfitValue(dec.format(avgGrowthNetProfit).toString() + "%")
        view.setRevenueLabel("Growth " + yearCount.toString() + " Y")
        view.setNetProfitLabel("Growth " + yearCount.toString() + " Y")

        view.clearChart()
        view.setDataRevenue(inComeList)
        view.setDataNetProfit(inComeList)


    }

    /**
     * Call financialposition
     */
    override fun callFinancialPosition(symbol: String) {
        // The symbol is appended to the path as-is, followed by a fixed "/10" segment.
        var url = stockRadarsAPI.urlFundamental() + "/financial/financial_position/" + symbol + "/10"
        // Cancels any earlier request so an older response cannot overwrite newer data.
        RxUtil.dispose(disposable)
        // The request runs on the IO scheduler, and results are delivered on the main thread
        // because they update the view. Errors are only logged, so the view keeps its previous
        // state.
        disposable = HttpManager.getInstance()
                .services
                .requestCompanyProfileFinancialPosition(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    val jsonInString = responseBody.string()
                    // Parsing fills the field that the next line passes on to the view.
                    paresJsonForCompanyProfileInCome(jsonInString)
                    onResponseCallBack(inComeList)
                }) { throwable ->
                    Timber.e(throwable.localizedMessage)
                }
    }

    /**
     * Pares json for company profile income
     */
    fun paresJsonForCompanyProfileInCome(jsontext: String) {
        // Clears the field first so that a parse exception leaves an empty list rather than stale
        // rows.
        inComeList = emptyList()
        try {
            val inComeList = ArrayList<FinancialPosition>()

            val obj = JSONObject(jsontext)
            val jsonArray = obj.getJSONArray("data")
            val lenth = jsonArray.length()
            for (i in 0 until lenth) {

                val financialPosition = FinancialPosition()

                val jobj = jsonArray.getJSONObject(i)
                val total = jobj.getString("R_SHAREHOLDERS_EQUITY").replace(",", "")
                val shareShare = jobj.getString("R_LISTED_SHARE").replace(",", "")
                val liabilities = jobj.getString("R_TOTAL_LIABILITIES").replace(",", "")
                // Skip years where any of the values is missing
                if (total == null || total.replace(",", "") == "null" || shareShare == null || shareShare.replace(",", "") == "null" || liabilities == null || liabilities.replace(",", "") == "null") {

                } else {

                    financialPosition.year = jobj.getString("I_YEAR")
                    financialPosition.equity = jobj.getString("R_SHAREHOLDERS_EQUITY").replace(",", "")
                    financialPosition.shareholderListedShare = jobj.getString("R_LISTED_SHARE").replace(",", "")
                    financialPosition.liabilities = jobj.getString("R_TOTAL_LIABILITIES").replace(",", "")
                    inComeList.add(financialPosition)
                }
            }
            // The field is replaced only after every row has been parsed successfully.
            this.inComeList = inComeList

        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

    }


    override fun unRegister() {
        disposable?.dispose()
    }

    /**
     * Process chart data
     */
    fun processChartData(dataSet: List<FinancialPosition>) {
        if (!dataSet.isEmpty()) {
            try {


                // Counts rows, not intervals, so three years produce the label "Growth 3 Y".
                yearCount = dataSet.size
                avgGrowthRevenue = 0.0
                avgGrowthNetProfit = 0.0
                // Average year-over-year growth of equity (revenue gauge) and liabilities (net profit gauge)
                for (i in 0 until dataSet.size) {
                    // Each row is compared with the one before it. Equity of 100, 110 and 121
                    // gives growths of 10 and 10, which average 20 / 2 = 10.
                    if (i>=1){
                        avgGrowthRevenue += findGrowth(dataSet[i].equity.toDouble(), dataSet[i - 1].equity.toDouble())
                        avgGrowthNetProfit += findGrowth(dataSet[i].liabilities.toDouble(), dataSet[i - 1].liabilities.toDouble())
                    }
                }
                if (inComeList.size > 1) {
                    avgGrowthRevenue /= (dataSet.size - 1)
                    avgGrowthNetProfit /= (dataSet.size - 1)
                }
            } catch (e: NumberFormatException) {
                Timber.e(e.localizedMessage)
            }

        } else {
            // An empty dataset switches the view to not-available and hides "see more".
            view.showNotAvailable()
            view.hideSeeMore()
        }
    }

    /**
     * Find growth double
     */
    private fun findGrowth(newValue: Double, oldValue: Double): Double {
       // Dividing by the absolute old value keeps the sign meaningful when the old value is
       // negative. For example, going from -100 to -50 gives +50, and going from 100 to 120 gives
       // +20.
       return (newValue - oldValue) * 100 / Math.abs(oldValue)
    }

    override fun getFinancialPosition(): List<FinancialPosition> {
        return inComeList
    }

    /**
     * Progress to show int
     */
    fun progressToShow(value: Double): Int {
        // Clamps the value to 0..100 and truncates it for the arc gauge, so -5 becomes 0, 42.7
        // becomes 42 and 150 becomes 100.
        return if (value <= 0) {
            0
        } else if (value > 100) {
            100
        } else {
            value.toInt()
        }

    }

}
