/*
 * Defines the contract between the company document screen and its presenter. The presenter loads
 * the list of document types and handles taps and download results. The view shows loading,
 * no-data and toast states, starts PDF downloads and opens the downloaded file.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDocument

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

import java.util.ArrayList

class InsightDocumentFragmentInterface {
    interface View : BaseMvpInterface.View {
        fun showLoading()
        fun showPDF(path: String)
        /**
         * The view downloads the file itself and must report back through downloadDone or
         * downloadFail.
         */
        fun downloadPDF(url: String, typeofDoc: String, symbol: String)
        fun showToast(msg: String)
        fun dismissLoading()
        fun showNoData()
        fun hideNoData()
        fun setInsightDocumentList(docList: ArrayList<String>)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun callDocumentList()
        /**
         * docType is the raw key from the list, such as "AnnualReport".
         */
        fun onClick(docType: String)
        fun downloadFail(reason: String)
        fun downloadDone(reason: String)
        fun onResume()
        fun onPause()
    }
}
