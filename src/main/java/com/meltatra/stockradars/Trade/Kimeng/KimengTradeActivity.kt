/*
 * Lets the user build a stock order for the current broker account, confirm it on a separate
 * screen and send it, with account figures and a market or order-status panel shown alongside.
 * onCreate binds the views in setUpView, takes the symbol, price, state and side from the intent
 * extras or from the API's current symbol, and checks whether the selected account may trade.
 * Picking a symbol goes through selectedSymbol, which loads stock data and on-hand volume and
 * swaps the lower fragment. Send runs checkPutOrder, which opens ConfirmTradeActivity;
 * onActivityResult then calls requestPutOrder. Results come back through EventBus events,
 * user-model property listeners (registered in onResume, removed in onPause) and a put-order
 * callback, and each is shown in a dialog.
 */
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
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.meltatra.stockradars.MainActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Portfolio.OrderStatus.KimEng.KimEngOrderStatusFragment
import com.meltatra.stockradars.Quote.QuoteBidOffer.QuoteBidOfferMvpFragment
import com.meltatra.stockradars.Quote.QuoteLastExecute.QuoteLastExecute
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTradeWithPrice
import com.meltatra.stockradars.Trade.Globlex.ConfirmTradeActivity
import com.meltatra.stockradars.View.AutoStockAdapter
import com.meltatra.stockradars.View.BlankFragment
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.StockRadarsAccountModel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Collections

/**
 * Handles clicks for the six buy, sell, cover and short buttons in onClick, and receives the
 * news-feed icon tap through onIconClick.
 */
class KimengTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {


    companion object {
        /**
         * The same value appears as a literal in checkPutOrder and onActivityResult, so all three
         * must change together.
         */
        const val  CONFIRM_REQUEST = 31
        /**
         * Kept in the companion object, so every instance of this activity shares it; selectOnHand
         * overwrites it from the user model on each symbol change.
         */
        private var portfolioLists: StockInPortfolioList? = null
        /**
         * The fragment transactions below pass the same text literally instead of using this
         * constant.
         */
        private const  val TAG_FRAGMENT = "TRADE_FRAGMENT"
    }

    /**
     * Shows the investor number, or the trial-period text when the user model has no accounts.
     */
    private var txtAcc: TypefaceTextView? = null

    private lateinit var imgClose: ImageView

    private var txtAccountName: TypefaceTextView? = null

    private var txtLabelOnHand: TypefaceTextView? = null

    /**
     * Holds the formatted on-hand volume; tapping its layout while selling copies this number into
     * the volume field.
     */
    private lateinit var txtOnHand: TypefaceTextView

    private var txtCash: TypefaceTextView? = null

    private var txtBuyLimit: TypefaceTextView? = null

    private var txtCreditLine: TypefaceTextView? = null

    /**
     * Tapping it opens the account chooser, which can change the investor number and re-run
     * checkCanTrade.
     */
    private lateinit var accountLayout: LinearLayout


    /**
     * Symbol entry with suggestions from allStockList; its text is what checkPutOrder validates
     * and onActivityResult sends.
     */
    private lateinit var autoQuote: AutoCompleteTextView

    // Segmented group
    private var segmentBuySell: SegmentedGroup? = null

    /**
     * Four-way buy/sell/cover/short segment, shown instead of segmentBuySell when the user model
     * reports an SBL account.
     */
    private var segmentBuySellCoverShort: SegmentedGroup? = null

    /**
     * The buy button inside the four-way segment; buyNormalRadioButton is its counterpart in the
     * two-way segment.
     */
    private lateinit var buyRadioButton: RadioButton

    private lateinit var sellRadioButton: RadioButton

    private var coverRadioButton: RadioButton? = null

    /**
     * Buy button of the two-way segment used for non-SBL accounts.
     */
    private lateinit var buyNormalRadioButton: RadioButton

    private lateinit var sellNormalRadioButton: RadioButton

    private var shortRadioButton: RadioButton? = null

    /**
     * The three tab buttons choose which fragment fills trade_fragment: order status (0),
     * bid/offer (1) or ticker (2).
     */
    private lateinit var radioBidOffer: RadioButton

    private lateinit var radioStatus: RadioButton

    private lateinit var radioTicker: RadioButton

    private var frameLayout: FrameLayout? = null

    /**
     * Shown in place of the input form when the typed symbol is not in allStockList.
     */
    private var txtNotAvailable: TypefaceTextView? = null

    /**
     * Hidden or shown by tapping creditLineLayout, tracked by isOpenCash.
     */
    private lateinit var cashLayout: LinearLayout

    private lateinit var onHandLayout: LinearLayout

    private lateinit var creditLineLayout: LinearLayout

    /**
     * Hidden while a symbol is being typed or is unknown, shown once a symbol is accepted.
     */
    private var tradeInputLayout: LinearLayout? = null

    /**
     * Gets a translucent foreground while the selected account cannot trade.
     */
    private var tradeLayout: LinearLayout? = null

    /**
     * Optional iceberg volume; checkPutOrder requires it to be no larger than the total volume.
     */
    private lateinit var tradeIceberg: BackAwareEditText

    private lateinit var tradePrice: BackAwareEditText

    private lateinit var tradeVol: BackAwareEditText

    /**
     * PIN sent with the order; when isSavePIN is set it is also encrypted and stored with the
     * saved account.
     */
    private lateinit var tradePIN: BackAwareEditText

    private lateinit var clearBtn: Button

    /**
     * Price-type selector; its label decides whether a typed price is required and which code
     * getPrice sends.
     */
    private lateinit var limitBtn: Button

    /**
     * Validity selector; its label is sent as is and mapped to a one-letter code by
     * checkCondition.
     */
    private lateinit var dayBtn: Button

    private lateinit var sendBtn: Button

    private var txtEstimate: TypefaceTextView? = null

    /**
     * Price times volume, recomputed by calEstimate whenever the price or volume text changes.
     */
    var estimateCost = 0.0
    /**
     * Price from the intent extras; 0.0 means none was given, and the price field is then not
     * prefilled.
     */
    var bundlePrice = 0.0
    val mBus = EventBus.getDefault()
    var symbol = ""
    var bundleSymbol = ""
    /**
     * Order state from the intent or a trade-with-price event; while it is non-empty,
     * selectedSymbol keeps the form instead of clearing it.
     */
    var bundleState = ""
    /**
     * Either "buy" or "sell" from the extras selects the matching side button after start-up; any
     * other value selects nothing.
     */
    var bundleSide = ""
    private var portList : ArrayList<Portfolio>? = ArrayList()
    /**
     * Replaced by the R.array.dropdownmenu_limit strings each time the price-type dialog opens;
     * checkPriceStatus compares the button label with it by position.
     */
    var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    /**
     * Fixed English labels; limitIndex indexes this array in checkLimit and orderPrice, so its
     * order must match the dialog list.
     */
    var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    var dayArray = arrayOf("DAY", "IOC", "FOK")
    var validityArrayForMTL = arrayOf("IOC", "FOK")
    /**
     * Position picked in the price-type dialog, or found by checkLimit; 0 is LIMIT after any
     * reset.
     */
    var limitIndex = 0
    var dayIndex = 0
    var radioList = ArrayList<RadioButton>()
    /**
     * Read in onCreate from the last stored account with the same broker name and decrypted
     * username; false when there is none.
     */
    var isSavePIN = false
    /**
     * Sent with the order and used by selectOnHand to pick the portfolio row with the same NVDR
     * flag.
     */
    var isNVDR = false
    /**
     * Reset to false in onResume; flips each time the credit-line row is tapped.
     */
    var isOpenCash=false
    /**
     * Index of the current lower tab; selectedSymbol reopens this tab for the new symbol and
     * refreshOrderStatus reloads only when it is 0.
     */
    private var currentItem = 1
    private var NUM_PAGE = 3
    /**
     * Filled by addRadioButtonToArray in tab-index order, so setPagerAndRadioButton can highlight
     * by position.
     */
    private var radioArr = arrayOfNulls<RadioButton>(3)
    var volumeFormat = DecimalFormat("##,###,###")

    private lateinit var stockRadarsAPI: StockRadarsAPI

    /**
     * Text for the order-status dialog, set by the put-order callback and by
     * MessagePutOrderUpdate.
     */
    private var orderResponse = ""

    private var isFirst = true
    /**
     * Placed into newfeed_view by setUpView, with this activity as its listener.
     */
    private var indexFeedFragment = IndexFeedFragment()
    /**
     * Stock catalog behind the suggestions and checkStock; sector entries are removed, and it
     * becomes an empty list if loading fails.
     */
    private lateinit var allStockList: ArrayList<ITStockDetail>
    /**
     * Holds all six side buttons for setRadioButtonColor; onCreate creates it before setUpView
     * fills it.
     */
    private var radioButtonList : MutableList<RadioButton?>? = null
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()
    private var requestModel: StockRadarsRequestModel? = null

