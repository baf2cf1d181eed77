/*
 * Declares the two halves of the portfolio screen's passive-view pattern: the View only draws what
 * it is told and forwards clicks, while the Presenter holds the broker rules and account data.
 * Radios are addressed by number, 1 to 4, rather than by content, because the presenter picks what
 * each one shows.
 */
package com.meltatra.stockradars.Portfolio.ui

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

/**
 * Contracts of the portfolio screen: a segment of four radios (portfolio, clinic, order status,
 * deal summary, by broker), the account name and the credit-line panel.
 */
class MainPortfolioFragmentInterface {

    interface View : BaseMvpInterface.View {
        fun showTextRadio1(textRes: Int)
        fun showTextRadio2(textRes: Int)
        fun showTextRadio3(textRes: Int)
        fun showTextRadio4(textRes: Int)
        /**
         * Only radios 2 and 3 can be hidden; showTextRadio makes a radio visible again.
         */
        fun hideRadio2()
        fun hideRadio3()

        /**
         * Each clickRadioN checks its radio, which comes back to the presenter's onClickRadioN.
         */
        fun clickRadio1()
        fun clickRadio2()
        fun clickRadio3()
        fun clickRadio4()

        fun showPortfolio()
        fun showClinic()
        fun showOrderStatus()
        fun showDealSummary()

        /**
         * The name may be null.
         */
        fun showAccountName(name: String?)
        fun showDialogAccountList()

        fun showCashLayout()
        fun hideCashLayout()
        fun showTFEXLayout()
        fun hideTFEXLayout()
        fun showMarginLayout()
        fun hideMarginLayout()

        /**
         * Figures arrive as preformatted strings.
         */
        fun showAccountNumber(accountNumber: String)
        fun showBuyingLimit(value: String)
        fun showCreditLine(value: String)
        fun showCash(value: String)
        fun showExcessEquity(value: String)
        fun showPurchasingPower(value: String)
        fun showMarginRequired(value: String)
        fun showPercentMM(value: String)
        fun showLiabilities(value: String)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        /**
         * The fragment calls this first on every resume, before the account and the tab are
         * restored.
         */
        fun setUpSegment()

        /**
         * selectedPosition is the account picked in the account list.
         */
        fun showAccountName(selectedPosition: Int)

        /**
         * tabPosition 0..3 selects radio 1..4.
         */
        fun onResume(tabPosition: Int)

        fun onClickRadio1()
        fun onClickRadio2()
        fun onClickRadio3()
        fun onClickRadio4()
        fun onClickAccountName()
        fun onClickCreditLine()
        /**
         * Called on resume, after an account is picked and on a successful
         * MessageAccountInfoUpdate.
         */
        fun updateAccountInfo()
    }
}
