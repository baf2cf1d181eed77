/*
 * Loads a ratio list for the set symbol from the fundamental API's get_ratio_gpm endpoint, parses
 * the response's "data" array into CompanyDataModel items and gives the view the list, the
 * symbol's index in it and the average ratio. setSymbol must be called before callDataFromServer,
 * because the symbol is built into the request URL. Once a non-empty list is held, later calls
 * return without a request. The one subscription is kept in a field so a new request or unRegister
 * can dispose it.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightGPMonSector

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.CompanyDataModel
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.util.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class GPMonSectorFragmentPresenter(val stockRadarsAPI: StockRadarsAPI): BaseMvpPresenter<GPMonSectorFragmentInterface.View>(), GPMonSectorFragmentInterface.Presenter {

    /**
     * Holds the current request so it can be disposed before a new one starts and in unRegister.
     */
    private var disposableGpmNpm: Disposable? = null
    private var symbol: String = ""
    private var ratioData = ArrayList<CompanyDataModel>()

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun callDataFromServer() {

        // Only a non-empty list counts as cached; an empty list (the initial state, an empty
        // response or a failed parse) lets the request run again.
        if (ratioData.isNotEmpty()){
            return
        }

        Timber.d("Do Nothing")

        ratioData.clear()
        val urlParameters = stockRadarsAPI.urlFundamental() + "/Ratio/get_ratio_gpm/" + symbol + "/"
        // Drops any earlier subscription so only one request's callbacks can reach the view.
        RxUtil.dispose(disposableGpmNpm)

        // The request runs on the io scheduler, and results come back on the main thread because
        // the view calls update the UI.
        disposableGpmNpm = HttpManager.getInstance().services.requestCompanyRatioHistory(urlParameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
                ratioData = paresJsonForRatio(body.string())
                if (ratioData.size > 0) {
                    val avg = ratioData.mapNotNull {
                        // Ratios are stripped of thousands separators and unparseable ones are left
                        // out of the average; e.g. "1,200", "x", "300" average to 750.
                        it.ratio.replace(",", "").toFloatOrNull() }.takeIf { it.isNotEmpty() }
                        ?.average()?.toFloat() ?: 0f
                    // The index is -1 when the symbol is not in the list, and it goes to the view
                    // unchanged.
                    getView().setChartData(ratioData, findSymbolPosition(ratioData, symbol), avg)
                    getView().hideNotAvailable()
                } else {
                    // An empty response and a request error both end in the not-available state.
                    getView().showNotAvailable()
                }
            }, { error ->
                getView().showNotAvailable()
            })
    }


    /**
     * Only JSONException is caught, so text that is not JSON or has no "data" array gives an empty
     * list, which callDataFromServer treats as no data.
     */
    fun paresJsonForRatio(jsontext: String): ArrayList<CompanyDataModel> {
        var result = ArrayList<CompanyDataModel>()
        try {
            val jsonObject = JSONObject(jsontext)
            val jsonArray = jsonObject.getJSONArray("data")
            val type = object : TypeToken<List<CompanyDataModel>>() {}.type
            result = Gson().fromJson(jsonArray.toString(), type)

        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        }
        return result
    }

    /**
     * Returns the first item whose name exactly equals the symbol, or -1; e.g. names ["A", "B"]
     * with symbol "B" give 1.
     */
    private fun findSymbolPosition(ratioData: ArrayList<CompanyDataModel>, symbol: String): Int {
        for (i in ratioData.indices ){
            if (ratioData[i].name == symbol){
                return i
            }
        }
        return -1
    }

    /**
     * The held list is not cleared here, so a later call with data already loaded still returns
     * early.
     */
    override fun unRegister() {

        disposableGpmNpm?.let {
            it.dispose()
        }
    }

    override fun onPremiumClick() {
        getView().openRadarsStore()
    }

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): GPMonSectorFragmentInterface.Presenter {
            return GPMonSectorFragmentPresenter(stockRadarsAPI)
        }
    }

}
