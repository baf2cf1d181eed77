package com.meltatra.stockradars.Trade.Globlex

import android.os.Handler
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.Portfolio.StockInPortfolioList
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount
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

class GloblexTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private var symbol: String = ""
    private var bundleSymbol: String = ""
    private var bundleState: String = ""
    private var bundleSide: String = ""

    private var frameLayout: FrameLayout? = null

    private var tradeInputLayout: LinearLayout? = null

    private var txtEstimate: TypefaceTextView? = null

    private var tradePIN: BackAwareEditText? = null

    private var autoQuote: AutoCompleteTextView? = null

    private var tfexLayout: LinearLayout? = null
    private var tradeLayout: LinearLayout? = null
    private var creditLineLayout: LinearLayout? = null
    private var onHandLayout: LinearLayout? = null
    private var accountLayout: LinearLayout? = null

    private var segmentBuySellCoverShort: SegmentedGroup? = null

    private var segmentBuySell: SegmentedGroup? = null

    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var clearBtn: Button? = null
    private var sendBtn: Button? = null

    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null

    private var radioBidOffer: RadioButton? = null
    private var radioStatus: RadioButton? = null
    private var radioTicker: RadioButton? = null

    private var imgClose: ImageView? = null

    private var tradePrice: BackAwareEditText? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradeIceberg: BackAwareEditText? = null

    private var cashLayout: LinearLayout? = null
    private var marginLayout: LinearLayout? = null

    private var txtNotAvailable: TypefaceTextView? = null
    private var txtCreditLine: TypefaceTextView? = null
    private var txtPercentMM: TypefaceTextView? = null
    private var txtExcessEquity: TypefaceTextView? = null
    private var txtLiability: TypefaceTextView? = null
    private var txtMarginRequired: TypefaceTextView? = null
    private var txtAccountName: TypefaceTextView? = null
    private var txtCash: TypefaceTextView? = null
    private var txtOnHand : TypefaceTextView? = null
    private var txtLabelOnHand : TypefaceTextView? = null
    private var txtBuyLimit: TypefaceTextView? = null
    private var txtPurchasingPower : TypefaceTextView? = null
    private var txtAcc : TypefaceTextView? = null

    private var isOpenCash: Boolean = false

    private var bundlePrice = 0.0
    private var estimateCost = 0.0

    /**
     * The wait in milliseconds after typing before a search is triggered.
     */
    private var SEARCH_TRIGGER_DELAY_IN_MS = 1000
    private var TRIGGER_SEARCH = 1

    private var requestModel: StockRadarsRequestModel? = null
    private var stockRadarsAPI: StockRadarsAPI? = null

    private val mBus = EventBus.getDefault()

    private var allStockList: ArrayList<ITStockDetail>? = null

    private var handler: Handler? = null

    private var portList: ArrayList<Portfolio> = arrayListOf()

    private var isReLoginDialogShown = false

    private var status: String = ""
    /**
     * The entries are order-type codes addressed by limitIndex. The localized and English arrays
     * must stay the same length and in the same order so that one index means the same type in
     * both.
     */
    private var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    /**
     * The entries are validity codes addressed by dayIndex.
     */
    private var dayArray = arrayOf("DAY", "IOC", "FOK")
    /**
     * MTL orders are limited to these two validities, which is the DAY list without DAY itself.
     */
    private var validityArrayForMTL = arrayOf("IOC", "FOK")
    private var radioList: ArrayList<RadioButton> = ArrayList()

    private val stockRadarsHawkPreferences: S2HawkPreferences = S2HawkPreferences.getInstance()

    private var runnableDelayUpdatePort: Runnable = Runnable {

        // Runs one second after a successful order is acknowledged, so the bid/offer refresh
        // happens after the status tab and cleared form are already showing. It uses the investor
        // number currently on the user model.
        stockRadarsAPI!!.investorNumber = stockRadarsAPI!!.userModel.investorNumber

        stockRadarsAPI!!.pullBidOfferOfStock(symbol)
    }

    private var dayIndex = 0
    private var limitIndex = 0

    private var isSavePIN: Boolean = false

    private var isNVDR: Boolean = false

    private val mPropertyChangeListener = PropertyChangeListener { evt ->

        val orderStatus = evt.newValue.toString()
        val oldVal = evt.oldValue.toString()

        // Only an exact "Success" updates the account figures. Any other status is logged together
        // with the previous value and the figures are left as they were.
        if (orderStatus == "Success") {

            // Without any linked account, the trial-period label replaces the investor number.
            txtAcc!!.text = if (StockRadarsAPI.userModel.accountList.size > 0) {
                stockRadarsAPI!!.userModel.investorNumber
            } else {
                Contextor.getInstance().context.getString(R.string.TRIAL_PERIOD)
            }
            txtBuyLimit!!.text = checkNull(UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.buyingLimit.replace(",", "").toDouble()))
            txtCreditLine!!.text = checkNull(UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.creditLine.replace(",", "").toDouble()))
            txtCash!!.text = checkNull(UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.cashAmount.replace(",", "").toDouble()))

        } else {
            Timber.e("orderStatus Failure$orderStatus$oldVal")
        }

    }

    private val mPropertyChangeListener2 = PropertyChangeListener { evt ->

        val oldVal = evt.oldValue.toString()
        val newVal = evt.newValue.toString()

        // The send button is re-enabled on every property change, including ones that are not
        // order results, so a second order can be sent once any response arrives.
        sendBtn!!.isEnabled = true

        // Only a change whose old value is "orderPut" shows the status dialog and reloads the
        // portfolio. Other transitions only re-enable the send button.
        if (oldVal == "orderPut") {

            stockRadarsAPI?.pullPortfolio(false)

            refreshOrderStatus()

            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setTitle(getString(R.string.order_status))
            builder.setMessage(newVal)
            builder.setCancelable(false)
            builder.setNegativeButton(getString(R.string.OK_BUTTON)) { dialog, _ ->
                dialog.dismiss()

                // Success is detected by a case-insensitive substring match on the server message.
                // Any text containing "complete" or "success" counts, and anything else leaves the
                // form and symbol untouched.
                if (newVal.lowercase(Locale.getDefault()).contains("complete") || newVal.lowercase(Locale.getDefault()).contains("success")) {
                    stockRadarsAPI!!.pullStock(autoQuote!!.text.toString())
                    radioStatus!!.performClick()
                    clearAllData()

                    // This posts to a new Handler rather than the handler field. The delayed
                    // runnable is therefore not tied to that field and still fires one second
                    // later.
                    Handler().postDelayed(runnableDelayUpdatePort, 1000)

                }
            }

            // The dialog is shown from a listener callback that may fire when the activity can no
            // longer show windows. The exception is logged rather than allowed to crash.
            try {
                builder.show()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

        }

    }

    /**
     * One slot for each of the NUM_PAGE (3) tabs. Entries stay null until the radio buttons are
     * bound.
     */
    private var radioArr: Array<RadioButton?> = arrayOfNulls(3)
    private var NUM_PAGE: Int = 3
    private var currentItem = 1
    /**
     * Formats volumes with grouping and no decimals, so 1234567 becomes "1,234,567".
     */
    private var volumeFormat = DecimalFormat("##,###,###")
    private var orderResponse = ""
    private var isFirst = true

    private var accountList : ArrayList<StockAccount> = arrayListOf()
    private var radioButtonList: List<RadioButton>? = null

    /**
     * Failed requests are logged and otherwise ignored. Only a successful "requestUserProfile"
     * triggers a profile rebuild, and other request names are dropped.
     */
    private val mRequestCallBack: OnRequestCallBack = OnRequestCallBack { request, isSuccess, errStatus, obj ->

        if (!isSuccess) {
            Timber.e(errStatus)
            return@OnRequestCallBack
        }

        if (request == "requestUserProfile") {
            initialProfile()
        }

    }

    private var indexFeedFragment = IndexFeedFragment()

    companion object {
        private const val TAG_FRAGMENT = "TRADE_FRAGMENT"

        const val CONFIRM_REQUEST: Int = 31

        private var portfolioLists: StockInPortfolioList? = null
    }

}
