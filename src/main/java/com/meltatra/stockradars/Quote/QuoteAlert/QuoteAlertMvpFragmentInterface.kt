/*
 * Groups the View and Presenter contracts for the quote alert screen. The presenter receives the
 * symbol and the clicks, and it drives the view through navigation, alert refresh and
 * purchase-prompt calls.
 */
package com.meltatra.stockradars.Quote.QuoteAlert

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

class QuoteAlertMvpFragmentInterface {
    interface View: BaseMvpInterface.View {
        fun pullAlert()

        fun showPurchaseDialog()

        fun openTrade(symbol: String, side: String)

        fun openAlert(symbol: String, index: Int, isChecked: Boolean)
    }

    interface Presenter: BaseMvpInterface.Presenter<View> {
        fun onSetSymbol(symbol: String)

        fun onAlertClick()

        fun onTradeClick(side: String)
    }
}
