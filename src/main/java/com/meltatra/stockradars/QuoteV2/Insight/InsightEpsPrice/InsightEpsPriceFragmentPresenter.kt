/*
 * Loads an EPS-versus-price ratio history for one symbol and picks which chart the view draws.
 * onViewCreate runs checkUserType, which either shows a block or not-available message or calls
 * callService. The request's response is parsed by paresJsonForRatio, reversed, and sorted by
 * validateValue into one of three view calls. setSymbol must run before the request, and the
 * pending request is held in disposableGpm so a new request or unRegister can cancel it.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightEpsPrice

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

class InsightEpsPriceFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<InsightEpsPriceInterface.View>(), InsightEpsPriceInterface.Presenter {

    /**
     * Replaced on each callServiceGPM and disposed there first, so only the latest response
     * reaches the view.
     */
    private var disposableGpm: Disposable? = null

    private var symbol: String = ""
    private var gpmData: ArrayList<CompanyDataModel> = ArrayList()

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): InsightEpsPriceInterface.Presenter {
            return InsightEpsPriceFragmentPresenter(stockRadarsAPI)
        }
    }

    override fun checkUserType() {
        // Any access level other than "eod" or "delay" loads the data at once.
        if (stockRadarsAPI.userModel.isRealtimeUser != "eod" && stockRadarsAPI.userModel.isRealtimeUser != "delay") {
            view.hideBlockMessage()
            callService()
        } else {
            // Here the level is already "eod" or "delay", so only the country decides. Outside
            // "th" the feature is shown as not available. In "th" a block message is shown, and
            // its click leads to onClickBlockMessage.
            if (stockRadarsAPI.userModel.countryCode != "th" && (stockRadarsAPI.userModel.isRealtimeUser == "eod" || stockRadarsAPI.userModel.isRealtimeUser == "delay")) {
                view.showNotAvailable()
            } else {
                view.hideNotAvailable()
                view.showBlockMessage()
                view.addOnClickBlockListener()
            }
        }
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun onViewCreate() {
        super.onViewCreate()
        checkUserType()
    }

    override fun callService() {
        callServiceGPM()
    }

    /**
     * Returns an empty list when the text has no "data" array or is not JSON, because the
     * JSONException is caught and logged.
     */
    fun paresJsonForRatio(jsontext: String): ArrayList<CompanyDataModel> {
        var itemList: ArrayList<CompanyDataModel> = ArrayList()
        try {
            val responseObject = JSONObject(jsontext)
            val dataArray = responseObject.getJSONArray("data")
            val type = object : TypeToken<List<CompanyDataModel>>() {}.type
            itemList = Gson().fromJson(dataArray.toString(), type)
        } catch (e: JSONException) {
            Timber.e(e.localizedMessage)
        }
        return itemList
    }

    fun callServiceGPM() {
        gpmData.clear()
        val suffixPath = "/Ratio/get_eps_vs_price/$symbol/200"
        val url = stockRadarsAPI.urlFundamental() + suffixPath
        RxUtil.dispose(disposableGpm)
        disposableGpm = HttpManager.instance.services.requestCompanyRatioHistory(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    gpmData = paresJsonForRatio(it.string())
                    // The view receives the items in the reverse of the response order.
                    gpmData.reverse()
                    if (gpmData.size > 0){
                        when(validateValue(gpmData)){
                            0 -> {
                                view.setDataGpmOnly(gpmData)
                            }
                            1 -> {
                                view.setDataNpmOnly(gpmData)
                            }
                            2 -> {
                                view.setDataGPM(gpmData)
                            }
                        }
                    }
                }, { e -> Timber.d(e.localizedMessage) })
    }

    /**
     * Tests each series over all items, removing commas before parsing; blank or unparsable text
     * counts as zero. It returns 2 when both series have a nonzero value, 1 when only ratio2 does,
     * and 0 when only ratio does. When both are all zero it returns 3, which no branch in
     * callServiceGPM handles, so the view gets no call. Example: ratio "1,250.5" and "0" with
     * ratio2 "" and "0" gives 0.
     */
    private fun validateValue(itemsList: ArrayList<CompanyDataModel>): Int {
        val ratio1Zero = itemsList.all { (it.ratio.replace(",", "").toFloatOrNull() ?: 0f) == 0f }
        val ratio2Zero = itemsList.all { (it.ratio2.replace(",", "").toFloatOrNull() ?: 0f) == 0f }

        return when {
            !ratio1Zero && !ratio2Zero -> 2
            ratio1Zero -> if (!ratio2Zero) 1 else 3
            else -> 0
        }
    }
    
    /**
     * Cancels the pending request so its callback no longer reaches the view.
     */
    override fun unRegister() {
        disposableGpm?.dispose()
    }

    override fun onClickBlockMessage() {
        view.openStoreActivity()
    }
}
