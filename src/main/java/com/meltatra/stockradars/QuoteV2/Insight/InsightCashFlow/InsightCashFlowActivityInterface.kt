/*
 * Declares the contract between the cash-flow screen and its presenter: View lists what the
 * presenter calls on the activity, Presenter what the activity calls on the presenter.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightCashFlow

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.QuoteV2.Model.CashFlowPerYear

class InsightCashFlowActivityInterface {

    interface View : BaseMvpInterface.View {

        /*---------------------------------*
         *  Implementation : Activity View
         *---------------------------------*/
        fun showLoading()
        fun hideLoading()

        /*----------------------------------------*
         *  Interface method (Activity --> Presenter)
         *----------------------------------------*/
        fun showNoData()
        fun hideNoData()
        /**
         * Receives the raw response body; the activity parses it and hands the result back through
         * setCashFlowData.
         */
        fun parseJsonData(jsonText: String)
        /**
         * Indexed setters take a column index from 0 to 2; plain setters set a cell's text and
         * WithColor setters only its color.
         */
        fun setYearText(index: Int, txt: String)
        fun setNetProfitText(index: Int,text: String)
        fun setFreeText(index: Int,text: String)
        fun setOperatingText(index: Int,txt: String)
        fun setInvestingText(index: Int,txt: String)
        fun setFinancingText(index: Int,txt: String)
        fun setNettingText(index: Int,txt: String)
        fun setNetProfitTextWithColor(index: Int,text: String)
        fun setOperatingTextWithColor(index: Int,txt: String)
        fun setInvestingTextWithColor(index: Int,txt: String)
        fun setFinancingTextWithColor(index: Int,txt: String)
        fun setNettingTextWithColor(index: Int,txt: String)
        fun setFreeTextWithColor(index: Int,text: String)
    }

    interface Presenter : com.meltatra.stockradars.BaseClass.BaseMvpInterface.Presenter<View?> {

        /*-----------------------------------------*
         *  Implementation : Activity Presenter
         *-----------------------------------------*/
        fun onResume()
        fun onPause()

        /*----------------------------------------*
         *  Interface method (Presenter --> Activity)
         *----------------------------------------*/
        fun setSymbol(symbol: String)
        /**
         * Requests data for the symbol given to setSymbol; results reach the view's parseJsonData
         * and failures go to errorResponse.
         */
        fun callCompanyCashFlow()
        fun errorResponse()
        /**
         * The presenter reverses the passed list in place before rendering it.
         */
        fun setCashFlowData(cashFlowPerYearArrayList: java.util.ArrayList<CashFlowPerYear>)

    }
}
