/*
 * Fetches a symbol's ratio list over HTTP, parses it into CompanyDataModel records and hands them
 * to the view, along with the symbol's index and the mean of the parseable ratios. setSymbol must
 * run before callDataFromServer, because the symbol is part of the request URL. The loaded list
 * also serves as a cache: once it is non-empty, later calls return without a request. One
 * Disposable holds the in-flight request, so a new call or unRegister can cancel it.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightNPMonSector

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
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class NPMonSectorFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<NPMonSectorFragmentInterface.View>(), NPMonSectorFragmentInterface.Presenter {

    private var disposableGpmNpm: Disposable? = null
    private var symbol: String = ""
    private var ratioData = ArrayList<CompanyDataModel>()

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): NPMonSectorFragmentInterface.Presenter {
            return NPMonSectorFragmentPresenter(stockRadarsAPI)
        }
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun callDataFromServer() {
        // If the fragment pauses before a response arrives, the list is still empty and the next
        // resume requests again.
        if (ratioData.isNotEmpty()) {
            return
        }
        Timber.d("Do Nothing")
        ratioData.clear()
        // For symbol "XYZ" the URL is urlFundamental() followed by "/Ratio/get_ratio_npm/XYZ/".
        val url = stockRadarsAPI.urlFundamental() + "/Ratio/get_ratio_npm/" + this.symbol + "/"
        // Any earlier subscription is disposed first, so no more than one response can reach the
        // view.
        RxUtil.dispose(disposableGpmNpm)
        disposableGpmNpm = HttpManager.getInstance().services.requestCompanyRatioHistory(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ratioData = paresJsonForRatio(it.string())
                    if (ratioData.size > 0) {
                        // Unparseable ratios are left out of the mean, e.g. "10", "N/A", "20" gives
                        // (10+20)/2 = 15.
                        val avg = ratioData
                                .mapNotNull { it.ratio2.replace(",","").toFloatOrNull() }
                                .takeIf { it.isNotEmpty() }
                                ?.average()
                                ?.toFloat() ?: 0f
                        // The highlight index comes from a linear search and is -1 when no
                        // record's name equals the symbol.
                        view.setChartData(ratioData, findSymbolPosition(ratioData, symbol), avg)
                        view.hideNotAvailable()
                    } else {
                        view.showNotAvailable()
                    }
                }, {
                    // A failed request leaves the list empty, so the view shows no data and a
                    // later resume retries.
                    Timber.e(it.localizedMessage)
                    view.showNotAvailable()
                })

    }

    /**
     * Expects a top-level object whose "data" array maps onto CompanyDataModel fields; a
     * JSONException yields an empty list, which the caller treats as not available.
     */
    fun paresJsonForRatio(jsontext: String): ArrayList<CompanyDataModel> {
        var ratioGpmData = ArrayList<CompanyDataModel>()
        try {
            val json = JSONObject(jsontext)
            val jsonarray = json.getJSONArray("data")
            val listType = object : TypeToken<List<CompanyDataModel>>() { }.type
            ratioGpmData = Gson().fromJson(jsonarray.toString(), listType) as ArrayList<CompanyDataModel>
        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        }
        return ratioGpmData
    }

    /**
     * Returns the first matching index, so for duplicate names the earliest record is highlighted.
     */
    private fun findSymbolPosition(ratioData: ArrayList<CompanyDataModel>, symbol: String): Int {
        for (i in ratioData.indices) {
            if (ratioData[i].name == symbol)
                return i
        }
        return -1
    }

    override fun unRegister() {
        disposableGpmNpm?.dispose()
    }

    /**
     * The presenter only relays the block tap back to the view's store handling.
     */
    override fun onPremiumClick() {
        view.openRadarsStore()
    }
}
