/*
 * Declares the contract between the quarter screen and its presenter: the presenter pushes text to
 * cells addressed by row method and index, and the view hands raw JSON back for parsing.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightQuarter

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.QuoteV2.Model.QuarterFinancial

class InsightQuarterActivityInterface {
    interface View : BaseMvpInterface.View {


        fun setYearText(index : Int, txt : String)
        fun setRevenueText(index : Int, txt : String)
        fun setNetProfitText(index : Int, txt : String)
        fun setDebtText(index : Int, txt : String)
        fun setEquityText(index : Int, txt : String)

        /**
         * The WithColor variants format a percent-change string with a sign and a colour instead
         * of writing raw text.
         */
        fun setRevenueTextWithColor(index : Int, txt : String)
        fun setNetProfitTextWithColor(index : Int, txt : String)
        fun setDebtTextWithColor(index : Int, txt : String)
        fun setEquityTextWithColor(index : Int, txt : String)

        fun showNoData()
        fun hideNoData()

        /**
         * The view is expected to pass its parsed result back to the presenter through
         * setQuarterData.
         */
        fun parseJsonData(jsonText : String)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {

        fun setSymbol(symbol : String)
        fun errorResponse()
        fun callCompanyQuarter()
        /**
         * Receives the parsed quarters and fills every row, including the change column.
         */
        fun setQuarterData(quarterFinancials: ArrayList<QuarterFinancial>)
        fun onResume()
        fun onPause()
    }
}
