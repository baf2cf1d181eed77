/*
 * Loads a symbol's revenue-sharing data over HTTP, parses it with Gson and pushes it to the view.
 * setSymbol must run before callFundamentalRevenueSharing, which builds the URL from the symbol.
 * The result is kept in revenueData for the see-more and year taps, and once year is set it stops
 * any further loads. unRegister disposes the pending request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.RevenueSharing

import com.google.gson.Gson
import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.RevenueSharingModel
import com.meltatra.stockradars.util.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import timber.log.Timber

class RevenueSharingMVPFragmentPresenter(stockRadarsAPI: StockRadarsAPI)  : BaseMvpPresenter<RevenueSharingMVPFragmentInterface.View>(),
    RevenueSharingMVPFragmentInterface.Presenter {

    val stockRadarsAPI: StockRadarsAPI
    private var disposableRevenue: Disposable? = null
    /**
     * This is lateinit, so the click handlers check isInitialized first. It is set on every
     * successful response, even when display is not "true".
     */
    private lateinit var revenueData: RevenueSharingModel
    private var symbol = ""
    /**
     * Empty until a displayed response sets it. callFundamentalRevenueSharing returns early while
     * it is non-empty, so each presenter loads the data at most once.
     */
    private var year = ""


    init {
        this.stockRadarsAPI = stockRadarsAPI
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun onSeeMoreClicked() {
        // Does nothing until a response with a non-null list has loaded.
        if (this::revenueData.isInitialized) this.revenueData.revenueSharings?.let { view.openSeeMoreActivity(it) }
    }

    override fun onYearClicked() {
        // Does the same as see more: the year label opens the detail screen with the loaded list.
        if (this::revenueData.isInitialized) this.revenueData.revenueSharings?.let { view.openSeeMoreActivity(it) }
    }

    override fun callFundamentalRevenueSharing()
    {
        when{
            year != "" -> return
        }
        val url = stockRadarsAPI.urlFundamental() + "/Revenue/revenue_sharing/" + symbol
        // Any earlier request is disposed before the new one replaces it in disposableRevenue.
        RxUtil.dispose(disposableRevenue)
        // The network call runs on the io scheduler and the callbacks run on the main thread, so
        // they can touch the view. On error it logs and shows the no-data view.
        disposableRevenue = HttpManager.getInstance().getServices().requestFundamentalRevenueSharingFeed(url).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ responseBody ->
            val json = responseBody.string()
            val revenueData = paresJsonToModel(json)
            this.revenueData = revenueData
            checkDataReadyToDiaplay(revenueData)
        }
        ) { throwable ->
            Timber.e(throwable.localizedMessage)
            view.showNoDataView()
        }
    }

    private fun checkDataReadyToDiaplay(revenueData: RevenueSharingModel)
    {
        when{
               // Only the string "true" counts; null or any other value gives the no-data view. A
               // null list skips the list and chart, but the year is still set and the data view
               // is still shown.
               revenueData.display != null && revenueData.display == "true" -> {
                val profitList = revenueData.revenueSharings
                when{
                    profitList != null -> {
                        view.setListData(profitList)
                        view.setChartData(profitList)
                    }
                }
                   view.setYear(revenueData.year.toString())
                   year = revenueData.year.toString()
                   view.showDataView()
            }
            else -> view.showNoDataView()
        }
    }

    override fun unRegister() {
        disposableRevenue?.dispose()
    }

    override fun onBlockingClicked() {
        view.showBlockingDialog()
    }

    /**
     * Starts from an empty RevenueSharingModel, which is what gets returned if Gson throws a
     * JSONException.
     */
    private fun paresJsonToModel(jsontext: String) : RevenueSharingModel {
        var revenueData = RevenueSharingModel()
        try {
            revenueData = Gson().fromJson(jsontext, RevenueSharingModel::class.java)
        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        }
        return revenueData
    }

    companion object {

        fun create(stockRadarsAPI: StockRadarsAPI) : RevenueSharingMVPFragmentInterface.Presenter {
            return RevenueSharingMVPFragmentPresenter(stockRadarsAPI)
        }

    }
}
