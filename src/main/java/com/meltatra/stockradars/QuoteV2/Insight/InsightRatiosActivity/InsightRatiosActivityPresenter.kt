/*
 * Loads five ratio histories for one stock symbol and hands each parsed list to the matching chart
 * on the view. callService starts five independent RxJava requests built from the current symbol
 * and period. Each callback parses the JSON "data" array with Gson on the main thread. For the
 * two-series charts, validateValue decides whether to draw both series, one of them, or a
 * not-available notice. The symbol must be set before onViewCreate. Yearly and quarterly clicks
 * change the shared period and refetch everything. unRegister cancels whatever requests are still
 * pending.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRatiosActivity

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

class InsightRatiosActivityPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<InsightRatiosActivityInterface.View>(), InsightRatiosActivityInterface.Presenter {

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): InsightRatiosActivityInterface.Presenter {
            return InsightRatiosActivityPresenter(stockRadarsAPI)
        }
    }


    /**
     * Each request keeps its own handle, so it can be cancelled and restarted alone.
     */
    private var disposablePe: Disposable? = null
    private var disposableEps:Disposable? = null
    private var disposableGpm:Disposable? = null
    private var disposableCurrent:Disposable? = null
    private var disposableRoe :Disposable? = null
    /**
     * The symbol is placed into every request URL and stays empty until setSymbol is called.
     */
    private var symbol = ""
    /**
     * The period is "Y" or "Q". Each request reads it when it builds its URL, so it must change
     * before callService runs.
     */
    private var period = "Y"
    var peData  = arrayListOf<CompanyDataModel>()
    private var epsData   = arrayListOf<CompanyDataModel>()
    private var gpmData   = arrayListOf<CompanyDataModel>()
    private var currentData   = arrayListOf<CompanyDataModel>()
    private var roeData   = arrayListOf<CompanyDataModel>()
    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    /**
     * Requests are started before the symbol label is set, so setSymbol must already have been
     * called by this point.
     */
    override fun onViewCreate() {
        super.onViewCreate()
        callService()
        view.setSymbol(symbol)
    }

    /**
     * The count goes into the URL path. For example, "Y" gives 10, and "Q" or any other value
     * gives 16.
     */
    private fun getAmountByPeriod(period:String):Int{
        return if(period == "Y") 10 else 16
    }

    /**
     * The five requests run concurrently, and their callbacks may reach the view in any order.
     */
    override fun callService() {
        callServicePE()
        callServiceEPS()
        callServiceGPM()
        callServiceCurrent()
        callServiceROE()

    }

    /**
     * Reads the "data" array of the response object. If the JSON is malformed or the key is
     * missing, a JSONException is logged and an empty list is returned.
     */
    private fun paresJsonForRatio(jsontext:String): ArrayList<CompanyDataModel>{
        var resultArray = arrayListOf<CompanyDataModel>()

        try {

            val jsonarray = JSONObject(jsontext).getJSONArray("data")
            val modelType = object : TypeToken<List<CompanyDataModel>>(){}.type
            resultArray  =  Gson().fromJson<java.util.ArrayList<CompanyDataModel>>(jsonarray.toString(),modelType)

        }catch (e:JSONException){
            Timber.e(e.localizedMessage)
        }

        return resultArray
    }

    private fun callServicePE(){
        peData.clear()
        // For symbol "ABC" with period "Q", the path ends with
        // "/Ratio/get_ratio_history/ABC/PE,PBV/16/Q".
        var service = stockRadarsAPI
                .urlFundamental() + "/Ratio/get_ratio_history/$symbol/PE,PBV/${getAmountByPeriod(period)}/${period}"
        // Cancelling the previous request first keeps a late response for an older period from
        // overwriting the new one.
        RxUtil.dispose(disposablePe)
        disposablePe = HttpManager.getInstance().getServices()
                .requestCompanyRatioHistory(service)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({responseBody ->

                    peData = paresJsonForRatio(responseBody.string())
                    // On error this chart is left unchanged and the failure is only logged; the
                    // same holds for EPS and ROE.
                    view.setDataPE(peData)
                    //data set to chart
                },{ t: Throwable ->
                    Timber.e(t.localizedMessage)
                    // no service
                })
    }
    private fun callServiceEPS(){
        epsData.clear()
        var service = stockRadarsAPI
                .urlFundamental() + "/Ratio/get_ratio_history/$symbol/EPS/${getAmountByPeriod(period)}/${period}"
        RxUtil.dispose(disposableEps)
        disposableEps = HttpManager.getInstance().getServices()
                .requestCompanyRatioHistory(service)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({responseBody ->
                    epsData = paresJsonForRatio(responseBody.string())
                    view.setDataEPS(epsData)
                    //data set to chart
                },{ t: Throwable ->
                    Timber.e(t.localizedMessage)
                    //no service

                })
    }

    private fun callServiceGPM(){
        gpmData.clear()
        var service = stockRadarsAPI
                .urlFundamental() + "/Ratio/get_ratio_history/$symbol/GPM,NPM/${getAmountByPeriod(period)}/${period}"
        RxUtil.dispose(disposableGpm)
        disposableGpm = HttpManager.getInstance().getServices()
                .requestCompanyRatioHistory(service)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({responseBody ->
                    gpmData = paresJsonForRatio(responseBody.string())
                    // An empty list would also give 3 from validateValue, so both branches show
                    // the not-available notice.
                    if(gpmData.size > 0){
                        // Here 0 means only ratio has data, 1 means only ratio2, 2 means both, and
                        // 3 means neither.
                        when(validateValue(gpmData)){
                            0-> {
                                view.setDataGpmOnly(gpmData)
                                view.hideGpmNotAvailable()
                            }
                            1-> {
                                view.setDataNpmOnly(gpmData)
                                view.hideGpmNotAvailable()
                            }
                            2->{
                                view.setDataGPM(gpmData)
                                view.hideGpmNotAvailable()
                            }
                            else -> {
                                view.showGpmNotAvailable()
                            }
                        }
                    }else{
                        view.showGpmNotAvailable()
                    }

                },{ t: Throwable ->
                     view.showGpmNotAvailable()
                })
    }
    /**
     * There is no size check here. An empty list falls to case 3, and the not-available notice is
     * shown.
     */
    private fun callServiceCurrent(){
        currentData.clear()
        var service = stockRadarsAPI
                .urlFundamental() + "/Ratio/get_ratio_history/$symbol/CURRENT_RATIO,DE/${getAmountByPeriod(period)}/${period}"
        RxUtil.dispose(disposableCurrent)
        disposableCurrent = HttpManager.getInstance().getServices()
                .requestCompanyRatioHistory(service)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({responseBody ->
                    currentData = paresJsonForRatio(responseBody.string())
                    //data set to chart
                    when(validateValue(currentData)){
                        0-> {
                            view.setDataCurrentOnly(currentData)
                            view.hideCurrentNotAvailable()
                        }
                        1-> {
                            view.setDataDeOnly(currentData)
                            view.hideCurrentNotAvailable()
                        }
                        2->{
                            view.setDataCurrent(currentData)
                            view.hideCurrentNotAvailable()
                        }
                        else -> {
                            view.showCurrentNotAvailable()
                        }
                    }

                },{ t: Throwable ->
                    view.showCurrentNotAvailable()

                })
    }
    private fun callServiceROE(){
        roeData.clear()
        var service = stockRadarsAPI
                .urlFundamental() + "/Ratio/get_ratio_history/$symbol/ROE,ROA/${getAmountByPeriod(period)}/${period}"
        RxUtil.dispose(disposableRoe)
        disposableRoe = HttpManager.getInstance().getServices()
                .requestCompanyRatioHistory(service)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({responseBody ->
                    roeData = paresJsonForRatio(responseBody.string())
                    //data set to chart
                    view.setDataROE(roeData)
                },{ t: Throwable ->
                    Timber.e(t.localizedMessage)
                })
    }

    /**
     * A series counts as present when at least one item parses to a nonzero number after commas
     * are removed. Text that does not parse counts as 0. For example, ratios "0", "abc" and
     * "1,250.5" make ratio present, because the last one becomes 1250.5. With ratio2 all "0", the
     * result is 0.
     */
    private fun validateValue(itemsList:ArrayList<CompanyDataModel>):Int{
        //return 0 = ratio show ratio2 hide
        //return 1 = ratio hide ratio2 show
        //return 2 = ratio show ratio2 show
        // return 3 = dont'show these chart
        val isGpmInvalid = itemsList.any { it.ratio.replace(",","").toFloatOrNull() ?: 0f != 0f }.not()
        // The elvis operator binds tighter than != here, so an unparsable value is compared as 0f.
        val isNpmInvalid = itemsList.any { it.ratio2.replace(",","").toFloatOrNull() ?: 0f != 0f }.not()
        return when{
            isGpmInvalid.not() && isNpmInvalid.not() -> 2
            isGpmInvalid.not() -> 0
            isNpmInvalid.not() -> 1
            else -> 3
        }
    }

    /**
     * Call this when the view goes away so that no callback reaches it afterwards.
     */
    override fun unRegister() {

        disposablePe?.dispose()
        disposableEps?.dispose()
        disposableGpm?.dispose()
        disposableCurrent?.dispose()
        disposableRoe?.dispose()
    }

    override fun onCloseClick() {
        view.closeActivity()
    }

    /**
     * The period is set before callService, because the request URLs read it. The charts are
     * cleared so the old period's data does not stay on screen while the new requests load.
     */
    override fun onYearlyClick() {
        period = "Y"
        view.clearAllChart()
        callService()
    }

    /**
     * This works like onYearlyClick, but the "Q" period requests 16 points per series.
     */
    override fun onQuarterClick() {
        period = "Q"
        view.clearAllChart()
        callService()
    }

    override fun onPremiumClick() {
        view.openRadarsStore()
    }

}
