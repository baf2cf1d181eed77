/*
 * Drives the four-tab segment and the account header of the portfolio screen for an MVP view.
 * onViewCreate caches the shared StockRadarsAPI instance and requests credit data. setUpSegment
 * then labels or hides the four radio buttons by broker type and records in position1 to position4
 * which screen each tab opens. Tab clicks and onResume map a tab index to one of those keys, and
 * selectRadioByCondition turns the key into a view call. updateAccountInfo formats the user
 * model's money strings, and the isOpenCash flag, toggled by onClickCreditLine, decides whether
 * the TFEX and margin sections are shown.
 */
package com.meltatra.stockradars.Portfolio.ui

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import kotlin.jvm.JvmStatic

class MainPortfolioFragmentPresenter : BaseMvpPresenter<MainPortfolioFragmentInterface.View>(), MainPortfolioFragmentInterface.Presenter {

    /**
     * Null until onViewCreate runs; the methods that read the user model dereference it with !!,
     * so calling them earlier throws a NullPointerException.
     */
    private var stockRadarsAPI: StockRadarsAPI? = null
    /**
     * Whether the cash area is expanded; onResume resets it to false, onClickCreditLine flips it,
     * and updateAccountInfo reads it to choose TFEX and margin visibility.
     */
    private var isOpenCash: Boolean = false
    private var selectingTapPosition = 0
    private var selectedAccountPosition = 0
    /**
     * Screen keys for tabs 1 to 4, filled by setUpSegment; an empty string marks a hidden tab, and
     * until setUpSegment runs every tab falls back to the portfolio.
     */
    private var position1: String = ""
    private var position2: String = ""
    private var position3: String = ""
    private var position4: String = ""

    companion object {
        /**
         * Returns a new presenter on each call, typed as the interface so callers see only the
         * Presenter contract.
         */
        @JvmStatic
        fun create(): MainPortfolioFragmentInterface.Presenter = MainPortfolioFragmentPresenter()
    }

    override fun onViewCreate() {
        super.onViewCreate()
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        // userModel is force-unwrapped here, so the logged-in user model must already exist when
        // the view is created.
        stockRadarsAPI!!.requestCredit(stockRadarsAPI!!.userModel!!.investorNumber)
    }

