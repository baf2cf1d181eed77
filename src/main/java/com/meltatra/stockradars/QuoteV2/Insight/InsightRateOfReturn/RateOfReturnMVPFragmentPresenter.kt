/*
 * Loads yearly rate-of-return rows for one symbol and pushes their averages and chart data to an
 * MVP view. checkUserType runs first: it either shows a block message or goes on to
 * checkStockAvailable, which fetches only while inComeList is empty. callRateOfReturn parses the
 * response into inComeList and then calls onResponseCallBack. That method averages the rows
 * through processChartData and sets the arcs, labels and charts. The list, averages, yearCount and
 * the pending disposable are shared presenter state, and unRegister cancels the request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRateOfReturn

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.QuoteV2.Model.RateOfReturn
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.util.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class RateOfReturnMVPFragmentPresenter(val stockRadarsAPI: StockRadarsAPI)
    : BaseMvpPresenter<RateOfReturnMVPFragmentInterface.View>(), RateOfReturnMVPFragmentInterface.Presenter {

    override fun checkUserType() {

        /**
         * Check user type
         */
        val userType = stockRadarsAPI.userModel

        // Any value other than "eod" or "delay", including an empty string, is treated as full
        // access and goes on to the stock check.
        if (userType.isRealtimeUser != "eod" && userType.isRealtimeUser != "delay") {
            getView().hideBlockMessage()
            checkStockAvailable()
        } else {
            getView().hideSeeMore()
            getView().hideNotAvailable()
            getView().showBlockMessage()
            getView().addOnClickBlockListener()
        }
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun getSymbol(): String {
        return symbol
    }

    override fun checkStockAvailable() {
        if (!stockRadarsAPI.CheckStock(symbol)) {
            getView().showNotAvailable()
        } else {
            getView().hideNotAvailable()
            // A non-empty list means an earlier response is already held, so returning to this
            // view does not refetch.
            if (inComeList.isEmpty()){
                callRateOfReturn(symbol)
            } else {
                Timber.d("Do Nothing")
            }
        }
    }

    override fun onClickBlockMessage() {
        getView().openStoreActivity()
    }

    override fun onClickChart() {
        getView().openInsightDetailActivity(inComeList)
    }

    override fun onResponseCallBack(dataSet: List<RateOfReturn>) {
        // Stored so onClickChart and getRateOfReturn hand out the same list that was drawn.
        inComeList = dataSet
        processChartData(inComeList)
        try {
            // Example: an average of 37.8 shows as 37, 150 shows as 100 and -5 shows as 0.
            getView().setArcProgressRevenue(progressToShow(avgGrowthRevenue))
            getView().setArcProgressNetProfit(progressToShow(avgGrowthNetProfit))
            getView().setRevenueValue(dec.format(avgGrowthRevenue) + "%")
            getView().setNetProfitValue(dec.format(avgGrowthNetProfit) + "฿")

            getView().setRevenueLabel("Avg. " + yearCount + " Y")
            getView().setNetProfitLabel("Avg. " + yearCount + " Y")

            getView().clearChart()
            getView().setDataRevenue(inComeList)
            getView().setDataNetProfit(inComeList)
        } catch (_: MvpViewNotAttachedException) {
            // view already detached, nothing to update
        }
    }

    // clamps the average to the 0..100 range of the arc progress
    fun progressToShow(avgGrowthRevenue: Double): Int{

        // toInt truncates toward zero, so 99.9 gives 99 rather than 100.
        return when{
            avgGrowthRevenue <= 0 -> { 0 }

            avgGrowthRevenue > 100 -> { 100 }

            else -> {
                avgGrowthRevenue.toInt()
            }
        }
    }

    fun processChartData(dataSet: List<RateOfReturn>) {
        if (dataSet.isNotEmpty()) {
            // The count of kept rows feeds the "Avg. N Y" labels.
            yearCount = dataSet.size
            // Reset before averaging, so a NumberFormatException in any single row leaves that
            // average at 0.0 instead of an older value.
            avgGrowthRevenue = 0.00
            avgGrowthNetProfit = 0.00
            try {
                // Example: priceChange values "10", "20" and "-6" average to 8.0.
                avgGrowthRevenue = dataSet.map { it.priceChange.toDouble() }.average()
            } catch (e: NumberFormatException) {
                Timber.e(e.localizedMessage)
            }
            try {
                avgGrowthNetProfit = dataSet.map { it.dividendValue.toDouble() }.average()
            } catch (e: java.lang.NumberFormatException) {
                Timber.e(e.localizedMessage)
            }
        } else {
            // On an empty list, the averages and yearCount are not recomputed and keep their
            // previous values.
            getView().showNotAvailable()
            getView().hideSeeMore()
        }
    }

    override fun callRateOfReturn(symbol: String) {
        val url: String = stockRadarsAPI.urlFundamental() + "/financial/rate_of_return/" + symbol + "/10"

        // Disposes any earlier request so that only the latest response writes inComeList.
        RxUtil.dispose(disposable)
        // The request runs on the io scheduler and the result is observed on the main thread, so
        // the view calls in the callback run on the UI thread.
        disposable = HttpManager.getInstance().services.requestCompanyProfileRateOfReturn(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val jsontext = it.string()

                    paresJsonForCompanyRateOfReturn(jsontext)
                    // Parsing refills inComeList before the callback reads it. On error only a log
                    // line is written and the view is left unchanged.
                    onResponseCallBack(inComeList)
                }, {
                    Timber.e(it.localizedMessage)
                })
    }

    fun paresJsonForCompanyRateOfReturn(jsontext: String) {
        // Cleared first, so a parse failure leaves an empty list rather than stale rows.
        inComeList = listOf()

        try {
            var ratRet: RateOfReturn
            var date: String
            var priceChange: String
            var dividendYield: String
            var dividendValue: String

            val jObject = JSONObject(jsontext)
            val jDataArray = jObject.getJSONArray("data")
            val tempList : ArrayList<RateOfReturn> = arrayListOf()

            (0 until jDataArray.length()).forEach { data ->

                ratRet = RateOfReturn()

                val tempData = jDataArray.getJSONObject(data)

                priceChange = tempData.getString("P_PRICE_CHANGE")
                dividendYield = tempData.getString("DIVIDEND_YIELD")
                dividendValue = tempData.getString("R_DIVIDEND")

                // A row is skipped if any of the three fields holds the text "null", so yearCount
                // counts only the complete rows.
                if (priceChange != null && priceChange != "null" &&
                        dividendYield != null && dividendYield != "null" &&
                        dividendValue != null && dividendValue != "null") {
                    // A missing I_YEAR throws JSONException, which abandons the whole parse and
                    // leaves the list empty.
                    date = tempData.getString("I_YEAR")
                    ratRet.year = date
                    ratRet.priceChange = priceChange
                    ratRet.dividendYield = dividendYield
                    ratRet.dividendValue = dividendValue
                    tempList.add(ratRet)
                }
            }
            // The list is replaced only after every row has parsed.
            inComeList =  tempList
        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    override fun unRegister() {
        // Cancels an in-flight request so its callback cannot update a detached view.
        disposable?.dispose()
    }

    override fun getRateOfReturn(): List<RateOfReturn>{
        return inComeList
    }

    companion object {
        /**
         * Returns the interface type, so callers depend only on the Presenter contract.
         */
        fun create(stockRadarsAPI: StockRadarsAPI): RateOfReturnMVPFragmentInterface.Presenter {
            return RateOfReturnMVPFragmentPresenter(stockRadarsAPI)
        }
    }

    private var disposable: Disposable? = null

    /************************************************************************************************
     **************************************   Variable ************************************
     ************************************************************************************************/
    private var symbol : String = ""
    var inComeList: List<RateOfReturn> = listOf<RateOfReturn>()
    var avgGrowthRevenue = 0.00
    var avgGrowthNetProfit = 0.00
    var yearCount = 0
    /**
     * Formats to exactly two decimals, so 8.0 becomes "8.00".
     */
    internal var dec = DecimalFormat("0.00")
}
