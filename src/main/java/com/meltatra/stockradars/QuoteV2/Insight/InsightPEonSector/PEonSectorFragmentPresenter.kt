/*
 * Fetches the sector P/E list for one symbol, parses it into CompanyDataModel rows and averages
 * the ratios. It then gives the view the rows, the symbol's row index and that average. setSymbol
 * has to come before callDataFromServer, because the symbol is part of the request URL. The loaded
 * rows stay in ratioData, so later calls return without a request. unRegister disposes any pending
 * request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightPEonSector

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

class PEonSectorFragmentPresenter(val stockRadarsAPI: StockRadarsAPI): BaseMvpPresenter<PEonSectorFragmentInterface.View>(), PEonSectorFragmentInterface.Presenter {
    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): PEonSectorFragmentInterface.Presenter {
            return PEonSectorFragmentPresenter(stockRadarsAPI)
        }
    }

    /**
     * Holds the in-flight request so it can be replaced or cancelled.
     */
    private var disposablePe: Disposable? = null
    private var symbol = ""
    private var ratioData = arrayListOf<CompanyDataModel>()
    override fun setSymbol(symbol: String) {
        this@PEonSectorFragmentPresenter.symbol = symbol
    }

    override fun callDataFromServer() {
        // A non-empty list acts as a cache and stops a refetch; an empty response leaves the list
        // empty, so the next call fetches again.
        if(ratioData.isNotEmpty()) return else Timber.d("Do Nothing")
        ratioData.clear()
        // For symbol "ABC" this gives the fundamental base URL followed by
        // "/Ratio/get_pe_sector/ABC/".
        val url = "${stockRadarsAPI.urlFundamental()}/Ratio/get_pe_sector/${this@PEonSectorFragmentPresenter.symbol}/"
        // Any earlier request is disposed first, so only one subscription is alive at a time.
        RxUtil.dispose(disposablePe)
        disposablePe = HttpManager.getInstance().getServices()
            .requestCompanyRatioHistory(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe({ responseBody ->
                val responseString = responseBody.string()
                val company = paresJsonForRatio(responseString)
                // Storing the parsed rows is what makes later calls return early.
                ratioData = company
                view.setPeSector(14.8)
                val avgArr = company.mapNotNull {
                    it.ratio.replace(",","").toFloatOrNull()
                }
                // Entries whose ratio cannot be parsed are left out of the mean; for example,
                // ratios "10", "20" and "N/A" give an average of 15. No parsed ratio gives NaN.
                val avg: Float = avgArr.average().toFloat()
                //find position of hilight
                view.setChartData(company, findSymbolPosition(company, this@PEonSectorFragmentPresenter.symbol), avg)
            }) {e -> Timber.e(e.localizedMessage)}
    }

    /**
     * Expects a JSON object with a "data" array of rows; on a JSONException it logs the error and
     * returns an empty list.
     */
    fun paresJsonForRatio(jsontext: String): ArrayList<CompanyDataModel> {
        var result = ArrayList<CompanyDataModel>()
        try {
            val rootJson = JSONObject(jsontext)
            val jsonArrayData = rootJson.getJSONArray("data")
            val listType = object : TypeToken<List<CompanyDataModel>>() {}.type
            result = Gson().fromJson(jsonArrayData.toString(), listType)
        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        }
        return result
    }

    /**
     * Linear scan that returns the first row whose name equals the symbol, or -1. For names A, B,
     * C and symbol "B", it returns 1.
     */
    private fun findSymbolPosition(ratioData: ArrayList<CompanyDataModel>, symbol: String): Int {
        for(i in ratioData.indices){
            if(ratioData[i].name == symbol){
                return i
            }
        }
        return-1
    }

    override fun unRegister() {
        // The safe call makes this a no-op when no request has been started.
        disposablePe?.dispose()
    }
}
