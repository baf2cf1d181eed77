package com.meltatra.stockradars.Trade.Yuanta

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Portfolio.StockInPortfolioList
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.IndexFeed.IndexFeedFragment
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.S2HawkPreferences
import de.greenrobot.event.EventBus
import info.hoang8f.android.segmented.SegmentedGroup
import java.beans.PropertyChangeListener
import java.text.DecimalFormat
import java.util.Locale
import timber.log.Timber

class YuantaTradeActivity : LogOutActivity(), View.OnClickListener,
    NewsFeedSetView.NewsFeedSetViewInterface {

    companion object {
        const val CONFIRM_REQUEST = 31
        private const val TAG_FRAGMENT = "TRADE_FRAGMENT"
        /**
         * Held in the companion, so the value is shared by every instance of this activity and
         * outlives any single one.
         */
        private var portfolioLists: StockInPortfolioList? = null
    }

    private var requestModel: StockRadarsRequestModel? = null
    private var stockRadarsAPI:StockRadarsAPI? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private val mBus = EventBus.getDefault()
    private var isSendingOrder:Boolean = false
    private var isSavePIN: Boolean = false
    private var symbol = ""
    private var bundleSymbol = ""
    private var bundlePrice = 0.0
    private var bundleState = ""
    private var bundleSide = ""
    private var isOpenCash: Boolean = false
    private var estimateCost: Double = 0.0
    /**
     * limitIndex indexes into both this array and limitArrayEng, which keep the same order.
     */
    private var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var dayArray = arrayOf("DAY", "IOC", "FOK")
    /**
     * The validity options offered when the order type is MTL; DAY is not among them.
     */
    private var validityArrayForMTL = arrayOf("IOC", "FOK")
    private var dayIndex: Int = 0
    private var limitIndex: Int = 0
    private var isNVDR: Boolean = false
    private var radioBidOffer: RadioButton? = null
    private var radioTicker: RadioButton? = null
    private var radioStatus: RadioButton? = null
    private var radioButtonList: MutableList<RadioButton>? = null


    private var txtAccountName: TypefaceTextView? = null
    private var txtAcc: TypefaceTextView? = null
    private var txtBuyLimit: TypefaceTextView? = null
    private var txtCreditLine: TypefaceTextView? = null
    private var txtCash: TypefaceTextView? = null
    private var txtEstimate: TypefaceTextView? = null
    private var tradeLayout: LinearLayout? = null
    private var tradeInputLayout: LinearLayout? = null
    private var txtNotAvailable: TypefaceTextView? = null
    private var cashLayout: LinearLayout? = null
    private var accountLayout: LinearLayout? = null
    private var creditLineLayout: LinearLayout? = null
    private var onHandLayout: LinearLayout? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null
    private var tradeIceberg: BackAwareEditText? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var sendBtn: Button? = null
    private var clearBtn: Button? = null
    private var dayBtn: Button? = null
    private var limitBtn: Button? = null
    private var imgClose: ImageView? = null
    private var portList: ArrayList<Portfolio> = arrayListOf()
    private var status: String = ""
    private var autoQuote: AutoCompleteTextView? = null
    private var radioList = ArrayList<RadioButton>()
    private var txtOnHand: TypefaceTextView? = null
    private var txtLabelOnHand: TypefaceTextView? = null

    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null

    private var frameLayout: FrameLayout? = null
    private var currentItem: Int = 1
    private var NUM_PAGE: Int = 3
    /**
     * Sized from NUM_PAGE at construction, so a later change to NUM_PAGE does not resize it.
     */
    private var radioArr = arrayOfNulls<RadioButton>(NUM_PAGE)
    private var sellNormalRadioButton:RadioButton? = null
    private var buyNormalRadioButton:RadioButton? = null
    private var savedMessage: MessagePutOrderUpdate? = null
    private var isFirst = true
    private var allStockList:ArrayList<ITStockDetail>? = null
    private var indexFeedFragment = IndexFeedFragment()
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()

    /**
     * Groups digits in threes with no decimals, so 1234567 formats as "1,234,567".
     */
    private var volumeFormat: DecimalFormat = DecimalFormat("##,###,###")

    private var orderResponse: String = ""

    private val mLogoutMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Extras are asserted non-null; a logout broadcast sent without any extras throws here
            // instead of falling through to the plain timeout message.
            val bundle = intent.extras!!
            // A reason is shown only when it is present and non-empty; otherwise the generic
            // session timeout text is used.
            if (bundle.getString("REASON", "") != null && bundle.getString("REASON", "") != "") {

                trackerSessionTimeout(bundle.getString("REASON"))

                if (Util.isWhiteLabelBroker()) {
                    if (Util.isWhiteLabelKS()) {
                        showReLoginDialogFail("${getString(R.string.KNOW_SESSION_TIMEOUT)}\n(${bundle.getString("REASON")})",true)
                    } else {
                        showReLoginDialogFail("${getString(R.string.SESSION_TIMEOUT)}\n(${bundle.getString("REASON")})",true)
                    }
                } else {
                    // For non white-label builds the broker name is capitalised by upper-casing
                    // its first character, which needs brokerName to have at least one character,
                    // since substring(0,1) throws on an empty string. trimMargin strips each line
                    // up to "|", so the message puts the capitalised initial, the rest of the name
                    // and the reason on separate lines.
                    showReLoginDialogFail(
                        """${getString(R.string.SESSION_TIMEOUT)}
                                |(${StockRadarsAPI.userModel.brokerName.substring(0,1).toUpperCase(Locale.getDefault())}
                                |${StockRadarsAPI.userModel.brokerName.substring(1)}
                                | ${bundle.getString("REASON")})""".trimMargin()
                        ,
                        true
                    )
                }
            } else {
                showReLoginDialogFail(getString(R.string.SESSION_TIMEOUT),true)
            }
            // Unregisters itself after the first timeout broadcast, so a second logout broadcast
            // cannot stack another re-login dialog on top of the first.
            LocalBroadcastManager.getInstance(this@YuantaTradeActivity).unregisterReceiver(this)
        }

    }

    /**
     * Runs through Handler.postDelayed, so it needs stockRadarsAPI to still be set when it fires.
     */
    private var runnableDelayUpdatePort = Runnable {
        stockRadarsAPI!!.requestCredit(stockRadarsAPI!!.userModel.investorNumber)
        stockRadarsAPI!!.pullBidOfferOfStock(symbol)
    }

    private val mPropertyChangeListener = PropertyChangeListener { evt ->
        val newValue = evt.newValue.toString()
        val oldValue = evt.oldValue.toString()
        if (newValue == "Success") {
            // The investor number is shown only when the user has at least one account; otherwise
            // the trial period label is shown.
            txtAcc!!.text = if (StockRadarsAPI.userModel.accountList.size > 0) stockRadarsAPI!!.userModel.investorNumber else
                Contextor.getInstance().context.getString(R.string.TRIAL_PERIOD)
            // Amounts arrive as strings with thousands separators; commas are removed before
            // parsing, so "1,250,000.50" becomes 1250000.5. A blank or non-numeric value throws
            // NumberFormatException.
            txtBuyLimit!!.text = checkNull(Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.buyingLimit.replace(",","").toDouble()))
            txtCreditLine!!.text = checkNull(Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.creditLine.replace(",","").toDouble()))
            txtCash!!.text = checkNull(Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.cashAmount.replace(",","").toDouble()))
        } else {
            Timber.e("orderStatus Failure$newValue $oldValue")
        }
    }

    private val mPropertyChangeListener2 = PropertyChangeListener { evt ->
        val newValue = evt.newValue.toString()
        val oldValue = evt.oldValue.toString()
        // The send button is enabled again on every callback, including non-order events, before
        // the oldValue check.
        sendBtn!!.isEnabled = true
        // Only callbacks whose old value is "orderPut" are treated as an order result; newValue
        // then holds the status text shown to the user.
        if (oldValue == "orderPut") {
            if (stockRadarsAPI != null) {
                stockRadarsAPI!!.pullPortfolio(false)
            }
            refreshOrderStatus()
            val alertDialogBuilder = AlertDialog.Builder(this,R.style.AlertDialogCustom)
            alertDialogBuilder.setTitle(getString(R.string.order_status))
            alertDialogBuilder.setMessage(newValue)
            alertDialogBuilder.setCancelable(false)

            alertDialogBuilder.setNegativeButton(getString(R.string.OK_BUTTON)) { dialog, id ->
                dialog.dismiss()
                // Follow-up work runs only when the status reads "complete" or contains "success"
                // and does not contain "not", so a message such as "not success" skips it. The
                // checks lower-case the text in the device locale.
                if (newValue.toLowerCase(Locale.getDefault()) == "complete" || newValue.toLowerCase(Locale.getDefault()).contains("success")) {
                    if (!newValue.toLowerCase(Locale.getDefault()).contains("not")) {
                        stockRadarsAPI!!.pullStock(autoQuote!!.text.toString())
                        radioStatus!!.performClick()
                        clearAllData()
                        // Credit and bid/offer are pulled one second after a successful order,
                        // once the radio click and clearAllData have run. clearAllData comes after
                        // pullStock, which reads the symbol from autoQuote first.
                        Handler().postDelayed(runnableDelayUpdatePort,1000)
                    }
                }
            }

            // show() can throw, for example when the activity window is no longer valid. The
            // failure is logged so the listener does not crash.
            try {
                alertDialogBuilder.show()

            } catch (exception: Exception) {
                Timber.e(exception.localizedMessage)
            }
        }
    }

    /**
     * Only the "requestUserProfile" response is handled; every other request id is ignored.
     */
    private val mRequestCallBack = OnRequestCallBack { requestId, isSuccess, message, objectData ->
        when (requestId) {
            "requestUserProfile" -> initialProfile()
            else -> {

            }
        }
    }

}
