/*
 * Loads the company document catalogue for one symbol and turns document taps into PDF download
 * requests. onResume fetches the JSON catalogue through StockRadarsFileService when the symbol is
 * valid and no list is cached yet. The parser flattens the JSON into docList.
 * checkDocListAndShowButton takes the year out of that list and passes the remaining document
 * types to the view. onClick builds a PDF URL from the symbol, the year and the type. downloadDone
 * and downloadFail clear the lock so the next tap can start another download.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDocument

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.data.network.StockRadarsFileService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

import timber.log.Timber

class InsightDocumentFragmentPresenter :
    BaseMvpPresenter<InsightDocumentFragmentInterface.View>(),
    InsightDocumentFragmentInterface.Presenter {

    companion object {
        fun create(): InsightDocumentFragmentInterface.Presenter {
            return InsightDocumentFragmentPresenter()
        }
    }

    private var symbol = ""
    private var yearOfData = ""
    private var docList: ArrayList<String> = ArrayList()
    /**
     * Set by onClick and cleared only by downloadDone or downloadFail, so taps are ignored while a
     * download is running.
     */
    private var isLock = false
    var disposable: Disposable? = null

    override fun onViewCreate() {
        super.onViewCreate()
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    fun errorResponse() {
        // The view may already be detached when a network error arrives; these exceptions are only
        // logged.
        try {
           view?.showNoData()
        } catch (e: NullPointerException) {
            Timber.e(e.localizedMessage)
        } catch (e: MvpViewNotAttachedException) {
            Timber.e(e.localizedMessage)
        }
    }

    override fun callDocumentList() {
        // Work runs on a new thread and results come back on the main thread; the disposable is
        // kept so onPause can cancel it.
        disposable = StockRadarsFileService.create()
            .loadDocumentList(StockRadarsAPI.INSTANCE.urlFileServer(false) + "/stocksymbol/56-1/" + symbol + "/" + symbol + "_V5.json")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result -> parseJsonForCompanyDocument(result) },
                { errorResponse() }
            )
    }

    fun parseJsonForCompanyDocument(jsontext: String) {
        if (jsontext == "") {
            errorResponse()
            return
        }
        // The list is reset before parsing, so a second fetch does not append duplicate entries.
        docList = ArrayList()
        try {
            // Each entry: index 0 is a name, index 1 is an array of further names
            val resultsArray = JSONArray(jsontext)
            for (i in 0 until resultsArray.length()) {
                // Worked example: [["2023",["Business","Financial"]]] yields docList
                // ["2023","Business","Financial"]; elements after index 1 are ignored.
                val detailObj = JSONArray(resultsArray.getJSONArray(i).toString())
                for (j in 0 until detailObj.length()) {
                    if (j == 0) {
                        docList.add(detailObj.getString(j))
                    } else if (j == 1) {
                        val detailObj2 = JSONArray(detailObj.getJSONArray(j).toString())
                        for (k in 0 until detailObj2.length()) {
                            docList.add(detailObj2.getString(k))
                        }
                    }
                }
            }
            checkDocListAndShowButton(docList)
        } catch (e: JSONException) {
            e.printStackTrace()
            errorResponse()
        } catch (e: Exception) {
            e.printStackTrace()
            errorResponse()
        }
    }

    fun checkDocListAndShowButton(docList: ArrayList<String>) {
        if (docList.isNotEmpty()) {
            // Entries containing "20" are years; the last one is used, the rest are document types
            val yearDataList = docList.filter { it.contains("20") }
            for (year in yearDataList) {
                yearOfData = year
            }
            // Kotlin's filter builds an ArrayList, so this cast succeeds.
            view.setInsightDocumentList(docList.filter { !it.contains("20") } as ArrayList<String>)
        }
    }

    override fun onClick(docType: String) {
        if (docType == "") return

        if (!isLock) {
            isLock = true
            view.showLoading()
            // An annual report ignores yearOfData: symbol X maps to /annual-report/X.pdf, while
            // "Business" maps to /stocksymbol/56-1/X/2023/Business.pdf.
            val fullPath = if (docType.equals("AnnualReport", ignoreCase = true)) {
                StockRadarsAPI.INSTANCE.urlFileServer(false) + "/annual-report/" + symbol + ".pdf"
            } else {
                StockRadarsAPI.INSTANCE.urlFileServer(false) + "/stocksymbol/56-1/" + symbol + "/" + yearOfData + "/" + docType + ".pdf"
            }
            view.downloadPDF(fullPath, docType, symbol)
        }
    }

    override fun downloadFail(reason: String) {
        isLock = false
        view.showToast(reason)
        view.dismissLoading()
    }

    override fun downloadDone(reason: String) {
        isLock = false
        view.dismissLoading()
        view.showPDF(reason)
    }

    override fun onResume() {
        Util.trackEventWithValue("insight_impression_company_document", symbol)

        // An unknown symbol shows no data; a cached list is kept, so resuming the screen does not
        // fetch again.
        if (!StockRadarsAPI.INSTANCE.CheckStock(symbol)) {
            view.showNoData()
        } else if (docList.isEmpty()) {
            this.callDocumentList()
        } else {
            Timber.d("Do Nothing")
        }
    }

    override fun onPause() {
        // This cancels a pending catalogue fetch; docList stays empty, so the next onResume
        // fetches again.
        disposable?.dispose()
    }

}