    override fun setUpSegment() {
        // The first two branches test a fixed string literal, so which of them runs cannot change
        // at run time; otherwise the broker flags from Util choose the layout.
        if ("com.meltatra.stockradars".contains("kimeng")) {
            getView()?.showTextRadio1(R.string.MENU_PORTFOLIO)
            getView()?.showTextRadio2(R.string.TAB_CLINIC)
            getView()?.hideRadio3()
            getView()?.showTextRadio4(R.string.TAB_ORDER)
            position1 = "Port"
            position2 = "Clinic"
            position3 = ""
            position4 = "Order"
        } else if("com.meltatra.stockradars".contains("asp") || "com.meltatra.stockradars".contains("znet"))  {
            getView()?.showTextRadio1(R.string.MENU_PORTFOLIO)
            getView()?.showTextRadio2(R.string.ORDER_STATUS)
            getView()?.hideRadio3()
            getView()?.showTextRadio4(R.string.DEAL_SUMMARY)
            position1 = "Port"
            position2 = "Order"
            position3 = ""
            position4 = "Deal"

        } else {

            if (Util.isPlugInBroker()) {
                // The yuanta check reads the broker name from the user model, while the next check
                // reads brokerName from the API instance itself.
                if (stockRadarsAPI!!.userModel!!.brokerName.equals("yuanta", ignoreCase = true)) {

                    getView()?.showTextRadio1(R.string.MENU_PORTFOLIO)
                    getView()?.showTextRadio2(R.string.TAB_CLINIC)
                    getView()?.hideRadio3()
                    getView()?.showTextRadio4(R.string.ORDER_STATUS)
                    position1 = "Port"
                    position2 = "Clinic"
                    position3 = ""
                    position4 = "Order"
                }
                else

                if(StockRadarsAPI.INSTANCE.brokerName.equals("keitrade", ignoreCase = true) ||
                    StockRadarsAPI.INSTANCE.brokerName.equals("krungsri", ignoreCase = true) ||
                    Util.isWhiteLabelKS()){

                        // Same layout as the yuanta case: tab 3 hidden and tab 4 opening order
                        // status.
                        getView()?.showTextRadio1(R.string.MENU_PORTFOLIO)
                        getView()?.showTextRadio2(R.string.TAB_CLINIC)
                        getView()?.hideRadio3()
                        getView()?.showTextRadio4(R.string.ORDER_STATUS)
                        position1 = "Port"
                        position2 = "Clinic"
                        position3 = ""
                        position4 = "Order"

                }else {

                    // Only this branch shows all four tabs, with tab 3 opening orders and tab 4
                    // the deal summary.
                    getView()?.showTextRadio1(R.string.MENU_PORTFOLIO)
                    getView()?.showTextRadio2(R.string.TAB_CLINIC)
                    getView()?.showTextRadio3(R.string.TAB_ORDER)
                    getView()?.showTextRadio4(R.string.TAB_DEALSUM)
                    position1 = "Port"
                    position2 = "Clinic"
                    position3 = "Order"
                    position4 = "Deal"
                }
            } else if (Util.isWhiteLabelKS()){

                // KS white label without plug-in mode gets the same Clinic and Order layout as
                // yuanta.
                getView()?.showTextRadio1(R.string.MENU_PORTFOLIO)
                getView()?.showTextRadio2(R.string.TAB_CLINIC)
                getView()?.hideRadio3()
                getView()?.showTextRadio4(R.string.ORDER_STATUS)
                position1 = "Port"
                position2 = "Clinic"
                position3 = ""
                position4 = "Order"
            } else if (Util.isWhiteLabelBroker()) {

                // Other white label brokers get two visible tabs: portfolio and order status.
                getView()?.showTextRadio1(R.string.MENU_PORTFOLIO)
                getView()?.hideRadio2()
                getView()?.hideRadio3()
                getView()?.showTextRadio4(R.string.ORDER_STATUS)
                position1 = "Port"
                position2 = ""
                position3 = ""
                position4 = "Order"

            } else {

                // Default layout: tabs 2 and 3 are hidden and tab 4 opens the clinic, so the
                // screen is tied to the stored key, not to the tab's index.
                getView()?.showTextRadio1(R.string.MENU_PORTFOLIO)
                getView()?.hideRadio2()
                getView()?.hideRadio3()
                getView()?.showTextRadio4(R.string.PORTFOLIO_CLINIC)
                position1 = "Port"
                position2 = ""
                position3 = ""
                position4 = "Clinic"
            }
        }
    }

    /**
     * Picks the header name by broker type. For plug-in brokers not named in either list, no name
     * is sent to the view.
     */
    override fun showAccountName(selectedPosition: Int) {
        selectedAccountPosition = selectedPosition
        if (Util.isPlugInBroker()) {

            // rhb and globlex show the full name, the other plug-in brokers the investor name
            if (stockRadarsAPI!!.userModel!!.brokerName.equals("rhb", ignoreCase = true) ||
                stockRadarsAPI!!.userModel!!.brokerName.equals("globlex", ignoreCase = true)
                ) {

                if (getView() != null) {
                    getView()?.showAccountName(stockRadarsAPI!!.userModel!!.fullName)
                }
            } else if (stockRadarsAPI!!.userModel!!.brokerName.equals("yuanta", ignoreCase = true) ||
                stockRadarsAPI!!.userModel!!.brokerName.equals("keitrade", ignoreCase = true) ||
                stockRadarsAPI!!.brokerName.equals("krungsri", ignoreCase = true)
                ) {

                if (getView() != null) {
                    getView()?.showAccountName(stockRadarsAPI!!.userModel!!.investorName)
                }
            }

        } else if (Util.isWhiteLabelKS()) {

            if (getView() != null) {
                getView()?.showAccountName(stockRadarsAPI!!.userModel!!.investorName)

            }

        } else {

            // A broker user with an investor name gets that name and returns early. Otherwise, and
            // for non-brokers, first and last name are joined, so firstName A and lastName B give
            // A B; if either is null, nothing is shown.
            if (Util.isBroker()) {
                if (stockRadarsAPI!!.userModel!!.investorName != null) {
                    if (getView() != null) {
                        getView()?.showAccountName(stockRadarsAPI!!.userModel!!.investorName)
                    }
                    return
                }
            }

            if (stockRadarsAPI!!.userModel!!.firstName != null && stockRadarsAPI!!.userModel!!.lastName != null) {
                if (getView() != null) {
                    getView()?.showAccountName(stockRadarsAPI!!.userModel!!.firstName + " " + stockRadarsAPI!!.userModel!!.lastName)
                }
            }

        }
    }

