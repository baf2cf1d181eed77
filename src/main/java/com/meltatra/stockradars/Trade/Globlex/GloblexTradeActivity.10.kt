package com.meltatra.stockradars.Trade.Globlex

import android.os.Handler
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTradeWithPrice
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import de.greenrobot.event.EventBus
import java.beans.PropertyChangeListener
import timber.log.Timber

class GloblexTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {
    private var stockRadarsAPI: StockRadarsAPI? = null
    private val mBus = EventBus.getDefault()

    private var symbol = ""
    private var bundleState = ""
    private var autoQuote: AutoCompleteTextView? = null
    private var tradePrice: BackAwareEditText? = null
    private var sendBtn: Button? = null

    private var txtAccountName: TypefaceTextView? = null
    private var txtAcc: TypefaceTextView? = null
    private var txtBuyLimit: TypefaceTextView? = null
    private var txtCreditLine: TypefaceTextView? = null
    private var txtCash: TypefaceTextView? = null
    private var isOpenCash = false

    lateinit private var mPropertyChangeListener: PropertyChangeListener
    lateinit private var mPropertyChangeListener2: PropertyChangeListener

    private var orderResponse = ""
    lateinit var runnableDelayUpdatePort: Runnable

    override fun onResume() {
        super.onResume()
        mBus!!.register(this)
        try {
            stockRadarsAPI = StockRadarsAPI
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }

        // Local stock data is restored from cache only when it is no longer alive, so resuming an
        // activity that already holds data does not reload it.
        if (!stockRadarsAPI!!.isDataStockAlive) {
            stockRadarsAPI!!.requestDataStockFromCache()
        }

        stockRadarsAPI!!.checkIsSocketConnected()
        // Credit is requested for the current investor number every time the activity resumes, so
        // the figures shown by updateCreditOnly are refreshed on return to the screen.
        if (stockRadarsAPI != null){
            val investorNumber = stockRadarsAPI?.userModel?.investorNumber
            stockRadarsAPI!!.requestCredit(investorNumber)
        }

        // Resets the cash toggle so each return to this screen starts with it closed.
        isOpenCash = false
        try {
            stockRadarsAPI = StockRadarsAPI
            // "accountInfoHasUpdate" and "accountInfo" share one listener, so a change to either
            // property runs the same handler; order status changes go to the second listener.
            stockRadarsAPI!!.userModel.addPropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener)
            stockRadarsAPI!!.userModel.addPropertyChangeListener("accountInfo", mPropertyChangeListener)
            stockRadarsAPI!!.userModel.addPropertyChangeListener("orderStatus", mPropertyChangeListener2)
        }catch (ex:java.lang.Exception){
            Timber.e(ex.localizedMessage)
        }

