package com.meltatra.stockradars.Trade.Kimeng

import android.app.AlertDialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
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
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.IndexFeed.IndexFeedFragment
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.S2HawkPreferences
import de.greenrobot.event.EventBus
import info.hoang8f.android.segmented.SegmentedGroup
import java.beans.PropertyChangeListener
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import timber.log.Timber

class KimengTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    companion object {
        /**
         * Request code used to match the result of the confirmation screen.
         */
        const val  CONFIRM_REQUEST = 31
        /**
         * Kept in the companion object, so it is shared by every instance of this activity and
         * outlives any single one.
         */
        private var portfolioLists: StockInPortfolioList? = null
        private const  val TAG_FRAGMENT = "TRADE_FRAGMENT"
    }

    private var txtAcc: TypefaceTextView? = null

    private var imgClose: ImageView? = null

    private var txtAccountName: TypefaceTextView? = null

    private var txtLabelOnHand: TypefaceTextView? = null

    private var txtOnHand: TypefaceTextView? = null

    private var txtCash: TypefaceTextView? = null

    private var txtBuyLimit: TypefaceTextView? = null

    private var txtCreditLine: TypefaceTextView? = null

    private var accountLayout: LinearLayout? = null


    private var autoQuote: AutoCompleteTextView? = null

    // Segmented group
    private var segmentBuySell: SegmentedGroup? = null

    private var segmentBuySellCoverShort: SegmentedGroup? = null

    private var buyRadioButton: RadioButton? = null

    private var sellRadioButton: RadioButton? = null

    private var coverRadioButton: RadioButton? = null

    private var  buyNormalRadioButton: RadioButton? = null

    private var sellNormalRadioButton: RadioButton? = null

    private var shortRadioButton: RadioButton? = null

    private var radioBidOffer: RadioButton? = null

    private var radioStatus: RadioButton? = null

    private var radioTicker: RadioButton? = null

    private var frameLayout: FrameLayout? = null

    private var txtNotAvailable: TypefaceTextView? = null

    private var cashLayout: LinearLayout? = null

    private var onHandLayout: LinearLayout? = null

    private var creditLineLayout: LinearLayout? = null

    private var tradeInputLayout: LinearLayout? = null

    private var tradeLayout: LinearLayout? = null

    private var tradeIceberg: BackAwareEditText? = null

    private var tradePrice: BackAwareEditText? = null

    private var tradeVol: BackAwareEditText? = null

    private var tradePIN: BackAwareEditText? = null

    private var clearBtn: Button? = null

    private var limitBtn: Button? = null

    private var dayBtn: Button? = null

    private var sendBtn: Button? = null

    private var txtEstimate: TypefaceTextView? = null

    var estimateCost = 0.0
    var bundlePrice = 0.0
    val mBus = EventBus.getDefault()
    var symbol = ""
    var bundleSymbol = ""
    var bundleState = ""
    var bundleSide = ""
    var portList = ArrayList<Portfolio>()
    /**
     * limitIndex indexes this array and dayIndex indexes dayArray, so both must stay within those
     * bounds.
     */
    var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    var dayArray = arrayOf("DAY", "IOC", "FOK")
    /**
     * Validity choices allowed with an MTL order; DAY is not among them.
     */
    var validityArrayForMTL = arrayOf("IOC", "FOK")
    var limitIndex = 0
    var dayIndex = 0
    var radioList = ArrayList<RadioButton>()
    var isSavePIN = false
    var isNVDR = false
    var isOpenCash=false
    private var currentItem = 1
    private var NUM_PAGE = 3
    private var radioArr = arrayOfNulls<RadioButton>(3)
    /**
     * Formats volumes with grouping and no decimals, e.g. 1234567 shows as "1,234,567".
     */
    var volumeFormat = DecimalFormat("##,###,###")

    var stockRadarsAPI: StockRadarsAPI? = null

    var orderResponse = ""

    private var isFirst = true
    private var indexFeedFragment = IndexFeedFragment()
    private var allStockList: ArrayList<ITStockDetail>? = null
    private var radioButtonList: List<RadioButton>? = null
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()
    private var requestModel: StockRadarsRequestModel? = null

    /**
     * Updates the account header only when the new value is exactly "Success"; any other value
     * just logs.
     */
    private val mPropertyChangeListener = PropertyChangeListener {
        val orderStatus = it.newValue.toString()
        val oldValue = it.oldValue.toString()
        if (orderStatus == "Success") {

            // A user with no accounts gets the trial-period label in place of an investor number.
            if (StockRadarsAPI.userModel.accountList.size > 0) {
                txtAcc!!.text = stockRadarsAPI!!.userModel.investorNumber
            } else {
                txtAcc!!.text = Contextor.getInstance().context.getString(R.string.TRIAL_PERIOD)
            }
            // Amounts carry thousands separators; strip them before parsing
            txtBuyLimit!!.text = checkNull(UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.buyingLimit.replace(",", "").toDouble()))
            txtCreditLine!!.text = checkNull(UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.creditLine.replace(",", "").toDouble()))
            txtCash!!.text = checkNull(UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.cashAmount.replace(",", "").toDouble()))

        } else {
            Timber.e("orderStatus Failure")
        }
    }


    /**
     * Reacts only when the previous value was "orderPut", so the value that arrives after an order
     * is placed is shown as the order result; other transitions are ignored.
     */
    private val mPropertyChangeListener2 = PropertyChangeListener {
        val orderStatus = it.newValue.toString()
        val oldValue = it.oldValue.toString()
        if (oldValue == "orderPut") {
            // Portfolio and order status are refreshed before the dialog is shown, so holdings are
            // reloaded whether the order succeeded or not.
            stockRadarsAPI?.pullPortfolio(false)
            refreshOrderStatus()
            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setTitle("Order Status")
            builder.setMessage(orderStatus)
            builder.setNegativeButton(this.getString(R.string.OK_BUTTON)) { dialog, which ->
                dialog.dismiss()
                // Dismissing the dialog always switches to the status tab, even for a failed
                // order, so the user sees the order list.
                radioStatus!!.performClick()
                // Entered fields are cleared only when the message contains "complete" or
                // "success" in any case; otherwise the inputs stay so the order can be corrected
                // and sent again.
                if (orderStatus.toLowerCase(Locale.getDefault()).contains("complete") ||
                    orderStatus.toLowerCase(Locale.getDefault()).contains("success")
                ) {
                    clearAllData()
                }
            }

            // show() can throw if the activity is no longer in a state to show a window; the
            // failure is logged and the dialog is skipped.
            try {
                builder.show()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }

    }

    /**
     * Any failed request, whatever its type, opens the re-login dialog and stops there; only a
     * successful "requestUserProfile" rebuilds the profile view.
     */
    val mRequestCallBack = OnRequestCallBack { requestType, isSuccess, message, obj ->
        if (!isSuccess) {
            showReLoginDialog(message)
            return@OnRequestCallBack
        }
        if (requestType == "requestUserProfile") {
            initialProfile()
        }
    }

}