    /**
     * Selects the tab through the view's clickRadio methods; any index outside 0 to 3, such as 5,
     * selects tab 1. isOpenCash is cleared first so the cash area starts collapsed.
     */
    override fun onResume(tabPosition: Int) {
        isOpenCash = false
        selectingTapPosition = tabPosition
        when (tabPosition) {
            0 -> getView()?.clickRadio1()
            1 -> getView()?.clickRadio2()
            2 -> getView()?.clickRadio3()
            3 -> getView()?.clickRadio4()
            else -> getView()?.clickRadio1()
        }
    }

    /**
     * Each click handler stores the zero-based tab index and opens whatever screen setUpSegment
     * assigned to that tab, not a fixed screen.
     */
    override fun onClickRadio1() {
        selectingTapPosition = 0
        selectRadioByCondition(position1)
    }

    override fun onClickRadio2() {
        selectingTapPosition = 1
        selectRadioByCondition(position2)
    }

    override fun onClickRadio3() {
        selectingTapPosition = 2
        selectRadioByCondition(position3)
    }

    override fun onClickRadio4() {
        selectingTapPosition = 3
        selectRadioByCondition(position4)
    }

    /**
     * Unknown or empty keys, such as the empty key of a hidden tab, open the portfolio instead of
     * leaving the content blank.
     */
    private fun selectRadioByCondition(position: String) {

        when (position) {
            "Port" -> getView()?.showPortfolio()
            "Clinic" -> getView()?.showClinic()
            "Order" -> getView()?.showOrderStatus()
            "Deal" -> getView()?.showDealSummary()
            else -> getView()?.showPortfolio()
        }

    }

    override fun onClickAccountName() {
        getView()?.showDialogAccountList()
    }

    /**
     * Toggles the expanded cash area. Collapsing hides all three sections; expanding always shows
     * cash but adds TFEX and margin only for KS white label accounts of type B.
     */
    override fun onClickCreditLine() {
        if (isOpenCash) {
            getView()?.hideCashLayout()
            getView()?.hideTFEXLayout()
            getView()?.hideMarginLayout()
            isOpenCash = false

        } else {
            getView()?.showCashLayout()
            if (Util.isWhiteLabelKS()) {
                if (stockRadarsAPI!!.userModel!!.accountType == "B") {
                    getView()?.showTFEXLayout()
                    getView()?.showMarginLayout()
                }
            }
            isOpenCash = true

        }
    }