    /**
     * Registered for "accountInfoHasUpdate" and "accountInfo". On a "Success" value it refreshes
     * the account number and the three money figures. Each amount must be numeric once commas are
     * removed, e.g. "1,250,000.50" parses to 1250000.5 before formatting.
     */
    private val mPropertyChangeListener = PropertyChangeListener {
        val orderStatus = it.newValue.toString()
        val oldValue = it.oldValue.toString()
        if (orderStatus == "Success") {

            // A non-empty account list shows the investor number; otherwise the trial-period text
            // is shown.
            if (StockRadarsAPI.INSTANCE.userModel.accountList.size > 0) {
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
     * Registered for "orderStatus". It reacts only when the old value is "orderPut", and treats
     * the new value as the message to show. It pulls the portfolio, reloads the status tab if that
     * tab is open, and opens a dialog; OK switches to the status tab and clears the form when the
     * message contains "complete" or "success" in any case.
     */
    private val mPropertyChangeListener2 = PropertyChangeListener {
        val orderStatus = it.newValue.toString()
        val oldValue = it.oldValue.toString()
        if (oldValue == "orderPut") {
            stockRadarsAPI?.pullPortfolio(false)
            refreshOrderStatus()
            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setTitle("Order Status")
            builder.setMessage(orderStatus)
            builder.setNegativeButton(this.getString(R.string.OK_BUTTON)) { dialog, which ->
                dialog.dismiss()
                radioStatus!!.performClick()
                if (orderStatus.toLowerCase(Locale.getDefault()).contains("complete") ||
                    orderStatus.toLowerCase(Locale.getDefault()).contains("success")
                ) {
                    clearAllData()
                }
            }

            // If showing the dialog fails, the error is logged and not rethrown.
            try {
                builder.show()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }

    }

    /**
     * Any failed request opens the re-login dialog and stops there; a successful
     * "requestUserProfile" fills in the account name through initialProfile.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain every id that setUpView looks up, because most of those lookups
        // are dereferenced without a null check.
        setContentViewColorToolbar(R.layout.activity_new_trade_covershot_with_onhand, R.id.bg_header)
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        // The profile is requested only while logged in; its answer reaches mRequestCallBack,
        // which fills txtAccountName.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this)
        requestModel?.let { it.setOnRequestCallBack(mRequestCallBack) }
        if (stockRadarsHawkPreferences.getIsLogin()) {
            requestModel?.requestUserProfile()
        }
        // Must exist before setUpView, which adds the side buttons to it.
        radioButtonList = ArrayList()
        // get IsNVDR and isSavePIN of the current broker account
        val allAcc = stockRadarsHawkPreferences.accountList
        // Broker names match case-insensitively, and the stored username is decrypted before it is
        // compared with the current user.
        val dataAcc = allAcc.filter {
            it.brokerName.equals(stockRadarsAPI.brokerName, true)
                    && Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == stockRadarsAPI.userModel?.username
        }
        // When several stored entries match, the last one decides both flags.
        isNVDR = dataAcc.lastOrNull()?.isNVDR ?: false
        isSavePIN = dataAcc.lastOrNull()?.isSavePIN ?: false

        // Extras take priority; without extras the symbol already shown elsewhere in the app is
        // used.
        val extras = intent.extras
        if (extras != null) {
            bundleSymbol = extras.getString("symbol") ?: ""
            bundlePrice = extras.getDouble("price")
            bundleState = extras.getString("state") ?: ""
            // A missing "side" extra yields an empty string rather than throwing, so the side
            // pre-selection below is skipped.
            try {
                bundleSide = extras.getString("side") ?: ""
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
            symbol = bundleSymbol
        } else {
            if (stockRadarsAPI.getIsShowingSymbol() != null) {
                symbol = stockRadarsAPI.getIsShowingSymbol()
            }
        }
        // setUpView must run first, because checkCanTrade and updateAccountUI use the lateinit
        // views it assigns.
        setUpView()
        checkCanTrade()
        updateAccountUI()

        stockRadarsAPI.pullUser(this.applicationContext)

        // The callback's order id becomes the dialog text, and the account header is refreshed
        // before the dialog is shown.
        stockRadarsAPI.setOnPutOrderCallBack { isSuccess, orderId ->
            orderResponse = orderId!!

            updateAccountUI()
            updateOrderUI()
        }

        // If the catalog cannot be read, the empty list means no suggestions and checkStock
        // rejects every symbol.
        try {
            allStockList = StockRadarsAPI.INSTANCE.allStockList
            removeSector()
        } catch (e: Exception) {
            allStockList = ArrayList<ITStockDetail>()
        }

        // Sorted before the adapter is built, so suggestions follow SortLengthComparator order.
        Collections.sort(allStockList, AutoStockAdapter.SortLengthComparator())
        val adapter = AutoStockAdapter(applicationContext, android.R.layout.simple_list_item_1, allStockList)
        autoQuote.setAdapter(adapter)
        // The dropdown is also opened explicitly on click and on focus by the listeners below.
        autoQuote.threshold = 0
        // Typed letters are upper-cased as they are entered.
        autoQuote.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        autoQuote.setOnClickListener {
            autoQuote.showDropDown()
        }
        autoQuote.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                autoQuote.showDropDown()
            }
        }
        // Reads the symbol from the adapter's own stocks list at the clicked position, then clears
        // bundleState so that selectedSymbol resets the form for the new symbol.
        autoQuote.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            hideKeyBoard()
            autoQuote.clearFocus()
            val selectedStock = adapter.stocks[position]
            val uSelectedStock = selectedStock.symbol
            autoQuote.setText(uSelectedStock)
            autoQuote.setSelection(uSelectedStock.length)
            bundleState = ""

            selectedSymbol(uSelectedStock)
            Util.hideKeyBoardForActivity(this)
        }
        // When the suggestion list closes, non-empty text is checked against the catalog, and
        // empty text brings the form back.
        autoQuote.setOnDismissListener {
            val txtQuote = autoQuote.text.toString()
            if (txtQuote.isNotEmpty()) {
                isSymbolAvailable(txtQuote)
            } else {
                symbolAvailable()
            }
        }
        // While the text is non-empty and dropDownWidth is non-zero, the form is hidden as if a
        // symbol is still being picked; empty text shows the form. The watcher detaches itself
        // while it runs and re-attaches afterwards.
        autoQuote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                autoQuote.removeTextChangedListener(this)
                if (s.toString().isNotEmpty()) {
                    if (autoQuote.dropDownWidth != 0) {
                        selectingSymbol()
                    } else {
                        isSymbolAvailable(autoQuote.text.toString())
                    }
                } else {
                    symbolAvailable()
                }
                autoQuote.addTextChangedListener(this)
            }
        })
        // Empty text shows the invalid-symbol dialog. A symbol found in the catalog is selected,
        // while an unknown one hides the form through isSymbolAvailable. It returns false, so the
        // editor's default action handling still runs.
        autoQuote.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 5 || actionId == 6) {
                hideKeyBoard()
                autoQuote.clearFocus()

                val sec = autoQuote.text.toString().toUpperCase(Locale.getDefault())
                if (sec.isEmpty()) {
                    val message = getString(R.string.INVALID_SYMBOL)
                    showDialogFail(message, false)
                    return@setOnEditorActionListener false
                }
                val isValid = isSymbolAvailable(sec)
                if (isValid) {
                    selectedSymbol(sec)
                }
            }
            false
        }

        initRadioButtonOnClickListener()

        // Reloads limitArray from resources on every open. The picked position is stored in
        // limitIndex, and checkStateLimitBtn adjusts the validity and price fields to match.
        limitBtn.setOnClickListener {
            val d = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            d.setTitle(getString(R.string.PRICE_TYPE_TITLE))
            val arrayAdapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            arrayAdapter.clear()
            limitArray = resources.getStringArray(R.array.dropdownmenu_limit)
            for (index in limitArray.indices) {
                arrayAdapter.add(limitArray[index])
            }
            d.setAdapter(arrayAdapter) { dialog, which ->
                limitIndex = which
                val strName = arrayAdapter.getItem(which) as String
                checkStateLimitBtn(strName)
            }

            try {
                d.show()
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
        }

        // When the price type reads R.string.MO, only the dropdownmenu_noDay entries are offered;
        // otherwise the full day list is offered. The picked label goes straight onto the button.
        dayBtn.setOnClickListener {
            val d = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            d.setTitle(getString(R.string.DAY_TYPE_TITLE))
            val arrayAdapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            arrayAdapter.clear()
            dayArray = resources.getStringArray(R.array.dropdownmenu_day)
            validityArrayForMTL = resources.getStringArray(R.array.dropdownmenu_noDay)
            if (limitBtn.text.toString().equals(getString(R.string.MO), true)) {
                for (item in validityArrayForMTL) {
                    arrayAdapter.add(item)
                }

            } else {
                for (item in dayArray) {
                    arrayAdapter.add(item)
                }
            }
            d.setAdapter(arrayAdapter) { dialog, which ->
                dayIndex = which
                val strName = arrayAdapter.getItem(which) as String
                dayBtn.text = strName
            }

            try {
                d.show()
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
        }

        accountLayout.setOnClickListener {
            showAccountListDialog()
        }

        // Toggles the cash row. isOpenCash mirrors its visibility so the next tap does the
        // opposite.
        creditLineLayout.setOnClickListener {
            if (isOpenCash) {
                cashLayout.visibility = View.GONE
                isOpenCash = false
            } else {
                cashLayout.visibility = View.VISIBLE
                isOpenCash = true
            }
        }

        // Works only while the send button shows the sell label. It removes commas and ".0" and
        // reformats the rest, e.g. "1,500.0" becomes "1500" and then "1,500"; a result of "0" is
        // not copied, and text that does not parse is logged.
        onHandLayout.setOnClickListener {
            if (sendBtn.text.toString() == getString(R.string.SELL_BUTTON)) {
                try {
                    var strVolume = txtOnHand.text.toString().replace(",".toRegex(), "").replace(".0", "")
                    val numberFormat = "###,###,###,###"

                    strVolume = DecimalFormat(numberFormat).format(strVolume.toLong())
                    if (strVolume != "0") {
                        tradeVol.setText(strVolume)
                    }

                } catch (ex: Exception) {
                    Timber.e(ex.localizedMessage)
                }
            }
        }

        imgClose.setOnClickListener {
            finish()
        }

        // Must run before any tab click, since setPagerAndRadioButton dereferences each radioArr
        // entry.
        addRadioButtonToArray()
        radioStatus.setOnClickListener {
            setPagerAndRadioButton(0)
        }

        radioBidOffer.setOnClickListener {
            setPagerAndRadioButton(1)
        }

        radioTicker.setOnClickListener {
            setPagerAndRadioButton(2)
        }

        // The PIN is stored before validation, so it is saved even when checkPutOrder rejects the
        // order.
        sendBtn.setOnClickListener {
            if (isSavePIN) {
                savePIN(tradePIN.text.toString())
                StockRadarsAPI.INSTANCE.userModel.pin = tradePIN.text.toString()
            }
            checkPutOrder()
        }

        clearBtn.setOnClickListener {
            clearAllData()
        }

        // Cuts one digit after the second decimal place, and the edit re-enters this watcher.
        // Pasting "12.3456" becomes "12.346" and then "12.34". Text with no dot, or starting with
        // one, returns before calEstimate.
        tradePrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edt: Editable) {
                val s = edt.toString()
                val locPoint = s.indexOf(".")
                if (locPoint <= 0)
                    return

                // keep at most two decimal places
                val numberOfDecimal = s.length - locPoint - 1
                if (numberOfDecimal > 2) {
                    edt.delete(locPoint + 3, locPoint + 4)
                }
                calEstimate()
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })

        tradePrice.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                tradePrice.clearFocus()
                tradeVol.requestFocus()
                true
            } else
                false
        }

        // Leaving the price field reformats it with separators and two decimals through
        // priceFocusChange.
        tradePrice.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                priceFocusChange()
            }
        }

        // Leaving the volume field regroups digits, e.g. "1500" becomes "1,500"; text that does
        // not parse as a Long is logged and left unchanged.
        tradeVol.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                try {
                    var str = tradeVol.text.toString().replace(",".toRegex(), "")
                    val volume = str.toLong()
                    val numberFormat = "###,###,###,###"

                    str = DecimalFormat(numberFormat).format(volume)
                    tradeVol.setText(str)
                } catch (ex: Exception) {
                    Timber.e(ex.localizedMessage)
                }
            }
        }

        // Same regrouping as the volume field, applied to the iceberg volume.
        tradeIceberg.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                try {
                    var str = tradeIceberg.text.toString().replace(",".toRegex(), "")
                    val volume = str.toLong()
                    val numberFormat = "###,###,###,###"

                    str = DecimalFormat(numberFormat).format(volume)
                    tradeIceberg.setText(str)
                } catch (ex: Exception) {
                    Timber.e(ex.localizedMessage)
                }
            }
        }

        // Every volume edit recomputes the estimate, including the regrouping done when focus
        // leaves the field.
        tradeVol.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                calEstimate()
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Enter or Next moves focus on only when this field does not hold focus itself; otherwise
        // the key is left unhandled.
        autoQuote.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                if (!autoQuote.hasFocus()) {
                    tradePrice.requestFocus()
                    true
                } else
                    false
            } else
                false
        }

        // Moves focus from price to volume under the same rule as the symbol field.
        tradePrice.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                if (!tradePrice.hasFocus()) {
                    tradeVol.requestFocus()
                    true
                } else
                    false
            } else
                false
        }

        tradeVol.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                if (!tradeVol.hasFocus()) {
                    tradePIN.requestFocus()
                    true
                } else
                    false
            } else
                false
        }

        // Enter or Next hides the keyboard and drops focus, which fires the PIN focus listener
        // below; returning false lets the key continue.
        tradePIN.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                hideKeyBoard()
                tradePIN.clearFocus()
            }
            false
        }

        // Losing focus stores the PIN when PIN saving is on, so the saved copy follows each edit.
        tradePIN.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (isSavePIN) {
                    savePIN(tradePIN.text.toString())
                    StockRadarsAPI.INSTANCE.userModel.pin = tradePIN.text.toString()
                }
            }
        }

        // Opens the bid/offer tab first; with no symbol yet, setPagerAndRadioButton shows the
        // blank fragment.
        radioBidOffer.performClick()
        if (symbol != null && symbol != "") {
            autoQuote.setText(symbol)

            // Posted to the decor view so it runs after onCreate has finished. The price is
            // written before selectedSymbol, which clears the form (this price included) only when
            // bundleState is empty. A state containing "A" sets the price type, and the side
            // button is picked from the segment that matches the SBL flag.
            window.decorView.post {
                if (bundlePrice != 0.0) {
                    val str = String.format("%.2f", bundlePrice)
                    tradePrice.setText("" + str)
                }
                selectedSymbol(symbol!!)

                if (bundleState != null) {
                    if (bundleState!!.contains("A")) {
                        checkLimit(bundleState)
                        checkStateLimitBtn(bundleState)
                    }
                }

                if (bundleSide != null && bundleSide == "buy") {
                    if (stockRadarsAPI.userModel.isSBL) {
                        buyRadioButton.performClick()
                    } else {
                        buyNormalRadioButton.performClick()
                    }
                } else if (bundleSide != null && bundleSide == "sell") {
                    if (stockRadarsAPI.userModel.isSBL) {
                        sellRadioButton.performClick()
                    } else {
                        sellNormalRadioButton.performClick()
                    }
                }
            }
        }
    }

    /**
     * Sets limitIndex to the position of an exact match in limitArrayEng; with no match it keeps
     * its old value.
     */
    private fun checkLimit(type: String) {
        for (i in 0 until limitArrayEng.size) {
            if (type == (limitArrayEng[i])) {
                limitIndex = i
            }
        }
    }

    /**
     * Removes commas and finds the last dot. "1500" becomes "1,500.00"; ".5" becomes "0.50"; "12."
     * becomes "12.00"; "12.5" becomes "12.50". With two or more decimals the field is left as it
     * is. Empty text or a lone "." clears the field.
     */
    private fun priceFocusChange() {
        val str = tradePrice!!.text.toString().replace(",", "")
        var pricePosition = -1

        // Find Dot Position
        for (i in 0 until str.length) {
            if (str[i] == '.') {
                pricePosition = i
            }
        }

        if (str.isNotEmpty() && str != ".") {
            if (pricePosition == -1) {
                val number = str.toDouble()
                val pa = DecimalFormat("###,###,###,###")
                val formatPrice = pa.format(number)
                tradePrice!!.setText("$formatPrice.00")
            } else {
                Timber.d("PriceDot Dot Position $pricePosition")
                val number = str.toDouble()
                val pa = DecimalFormat("###,###,###,##0.00")
                val formatPrice = pa.format(number)
                when (pricePosition) {
                    0 -> tradePrice!!.setText(formatPrice)
                    else -> {
                        if (str.length - pricePosition == 1) {
                            tradePrice!!.setText(formatPrice)
                        } else if (str.length - pricePosition == 2) {
                            tradePrice!!.setText(formatPrice)
                        }
                    }
                }
            }
        } else {
            tradePrice!!.setText("")
        }
    }

    // Initial Radio Button Listener
    private fun initRadioButtonOnClickListener() {
        // All six side buttons go through onClick, which colours both segments and relabels the
        // send button.
        buyRadioButton!!.setOnClickListener(this)
        sellRadioButton!!.setOnClickListener(this)
        buyNormalRadioButton!!.setOnClickListener(this)
        sellNormalRadioButton!!.setOnClickListener(this)
        coverRadioButton!!.setOnClickListener(this)
        shortRadioButton!!.setOnClickListener(this)
    }

    // Handle UI
    private fun updateAccountUI() {
        runOnUiThread { upDateAccountInfo() }
    }

    /**
     * Refreshes only the header figures and skips any null value, leaving the side styling alone;
     * it runs after a successful cancel event.
     */
    private fun updateCreditOnly() {
        runOnUiThread {
            if (stockRadarsAPI!!.userModel.investorNumber != null) {
                txtAcc!!.text = stockRadarsAPI!!.userModel.investorNumber
            }
            if (stockRadarsAPI!!.userModel.buyingLimit != null) {
                txtBuyLimit!!.text = UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.buyingLimit!!.replace(",", "").toDouble())
            }
            if (stockRadarsAPI!!.userModel.creditLine != null) {
                txtCreditLine!!.text = UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.creditLine!!.replace(",", "").toDouble())
            }
            if (stockRadarsAPI!!.userModel.cashAmount != null) {
                txtCash!!.text = UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.cashAmount!!.replace(",", "").toDouble())
            }
        }
    }

    private fun updateOrderUI() {
        runOnUiThread { orderResponse() }
    }

    /**
     * method ini berfungsi untuk menampilkan order stock
     */
    private fun orderResponse() {
        val dialog = MaterialDialog.Builder(this)
            .title(R.string.ORDER_STATUS)
            .titleColor(ContextCompat.getColor(this, R.color.white))
            .content(orderResponse)
            .contentGravity(GravityEnum.CENTER)
            .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
            .contentColorRes(R.color.white)
            .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
            .onPositive { dialog, which ->
                dialog.dismiss()
                radioStatus!!.performClick()
                if (isSavePIN) {
                    savePIN(tradePIN!!.text.toString())
                    StockRadarsAPI.INSTANCE.userModel.pin = tradePIN!!.text.toString()
                }
                val string = orderResponse.lowercase(Locale.getDefault())
                if (string.contains("complete") || string.contains("success")) {
                    clearAllData()
                }
            }
            .positiveText(R.string.OK_BUTTON)
            .build()

        // The content text is set to 14sp; a missing content view is logged instead of thrown.
        val textView = dialog.contentView
        try {
            textView!!.setTextSize(14f)
        } catch (e: NullPointerException) {
            Timber.e(e.localizedMessage)
        }

        // The dialog is shown only when it is not already visible, and any error while showing it
        // is logged.
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            Timber.e("Trade Error ${e.localizedMessage}")
        }
    }

