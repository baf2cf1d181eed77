/*
 * Decides what the short-sales view shows and loads its data. On each resume, checkUserType first
 * checks whether the symbol is supported and, if nothing is cached, fetches the short-sale feed.
 * It then shows a purchase prompt or a not-available message based on the user's tier and country.
 * The response's "shortsale" JSON array is parsed into shortSaleList, reversed, and sent to the
 * view as chart data with a date range. The single disposable is replaced on each fetch and
 * disposed on pause.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightShortSales

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade
import com.meltatra.stockradars.util.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class ShortSalesMVPFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<ShortSalesMVPFragmentInterface.View>() ,ShortSalesMVPFragmentInterface.Presenter {

    /**
     * Holds at most one request, because callShortSaleFeed disposes the previous one before
     * replacing it.
     */
    private var disposable: Disposable? = null
    override var symbol: String = ""
    /**
     * Cached rows in the reverse of the server's order. While this list is empty, each
     * checkStockAvailiable call starts a new fetch.
     */
    var shortSaleList: List<SpecialTrade> = listOf()

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): ShortSalesMVPFragmentInterface.Presenter {
            return ShortSalesMVPFragmentPresenter(stockRadarsAPI)
        }
    }

    override fun checkUserType() {
        // Runs first, so a showNotAvailable from the tier check below can override what it set.
        checkStockAvailiable()
        if(stockRadarsAPI.userModel.isRealtimeUser == "eod"
            || stockRadarsAPI.userModel.isRealtimeUser == "delay")
            {
            // Inside this branch the tier is eod or delay, so both tier tests here are false and
            // countryCode alone decides: th gets the purchase prompt and any other country gets
            // the not-available message.
            if (stockRadarsAPI.userModel.countryCode == "th"
                || stockRadarsAPI.userModel.isRealtimeUser != "eod"
                && stockRadarsAPI.userModel.isRealtimeUser != "delay"
            ) {
                view.hideNotAvailable()
                view.showBlockMessage()
                view.addOnClickBlockListener()
            }else{
                view.showNotAvailable()
            }

        }else{
            // Any other tier value gets no block message.
            view.hideBlockMessage()
        }
    }

    override fun checkStockAvailiable(){
        if (!stockRadarsAPI.CheckStock(symbol))
        {
            view.showNotAvailable()
        } else {
            view.hideNotAvailable()
            // Skips the request once data is cached; a failed or empty response leaves the list
            // empty, so the next resume tries again.
            if (shortSaleList.isEmpty()) {
                callShortSaleFeed(symbol)
            }
        }
    }

    override fun onClickBlockMessage() {
        view.openStoreActivity()
    }

    override fun onResponseCallBack(dataSet: List<SpecialTrade>) {
        // Reversed, so the server's last row becomes index 0 of the chart.
        shortSaleList = dataSet.reversed()
        processChartData(shortSaleList)
    }

    fun processChartData(dataSet: List<SpecialTrade>) {
        //set Date
       if(dataSet.isNotEmpty()) {
           // With fewer than three rows, txtDate keeps its earlier text. Otherwise the range runs
           // from the first date to the last, with hyphens turned into slashes.
           if(dataSet.size >=3)
               view.setDate("${shortSaleList[0].dataDate!!.replace("-", "/")} - ${shortSaleList[shortSaleList.size - 1].dataDate!!.replace("-", "/")}")
           view.setShortSalesData(shortSaleList)
           view.showLabel()
           view.hideNotAvailable()
       }else{
           view.showNotAvailable()
       }
    }

    override fun onClickChart() {
        view.openInsightDetailActivity(shortSaleList)
    }

    override fun callShortSaleFeed(symbol: String) {
        // Built from the fundamental base URL plus fixed segments; for symbol X it becomes the
        // base followed by /Special_trade/shortsale/X/90.
        val url =
            "${stockRadarsAPI.urlFundamental()}" + "/Special_trade/shortsale" + "/${symbol}" + "/90"
        RxUtil.dispose(disposable)
        disposable = HttpManager
            .getInstance()
            .services
            .requestFundamentalShortSaleFeed(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread because of observeOn; parsing replaces shortSaleList
                // before the list is passed to onResponseCallBack.
                paresJsonForShortSale(it.string())
                onResponseCallBack(shortSaleList)
            }, {
                // Errors are only logged, so the view and shortSaleList keep their current state.
                Timber.e(it.localizedMessage)
            })
    }

    fun paresJsonForShortSale(jsontext: String) {

        // Reset first, so a parse failure leaves an empty list that processChartData shows as not
        // available.
        shortSaleList = listOf()

        try {
            val gObj = JSONObject(jsontext)
            val shortsaleArr = gObj.getJSONArray("shortsale")
            val listType = object : TypeToken<List<SpecialTrade>>() {}.type
            val data = shortsaleArr.toString()
            // Gson maps each array object to a SpecialTrade; a missing shortsale key throws
            // JSONException, which is logged.
            shortSaleList = Gson().fromJson(data, listType)

        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    override fun unRegister() {
        disposable?.dispose()
    }



}
