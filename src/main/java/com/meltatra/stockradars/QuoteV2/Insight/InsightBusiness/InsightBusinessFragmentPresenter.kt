/*
 * Loads one symbol's company business profile and tells the view which of the profile text, the
 * see-more link and the no-data label to show. On each resume it takes one of three paths: it
 * shows no data when CheckStock rejects the symbol, starts a network request when nothing is
 * cached, or does nothing. The response arrives on the main thread and is copied into a four-key
 * map by paresJsonForCompanyProfileBusinessRetrofit, then applied in setDataFromServer. Failures
 * go to errorResponse. The cached map and the stored disposable are shared by resume, pause and
 * the callbacks, so setSymbol must be called before the first resume.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightBusiness

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.HttpManager.Response.CompanyProfileBusinessResponse
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class InsightBusinessFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) :
    BaseMvpPresenter<InsightBusinessFragmentInterface.View>(), InsightBusinessFragmentInterface.Presenter {
    /**
     * Cached result that stays null until a response is applied, so a failed or cancelled request
     * is retried on the next resume.
     */
    private var business: Map<String, String>? = null
    private var symbol: String = ""
    /**
     * Held so onPause can cancel the request; each new call overwrites it.
     */
    var disposable: Disposable? = null

    override fun getStock(): String {
        return symbol
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun setDataFromServer(ratios: Map<String, String>) {
        business = ratios
        // Only company_profile decides the outcome. For example, company_profile "" with website
        // "x" still hides the text and shows no data.
        if (business!!["company_profile"] == null || business!!["company_profile"] == "") {
            view.hideSeeMore()
            view.hideBusinessText()
            view.showNoData()
        } else {
            view.setBusinessText(
                business!!["company_profile"],
                business!!["dvd_policies"],
                business!!["latest_type_of_report"],
                business!!["website"]
            )
            view.showBusinessText()
            view.showSeeMore()
            view.hideNoData()
        }
    }

    override fun clickSeeMore() {
        view.openDetailView()
    }

    override fun errorResponse() {
        // An error can arrive when the view is missing or detached; both exceptions are swallowed,
        // so in that case nothing happens.
        try {
            if (view != null) {
                view.showNoData()
            }
        } catch (ignore: NullPointerException) {
        } catch (e: MvpViewNotAttachedException) {
        }
    }

    private fun callBusinessDetail() {
        // With symbol ABC the path becomes urlFundamental() followed by
        // /Business/company_profile/ABC.
        val urlAPI = stockRadarsAPI.urlFundamental() + "/Business/company_profile/" + symbol
        val results: Observable<CompanyProfileBusinessResponse> =
            HttpManager.getInstance().services.requestCompanyProfileBusiness(urlAPI)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        disposable = results.subscribe({ response ->
            paresJsonForCompanyProfileBusinessRetrofit(
                response!!
            )
        }) {
            errorResponse()
        }
    }

    fun paresJsonForCompanyProfileBusinessRetrofit(responseBodyResponse: CompanyProfileBusinessResponse) {
        // These keys must match the ones setDataFromServer reads.
        val businessDetail = HashMap<String, String>()
        try {
            businessDetail["company_profile"] = responseBodyResponse.companyProfile
            businessDetail["dvd_policies"] = responseBodyResponse.dvdPolicies
            businessDetail["latest_type_of_report"] =
                responseBodyResponse.latestTypeOfReport
            businessDetail["website"] = responseBodyResponse.website
            setDataFromServer(businessDetail)
        } catch (e: Exception) {
            e.printStackTrace()
            errorResponse()
        }
    }

    override fun onResume() {
        // The CheckStock check comes first, so a rejected symbol never triggers a request, even
        // when business is still null.
        if (!stockRadarsAPI.CheckStock(symbol)) {
            view.hideBusinessText()
            view.hideSeeMore()
            view.showNoData()
        } else if (business == null) {
            callBusinessDetail()
        } else {
            Timber.d("Do Nothing")
        }
    }

    override fun onPause() {
        // Disposing drops the pending response. Because business is then still null, the next
        // onResume starts a fresh request.
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): InsightBusinessFragmentInterface.Presenter {
            return InsightBusinessFragmentPresenter(stockRadarsAPI)
        }
    }
}