    /**
     * Finds saved entries for this broker and user. If there is one, each entry whose decrypted
     * username equals the current user gets the new encrypted PIN, and the whole list is written
     * back. Otherwise a new entry with the broker name and encrypted PIN is appended.
     */
    private fun savePIN(pin: String) {
        val accountModelList = stockRadarsHawkPreferences.accountList
        val modelList = accountModelList.filter {
            it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true)
        }.filter { account ->
            Encryptor.decryptNoHex(account.username, Encryptor.secretKey) ==
                stockRadarsAPI?.userModel?.username
        }

        val haveSameAccount = modelList.isNotEmpty()
        val userName = Encryptor.decryptNoHex(modelList.lastOrNull()?.username ?: "", Encryptor.secretKey)
        val passWord = Encryptor.decryptNoHex(modelList.lastOrNull()?.password ?: "", Encryptor.secretKey)

        if (haveSameAccount) {
            for (i in accountModelList) {
                if (Encryptor.decryptNoHex(i.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username) {
                    i.pin = Encryptor.encryptNoHex(pin, Encryptor.secretKey)
                }
            }
            stockRadarsHawkPreferences.accountList = accountModelList
        } else {
            val accountModel = StockRadarsAccountModel(
                userName,
                passWord,
                stockRadarsAPI?.brokerName.toString(),
                Encryptor.encryptNoHex(pin,Encryptor.secretKey)
            )
            accountModelList.add(accountModel)
            stockRadarsHawkPreferences.accountList = accountModelList
        }
    }

