/*
 * Loads free-float data for one stock symbol and shows it as a two-slice chart with
 * country-specific sections. callFleeFloat requests the raw JSON in the background and passes it
 * to the view to parse, while setFreeFloatData takes a percent and a volume and drives the chart
 * and section visibility. The fields symbol, countryCode, percent and disposable hold state across
 * calls. Set the symbol and country code before onResume, which requests data only while percent
 * is still empty; onPause cancels a pending request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightFreeFloat

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InsightFreeFloatFragmentPresenter : BaseMvpPresenter<InsightFreeFloatFragmentInterface.View>(),
    InsightFreeFloatFragmentInterface.Presenter {
    override fun onViewCreate() {
        super.onViewCreate()
    }

    private var symbol: String = ""
    override fun getSymbol(): String {
        return this.symbol
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    private var countryCode: String = ""
    override fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }

    /**
     * Both exceptions are swallowed, so an error that arrives after the view has gone does not
     * crash; at most it shows the no-data state.
     */
    override fun errorResponse() {
        try {
            if (getView() != null) {
                getView().showNoData()
            }
        } catch (ne: NullPointerException) {

        } catch (me: MvpViewNotAttachedException) {

        }
    }

    override fun onBlockClick() {
        getView().openStoreActivity()
    }

    override fun callFleeFloat() {

        // The symbol is appended as the last path segment, so an empty symbol requests the bare
        // free_float path.
        val url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Business/free_float/" + symbol
        // The subscription is kept so onPause can cancel it; the request runs on a new thread and
        // the result is delivered on the main thread.
        disposable = HttpManager.getInstance().services
            .requestCompanyProfileFleeFloat(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val json = it.string()
                getView().parseJsonData(json ?: "")
            }, {
                errorResponse()
            })
    }

    /**
     * Also works as a loaded flag: once it is non-empty, onResume skips the request.
     */
    private var percent: String = ""
    /**
     * Set Free Float Data to Chart
     * Hide Free Float Section if percent is empty
     * @param percent is value of Free Float in percent
     */
    override fun setFreeFloatData(percent: String, valoume: String) {
        if (percent != "") {
            this.percent = percent
            val dPercent = percent.toDouble()
            val iVolume = valoume.toInt()
            // The two slices always add up to 100; for example, percent "35.5" gives [35.5, 64.5].
            val freeFloat = doubleArrayOf(
                dPercent,
                100 - dPercent
            )
            getView().setChart(freeFloat)
            getView().setTextPercent(dPercent)

            // Any code other than "th", including the empty default, takes this branch.
            if (countryCode != "th") {
                getView().showFreeFloat(iVolume)
                getView().hideListShare()
                getView().hideMarketCap()
            } else {
                getView().showFreeFloatTh(iVolume)
                getView().showListShare()
                getView().showMarketCap()
            }
        } else {
            getView().hideMarketCap()
            getView().hideFreeFloat()
            getView().hideListShare()
            getView().showNoData()
        }

    }




    override fun onResume() {
        // A symbol rejected by CheckStock shows no data without making a request.
        if (!StockRadarsAPI.INSTANCE.CheckStock(symbol)) {
            getView().showNoData()
        } else {
            if (percent == "") { // if percent data is stiil not loading yet
                callFleeFloat()
            }else{
                Timber.d("Do Nothing")
            }
        }
    }


    /**
     * If the request had not finished, percent is still empty, so the next onResume requests
     * again.
     */
    override fun onPause() {
        if (disposable != null) {
            disposable?.dispose()
        }

    }

    var disposable: Disposable? = null

    companion object {
        fun create(): InsightFreeFloatFragmentInterface.Presenter {
            return InsightFreeFloatFragmentPresenter()
        }
    }


}
