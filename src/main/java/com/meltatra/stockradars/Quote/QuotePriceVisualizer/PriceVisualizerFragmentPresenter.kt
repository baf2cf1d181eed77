/*
 * Presenter for a stock's price visualizer that derives percentage price changes over several time
 * frames and the monthly and yearly price ranges to display. Setting symbol loads the stock, and
 * onStockUpdate then reads it. If no time-frame data is cached, onStockUpdate starts a fetch. The
 * fetch only stores its response, so the change list reaches the view on a later onStockUpdate.
 * The cached response, the reused change list and the in-flight flag persist across calls.
 */
package com.meltatra.stockradars.Quote.QuotePriceVisualizer

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.StockPriceChangeByTimeResponse
import com.meltatra.stockradars.StockRadarsApi.model.StockPriceChangeByTimeResponseDataModel
import com.meltatra.stockradars.util.RxUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import timber.log.Timber

class PriceVisualizerFragmentPresenter(val stockRadarsAPI: StockRadarsAPI)
    : BaseMvpPresenter<PriceVisualizerFragmentInterface.View>()
        , PriceVisualizerFragmentInterface.Presenter {

    companion object {
        /**
         * Returns the presenter typed as its interface, so callers only see the Presenter
         * contract.
         */
        fun create(stockRadarsAPI: StockRadarsAPI): PriceVisualizerFragmentInterface.Presenter {
            return PriceVisualizerFragmentPresenter(stockRadarsAPI)
        }
    }

    /**
     * Each assignment also reloads stock from the API, so symbol must be set before onStockUpdate;
     * otherwise reading the lateinit stock throws UninitializedPropertyAccessException.
     */
    override var symbol: String = ""
        set(value) {
            field = value
            stock = stockRadarsAPI.getStockBySymbol(value)
        }

    lateinit var stock: ITStockDetail
    private var disposableStockPriceChange: Disposable? = null
    private var timeFrameData: StockPriceChangeByTimeResponse? = null

    /**
     * Reused across updates: filled with six entries on the first render, then overwritten in
     * place so the view can be told to update rather than reset.
     */
    private val stockPriceChangeByTimeList: ArrayList<StockPriceChangeByTimeResponseDataModel> = ArrayList()

    override fun onStockUpdate() {
        val timeFrameData = this.timeFrameData
        if (timeFrameData != null) {
            val dataModel = timeFrameData.data
            if (dataModel != null) {
                // Percentage change from the time-frame base price to the current price, e.g.
                // price 110 and price1m 100 gives (110 - 100) * 100 / 100 = 10. The blocks below
                // repeat this for the other frames and write into the cached data model itself.
                dataModel.priceChange1m = (this.stock.price - (this.timeFrameData?.data?.price1m ?: 0.0)) * 100 / (this.timeFrameData?.data?.price1m
                        ?: 0.0)
            }
            if (this.timeFrameData != null) {
                val dataModel = this.timeFrameData?.data
                if (dataModel != null) {
                    dataModel.priceChange3m = (this.stock.price - (this.timeFrameData?.data?.price3m
                            ?: 0.0)) * 100 / (this.timeFrameData?.data?.price3m ?: 0.0)
                }
            }
            if (this.timeFrameData != null) {
                val dataModel = this.timeFrameData?.data
                if (dataModel != null) {
                    dataModel.priceChange6m = (this.stock.price - (this.timeFrameData?.data?.price6m
                            ?: 0.0)) * 100 / (this.timeFrameData?.data?.price6m ?: 0.0)
                }
            }
            if (this.timeFrameData != null) {
                val dataModel = this.timeFrameData?.data
                if (dataModel != null) {
                    dataModel.priceChange1y = (this.stock.price - (this.timeFrameData?.data?.price1y
                            ?: 0.0)) * 100 / (this.timeFrameData?.data?.price1y ?: 0.0)
                }
            }
            if (this.timeFrameData != null) {
                val dataModel = this.timeFrameData?.data
                if (dataModel != null) {
                    dataModel.priceChange3y = (this.stock.price - (this.timeFrameData?.data?.price3y
                            ?: 0.0)) * 100 / (this.timeFrameData?.data?.price3y ?: 0.0)
                }
            }
            if (this.timeFrameData != null) {
                val dataModel = this.timeFrameData?.data
                if (dataModel != null) {
                    dataModel.priceChange5y = (this.stock.price - (this.timeFrameData?.data?.price5y
                            ?: 0.0)) * 100 / (this.timeFrameData?.data?.price5y ?: 0.0)
                }
            }
            if (this.timeFrameData != null) {
                val dataModel = this.timeFrameData?.data
                if (dataModel != null) {
                    dataModel.priceChangeIPO = (this.stock.price - (this.timeFrameData?.data?.priceIPO
                            ?: 0.0)) * 100 / (this.timeFrameData?.data?.priceIPO ?: 0.0)
                }
            }
            // The size check separates the first render from later ones, since entries are only
            // ever added in batches of six. Every slot receives the same data model object.
            if (stockPriceChangeByTimeList.size < 6) {
                for (i: Int in 0..5) {
                    val dataModel = this.timeFrameData?.data ?: StockPriceChangeByTimeResponseDataModel()
                    stockPriceChangeByTimeList.add(dataModel)
                }
                view.setStockPriceChangeByTimeList(stockPriceChangeByTimeList)
            } else {
                for (i: Int in 0..5) {
                    val dataModel = this.timeFrameData?.data ?: StockPriceChangeByTimeResponseDataModel()
                    stockPriceChangeByTimeList.set(i, dataModel)
                }
                view.updateStockPriceChangeByTimeList(stockPriceChangeByTimeList)
            }
        } else {
            // With no cached data, only a fetch is started; the change list is shown on the next
            // onStockUpdate after the response is stored.
            callStockPriceChangeByTime(symbol)
        }

        val lastPrice = stock.lastPrice
        val high = stock.high
        val low = stock.low
        var m1Min = stock.m1Min
        var m1Max = stock.m1Max
        var yearMax = stock.yearMax
        var yearMin = stock.yearMin
        // Fall back to the cached stock's ranges when the current one is incomplete
        if (m1Min == 0.0 || m1Max == 0.0 || yearMax == 0.0 || yearMin == 0.0 || high == 0.0 || low == 0.0) {
            // Reloads the stock for this symbol and takes only its monthly and yearly bounds; high
            // and low stay from the current stock.
            val stockBySymbol = stockRadarsAPI.getStockBySymbol(symbol)
            yearMax = stockBySymbol.yearMax
            yearMin = stockBySymbol.yearMin
            m1Max = stockBySymbol.m1Max
            m1Min = stockBySymbol.m1Min
        }
        // Widen the monthly and yearly ranges to include today's trading range and last price
        if (high != 0.0 && low != 0.0) {
            // Only the first matching branch runs, e.g. high 120 over yearMax 115 sets both m1Max
            // and yearMax to 120 without checking low in that pass.
            if (high > yearMax) {
                m1Max = high
                yearMax = m1Max
            } else if (low < yearMin) {
                m1Min = low
                yearMin = m1Min
            } else if (high > m1Max) {
                m1Max = high
            } else if (low < m1Min) {
                m1Min = low
            }
            // Clamps every bound so lastPrice lies inside both ranges, e.g. lastPrice 90 with
            // m1Min 95 makes m1Min 90.
            if (m1Min > lastPrice) {
                m1Min = lastPrice
            }
            if (m1Max < lastPrice) {
                m1Max = lastPrice
            }
            if (yearMin > lastPrice) {
                yearMin = lastPrice
            }
            if (yearMax < lastPrice) {
                yearMax = lastPrice
            }
        }
        view.setData(lastPrice, low, high, m1Min, m1Max, yearMin, yearMax)
    }

    /**
     * Prevents overlapping time-frame requests; cleared on both success and error so a later
     * onStockUpdate can retry.
     */
    private var isFetchingTimeFrame = false

    private fun callStockPriceChangeByTime(symbol: String) {
        if (isFetchingTimeFrame) return
        isFetchingTimeFrame = true
        // Drops any earlier subscription before replacing its reference.
        RxUtil.dispose(disposableStockPriceChange)
        // The request URL is the radar service base followed by "/stock/timeframe/" and the
        // symbol.
        disposableStockPriceChange =
                StockRadarsAPI.INSTANCE.urlRadarService().plus("/stock/timeframe/".plus(symbol))
                        .let {
                            // The call runs on a new thread, and its callbacks run on the Android
                            // main thread, where timeFrameData and the flag are written.
                            HttpManager.getInstance().services
                                    .callStockPriceChangeByTime(it)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // Only caches the response; nothing is pushed to the view
                                        // here.
                                        timeFrameData = it
                                        isFetchingTimeFrame = false
                                    }, { error ->
                                        Timber.e(error?.localizedMessage)
                                        isFetchingTimeFrame = false
                                    })
                        }
    }

}