    // Hide soft key board
    private fun hideKeyBoard() {
        Util.hideKeyBoardForActivity(this)
    }

    /**
     * "Normal" changes nothing. ATO and ATC clear and disable the price, force the IOC label and
     * disable validity. LIMIT enables price and sets DAY. R.string.MO sets IOC and R.string.ML
     * sets DAY; every type other than LIMIT disables the price and shows the type as its hint.
     */
    private fun checkStateLimitBtn(strName: String) {
        if (strName != "Normal") {
            limitBtn!!.text = strName
            if (!limitBtn!!.text.toString().equals(getString(R.string.ATO), ignoreCase = true)
                && !limitBtn!!.text.toString().equals(getString(R.string.ATC), ignoreCase = true)
            ) {
                enableValidityButton()
                if (limitBtn!!.text.toString().equals(getString(R.string.LIMIT), ignoreCase = true)) {
                    dayBtn!!.text = getString(R.string.DAY)
                    tradePrice!!.setText("")
                    tradePrice!!.hint = getString(R.string.price)
                    enablePriceTextField()
                } else {
                    if (limitBtn!!.text.toString().equals(getString(R.string.MO), ignoreCase = true)) {
                        dayBtn!!.text = getString(R.string.IOC)
                    } else if (limitBtn!!.text.toString().equals(getString(R.string.ML), ignoreCase = true)) {
                        dayBtn!!.text = getString(R.string.DAY)
                    }
                    disablePriceTextField()
                    tradePrice!!.setText("")
                    tradePrice!!.hint = strName
                }
            } else {
                tradePrice!!.setText("")
                tradePrice!!.hint = strName
                dayBtn!!.text = getString(R.string.IOC)
                disableValidityButton()
                disablePriceTextField()
            }
        }
    }