        StockRadarsAPI.pullStock(symbol)
    }

    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
        // Must mirror the three registrations made in onResume with the same listener instances; a
        // listener registered there but not removed here would keep this activity referenced by
        // the user model after it is paused.
        stockRadarsAPI!!.userModel.removePropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener);
        stockRadarsAPI!!.userModel.removePropertyChangeListener("accountInfo", mPropertyChangeListener);
        stockRadarsAPI!!.userModel.removePropertyChangeListener("orderStatus", mPropertyChangeListener2);
        // The socket is closed completely on every pause, so onResume has to check the socket
        // connection again before trading data flows.
        stockRadarsAPI!!.closeSocketCompletely()
    }

    fun onEventMainThread(messagePortfolioUpdate: MessagePortfolioUpdate) {
        if (messagePortfolioUpdate.status) {
            // The holding is only selected when the typed symbol passes checkStock, so a partially
            // typed or unknown symbol does not change the selection.
            if (checkStock(autoQuote!!.text.toString())) {
                selectOnHand(autoQuote!!.text.toString())
            }
        }
    }

    fun onEventMainThread(messageAccountInfoUpdate: MessageAccountInfoUpdate?) {
        updateAccountUI();
    }

    fun onEventMainThread(messageCancelOrderUpdate: MessageCancelOrderUpdate) {
        if (messageCancelOrderUpdate.status) {
            updateCreditOnly()
        }
    }

    private fun updateCreditOnly() {
        if (stockRadarsAPI!!.userModel.investorNumber != null) {
            if (stockRadarsAPI!!.userModel.investorNumber != "") {
                txtAcc!!.text =
                    stockRadarsAPI!!.userModel.investorNumber
            } else {
                txtAcc!!.text = ""
            }
        } else {
            txtAcc!!.text = ""
        }

        // Same null-or-empty rule as the account number, then formatted with
        // formatValueNotMillion.
        if (stockRadarsAPI!!.userModel.buyingLimit != null) {
            if (stockRadarsAPI!!.userModel.buyingLimit != "") {
                txtBuyLimit!!.text = UtilFormater.formatValueNotMillion(
                    stockRadarsAPI!!.userModel.buyingLimit.toDouble()
                )
            } else {
                txtBuyLimit!!.text = ""
            }
        } else {
            txtBuyLimit!!.text = ""
        }
        if (stockRadarsAPI!!.userModel.creditLine != null) {
            if (stockRadarsAPI!!.userModel.creditLine != "") {
                txtCreditLine!!.text =
                    UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.creditLine.toDouble())
            } else {
                txtCreditLine!!.text = ""
            }
        } else {
            txtCreditLine!!.text = ""
        }
        if (stockRadarsAPI!!.userModel.cashAmount != null) {
            if (stockRadarsAPI!!.userModel.cashAmount != "") {
                txtCash!!.text = UtilFormater.formatValueNotMillion(
                    stockRadarsAPI!!.userModel.cashAmount.toDouble()
                )
            } else {
                txtCash!!.text = ""
            }
        } else {
            txtCash!!.text = ""
        }
    }

    fun onEventMainThread(messageTradeWithPrice: MessageTradeWithPrice) {
        if (messageTradeWithPrice.getSymbol()!!.length > 0) {
            // The price is shown with two decimals, e.g. 12.5 becomes "12.50"; String.format uses
            // the default locale, so the decimal separator can differ by device.
            var tempPrice = String.format("%.2f", messageTradeWithPrice.price)

            selectedSymbolBidOffer(messageTradeWithPrice.getSymbol()!!)
            autoQuote!!.setText(messageTradeWithPrice.getSymbol())
            tradePrice!!.setText("" + tempPrice)
            bundleState = messageTradeWithPrice.state!!
            // Limits and the limit button are only updated when the state string contains "A"; any
            // other state leaves the previous limit settings in place, though bundleState is still
            // replaced.
            if (messageTradeWithPrice.state!!.contains("A")) {
                checkLimit(bundleState)
                checkStateLimitBtn(messageTradeWithPrice.state!!)
            }
        }
    }

    fun onEventMainThread(messagePutOrderUpdate: MessagePutOrderUpdate) {
        // The send button is enabled again on every order reply, success or failure, so a rejected
        // order can be resent.
        sendBtn!!.isEnabled = true
        if (messagePutOrderUpdate.status) {
            // The reason text is kept on both success and failure and shown by orderResponse()
            // below.
            orderResponse = messagePutOrderUpdate.reason!!
            stockRadarsAPI!!.pullPortfolio(false)
            // Refresh the portfolio view once more shortly after the order went through
            Handler().postDelayed(runnableDelayUpdatePort, 1000)
        } else {
            orderResponse = messagePutOrderUpdate.reason!!
        }
        orderResponse()
    }

    /**
     * Returns "" for null and the input unchanged otherwise; the empty-string branch returns the
     * same value.
     */
    private fun checkNull(str: String?): String {
        var str = str
        if (str == null) {
            str = ""
        } else if (str == "") {
            str = ""
        }
        return str
    }

    private fun initialProfile() {
        // Name source depends on the broker: rhb and globlex show fullName, yuanta and keitrade
        // show investorName, other brokers use investorName when Util.isBroker() and it is set, or
        // else first and last name.
        if (Util.isPlugInBroker()) {
            if (stockRadarsAPI!!.userModel.brokerName.equals(
                    "rhb",
                    ignoreCase = true
                ) || stockRadarsAPI!!.userModel.brokerName.equals("globlex", ignoreCase = true)
            ) {
                txtAccountName!!.text =
                    stockRadarsAPI!!.userModel.fullName
                return
            } else if (stockRadarsAPI!!.userModel.brokerName.equals(
                    "yuanta",
                    ignoreCase = true
                ) || stockRadarsAPI!!.userModel.brokerName.equals("keitrade", ignoreCase = true)
            ) {
                txtAccountName!!.text =
                    stockRadarsAPI!!.userModel.investorName
                return
            } else {
                if (Util.isBroker()) {
                    if (stockRadarsAPI!!.userModel.investorName != null) {
                        txtAccountName!!.text =
                            stockRadarsAPI!!.userModel.investorName
                        return
                    }
                }
                // The name is only written when both first and last name are present; otherwise
                // the field keeps its previous text.
                if ((stockRadarsAPI!!.userModel as StockUserModel).firstName != null) {
                    if ((stockRadarsAPI!!.userModel as StockUserModel).lastName != null) {
                        val fName =
                            (stockRadarsAPI!!.userModel as StockUserModel).firstName
                        val lName =
                            (stockRadarsAPI!!.userModel as StockUserModel).lastName
                        txtAccountName!!.text = "$fName $lName"
                        return
                    }
                }
            }
        } else {
            // Outside plug-in brokers only the KS white label sets a name; all other cases leave
            // the field untouched.
            if (Util.isWhiteLabelKS()) {
                txtAccountName!!.text =
                    stockRadarsAPI!!.userModel.investorName
            }
        }
    }

}