    /**
     * Pushes every balance field to the view. A missing value is sent as an empty string rather
     * than skipped, so text left from an earlier call is overwritten.
     */
    override fun updateAccountInfo() {
        if (stockRadarsAPI!!.userModel!!.investorNumber != null) {
            getView()?.showAccountNumber(stockRadarsAPI!!.userModel!!.investorNumber)
        } else {
            getView()?.showAccountNumber("")
        }
        if (stockRadarsAPI!!.userModel!!.buyingLimit != null && stockRadarsAPI!!.userModel!!.buyingLimit != "" && stockRadarsAPI!!.userModel!!.buyingLimit != "null") {
            getView()?.showBuyingLimit(UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel!!.buyingLimit.replace(",", "").toDouble()))
        } else {
            getView()?.showBuyingLimit("")
        }
        if (stockRadarsAPI!!.userModel!!.creditLine != null && stockRadarsAPI!!.userModel!!.creditLine != "" && stockRadarsAPI!!.userModel!!.creditLine != "null") {
            getView()?.showCreditLine(
                UtilFormater.formatValueNotMillion(
                    stockRadarsAPI!!.userModel!!.creditLine.replace(",", "").toDouble()
                )
            )
        } else {
            getView()?.showCreditLine("")
        }
        if (stockRadarsAPI!!.userModel!!.cashAmount != null && stockRadarsAPI!!.userModel!!.cashAmount != "" && stockRadarsAPI!!.userModel!!.cashAmount != "null") {
            getView()?.showCash(UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel!!.cashAmount.replace(",", "").toDouble()))
        } else {
            getView()?.showCash("")
        }
        // The extra margin fields apply only to KS white label accounts of type B; in every other
        // case the TFEX and margin sections are hidden.
        if(Util.isWhiteLabelKS()){
        if (stockRadarsAPI!!.userModel!!.accountType == "B") {
            if (stockRadarsAPI!!.userModel!!.excessEquity != null && stockRadarsAPI!!.userModel!!.excessEquity != "" && stockRadarsAPI!!.userModel!!.excessEquity != "null") {
                getView()?.showExcessEquity(
                    UtilFormater.formatValueNotMillion(
                        stockRadarsAPI!!.userModel!!.excessEquity.replace(",", "").toDouble()
                    )
                )
            } else {
                getView()?.showExcessEquity("")
            }
            if (stockRadarsAPI!!.userModel!!.purchasingPower != null && stockRadarsAPI!!.userModel!!.purchasingPower != "" && stockRadarsAPI!!.userModel!!.purchasingPower != "null") {
                getView()?.showPurchasingPower(
                    UtilFormater.formatValueNotMillion(
                        stockRadarsAPI!!.userModel!!.purchasingPower.replace(",", "").toDouble()
                    )
                )
            } else {
                getView()?.showPurchasingPower("")
            }
            if (stockRadarsAPI!!.userModel!!.marginRequired != null && stockRadarsAPI!!.userModel!!.marginRequired != "" && stockRadarsAPI!!.userModel!!.marginRequired != "null") {
                getView()?.showMarginRequired(
                    UtilFormater.formatValueNotMillion(
                        stockRadarsAPI!!.userModel!!.marginRequired.replace(",", "").toDouble()
                    )
                )
            } else {
                getView()?.showMarginRequired("")
            }
            if (stockRadarsAPI!!.userModel!!.percentMM != null && stockRadarsAPI!!.userModel!!.percentMM != "" && stockRadarsAPI!!.userModel!!.percentMM != "null") {
                getView()?.showPercentMM(
                    UtilFormater.formatValueNotMillion(
                        stockRadarsAPI!!.userModel!!.percentMM.replace(",", "").toDouble()
                    )
                )
            } else {
                getView()?.showPercentMM("")
            }
            if (stockRadarsAPI!!.userModel!!.liability != null && stockRadarsAPI!!.userModel!!.liability != "" && stockRadarsAPI!!.userModel!!.liability != "null") {
                getView()?.showLiabilities(
                    UtilFormater.formatValueNotMillion(
                        stockRadarsAPI!!.userModel!!.liability.replace(",", "").toDouble()
                    )
                )
            } else {
                getView()?.showLiabilities("")
            }
            // Visibility follows isOpenCash, so a refresh keeps these sections in the state the
            // credit line toggle left them.
            if (isOpenCash) {
                getView()?.showTFEXLayout()
                getView()?.showMarginLayout()
            } else {
                getView()?.hideTFEXLayout()
                getView()?.hideMarginLayout()
            }
        } else {
            // Non-B KS accounts never show these sections, even when the cash area is expanded.
            getView()?.hideTFEXLayout()
            getView()?.hideMarginLayout()
        }
        }else{
            getView()?.hideTFEXLayout()
            getView()?.hideMarginLayout()
        }
    }

}
