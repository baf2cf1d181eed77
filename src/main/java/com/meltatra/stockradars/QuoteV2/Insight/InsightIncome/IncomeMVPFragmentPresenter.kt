/*
 * Loads a stock symbol's yearly income records over HTTP, parses them into a list of `InCome`
 * records and shows their average year-over-year revenue and net profit growth on the view.
 * `setSymbol` has to run before `checkUserType` or `checkStockAvailable`, because both use the
 * stored symbol. The request only starts when the cached list is empty. The response is parsed on
 * the main thread, and `onResponseCallBack` then computes the averages and pushes values to the
 * view. `inComeList`, the averages and `yearCount` are shared state that later calls such as
 * `onClickChart` and `getIncome` read back, and `disposable` tracks the single in-flight request,
 * which `unRegister` cancels.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightIncome

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.QuoteV2.Model.InCome
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.util.RxUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import kotlin.math.abs

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class IncomeMVPFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<IncomeMVPFragmentInterface.View>(), IncomeMVPFragmentInterface.Presenter {
    /**
     * Number of records in the last processed list, shown as "Growth N Y". With three yearly
     * records it is 3, although only two growth intervals are averaged.
     */
    var yearCount: Int = 0
    /**
     * Mean of the year-to-year percentage changes in revenue, written by `processChartData`.
     */
    var avgGrowthRevenue: Double = 0.toDouble()
    var avgGrowthNetProfit: Double = 0.toDouble()
    /**
     * Holds only the latest request. It is replaced on each `callShortSaleFeed`, and `unRegister`
     * disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * Cached records. A non-empty list makes `checkStockAvailable` skip fetching again.
     */
    var inComeList : List<InCome> = emptyList()
    private var symbol = ""
    /**
     * Two fixed decimals, so 7.5 is shown as "7.50".
     */
    internal var dec: DecimalFormat = DecimalFormat("0.00")

    /**
     * For "eod" or "delay" users, a country code other than "th" gets the not-available state,
     * while "th" gets the block message and its click listener. Every other user type has the
     * block message hidden. In every case the method then calls `checkStockAvailable`, which may
     * show or hide not-available again.
     */
    override fun checkUserType() {
        if (stockRadarsAPI.userModel.isRealtimeUser == "eod" || stockRadarsAPI.userModel.isRealtimeUser == "delay") {
            if (stockRadarsAPI.userModel.countryCode != "th" && ( stockRadarsAPI.userModel.isRealtimeUser == "eod" || stockRadarsAPI.userModel.isRealtimeUser == "delay")){
                view.showNotAvailable()
            }else {
                view.hideSeeMore()
                view.hideNotAvailable()
                view.showBlockMessage()
                view.addOnClickBlockListener()
            }
        } else{
            view.hideBlockMessage()
        }
        checkStockAvailable()
    }

    override fun checkStockAvailable() {
        if (!stockRadarsAPI.CheckStock(symbol)){
            view.showNotAvailable()
        }else{
            view.hideNotAvailable()
            // A failed request or an empty parse leaves the list empty, so the next call retries.
            if (inComeList.isEmpty())
            {
                callShortSaleFeed(symbol)
            } else {
                Timber.d("Do Nothing")
            }
        }
    }


    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun getSymbol(): String {
        return this.symbol
    }

    override fun onClickBlockMessage() {
        view.openStoreActivity()
    }
    override fun onClickChart() {
        view.openInsightDetailActivity(inComeList)
    }
    /**
     * `processChartData` has to run first, because the arc and text setters read the averages it
     * computes.
     */
    override fun onResponseCallBack(dataSet: List<InCome>) {
        inComeList = dataSet
        processChartData(dataSet)
        view.setArcProgressRevenue(progressToShow(avgGrowthRevenue))
        view.setArcProgressNetProfit(progressToShow(avgGrowthNetProfit))
        view.setRevenueValue("${dec.format(avgGrowthRevenue) }%")
        view.setNetProfitValue("${dec.format(avgGrowthNetProfit)}%")
        view.setRevenueLabel("Growth $yearCount Y")
        view.setNetProfitLabel("Growth $yearCount Y")
        view.clearChart()
        view.setDataRevenue(inComeList)
        view.setDataNetProfit(inComeList)
    }

    override fun callShortSaleFeed(symbol:String?){
        // For example, base + "/financial/income/ABC/10". A null symbol is concatenated as the
        // text "null".
        val url = stockRadarsAPI.urlFundamental()+"/financial/income/" + "" +symbol+"/10"

        // Disposes the previous request so that only the newest response reaches the view.
        RxUtil.dispose(disposable)
        disposable = HttpManager.getInstance().services.requestCompanyProfileInCome(url)
                   .subscribeOn(Schedulers.io()) // "work" on io thread
                   .observeOn(AndroidSchedulers.mainThread()) // "listen" on UIThread
                   .subscribe({
                       val body = it.string()
                       paresJsonForCompanyProfileInCome(body)
                       onResponseCallBack(inComeList)
                   }, {
                       // Errors are only logged. The view keeps whatever it showed before.
                       Timber.e(it.localizedMessage)
                   })
    }


    fun paresJsonForCompanyProfileInCome(jsontext: String){
        // Cleared first, so a parse failure leaves an empty list rather than the previous symbol's
        // data.
        inComeList = emptyList()
        try {
            val incomeListLocal : ArrayList<InCome> = ArrayList()
            val json = JSONObject(jsontext)
            val arrayObject = json.getJSONArray("data")
            var size = arrayObject.length()
            for(i in 0 until size){
                val inCome = InCome()
                val jsonObject = arrayObject.getJSONObject(i)
                val revenue = jsonObject.getString("R_REVENUE").replace(",", "")
                val netIncome = jsonObject.getString("R_NET_INCOME").replace(",", "")
                val profit = jsonObject.getString("R_PROFIT_MARGINS")
                // A row is skipped when any of the three fields holds the text "null", so the list
                // can be shorter than the JSON array.
                if (revenue != null && revenue.replace(",", "") != "null" && netIncome != null && netIncome.replace(",", "") != "null" && profit != null && profit.replace(",", "") != "null") {
                    inCome.year = jsonObject.getString("I_YEAR")
                    inCome.revenue = revenue
                    inCome.netIncome = netIncome
                    inCome.profitMargin = profit
                    incomeListLocal.add(inCome)
                }
            }
            // Assigned only after the whole array parses. An exception partway through keeps the
            // list empty.
            inComeList = incomeListLocal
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
     * Sums the growth between each consecutive pair in list order and divides by the number of
     * pairs. For revenue 100, 110, 121 the growths are 10 and 10, which gives an average of 10.
     */
    fun processChartData(dataSet: List<InCome>) {

        if (!dataSet.isEmpty()) {
            try {
                yearCount = dataSet.size
                avgGrowthRevenue = 0.0
                avgGrowthNetProfit = 0.0
                for (j in dataSet.indices) {
                    if (j >= 1) {
                        avgGrowthRevenue += findGrowth(dataSet[j].revenue.toDouble(), dataSet[j - 1].revenue.toDouble())
                        avgGrowthNetProfit += findGrowth(dataSet[j].netIncome.toDouble(), dataSet[j - 1].netIncome.toDouble())
                    }
                }
                // With a single record no pair exists, so both averages stay 0.
                if (inComeList.size > 1) {
                    avgGrowthRevenue /= (dataSet.size - 1).toDouble()
                    avgGrowthNetProfit /= (dataSet.size - 1).toDouble()
                }
            } catch (e: NumberFormatException) {
                Timber.e(e.localizedMessage)
            }
        } else {
            view.showNotAvailable()
            view.hideSeeMore()
        }
    }

    /**
     * Percent change relative to the magnitude of the old value, so a change from -50 to -25 gives
     * 25 * 100 / 50 = 50. An old value of 0 yields Infinity, or NaN when the new value is also 0.
     */
    private fun findGrowth(newValue: Double, oldValue: Double): Double {
        return (newValue - oldValue) * 100 / abs(oldValue)
    }

    override fun getIncome(): List<InCome> {
        return inComeList
    }

    /**
     * Clamps to 0..100 for the arc widgets and truncates the fraction: 57.9 becomes 57, -3 becomes
     * 0, 250 becomes 100. NaN fails both comparisons and converts to 0.
     */
    fun progressToShow(value: Double): Int {
        return when {
            value <= 0 -> 0
            value > 100 -> 100
            else -> value.toInt()
        }
    }

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): IncomeMVPFragmentInterface.Presenter {
            return IncomeMVPFragmentPresenter(stockRadarsAPI)
        }
    }
}