    /**
     * Null figures are skipped. SBL accounts get the four-way segment and other accounts the
     * two-way one. The checked side picks the colours, and with no side checked the on-hand area
     * and send button fall back to neutral colours.
     */
    private fun upDateAccountInfo() {
        stockRadarsAPI!!.userModel.investorNumber?.let {
            txtAcc!!.text = it
        }
        stockRadarsAPI!!.userModel.buyingLimit?.let {
            txtBuyLimit!!.text = UtilFormater.formatValueNotMillion(java.lang.Double.valueOf(it.replace(",", "")))
        }
        stockRadarsAPI!!.userModel.creditLine?.let {
            txtCreditLine!!.text = UtilFormater.formatValueNotMillion(java.lang.Double.valueOf(it.replace(",", "")))
        }
        stockRadarsAPI!!.userModel.cashAmount?.let {
            txtCash!!.text = UtilFormater.formatValueNotMillion(java.lang.Double.valueOf(it.replace(",", "")))
        }

        // SBL accounts get the buy/sell/short/cover segment instead of plain buy/sell
        if (stockRadarsAPI!!.userModel.isSBL) {
            segmentBuySell!!.visibility = View.GONE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
            segmentBuySellCoverShort!!.visibility = View.VISIBLE
            segmentBuySellCoverShort!!.setBackgroundResource(0)
            segmentBuySellCoverShort!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
            sendBtn!!.text = getString(R.string.send_label)
            when {
                buyRadioButton?.isChecked == true -> {
                    setRadioButtonColor(buyRadioButton!!, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                sellRadioButton?.isChecked == true -> {
                    setRadioButtonColor(sellRadioButton!!, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                shortRadioButton?.isChecked == true -> {
                    setRadioButtonColor(shortRadioButton!!, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                coverRadioButton?.isChecked == true -> {
                    setRadioButtonColor(coverRadioButton!!, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                else -> {
                    sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@KimengTradeActivity, R.color.dark_gray)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.theme_segment_text_color))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.theme_segment_text_color))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
            }
        } else {
            segmentBuySell!!.visibility = View.VISIBLE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
            segmentBuySellCoverShort!!.visibility = View.GONE
            buyRadioButton!!.setTextColor(resources.getColor(R.color.white))
            sellRadioButton!!.setTextColor(resources.getColor(R.color.white))
            segmentBuySellCoverShort!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
            sendBtn!!.text = getString(R.string.send_label)
            when {
                buyNormalRadioButton?.isChecked == true -> {
                    setRadioButtonColor(buyNormalRadioButton!!, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                sellNormalRadioButton?.isChecked == true -> {
                    setRadioButtonColor(sellNormalRadioButton!!, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                else -> {
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.theme_segment_text_color))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.theme_segment_text_color))
                    sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@KimengTradeActivity, R.color.dark_gray)
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
            }
        }
    }

    /**
     * Covers the form with a translucent overlay and disables each input. The disable helpers also
     * empty the volume, iceberg and PIN fields.
     */
    private fun disableTradeLayout() {
        showTradeForeground()
        disableSegment()
        disableAutoQuote()
        disablePriceType()
        disableValidityButton()
        disablePriceTextField()
        disableVolumeTextField()
        disableOnHandLayout()
        disableIcebergTextField()
        disablePINLayout()
        disableSendButton()
        disableClearButton()
    }

    /**
     * The enable helpers also empty the price, volume, iceberg and PIN fields, so enabling resets
     * what was typed.
     */
    private fun enableTradeLayout() {
        hideTradeForeground()
        enableSegment()
        enableAutoQuote()
        enablePriceType()
        enableValidityButton()
        enablePriceTextField()
        enableVolumeTextField()
        enableOnHandLayout()
        enableIcebergTextField()
        enablePINLayout()
        enableSendButton()
        enableClearButton()
    }

    /**
     * A catalog match clears bundleState and leaves the view alone; an unknown symbol hides the
     * form and shows the not-available text.
     */
    private fun isSymbolAvailable(symbol: String): Boolean {
        return if (checkStock(symbol)) {
            bundleState = ""
            true
        } else {
            noSymbolAvailable()
            false
        }
    }

    /**
     * Form hidden, not-available text shown.
     */
    private fun noSymbolAvailable() {
        tradeInputLayout?.visibility = View.INVISIBLE
        txtNotAvailable?.visibility = View.VISIBLE
    }

    /**
     * Both the form and the not-available text are hidden while a suggestion is being chosen.
     */
    private fun selectingSymbol() {
        tradeInputLayout?.visibility = View.INVISIBLE
        txtNotAvailable?.visibility = View.INVISIBLE
    }

    /**
     * Form shown, not-available text hidden.
     */
    private fun symbolAvailable() {
        tradeInputLayout?.visibility = View.VISIBLE
        txtNotAvailable?.visibility = View.INVISIBLE
    }

    private fun hideTradeForeground() {
        tradeLayout?.foreground = null
    }

    private fun showTradeForeground() {
        tradeLayout?.foreground = ColorDrawable(ContextCompat.getColor(this, R.color.transparent_20))
    }

    private fun disableSegment() {
        segmentBuySell?.isEnabled = false
        sellNormalRadioButton?.isEnabled = false
        buyNormalRadioButton?.isEnabled = false

        segmentBuySellCoverShort?.isEnabled = false
        buyRadioButton?.isEnabled = false
        sellRadioButton?.isEnabled = false
        shortRadioButton?.isEnabled = false
        coverRadioButton?.isEnabled = false
    }

	private fun enableSegment() {
		this.segmentBuySell?.isEnabled = true
		this.sellNormalRadioButton?.isEnabled = true
		this.buyNormalRadioButton?.isEnabled = true
		this.segmentBuySellCoverShort?.isEnabled = true
		this.buyRadioButton?.isEnabled = true
		this.sellRadioButton?.isEnabled = true
		this.shortRadioButton?.isEnabled = true
		this.coverRadioButton?.isEnabled = true
	}

	private fun disableAutoQuote() {
		this.autoQuote?.isEnabled = false
	}

	private fun enableAutoQuote() {
		this.autoQuote?.isEnabled = true
	}


	private fun disablePriceType() {
		this.limitBtn?.isEnabled = false
	}

	private fun enablePriceType() {
		this.limitBtn?.isEnabled = true
	}

	private fun disableValidityButton() {
		this.dayBtn!!.isEnabled = false
	}

	private fun enableValidityButton() {
		this.dayBtn!!.isEnabled = true
	}

	/**
	 * Also empties the iceberg field and shows "N/A" as the estimate, so choosing a type other
	 * than LIMIT drops any iceberg volume.
	 */
	private fun disablePriceTextField() {
		this.tradePrice!!.isEnabled = false
		this.tradeIceberg!!.setText("")
		this.txtEstimate!!.text = "N/A"
	}

	/**
	 * Clears the price and iceberg, resets the hint, and shows "0.00" as the estimate.
	 */
	private fun enablePriceTextField() {
		this.tradePrice!!.isEnabled = true
		this.tradePrice!!.setText("")
		this.tradePrice!!.hint = getString(R.string.PRICE_TABLE)
		this.tradeIceberg!!.setText("")
		this.tradeIceberg!!.isEnabled = true
		this.txtEstimate!!.text = "0.00"
	}

	private fun disableVolumeTextField() {
		this.tradeVol!!.isEnabled = false
		this.tradeVol!!.setText("")
	}

	private fun enableVolumeTextField() {
		this.tradeVol!!.isEnabled = true
		this.tradeVol!!.setText("")
	}

	private fun disableIcebergTextField() {
		this.tradeIceberg!!.isEnabled = false
		this.tradeIceberg!!.setText("")
	}

	private fun enableIcebergTextField() {
		this.tradeIceberg!!.isEnabled = true
		this.tradeIceberg!!.setText("")
	}

	private fun disableOnHandLayout() {
		this.onHandLayout!!.isEnabled = false
	}

	private fun enableOnHandLayout() {
		this.onHandLayout!!.isEnabled = true
	}

	private fun disablePINLayout() {
		this.tradePIN!!.isEnabled = false
		this.tradePIN!!.setText("")
	}

	private fun enablePINLayout() {
		this.tradePIN!!.isEnabled = true
		this.tradePIN!!.setText("")
	}

	private fun disableClearButton() {
		this.clearBtn!!.isEnabled = false
	}

	private fun enableClearButton() {
		this.clearBtn!!.isEnabled = true
	}

	/**
	 * Clears both the enabled and clickable flags; checkPutOrder clears only the clickable flag,
	 * and onResume sets it again.
	 */
	private fun disableSendButton() {
		this.sendBtn?.isEnabled = false
		this.sendBtn?.isClickable = false
	}

	private fun enableSendButton() {
		this.sendBtn?.isEnabled = true
		this.sendBtn?.isClickable = true
	}

	// Drops sector entries, whose symbols start with "."
	private fun removeSector(){
		var newAllStockList: java.util.ArrayList<ITStockDetail> = java.util.ArrayList<ITStockDetail>()
		var length: Int = this.allStockList!!.size
		for(i in 0..length-1){
			if(!allStockList!!.get(i).symbol.startsWith(".")){
				newAllStockList.add(allStockList!!.get(i))
			}
		}
		this.allStockList = newAllStockList
	}

	/**
	 * The checks run in this order, and the first failure shows a dialog and stops: a side in the
	 * visible segment, a non-empty symbol, a catalog match, a non-zero price (LIMIT only), a
	 * whole-number volume, a non-empty PIN, the API's symbol lookup, then iceberg not above
	 * volume.
	 */
	private fun checkPutOrder() {


		if (segmentBuySell!!.visibility == View.VISIBLE && segmentBuySell!!.checkedRadioButtonId != R.id.trade_radiobuy && segmentBuySell!!.checkedRadioButtonId != R.id.trade_radiosell) {
			showDialogFail(getString(R.string.CHOOSE_ORDER_SIDE), false)
			return
		} else if (segmentBuySellCoverShort!!.visibility == View.VISIBLE && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiobuy2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiosell2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiocover2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radioshot2) {
			showDialogFail("Please select buy, sell, cover or short", false)
			return
		} else if (autoQuote!!.text.toString() == "") {
			showDialogFail(getString(R.string.INVALID_SYMBOL), false)
			return
		} else if (!checkStock(autoQuote!!.text.toString())) {
			showDialogFail(getString(R.string.INVALID_SYMBOL), false)
			return
		}  else if (limitBtn!!.text.toString() == getString(R.string.LIMIT) && !checkPrice(tradePrice!!.text.toString())) {
			showDialogFail(getString(R.string.ENTER_PRICE), false)
			return
		} else if (!checkVolume(tradeVol!!.text.toString().replace(",", ""))) {
			showDialogFail(getString(R.string.ENTER_VOLUME), false)
			return
		} else if (!checkPIN(tradePIN!!.text.toString())) {
			showDialogFail(getString(R.string.ENTER_YOUR_PIN), false)
			return
		} else if (!stockRadarsAPI!!.checkIsFoundSymbol(autoQuote!!.text.toString())) {
			showDialogFail(getString(R.string.INVALID_SYMBOL), false)
			return
		} else if (!checkVolumeIceberg(tradeVol?.text.toString().replace(",", ""), tradeIceberg?.text.toString().replace(",", ""))) {
			showDialogFail(getString(R.string.ICEBERG_VOL_GREATER_TOTAL), false)
			return
		}

		if (symbol == null) {
			symbol = autoQuote!!.text.toString().uppercase(Locale.getDefault())
		}

		//To disabled more than 1 touch
		sendBtn!!.isClickable = false
		// The price is formatted before the extras read it, so the confirm screen sees e.g.
		// "12.50" instead of "12.5".
		priceFocusChange()


		// ConfirmTradeActivity reads these extras by key, so the key strings must match the ones
		// it expects.
		var putOrderIntent: Intent = Intent(this, ConfirmTradeActivity::class.java)
		putOrderIntent.putExtra("symbol", symbol)
		putOrderIntent.putExtra("buysell", orderBuyOrSell())
		putOrderIntent.putExtra("volume", orderVolume())
		putOrderIntent.putExtra("vadility", orderValidity())
		putOrderIntent.putExtra("price", orderPrice())
		putOrderIntent.putExtra("total", orderTotal())
		putOrderIntent.putExtra("iceberg", orderIceberg())
		putOrderIntent.putExtra("nvdr", isNVDR)
		// The request code equals CONFIRM_REQUEST, which onActivityResult checks.
		this.startActivityForResult(putOrderIntent, 31)
	}


	//	When confrim result is come
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 31 && resultCode == RESULT_OK) {
			var result: Boolean = data!!.getBooleanExtra("result", false)
			if (result) {
				// The combined price and validity codes are only written to the log.
				var conditionPrice: String = checkPriceStatus() + ":" + checkCondition()
				Timber.d("PutGloblex Condition $conditionPrice")
				// With the iceberg blank or not parsable, the full volume is used, e.g. volume
				// "1,000" with an empty iceberg gives 1000.
				var iceberg: Int = 0
				try {
					if (tradeIceberg!!.text.toString().length > 0)
						iceberg = tradeIceberg!!.text.toString().replace(",", "").toInt()
					else
						iceberg = tradeVol!!.text.toString().replace(",", "").toInt()
				} catch (e: Exception) {
					iceberg = tradeVol!!.text.toString().replace(",", "").toInt()
				}

				// Sends the PIN, symbol text, side code, comma-free volume, price code, NVDR flag,
				// validity label, iceberg volume and save-PIN flag.
				stockRadarsAPI!!.requestPutOrder(tradePIN!!.text.toString(), autoQuote!!.text.toString(), getSide(), tradeVol!!.text.toString().replace(",", "").toInt(), getPrice(), isNVDR, dayBtn!!.text.toString(), iceberg, isSavePIN)
			}
		}
	}

    /**
     * Display label for the confirm screen. The two-way segment is checked before the four-way
     * one, and the result is empty when nothing is checked.
     */
    private fun orderBuyOrSell (): String{
        return when {
            segmentBuySell!!.checkedRadioButtonId== R.id.trade_radiobuy ||
                    segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 ->
                "Buy"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell ||
                    segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 ->
                "Sell"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 ->
                "Cover"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 ->
                "Short"
            else -> {
                ""
            }
        }
    }


    private fun orderVolume (): String{
        return tradeVol!!.text.toString()
    }

    private fun orderValidity (): String{
        return dayBtn!!.text.toString()
    }

    /**
     * With a price type other than LIMIT, the English label at limitIndex is sent instead, e.g.
     * limitIndex 3 gives "MKT".
     */
    private fun orderPrice (): String{
        return if(limitBtn!!.text.toString() == getString(R.string.LIMIT)) tradePrice!!.text.toString() else limitArrayEng[limitIndex]
    }

    /**
     * The estimate is passed only for LIMIT orders; every other type sends "N/A".
     */
    private fun orderTotal (): String{
        return if(limitBtn!!.text.toString() == getString(R.string.LIMIT)) txtEstimate!!.text.toString() else "N/A"
    }

    /**
     * Returns "0" when the iceberg field is empty.
     */
    private fun orderIceberg (): String{
        return try{
            if ( tradeIceberg!!.text.toString().isNotEmpty() ) {
                // Parsing only validates the number; an invalid value falls back to "0"
                val iceberg = tradeIceberg!!.text.toString().replace(",", "").toInt()
                tradeIceberg!!.text.toString()
            } else "0"
        } catch (ex: Exception){
            0.toString()
        }
    }

    /**
     * Only an account whose code equals the investor number and that is marked as unable to trade
     * disables the form. A missing account list or no match enables it, which also clears the
     * inputs.
     */
    private fun checkCanTrade () {
        if(stockRadarsAPI?.userModel?.accountList != null){
            val selectedAccount = stockRadarsAPI?.userModel?.accountList?.firstOrNull { i -> i.accountCode ==  stockRadarsAPI?.userModel?.investorNumber }
            if(selectedAccount != null && !selectedAccount.isCanTrade){
                disableTradeLayout()
                showCannotTradeDialog()
            } else {
                enableTradeLayout()
            }
        } else {
            enableTradeLayout()
        }
    }

    /**
     * Lists the account codes, and shows nothing when there are none. Picking one sets the
     * investor number and re-runs checkCanTrade.
     */
    private fun showAccountListDialog(){
        val mSelf = this
        val mBuilder = androidx.appcompat.app.AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
        mBuilder.setTitle("Select Account")
        val arrayAdapter = ArrayAdapter<String>(mSelf, R.layout.account_item, R.id.txtAccount)
        val accountList = stockRadarsAPI!!.userModel.accountList
        if(accountList != null && accountList.size > 0){
            arrayAdapter.clear()
            for (i in accountList.indices) {
                arrayAdapter.add(accountList[i].accountCode)
            }

            mBuilder.setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ ->
                dialog.dismiss()
            }

            mBuilder.setAdapter(arrayAdapter) { _, which ->
                val strName = arrayAdapter.getItem(which)
                stockRadarsAPI!!.setInvestorNumber(strName)
                checkCanTrade()
            }
            try{
                mBuilder.show()
            } catch (e: Exception){
                Timber.e(e.localizedMessage)
            }
        }
    }

    /**
     * The dialog that appears is the custom-title one built inside the try block; its Change
     * account button reopens the account chooser, and it cannot be cancelled by tapping outside.
     */
    private fun showCannotTradeDialog(){
        val mSelf = this
        val mBuilder = AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
        mBuilder.setCancelable(false)
        mBuilder.setTitle(getString(R.string.SESSION_TIMEOUT_HEADER))
        mBuilder.setMessage(getString(R.string.account_cannot_trade))
        mBuilder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        mBuilder.setCancelable(false)
        try{
            val tfBodyFont = Util.getEngTypeface(this)
            val tvHeader = TextView(mSelf)
            tvHeader.text = getString(R.string.SESSION_TIMEOUT_HEADER)
            tvHeader.setPadding(5, 5, 5, 5)
            tvHeader.gravity = Gravity.CENTER
            tvHeader.setTextAppearance(mSelf, android.R.style.TextAppearance_Medium)
            tvHeader.typeface = tfBodyFont
            val dialog = android.app.AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
                    .setCustomTitle(tvHeader)
                    .setMessage(getString(R.string.account_cannot_trade))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(getString(R.string.CHANGE_ACCOUNT)) { _, _ -> showAccountListDialog() }
                    .show()
            // Styling is applied after show(), because the buttons and message view are available
            // only once the dialog is shown.
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).typeface = tfBodyFont
            val textView = dialog.findViewById<TextView>(android.R.id.message) as TextView
            textView.textSize = 14F
            textView.gravity = Gravity.CENTER
            textView.typeface = tfBodyFont
        } catch (e: Exception){
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Show dialog when fail to place order.
     * @param textToShow Text to show on dialog.
     * @param isLogout Is dialog for forcing to logout.
     */
    private fun showDialogFail(textToShow: String, isLogout: Boolean){
        val mSelf = this
        val mBuilder = AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
        mBuilder.setCancelable(false)
        mBuilder.setTitle(getString(R.string.ORDER_STATUS))
        mBuilder.setMessage(textToShow)
        mBuilder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
        }

        if(isLogout){
            mBuilder.setCancelable(false)
        } else {
            mBuilder.setCancelable(true)
        }

        try {
            val tfBodyFont = Util.getEngTypeface(this)
            val tvHeader = TextView(mSelf)
            tvHeader.text = getString(R.string.ORDER_STATUS)
            tvHeader.setPadding(5, 5, 5, 5)
            tvHeader.gravity = Gravity.CENTER
            tvHeader.setTextAppearance(mSelf, android.R.style.TextAppearance_Medium)
            tvHeader.typeface = tfBodyFont
            tvHeader.setTextColor(ContextCompat.getColor(mSelf, R.color.theme_segment_text_color))
            val dialog = android.app.AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
                    .setCustomTitle(tvHeader)
                    .setMessage(textToShow)
                    .setCancelable(false)
                    .setPositiveButton("OK") { _, _ -> }
                    .show()
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).typeface = tfBodyFont
            val textView = dialog.findViewById<TextView>(android.R.id.message) as TextView
            textView.textSize = 14F
            textView.gravity = Gravity.CENTER
            textView.typeface = tfBodyFont
        }catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Price "12.50" with volume "1,000" gives 12500.0, shown as "12,500.00". When either value
     * fails its check, the estimate is 0 and shows "0.00" for LIMIT or "N/A" for any other type.
     */
    private fun calEstimate(){
        if(checkPrice(tradePrice!!.text.toString().replace(",","")) &&
                checkVolume(tradeVol!!.text.toString().replace(",",""))) {
            estimateCost = tradePrice!!.text.toString().replace(",","").toDouble() * tradeVol!!.text.toString().replace(",","").toInt()
            val bigDecimal = DecimalFormat("#,###,###.00").format(estimateCost)
            txtEstimate!!.text = bigDecimal
        } else {
            estimateCost = 0.0
            txtEstimate!!.text = String.format("%.2f", estimateCost)
            if(limitBtn!!.text.toString() == getString(R.string.LIMIT))
                txtEstimate!!.text = String.format("%.2f", estimateCost)
            else
                txtEstimate!!.text = "N/A"
        }
    }

    private fun checkPIN(pin: String): Boolean{
        if(pin == "") return false
        return pin.isNotEmpty()
    }

    /**
     * Side code for requestPutOrder, checked in the same order as orderBuyOrSell; "None" when no
     * side is checked.
     */
    private fun getSide():String{
        return when {
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy ||
                    segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 ->
                "PutOrderBuy"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell ||
                    segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 ->
                "PutOrderSell"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 ->
                "PutOrderCover"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 ->
                "PutOrderShort"
            else -> {
                "None"
            }
        }
    }

    /**
     * Maps the price-type label by its position in limitArray to "_", "A", "C", "K" or "L", and
     * otherwise returns the price text. limitArray keeps its English defaults until the dialog has
     * been opened once.
     */
    private fun checkPriceStatus(): String{
        return when {
            limitBtn!!.text.toString()==limitArray[0] -> {
                "_"
            }
            limitBtn!!.text.toString()==limitArray[1] -> {
                "A"
            }
            limitBtn!!.text.toString()==limitArray[2] -> {
                "C"
            }
            limitBtn!!.text.toString()==limitArray[3] -> {
                "K"
            }
            limitBtn!!.text.toString()==limitArray[4] -> {
                "L"
            }
            else -> {
                tradePrice!!.text.toString()
            }
        }
    }

    /**
     * Maps the literal labels to the codes the request expects, and otherwise sends the price
     * without commas, e.g. "1,250.50" gives "1250.50".
     */
    private fun getPrice(): String {
        return when {
            limitBtn!!.text.toString()=="MP" -> {
                "-1"
            }
            limitBtn!!.text.toString()=="ATO" -> {
                "-3"
            }
            limitBtn!!.text.toString()=="ATC" -> {
                "-4"
            }
            limitBtn!!.text.toString()=="MKT" -> {
                "-5"
            }
            limitBtn!!.text.toString()=="MTL" -> {
                "-6"
            }
            else -> {
                tradePrice!!.text.toString().replace(",","")
            }
        }
    }

    /**
     * DAY gives "_" and FOK gives "F"; every other label, IOC included, gives "I".
     */
    private fun checkCondition(): String{
        return if(dayBtn!!.text.toString().equals("DAY", true)){
            "_"
        } else if(dayBtn!!.text.toString().equals("FOK", true)){
            "F"
        } else {
            "I"
        }
    }

    /**
     * True for any number other than zero, negative values included; "", "0.00" and non-numeric
     * text give false.
     */
    private fun checkPrice(price: String):Boolean{
        return try {
            price.replace(",","").toDouble() != 0.0 && true
        }catch (ex: Exception){
            false
        }
    }

    /**
     * Case-insensitive linear scan of allStockList; an empty symbol gives false.
     */
    private fun checkStock(symbol: String): Boolean {
        if (symbol == "")
            return false
        for (i in allStockList!!.indices) {
            val stockTrade = allStockList!![i].symbol.toUpperCase(Locale.getDefault())
            val stockEdit = symbol.toUpperCase(Locale.getDefault())
            if (stockTrade == stockEdit) {
                return true
            }
        }

        return false
    }

    /**
     * Accepts any Int, zero included; "3,000,000,000" fails because it is larger than
     * Int.MAX_VALUE.
     */
    private fun checkVolume(volumeStr: String): Boolean {
        return try {
            volumeStr.replace(",", "").toInt()
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * A blank iceberg passes. Otherwise both values must parse and the iceberg must not exceed the
     * volume, e.g. a volume of 1000 with an iceberg of 1500 fails.
     */
    private fun checkVolumeIceberg(volumeStr: String, volumeIce: String): Boolean {
        if (volumeIce.isNotEmpty()) {
            return try {
                val vol = volumeStr.replace(",", "").toInt()
                val iceberg = volumeIce.replace(",", "").toInt()
                iceberg <= vol
            } catch (e: java.lang.Exception) {
                false
            }
        } else {
            return true
        }
    }

    /**
     * Resets the whole form, including the symbol text and side selection. Emptying the symbol
     * fires its watcher, which shows the form again.
     */
    private fun clearAllData() {
        autoQuote!!.setText("")
        tradeVol!!.setText("")
        tradePrice!!.setText("")
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        checkSavePin()
        tradeIceberg!!.setText("")
        txtEstimate!!.setText("0.00")
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0
        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0
        txtOnHand!!.text = "0"
        txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.black))
        txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.black))
        segmentBuySell!!.setBackgroundResource(0)
        segmentBuySell!!.clearCheck()
        segmentBuySellCoverShort!!.setBackgroundResource(0)
        segmentBuySellCoverShort!!.clearCheck()
        segmentBuySell!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
        segmentBuySellCoverShort!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
        buyRadioButton!!.setTextColor(resources.getColor(R.color.white))
        sellRadioButton!!.setTextColor(resources.getColor(R.color.white))
        coverRadioButton!!.setTextColor(resources.getColor(R.color.white))
        shortRadioButton!!.setTextColor(resources.getColor(R.color.white))
        sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.dark_gray)
        onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded)
        sendBtn!!.text = "Send"
        sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        buyNormalRadioButton!!.isChecked = false
        sellNormalRadioButton!!.isChecked = false

        buyRadioButton!!.isChecked = false
        sellRadioButton!!.isChecked = false
        coverRadioButton!!.isChecked = false
        shortRadioButton!!.isChecked = false

        enableValidityButton()
        // Runs last, and it empties the price and iceberg and sets the estimate to "0.00" once
        // more.
        enablePriceTextField()
    }

    // Fills the PIN field with the stored PIN of the last saved account matching the current broker and user.
    private fun checkSavePin() {
        // Decrypts the PIN of the last matching entry, so when saving is on the field refills
        // right after each reset.
        val currentList = stockRadarsHawkPreferences.accountList.filter {
            it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true) &&
                    Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username
        }.lastOrNull()?.pin

        val pin = Encryptor.decryptNoHex(currentList ?: "", Encryptor.secretKey)


        if (isSavePIN) {
            tradePIN!!.setText(pin)
        } else {
            tradePIN!!.setText("")
        }

    }

    /**
     * Like clearAllData, but keeps the symbol text, side selection and colours.
     */
    private fun clearChangeSymbolData() {
        tradeVol!!.setText("")
        tradePrice!!.setText("")
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        checkSavePin()
        tradeIceberg!!.setText("")
        txtEstimate!!.setText("0.00")
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0
        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0
        enableValidityButton()
        enablePriceTextField()
    }

    /**
     * Leaves the volume and PIN alone. enablePriceTextField still empties the price, so callers
     * must set any price after this runs.
     */
    private fun clearChangeSymbolDataBidOffer() {

        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        txtEstimate!!.setText("0.00")
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0
        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0
        enableValidityButton()
        enablePriceTextField()
    }

    /**
     * Highlights the chosen tab and replaces the fragment. Bid/offer and ticker need a non-empty
     * symbol and fall back to the blank fragment without one.
     */
    private fun setPagerAndRadioButton(pos: Int) {
        currentItem = pos
        for (i in radioArr.indices) {
            if (i == pos) {
                setRadioButtonSelected(radioArr[i])
            } else {
                setRadioButtonUnSelected(radioArr[i])
            }
        }

        val fm = supportFragmentManager
        if (pos == 0) {
            fm.beginTransaction().replace(R.id.trade_fragment, KimEngOrderStatusFragment.newInstance("","trade"), "TRADE_FRAGMENT").commit()
        } else if (pos == 1 && symbol != null && symbol != ""){
            fm.beginTransaction().replace(R.id.trade_fragment, QuoteBidOfferMvpFragment.newInstance(symbol!!,"trade"), "TRADE_FRAGMENT").commit()
        } else if (pos == 2 && symbol != null && symbol != ""){
            fm.beginTransaction().replace(R.id.trade_fragment, QuoteLastExecute.newInstance(symbol!!,"true"), "TRADE_FRAGMENT").commit()
        } else {
            fm.beginTransaction().replace(R.id.trade_fragment, BlankFragment.newInstance(), "TRADE_FRAGMENT").commit()
        }
    }

    /**
     * Reloads the status fragment only when the status tab is open, so an order result does not
     * switch tabs.
     */
    private fun refreshOrderStatus()
    {
        val fm = supportFragmentManager
        if (currentItem == 0)
        {
            fm.beginTransaction().replace(R.id.trade_fragment, KimEngOrderStatusFragment.newInstance("",""), "TRADE_FRAGMENT").commit()
        }
    }

    private fun setRadioButtonSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this,R.color.theme_text_dropdowncolor))
        radioButton.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_segment_color))
    }

    private fun setRadioButtonUnSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this,R.color.white))
        radioButton.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_segment_unselect_color))
    }

    private fun addRadioButtonToArray() {
        radioArr[0] = radioStatus
        radioArr[1] = radioBidOffer
        radioArr[2] = radioTicker
    }

    /**
     * Shows the form, records the symbol with the API, pulls its stock data, fills on-hand and
     * reloads the current tab. The form is cleared only when bundleState is empty, as it is after
     * a manual pick.
     */
    private fun selectedSymbol(symbolPara: String) {
        symbolAvailable()
        symbol = symbolPara
        stockRadarsAPI!!.setIsShowingSymbol(symbolPara)
        StockRadarsAPI.INSTANCE.pullStock(symbolPara)
        selectOnHand(symbolPara)

        setPagerAndRadioButton(currentItem)

        if (bundleState == "") {
            autoQuote!!.clearFocus()
            clearChangeSymbolData()
        }
    }

    /**
     * Unlike selectedSymbol, it does not pull stock data or on-hand, and it always opens the
     * bid/offer tab.
     */
    private fun selectedSymbolBidOffer(symbolPara: String) {
        symbol = symbolPara
        stockRadarsAPI!!.setIsShowingSymbol(symbolPara)
        setPagerAndRadioButton(1)
        autoQuote!!.clearFocus()
        clearChangeSymbolDataBidOffer()
    }

    // Shows the on-hand volume of the given symbol, matching the current NVDR mode.
    private fun selectOnHand(symbol : String){
        // Resets to "0" first, so a symbol with no matching row shows zero; symbols are compared
        // without regard to case.
        txtOnHand!!.text = "0"
        portfolioLists = stockRadarsAPI!!.userModel.stockPortfolioList
        portList = portfolioLists?.portList
        if (portList != null){
            if (portList!!.size > 0) {
                for (i in 0 until portList!!.size) {
                    if (symbol.lowercase(Locale.ROOT) == portList!![i].symbol.lowercase(Locale.ROOT) && portList!![i].isNVDR == isNVDR) {
                        try {
                            txtOnHand!!.text =
                                UtilFormater.formatVolumeNotMillion(portList!![i].onHand)
                        } catch (e: Exception) {
                            Timber.e(e.localizedMessage)

                        }

                    }
                }
            }
        }
    }

    /**
     * Each segment group is looked up before the buttons inside it, and both groups must exist,
     * because their buttons are found through them with a non-null assertion.
     */
    private fun setUpView() {
        txtNotAvailable = findViewById(R.id.notAvailableText)
        txtAcc = findViewById(R.id.trade_account_number)
        txtBuyLimit = findViewById(R.id.trade_buyinglimit_number)
        txtCreditLine = findViewById(R.id.trade_creditline_number)
        txtCash = findViewById(R.id.trade_cashamount_number)
        txtAccountName = findViewById(R.id.trade_account_name)
        txtEstimate = findViewById(R.id.trade_cost_estimate)
        accountLayout = findViewById(R.id.trade_accountlayout)
        creditLineLayout = findViewById(R.id.trade_creditlinelayout)
        cashLayout = findViewById(R.id.trade_cashLayout)
        frameLayout = findViewById(R.id.trade_fragment)
        tradeInputLayout = findViewById(R.id.trade_input_layout)
        tradeVol = findViewById(R.id.trade_edit_vol)
        tradePrice = findViewById(R.id.trade_edit_price)
        tradePIN = findViewById(R.id.trade_edit_pin)
        tradeIceberg = findViewById(R.id.trade_edit_iceberg)
        onHandLayout = findViewById(R.id.layout_trade_onhand)
        tradeLayout = findViewById(R.id.trade_layout)
        txtOnHand = findViewById(R.id.trade_edit_onhand)
        txtLabelOnHand = findViewById(R.id.trade_text_onhand)
        limitBtn = findViewById(R.id.trade_limit_btn)
        dayBtn = findViewById(R.id.trade_day_btn)
        sendBtn = findViewById(R.id.trade_button_send)
        clearBtn = findViewById(R.id.trade_button_clear)
        segmentBuySell = findViewById(R.id.segmented_buysell)
        if (segmentBuySell != null) {
            segmentBuySell!!.setTintColor(
                resources.getColor(R.color.theme_segment_color),
                resources.getColor(R.color.white)
            )
        }
        segmentBuySellCoverShort = findViewById(R.id.segmented_buysellcovershort)
        if (segmentBuySellCoverShort != null) {
            segmentBuySellCoverShort!!.setTintColor(
                resources.getColor(R.color.theme_segment_color),
                resources.getColor(R.color.white)
            )
        }
        buyRadioButton = segmentBuySellCoverShort!!.findViewById(R.id.trade_radiobuy2)
        sellRadioButton = segmentBuySellCoverShort!!.findViewById(R.id.trade_radiosell2)
        coverRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiocover2)
        shortRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radioshot2)
        buyNormalRadioButton = segmentBuySell!!.findViewById(R.id.trade_radiobuy)
        sellNormalRadioButton = segmentBuySell!!.findViewById(R.id.trade_radiosell)

        // The bottom tab is looked up as a LinearLayout without a null check, so the layout must
        // contain this id with that type.
        val trade_tab_bottom =
            findViewById<LinearLayout>(R.id.trade_tab_bottom)
        trade_tab_bottom.setBackgroundColor(resources.getColor(R.color.black))
        // Every entry must be non-null, since setRadioButtonColor dereferences each one.
        radioButtonList!!.add(buyRadioButton)
        radioButtonList!!.add(sellRadioButton)
        radioButtonList!!.add(coverRadioButton)
        radioButtonList!!.add(shortRadioButton)
        radioButtonList!!.add(buyNormalRadioButton)
        radioButtonList!!.add(sellNormalRadioButton)
        autoQuote = findViewById<AutoCompleteTextView>(R.id.trade_autocomplete_serach_symbol)
        if (autoQuote != null) {
            autoQuote!!.typeface = Util.getEngTypeface(
                applicationContext
            )
        }
        radioStatus = findViewById(R.id.radioOderStatus)
        radioBidOffer = findViewById(R.id.radioBidOffer)
        radioTicker = findViewById(R.id.radioTicker)
        imgClose = findViewById(R.id.trade_close)
        // A font that fails to load is logged, and the rest of the setup continues.
        try {
            applyTheme()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.newfeed_view, indexFeedFragment).commit()
        indexFeedFragment.setNewsFeedSetViewListener(this)

        // The news-feed area is hidden unless Util.isPlugInBroker() is true.
        val frame_layout = findViewById<FrameLayout>(R.id.newfeed_view)
        if (!Util.isPlugInBroker()) {
            frame_layout.visibility = View.GONE
        }


    }


    /**
     * Loads the font_eng2 asset font separately for each input, button and tab.
     */
    private fun applyTheme() {
        autoQuote!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        tradeVol!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        tradePrice!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        tradePIN!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        tradeIceberg!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        limitBtn!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        dayBtn!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        sendBtn!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        clearBtn!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        radioBidOffer!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        radioStatus!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        radioTicker!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))

        buyRadioButton!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        sellRadioButton!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        coverRadioButton!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        shortRadioButton!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        buyNormalRadioButton!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        sellNormalRadioButton!!.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
    }

    /**
     * Registers for events and user-model changes, which onPause removes again. It reloads cached
     * stock data if needed, checks the socket, and makes the send button clickable again after
     * checkPutOrder blocked it.
     */
    public override fun onResume() {
        super.onResume()
        mBus.register(this)
        isOpenCash = false

        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)

        }
        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE
            stockRadarsAPI!!.userModel.addPropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener)
            stockRadarsAPI!!.userModel.addPropertyChangeListener("accountInfo", mPropertyChangeListener)
            stockRadarsAPI!!.userModel.addPropertyChangeListener("orderStatus", mPropertyChangeListener2)

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        if (!stockRadarsAPI!!.isDataStockAlive) stockRadarsAPI!!.requestDataStockFromCache()
        stockRadarsAPI!!.checkIsSocketConnected()
        sendBtn!!.isClickable = true
    }

    /**
     * Unregisters everything registered in onResume and closes the socket completely, so that no
     * updates reach a paused screen.
     */
    public override fun onPause() {
        super.onPause()
        mBus.unregister(this)

        stockRadarsAPI!!.userModel.removePropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener)
        stockRadarsAPI!!.userModel.removePropertyChangeListener("accountInfo", mPropertyChangeListener)
        stockRadarsAPI!!.userModel.removePropertyChangeListener("orderStatus", mPropertyChangeListener2)
        stockRadarsAPI!!.closeSocketCompletely()
    }



    /**
     * On a successful portfolio update, refreshes the on-hand volume, but only for a symbol found
     * in the catalog.
     */
    fun onEventMainThread(messagePortfolioUpdate: MessagePortfolioUpdate) {
        if (messagePortfolioUpdate.status){
            val symbol = autoQuote!!.text.toString ()
            if (checkStock(symbol)) selectOnHand(autoQuote!!.text.toString())
        }

    }

    /**
     * Account info changes trigger a full header and side-colour refresh.
     */
    fun onEventMainThread(messageAccountInfoUpdate: MessageAccountInfoUpdate) {
        updateAccountUI()

    }

    /**
     * A price of 12.5 becomes "12.50" and is shown in million format, or unformatted if that
     * conversion throws. The price is set after selectedSymbolBidOffer, which would otherwise
     * clear it. A state containing "A" also sets the price type.
     */
    fun onEventMainThread(messageTradeWithPrice: MessageTradeWithPrice) {
        val symbol = messageTradeWithPrice.symbol!!
        if (symbol.length > 0) {
            val price = String.format("%.2f", messageTradeWithPrice.price)
            selectedSymbolBidOffer(symbol)
            autoQuote!!.setText(symbol)
            // Setting the text hides the form as if a symbol were being picked; show it again.
            symbolAvailable()
            val priceWithMillion: String
            try {
                priceWithMillion = Util.formatPriceWithMillionFormat(price)
                tradePrice!!.setText(priceWithMillion)
            } catch (e: NumberFormatException) {
                tradePrice!!.setText("" + price)
            }


            bundleState = messageTradeWithPrice.state!!

            if (messageTradeWithPrice.state!!.contains("A")) {
                checkLimit(bundleState)
                checkStateLimitBtn(messageTradeWithPrice.state!!)
            }
        }
    }

    /**
     * Only a successful cancel refreshes the figures.
     */
    fun onEventMainThread(messageCancelOrderUpdate: MessageCancelOrderUpdate) {
        if (messageCancelOrderUpdate.status) {
            updateCreditOnly()
        }
    }


    /**
     * Both outcomes store the reason and show it in a dialog; only success pulls the portfolio
     * again.
     */
    fun onEventMainThread(messagePutOrderUpdate: MessagePutOrderUpdate) {
        if (messagePutOrderUpdate.status) {
            orderResponse = messagePutOrderUpdate.getReason()
            stockRadarsAPI!!.pullPortfolio(false)

        } else {
            orderResponse = messagePutOrderUpdate.getReason()
        }
        orderResponse()
    }

    /**
     * Buy and sell restyle the buttons of both segments together, while cover and short restyle
     * only their own. The send label changes with the side, which decides whether an on-hand tap
     * may fill the volume.
     */
    override fun onClick(view: View) {

        if (view === buyRadioButton || view === buyNormalRadioButton) {

            txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))

            setRadioButtonColor(buyRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
            setRadioButtonColor(buyNormalRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)

            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.green2)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
            sendBtn!!.text = getString(R.string.BUY_BUTTON)
            buyNormalRadioButton!!.setBackgroundResource(R.drawable.bg_green_rounded)
            buyRadioButton!!.setBackgroundResource(R.drawable.bg_green_rounded)

            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_green)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_green)

        } else if (view === sellRadioButton || view === sellNormalRadioButton) {

            txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(sellRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
            setRadioButtonColor(sellNormalRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)

            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.red1)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
            sendBtn!!.text = getString(R.string.SELL_BUTTON)
            sellNormalRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)
            sellRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)

            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_red)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_red)

        } else if (view === coverRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(coverRadioButton, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)

            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.bid_color)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)
            sendBtn!!.text = getString(R.string.COVER_BUTTON)
            coverRadioButton!!.setBackgroundResource(R.drawable.bg_cover_rounded)

            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_bid_color)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_bid_color)

        } else if (view === shortRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(shortRadioButton, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)

            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.offer_color)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)
            sendBtn!!.text = getString(R.string.SHORT_BUTTON)
            shortRadioButton!!.setBackgroundResource(R.drawable.bg_short_rounded)

            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_offer_color)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_offer_color)
        }

    }

    // Gives the matching button the selected background and every other button the unselected one.
    private fun setRadioButtonColor(radiobutton: RadioButton?, selectedRes: Int, unselectedRes: Int) {
        // Buttons are matched by view id.
        for (i in radioButtonList!!.indices) {
            if (radiobutton!!.id == radioButtonList!![i]!!.id) {

                radioButtonList!![i]!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![i]!!.setBackgroundResource(selectedRes)

            } else {
                radioButtonList!![i]!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![i]!!.setBackgroundResource(unselectedRes)
            }
        }
    }

    /**
     * Shows the investor name, or empty text when it is null or empty.
     */
    private fun initialProfile() {
        txtAccountName!!.text = checkNull(stockRadarsAPI!!.userModel!!.investorName)

    }

    private fun checkNull(value: String?): String {
        if (value == null || value == "") {
            return ""
        }
        return value
    }

    /**
     * Wraps the base context with ViewPump so that its interceptors apply to the views this
     * activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Sets the app destination before opening MainActivity.
     */
    override fun onIconClick() {
        stockRadarsAPI!!.setDestination("MarketOverView")

        val intent = Intent(this, MainActivity::class.java)
        intent.flags = 603979776//FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

}
