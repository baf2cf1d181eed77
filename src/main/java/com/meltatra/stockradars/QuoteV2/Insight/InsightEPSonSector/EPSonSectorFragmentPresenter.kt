/*
 * Loads the sector EPS list for one symbol and turns it into chart input for the view. setSymbol
 * has to come before callDataFromServer, because the URL is built from the symbol. The response is
 * parsed with org.json and Gson and averaged, and the symbol's index is found before setChartData
 * runs on the main thread. The loaded list is kept, so later calls return without a request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightEPSonSector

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

class EPSonSectorFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<EPSonSectorFragmentInterface.View>(), EPSonSectorFragmentInterface.Presenter {

    /**
     * Holds the single request in flight; it is disposed before a new request starts and on
     * unRegister.
     */
    private var disposableEps: Disposable? = null

    private var symbol = ""

    private var ratioData = ArrayList<CompanyDataModel>()

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun callDataFromServer() {
        // The request runs only while no data is held; a non-empty list from an earlier success
        // makes this return early.
        if (ratioData.isEmpty()) {
            Timber.d("Do Nothing")
            ratioData.clear()
        }else{
            return
        }


        // Example: symbol "ABC" gives urlFundamental() + "/Ratio/get_eps_sector/ABC/".
        val queue = stockRadarsAPI.urlFundamental() + "/Ratio/get_eps_sector/" + symbol + "/"
        RxUtil.dispose(disposableEps)
        // The network call runs on the io scheduler, and results are delivered on the main thread
        // because they update views.
        disposableEps = HttpManager.getInstance().services.requestCompanyRatioHistory(queue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.ratioData = paresJsonForRatio(it.string())

                // Unparseable ratios are left out of the sector average
                val avg = ratioData.mapNotNull {
                    it.ratio.replace(",", "").toFloatOrNull()
                }.takeIf { it.isNotEmpty() }?.average()?.toFloat() ?: 0f
                view.setChartData(ratioData, findSymbolPosition(ratioData, symbol), avg)



            }, {
                // Errors are only logged. The view keeps its previous state, and ratioData stays
                // empty, so the next call retries.
                Timber.e(it.localizedMessage)
            })
    }

    /**
     * Expects a JSON object whose "data" array maps to CompanyDataModel. A missing "data" key or
     * malformed JSON is caught and gives an empty list.
     */
    fun paresJsonForRatio(jsontext: String): java.util.ArrayList<CompanyDataModel> {

        var ratio: ArrayList<CompanyDataModel> = ArrayList()
        try {
            val jsonObject = JSONObject(jsontext)
            val jsonArray = jsonObject.getJSONArray("data")
            val listType = object : TypeToken<List<CompanyDataModel>>() {

            }.type
            val gson = Gson()
            ratio = gson.fromJson(jsonArray.toString(), listType)

        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        }
        return ratio
    }

    /**
     * Compares each name exactly with symbol; the first match wins, and -1 means no match.
     */
    private fun findSymbolPosition(ratioData: ArrayList<CompanyDataModel>, symbol: String): Int {
        for (i in ratioData.indices) {
            if (ratioData[i].name == symbol) {

                return i
            }
        }
        return -1
    }

    override fun unRegister() {
        disposableEps?.dispose()
    }

    override fun onPremiumClick() {
        view.openRadarsStore()
    }

    companion object {

        fun create(stockRadarsAPI: StockRadarsAPI): EPSonSectorFragmentInterface.Presenter {
            return EPSonSectorFragmentPresenter(stockRadarsAPI)
        }
    }

}
