/*
 * Defines the MVP contract for the cash flow insight screen. The presenter fetches and orders
 * yearly cash flow rows and drives the view through indexed setters. The view parses the raw JSON
 * and hands the rows back through setCashFlowData.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightCashFlow

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.QuoteV2.Model.CashFlowPerYear

class InsightCashFlowFragmentInterface {
    interface View : BaseMvpInterface.View {
        fun openStoreActivity()
        fun parseJsonData(jsonText: String)
        fun showBlockLayout()
        fun hideBlockLayout()
        fun showNoData()
        fun hideNoData()
        /**
         * The index selects a column slot. The fragment backs every indexed setter with a
         * three-element list, so valid indices are 0 to 2.
         */
        fun setYearText(index: Int, txt: String)
        fun setOperatingText(index: Int, txt: String)
        fun setInvestingText(index: Int, txt: String)
        fun setFinancingText(index: Int, txt: String)
        fun setNettingText(index: Int, txt: String)
        fun setOperatingTextWithColor(index: Int, txt: String)
        fun setInvestingTextWithColor(index: Int, txt: String)
        fun setFinancingTextWithColor(index: Int, txt: String)
        fun setNettingTextWithColor(index: Int, txt: String)
    }

    interface Presenter : BaseMvpInterface.Presenter<InsightCashFlowFragmentInterface.View> {
        fun onBlockClick()
        fun callCompanyCashFlow()
        fun errorResponse()
        fun onPause()
        fun onResume()

        fun setSymbol(symbol: String)
        fun setCashFlowData(cashFlowPerYearArrayList: ArrayList<CashFlowPerYear>)
    }
}
