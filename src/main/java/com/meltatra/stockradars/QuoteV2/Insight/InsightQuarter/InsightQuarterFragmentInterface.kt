/*
 * Defines the contract between the quarterly insight fragment and its presenter. The presenter
 * takes the symbol, lifecycle and click events, and the view renders per-column values and toggles
 * the premium block and the no-data notice.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightQuarter

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.QuoteV2.Model.QuarterFinancial

interface InsightQuarterFragmentInterface {

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun onPause()
        fun onResume()
        fun callCompanyQuarter()
        /**
         * The fragment calls this only after every item of the JSON array has parsed.
         */
        fun setQuarterData(quarterFinancials: ArrayList<QuarterFinancial>)
        fun onBlockClick()
        fun errorResponse()
    }

    interface View : BaseMvpInterface.View {
        fun parseJsonData(jsonText: String)
        /**
         * In these setters, index picks one of three columns, and InsightQuarterFragment accepts
         * only 0 to 2.
         */
        fun setYearText(index: Int, txt: String)
        fun setRevenueText(index: Int, txt: String)
        fun setNetProfitText(index: Int, txt: String)
        fun setDebtText(index: Int, txt: String)
        fun setEquityText(index: Int, txt: String)
        fun setRevenueTextWithColor(index: Int, txt: String)
        fun setNetProfitTextWithColor(index: Int, txt: String)
        fun setDebtTextWithColor(index: Int, txt: String)
        fun setEquityTextWithColor(index: Int, txt: String)
        fun showBlockLayout()
        fun hideBlockLayout()
        fun openStoreActivity()
        fun showNoData()
        fun hideNoData()
    }
}
