/*
 * Fetches one symbol's ratios from the fundamental service, caches them as a map and pushes each
 * value to the view. Control runs setSymbol, then onResume, which checks the symbol and fetches
 * only when nothing is cached. The response then goes through the JSON parser and
 * setDataFromServer into updateData. Any request or parse failure ends in showNoData. onPause
 * disposes the subscription.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRatios

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

class InsightRatiosFragmentPresenter : BaseMvpPresenter<InsightRatiosFragmentInterface.View?>(),
    InsightRatiosFragmentInterface.Presenter {
    /**
     * Stays null until a parse succeeds; once set, later resumes reuse it and skip the network
     * call.
     */
    private var ratios: Map<String, String>? = null
    private var symbol = ""
    /**
     * Holds only the latest subscription, which onPause disposes.
     */
    private var disposable: Disposable? = null
    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun setDataFromServer(ratios: Map<String, String>) {
        this.ratios = ratios
        updateData()
    }

    /**
     * Every view!! throws if the view is detached. A sector P/E of exactly "0.00" is shown as
     * "N/A", EPS is reformatted, and the other values are shown as received.
     */
    private fun updateData() {
        view!!.showPE(ratios!!["R_PE"])
        view!!.showPBV(ratios!!["R_PBV"])
        if (ratios!!["R_PE_SECTOR"] == "0.00") view!!.showPESector("N/A") else view!!.showPESector(
            ratios!!["R_PE_SECTOR"]
        )
        view!!.showEPS(convertValueToString(ratios!!["R_EPS"]))
        view!!.showGPM(ratios!!["R_GPM"])
        view!!.showNPM(ratios!!["R_NPM"])
        view!!.showCurrentRatio(ratios!!["R_CURRENT_RATIO"])
        view!!.showDE(ratios!!["R_DE"])
        view!!.showRoE(ratios!!["R_ROE"])
        view!!.showRoA(ratios!!["R_ROA"])
        view!!.showYield(ratios!!["R_YIELD"])
        view!!.showYieldDate(ratios!!["D_PAYMENT"])
        view!!.hideNoData()
    }

    // Formats a numeric value to two decimals; non-numeric text is returned unchanged
    private fun convertValueToString(data: String?): String {
        // For example, "12.3456" becomes "12.35" and "-" is returned as is. String.format uses the
        // default locale, so the decimal separator follows the device.
        return try {
            val value = data!!.toDouble()
            val df = "%.2f"
            String.format(df, value)
        } catch (e: Exception) {
            data!!
        }
    }

    override fun clickLabel(label: String) {
        view!!.openWebView(label)
    }

    /**
     * The null check and the swallowed exceptions let a late error arrive after the view is gone
     * without crashing.
     */
    override fun errorResponse() {
        try {
            if (view != null) view!!.showNoData()
        } catch (e: NullPointerException) {
        } catch (e: MvpViewNotAttachedException) {
        }
    }

    override fun onResume() {
        // An unknown symbol gets the no-data state with no request; a known one fetches only while
        // ratios is still null.
        if (!StockRadarsAPI.INSTANCE.CheckStock(symbol)) view!!.showNoData() else {
            view!!.hideNoData()
            if (ratios == null) callCompanyProfileRatio()
        }
    }

    override fun onPause() {
        // Disposing leaves ratios null if the response had not arrived, so the next resume
        // requests again.
        if (disposable != null) disposable!!.dispose()
    }

    private fun callCompanyProfileRatio() {
        val observable: Observable<ResponseBody>
        // For example, the symbol "ABC" gives urlFundamental() followed by "/ratio/get_ratio/ABC".
        val uri =
            StockRadarsAPI.INSTANCE.urlFundamental() + "/ratio/get_ratio/" + symbol
        observable = HttpManager.getInstance().services.requestCompanyProfileRatios(uri)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribe(Consumer { responseBody: ResponseBody ->
            paresJsonForCompanyProfileRatios(responseBody.string())
        }, Consumer { throwable: Throwable? -> errorResponse() })
    }

    /**
     * All twelve keys must be present in "data"; one missing key throws JSONException, and the
     * whole response is treated as no data. The map reaches setDataFromServer only when every key
     * has parsed.
     */
    private fun paresJsonForCompanyProfileRatios(jsontext: String) {
        val ratios = HashMap<String, String>()
        try {
            val result = JSONObject(jsontext)
            val data = result.getJSONObject("data")
            ratios["R_PE"] = data.getString("R_PE")
            ratios["R_PBV"] = data.getString("R_PBV")
            ratios["R_PE_SECTOR"] = data.getString("R_PE_SECTOR")
            ratios["R_EPS"] = data.getString("R_EPS")
            ratios["R_GPM"] = data.getString("R_GPM")
            ratios["R_NPM"] = data.getString("R_NPM")
            ratios["R_CURRENT_RATIO"] = data.getString("R_CURRENT_RATIO")
            ratios["R_DE"] = data.getString("R_DE")
            ratios["R_ROE"] = data.getString("R_ROE")
            ratios["R_ROA"] = data.getString("R_ROA")
            ratios["R_YIELD"] = data.getString("R_YIELD")
            ratios["D_PAYMENT"] = data.getString("D_PAYMENT")
            setDataFromServer(ratios)
        } catch (e: Exception) {
            e.printStackTrace()
            errorResponse()
        }
    }

    override fun onSeeMoreClick() {
        view!!.openSeeMore(symbol)
    }

    override fun onViewCreate() {}

    companion object {
        fun create(): InsightRatiosFragmentInterface.Presenter {
            return InsightRatiosFragmentPresenter()
        }
    }
}
