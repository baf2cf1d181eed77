/*
 * Drives an order-entry screen: the user picks a symbol from the cached stock list, then chooses a
 * side, price type, validity, volume, optional iceberg volume and PIN. checkPutOrder validates
 * these and opens ConfirmTradeActivity, and a positive result there (request code 31) sends the
 * order through requestPutOrder on the shared StockRadarsAPI singleton. That singleton's user
 * model also supplies the account figures and on-hand volumes shown here. They arrive through
 * property-change listeners and EventBus handlers that are active only between onResume and
 * onPause. Whether the account is SBL decides which of two segmented side groups is visible. A
 * lower pane switches among order-status, bid/offer and last-execute fragments for the current
 * symbol.
 */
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
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.meltatra.stockradars.MainActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Portfolio.OrderStatus.KimEng.KimEngOrderStatusFragment
import com.meltatra.stockradars.Quote.QuoteBidOffer.QuoteBidOfferMvpFragment
import com.meltatra.stockradars.Quote.QuoteLastExecute.QuoteLastExecute
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTradeWithPrice
import com.meltatra.stockradars.View.AutoStockAdapter
import com.meltatra.stockradars.View.BlankFragment
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.StockRadarsAccountModel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.ParseException
import java.util.Collections

/**
 * Trade screen that shows account figures and lets the user choose an order side before sending.
 * The side controls depend on whether the account is SBL.
 */
// Globlex trade activity: selecting a symbol, looking up the on-hand volume for it,
// binding the views and applying the typeface.
class GloblexTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {


    /**
     * Assigned in onCreate and not read anywhere else in this class.
     */
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Symbol the screen is working on. setPagerAndRadioButton builds the bid/offer and
     * last-execute panes from it, onResume pulls stock data for it, and checkPutOrder sends it as
     * the "symbol" extra. While it is empty, panes 1 and 2 show a BlankFragment.
     */
    private var symbol: String = ""
    /**
     * Holds the "symbol" extra of the launching intent and is copied into symbol when extras
     * exist.
     */
    private var bundleSymbol: String = ""
    /**
     * Price-type state from the launching intent or a MessageTradeWithPrice event. A value
     * containing "A" is applied to the price-type button. It is reset to empty whenever the user
     * settles on a symbol, which is the condition that lets selectedSymbol clear the order fields.
     */
    private var bundleState: String = ""
    /**
     * Only "buy" and "sell" have an effect: once the screen is laid out, onCreate clicks the
     * matching side button of the group that fits the account.
     */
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

    /**
     * True while the cash rows are expanded. The credit-line row toggles it, onResume resets it to
     * false, and upDateAccountInfo reads it to decide whether the TFEX and margin rows stay
     * visible.
     */
    private var isOpenCash: Boolean = false

    /**
     * Preset price from the intent. 0.0 means none. Any other value is written with two decimals,
     * e.g. 12.5 becomes "12.50".
     */
    private var bundlePrice = 0.0
    /**
     * Last price × volume computed by calEstimate. It is 0.0 whenever either input fails
     * validation.
     */
    private var estimateCost = 0.0

    private var SEARCH_TRIGGER_DELAY_IN_MS = 1000
    private var TRIGGER_SEARCH = 1

    /**
     * Obtained from the API in onCreate. Only its user-profile request is issued here, and the
     * answer comes back through mRequestCallBack.
     */
    private var requestModel: StockRadarsRequestModel? = null
    private var stockRadarsAPI: StockRadarsAPI? = null

    /**
     * Registered in onResume and unregistered in onPause, so the onEventMainThread handlers below
     * run only while the activity is in the foreground.
     */
    private val mBus = EventBus.getDefault()

    /**
     * Source for the symbol autocomplete and the list that checkStock searches. onCreate fills it
     * from the API, drops entries whose symbol starts with ".", and sorts it with the adapter's
     * length comparator. It becomes empty if loading throws.
     */
    private var allStockList: ArrayList<ITStockDetail>? = null

    private var handler: Handler? = null

    /**
     * Portfolio entries last read from the user model by selectOnHand. It is matched by symbol and
     * NVDR flag to find the on-hand volume.
     */
    private var portList: ArrayList<Portfolio>? = ArrayList()

    private var isReLoginDialogShown = false

    /**
     * Set to "BUY" or "SELL" by onClick for the four buy and sell buttons. Cover and short clicks
     * leave it unchanged.
     */
    private var status: String = ""
    /**
     * Price-type names that checkPriceStatus compares against the button text by position 0 to 4.
     * The price-type dialog replaces the array with the dropdownmenu_limit resource each time it
     * opens.
     */
    private var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    /**
     * Fixed price-type names indexed by limitIndex. checkLimit searches it and orderPrice reads
     * from it, e.g. index 1 gives "ATO" and index 3 gives "MKT".
     */
    private var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    /**
     * Full validity list. The validity dialog reloads it from dropdownmenu_day on every opening.
     */
    private var dayArray = arrayOf("DAY", "IOC", "FOK")
    /**
     * Reduced validity list, reloaded from dropdownmenu_noDay. The dialog offers it instead of
     * dayArray when the price-type text equals the MO string.
     */
    private var validityArrayForMTL = arrayOf("IOC", "FOK")
    private var radioList: ArrayList<RadioButton> = ArrayList()

    /**
     * Stored account list. Each entry carries an encrypted username, password and PIN plus NVDR
     * and save-PIN flags, and entries are matched to the logged-in user by broker name and
     * decrypted username.
     */
    private val stockRadarsHawkPreferences: S2HawkPreferences = S2HawkPreferences.getInstance()

    /**
     * Posted one second after a successful order. It re-applies the current investor number and
     * pulls bid/offer data again for whatever symbol holds when it runs.
     */
    private var runnableDelayUpdatePort: Runnable = Runnable {

        stockRadarsAPI!!.setInvestorNumber(stockRadarsAPI!!.userModel.investorNumber)

        stockRadarsAPI!!.pullBidOfferOfStock(symbol)
    }

    /**
     * Positions chosen in the validity and price-type dialogs. Both return to 0 whenever the form
     * is reset. limitIndex also feeds orderPrice for non-LIMIT orders.
     */
    private var dayIndex = 0
    private var limitIndex = 0

    /**
     * When true, the PIN is stored encrypted on send and when the PIN field loses focus, and
     * checkSavePin refills the field from storage.
     */
    private var isSavePIN: Boolean = false

    /**
     * Sent with the order and the confirm extras. selectOnHand also uses it to pick only portfolio
     * entries with the same NVDR flag.
     */
    private var isNVDR: Boolean = false

    /**
     * Registered for "accountInfoHasUpdate" and "accountInfo". A new value of "Success" refreshes
     * the account number and three money figures, which have commas stripped before parsing, e.g.
     * "1,250,000.00" becomes 1250000.0 before formatting. Any other value is only logged.
     */
    private val mPropertyChangeListener = PropertyChangeListener { evt ->

        val orderStatus = evt.newValue.toString()
        val oldVal = evt.oldValue.toString()

        if (orderStatus == "Success") {

            // With no accounts on the user model, the account field shows the trial-period text
            // instead of an investor number.
            txtAcc!!.text = if (StockRadarsAPI.INSTANCE.userModel.accountList.size > 0) {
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

    /**
     * Registered for "orderStatus". Every change re-enables the send button that onActivityResult
     * disabled. Only a change whose old value is "orderPut" refreshes the portfolio and the
     * order-status pane and shows the new value as the dialog message.
     */
    private val mPropertyChangeListener2 = PropertyChangeListener { evt ->

        val oldVal = evt.oldValue.toString()
        val newVal = evt.newValue.toString()

        sendBtn!!.isEnabled = true

        if (oldVal == "orderPut") {

            stockRadarsAPI?.pullPortfolio(false)

            refreshOrderStatus()

            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setTitle(getString(R.string.order_status))
            builder.setMessage(newVal)
            builder.setCancelable(false)
            builder.setNegativeButton(getString(R.string.OK_BUTTON)) { dialog, _ ->
                dialog.dismiss()

                // A server message containing "complete" or "success", ignoring case, counts as a
                // filled order. The stock is pulled again, the order-status pane is shown, the
                // form is cleared, and a delayed refresh is scheduled.
                if (newVal.lowercase(Locale.getDefault()).contains("complete") || newVal.lowercase(Locale.getDefault()).contains("success")) {
                    stockRadarsAPI!!.pullStock(autoQuote!!.text.toString())
                    // Goes through the tab's click listener, so the pane switches to position 0
                    // and the tab highlight moves with it.
                    radioStatus!!.performClick()
                    clearAllData()

                    Handler().postDelayed(runnableDelayUpdatePort, 1000)

                }
            }

            // Any exception from show is logged and the dialog is skipped. The send button has
            // already been re-enabled above.
            try {
                builder.show()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

        }

    }

    /**
     * The three pane tabs in pane order: status, bid/offer, ticker. addRadioButtonToArray fills
     * it, and setPagerAndRadioButton uses the array index as the pane position.
     */
    private var radioArr: Array<RadioButton?> = arrayOfNulls(3)
    private var NUM_PAGE: Int = 3
    /**
     * Last pane position chosen. selectedSymbol rebuilds this pane for a new symbol, and
     * refreshOrderStatus acts only when it is 0.
     */
    private var currentItem = 1
    private var volumeFormat = DecimalFormat("##,###,###")
    /**
     * Message shown by orderResponse(). It is filled from the put-order callback or from
     * MessagePutOrderUpdate.reason.
     */
    private var orderResponse = ""
    private var isFirst = true

    /**
     * Accounts of the current user. checkCanTrade copies it from the user model, and
     * showAccountListDialog lists its account codes.
     */
    private var accountList : ArrayList<StockAccount> = arrayListOf()
    /**
     * The six side buttons of both groups. setUpView fills it, and setRadioButtonColor walks it to
     * restyle every button at once.
     */
    private var radioButtonList: MutableList<RadioButton?>? = null

    /**
     * Failed requests are only logged. A successful "requestUserProfile" fills the account-name
     * field through initialProfile.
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

    /**
     * Placed into newfeed_view by setUpView with this activity as its listener, so its icon click
     * reaches onIconClick.
     */
    private var indexFeedFragment = IndexFeedFragment()

    /**
     * Order matters here. The API singleton is set before anything reads it, setUpView binds the
     * views before checkCanTrade and the listener wiring touch them, and the symbol preset runs
     * last in a post so it follows layout and the initial bid/offer tab click.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "NewApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        setContentViewColorToolbar(R.layout.activity_new_trade_covershot_with_onhand, R.id.bg_header)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(this)
        requestModel?.onRequestCallBack = mRequestCallBack
        requestModel?.requestUserProfile()

        radioButtonList = ArrayList()

        // Stored usernames are encrypted, so each entry of the same broker (ignoring case) is
        // decrypted and compared with the logged-in username. The last match wins, and no match
        // yields false. isSavePIN below uses the same lookup.
        isNVDR = stockRadarsHawkPreferences.accountList
                .filter { it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true) }.filter { Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username }.lastOrNull()?.isNVDR
                ?: false
        isSavePIN = stockRadarsHawkPreferences.accountList
                .filter { it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true) }.filter { Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username }.lastOrNull()?.isSavePIN
                ?: false

        // 1. Get bundle extras
        val bundle = intent.extras
        // Without extras, the symbol the API is already showing is reused and no price, state or
        // side is preset.
        if (bundle != null) {
            bundleSymbol = bundle.getString("symbol") ?: ""
            bundlePrice = bundle.getDouble("price")
            bundleState = bundle.getString("state") ?: ""
            bundleSide = bundle.getString("side") ?: ""
            symbol = bundleSymbol
        } else {
            stockRadarsAPI!!.isShowingSymbol
            symbol = stockRadarsAPI!!.isShowingSymbol
        }

        // setUpView must come first because checkCanTrade enables or disables the views it binds.
        setUpView()
        checkCanTrade()

        stockRadarsAPI!!.pullUser(applicationContext)

        updateAccountUI()

        // Setup order response
        stockRadarsAPI!!.setOnPutOrderCallBack { isSuccess, order ->
            orderResponse = order!!
            // The callback may run on any thread, so both refreshes go through runOnUiThread.
            updateAccountUI()
            updateOrderUI()
        }
        // If reading or filtering the list throws, an empty list is used. The dropdown is then
        // empty and checkStock rejects every symbol.
        try {
            allStockList = StockRadarsAPI.INSTANCE.allStockList
            removeSector()
        } catch (e: Exception) {
            allStockList = ArrayList()
        }
        // Sort Array
        Collections.sort(allStockList, AutoStockAdapter.SortLengthComparator())
        val adapter = AutoStockAdapter(applicationContext,
                android.R.layout.simple_list_item_1, allStockList)

        autoQuote!!.setAdapter(adapter)
        // A threshold of 0, together with showDropDown on click and on focus, lists suggestions
        // before anything is typed.
        autoQuote!!.threshold = 0
        // Typed symbols are upper-cased as they are entered.
        autoQuote!!.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        autoQuote!!.setOnClickListener { autoQuote!!.showDropDown() }
        autoQuote!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                autoQuote!!.showDropDown()
            }
        }
        // When the dropdown closes, a non-empty text is checked against the stock list (an unknown
        // symbol hides the form behind the not-available label), while an empty text shows the
        // form again.
        autoQuote!!.setOnDismissListener {
            if (autoQuote!!.text.toString().isNotEmpty()) {
                isSymbolAvailable(autoQuote?.text.toString())
            } else {
                symbolAvailable()
            }
        }

        // The watcher removes itself while it works and re-adds itself at the end, so view changes
        // it triggers cannot re-enter it. With a nonzero dropdown width the form is hidden as
        // during selection; otherwise the text is validated directly.
        autoQuote!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                autoQuote!!.removeTextChangedListener(this)
                if (s.toString().isNotEmpty()) {
                    if (autoQuote!!.dropDownWidth != 0) {
                        selectingSymbol()
                    } else {
                        isSymbolAvailable(autoQuote?.text.toString())
                    }
                } else {
                    symbolAvailable()
                }
                autoQuote!!.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })

        // The symbol is taken from the adapter's current list by position. bundleState is cleared
        // first so that selectedSymbol resets the order fields for the new symbol.
        autoQuote!!.onItemClickListener = AdapterView.OnItemClickListener { p0, v, position, id ->
            hideKeyBoard()
            autoQuote!!.clearFocus()
            val key = adapter.stocks[position].symbol
            autoQuote!!.setText(key)
            bundleState = ""
            selectedSymbol(key)
        }
        // Next or Done validates the typed symbol. Empty text shows the invalid-symbol dialog. The
        // listener returns false on every path, so the keyboard's default action still runs.
        autoQuote!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyBoard()
                autoQuote!!.clearFocus()
                val symbol = autoQuote!!.text.toString().uppercase(Locale.getDefault())
                if (symbol.isEmpty()) {
                    val errorText = getString(R.string.INVALID_SYMBOL)
                    showDialogFail(errorText, false)
                    return@setOnEditorActionListener false
                }
                // On success isSymbolAvailable has already cleared bundleState, so selectedSymbol
                // will reset the entries.
                if (isSymbolAvailable(symbol)) {
                    selectedSymbol(symbol)
                }
                return@setOnEditorActionListener false
            }
            false
        }

        initRadioButtonOnClickListener()
        // Opens a list of price types from dropdownmenu_limit. The chosen position goes to
        // limitIndex, and checkStateLimitBtn then sets the price field and validity that fit the
        // chosen type.
        limitBtn!!.setOnClickListener {
            val context = this
            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.PRICE_TYPE_TITLE))
            val arrayAdapter = ArrayAdapter<String>(context, R.layout.account_item, R.id.txtAccount)
            arrayAdapter.clear()
            limitArray = resources.getStringArray(R.array.dropdownmenu_limit)
            for (i in limitArray) {
                arrayAdapter.add(i)
            }
            builder.setAdapter(arrayAdapter) { dialog: DialogInterface, which: Int ->
                limitIndex = which
                val strName = arrayAdapter.getItem(which)
                checkStateLimitBtn(strName ?: "")
            }
            try {
                builder.show()
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
        }
        // Offers the reduced validity list when the price-type text matches the MO string,
        // otherwise the full one. The chosen text is put on the button as is, and checkCondition
        // later maps it to a code.
        dayBtn!!.setOnClickListener {
            val context = this
            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.DAY_TYPE_TITLE))
            val arrayAdapter = ArrayAdapter<String>(context, R.layout.account_item, R.id.txtAccount)
            arrayAdapter.clear()
            dayArray = resources.getStringArray(R.array.dropdownmenu_day)
            validityArrayForMTL = resources.getStringArray(R.array.dropdownmenu_noDay)
            if (limitBtn!!.text.toString().equals(getString(R.string.MO), true)) {
                for (i in validityArrayForMTL) {
                    arrayAdapter.add(i)
                }
            } else {
                for (j in dayArray) {
                    arrayAdapter.add(j)
                }
            }
            builder.setAdapter(arrayAdapter) { dialog: DialogInterface?, which: Int ->
                dayIndex = which
                val strName = arrayAdapter.getItem(which)
                dayBtn!!.text = strName
            }
            try {
                builder.show()
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
        }
        // Tapping the account row opens the account picker. It shows nothing when the user has no
        // accounts.
        accountLayout!!.setOnClickListener { showAccountListDialog() }

        // Tapping toggles the cash rows. The TFEX and margin rows open with them only in KS
        // white-label builds for account type "B", but they always close with them.
        creditLineLayout!!.setOnClickListener {
            if (isOpenCash) {
                cashLayout!!.visibility = View.GONE
                tfexLayout?.visibility = View.GONE
                marginLayout?.visibility = View.GONE
                isOpenCash = false
            } else {
                cashLayout!!.visibility = View.VISIBLE
                if (Util.isWhiteLabelKS()) {
                    val userModel: StockUserModel? = stockRadarsAPI?.userModel
                    if (userModel!!.accountType == "B") {
                        tfexLayout?.visibility = View.VISIBLE
                        marginLayout?.visibility = View.VISIBLE
                    }
                }

                isOpenCash = true
            }
        }

        // Acts only while the send button shows the sell label. It copies the on-hand volume into
        // the volume field: "1,500.0" loses commas to "1500.0", then ".0" to "1500", and is shown
        // as "1,500". A result of "0" leaves the field alone, and parse errors are logged.
        onHandLayout!!.setOnClickListener {
            if (sendBtn!!.text.toString() == getString(R.string.SELL_BUTTON)) {
                try {
                    val txtText = txtOnHand!!.text.toString()
                    var onHand = txtText.replace(",", "").replace(".0", "").toLong()
                    val decimalFormat = DecimalFormat("#,###,###")
                    val onHandStr = decimalFormat.format(onHand)
                    if (onHandStr != "0") {
                        tradeVol!!.setText(onHandStr)
                    }
                } catch (ex: Exception) {
                    Timber.e(ex.localizedMessage)
                }
            }
        }

        imgClose!!.setOnClickListener { finish() }

        // Must run before any setPagerAndRadioButton call, because that method indexes radioArr.
        addRadioButtonToArray()

        // ---------------- GUI Programatically Method -------------------//
        radioStatus!!.setOnClickListener { setPagerAndRadioButton(0) }
        // Bid/offer is pane 1 and ticker pane 2; the status tab above is pane 0.
        radioBidOffer!!.setOnClickListener { setPagerAndRadioButton(1) }
        radioTicker!!.setOnClickListener { setPagerAndRadioButton(2) }

        // With PIN saving on, the PIN is stored encrypted and copied into the user model before
        // validation, so it is kept even if checkPutOrder then rejects the order.
        sendBtn!!.setOnClickListener {

            if (isSavePIN) {
                savePIN(tradePIN!!.text.toString())
                StockRadarsAPI.INSTANCE.userModel.pin = tradePIN!!.text.toString()
            }
            checkPutOrder()
        }
        clearBtn!!.setOnClickListener { clearAllData() }

        tradePrice!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // not use
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // not use
            }

            // Runs only when a dot appears after the first character. A third decimal digit is
            // deleted: for "12.345" the dot is at 2, so index 5 is removed, leaving "12.34". The
            // deletion re-fires this watcher, and the estimate is then recalculated. Text without
            // a dot returns before calEstimate.
            override fun afterTextChanged(edt: Editable) {
                val str = edt.toString()
                val loc = str.indexOf(".")
                if (!(loc > 0)) {
                    return
                }
                // Keep at most two decimal places
                if (str.toCharArray().size - loc - 1 > 2) {
                    edt.delete(loc + 3, loc + 4)
                }
                calEstimate()
            }
        })

        tradePrice!!.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                tradePrice!!.clearFocus()
                tradeVol!!.requestFocus()
                return@OnKeyListener true
            }
            false
        })

        // Leaving the price field normalizes its text through priceFocusChange.
        val focusListenerT1 = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) priceFocusChange()
        }

        tradePrice!!.onFocusChangeListener = focusListenerT1

        // Volume and iceberg use the whole-number watcher, which regroups digits and recalculates
        // the estimate on each change.
        tradeVol!!.addTextChangedListener(NumberTextWatcher(tradeVol!!, false))
        tradeIceberg!!.addTextChangedListener(NumberTextWatcher(tradeIceberg!!, false))

        // Enter or Next moves to the price field only once the symbol field no longer has focus;
        // otherwise the key is not consumed.
        autoQuote!!.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                    (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                if (!autoQuote!!.hasFocus()) {
                    tradePrice!!.requestFocus()
                    return@OnKeyListener true
                }
            }
            false
        })

        // Enter or Next moves from price to volume under the same no-focus condition.
        tradePrice!!.setOnKeyListener { v, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                if (!tradePrice!!.hasFocus()) {
                    tradeVol!!.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }

        tradeVol!!.setOnKeyListener { v, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                if (!tradeVol!!.hasFocus()) {
                    tradePIN!!.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // Enter or Next in the PIN field hides the keyboard and drops focus, which fires the focus
        // listener below and saves the PIN when enabled. The key is not consumed.
        tradePIN!!.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                Timber.d("TRADE PIN")
                hideKeyBoard()
                tradePIN!!.clearFocus()
            }
            false
        })

        // Losing focus stores the PIN encrypted and copies it into the user model, but only when
        // saving is enabled.
        tradePIN!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (isSavePIN) {
                    savePIN(tradePIN!!.text.toString())
                    StockRadarsAPI.INSTANCE.userModel.pin = tradePIN!!.text.toString()
                }
            }
        }

        // Opens the bid/offer pane at startup. It is built for symbol when one is already known,
        // otherwise a BlankFragment is shown.
        radioBidOffer!!.performClick()

        if (symbol != null && symbol != "") {
            autoQuote!!.setText(symbol)
            // Posted to the decor view so the preset runs after the current layout pass. The price
            // is written before selectedSymbol, which clears the order fields if bundleState is
            // empty at that moment.
            window.decorView.post {
                if (bundlePrice != 0.0) {
                    val doubleLower = "%.2f".format(bundlePrice)
                    tradePrice!!.setText("" + doubleLower)
                }
                selectedSymbol(symbol!!)

                if (bundleState != null) {
                    // A state containing "A", such as "ATO" or "ATC", is treated as a price-type
                    // name: checkLimit stores its index (ATO gives 1) and checkStateLimitBtn
                    // applies it to the form.
                    if (bundleState.contains("A")) {
                        checkLimit(bundleState)
                        checkStateLimitBtn(bundleState)
                    }
                }
                // SBL accounts use the buy/sell/cover/short group and other accounts the plain
                // buy/sell group, so the click must go to the button that is visible.
                if (bundleSide != null && bundleSide == "buy") {
                    if (!stockRadarsAPI!!.userModel.isSBL) {
                        buyNormalRadioButton!!.performClick()
                    } else {
                        buyRadioButton!!.performClick()
                    }
                } else if (bundleSide != null && bundleSide == "sell") {
                    if (!stockRadarsAPI!!.userModel.isSBL) {
                        sellNormalRadioButton!!.performClick()
                    } else {
                        sellRadioButton!!.performClick()
                    }
                }
            }
        }
    }
    /**
     * Stores the index of type within limitArrayEng, e.g. "ATC" gives 2. A type not in the list
     * leaves limitIndex unchanged.
     */
    private fun checkLimit(type: String) {
        for (i in 0 until limitArrayEng.size) {
            if (type == limitArrayEng[i]) {
                limitIndex = i
            }
        }
    }
    /**
     * Normalizes the price text on focus loss and before confirmation. Commas are removed and the
     * last dot is found. Without a dot, "1250" becomes "1,250" plus ".00", i.e. "1,250.00". ".5"
     * becomes "0.50", "12." becomes "12.00" and "12.5" becomes "12.50". Empty text or a lone "."
     * clears the field.
     */
    private fun priceFocusChange() {

        val priceText = tradePrice!!.text.toString()
        val tempPriceText = priceText.replace(",", "")
        var dotPos = -1
        for (i in tempPriceText.indices) {
            if (tempPriceText[i] == '.') {
                dotPos = i
            }
        }

        if ((tempPriceText.length > 0) && (tempPriceText != ".")) {
            if (dotPos == -1) {
                val pricePut = tempPriceText.toDouble()
                val priceDecimal = DecimalFormat("#,###,###").format(pricePut)
                tradePrice!!.setText(priceDecimal + ".00")
            } else {
                Timber.d("PriceDot Dot Position %s", dotPos)
                val pricePut = tempPriceText.toDouble()
                val priceDecimal = DecimalFormat("#,###,##0.00").format(pricePut)
                if (dotPos == 0)
                    tradePrice!!.setText(priceDecimal)
                else {
                    // Length minus dot position is 1 for a trailing dot and 2 for one decimal
                    // digit. Only these two cases are padded; text with two decimal digits is left
                    // as typed.
                    if ((tempPriceText.length - dotPos) == 1)  //Length - Dot Position == 1
                    {
                        tradePrice!!.setText(priceDecimal)
                    } else if ((tempPriceText.length - dotPos) == 2) {
                        tradePrice!!.setText(priceDecimal)
                    }
                }
            }
        } else {
            tradePrice!!.setText("")
        }
    }
    /**
     * All six side buttons route to onClick, which tells them apart by identity.
     */
    private fun initRadioButtonOnClickListener() {
        buyRadioButton!!.setOnClickListener(this)
        sellRadioButton!!.setOnClickListener(this)
        buyNormalRadioButton!!.setOnClickListener(this)
        sellNormalRadioButton!!.setOnClickListener(this)
        coverRadioButton!!.setOnClickListener(this)
        shortRadioButton!!.setOnClickListener(this)
    }
    /**
     * runOnUiThread lets callbacks from any thread refresh the account views safely.
     */
    private fun updateAccountUI() {
        runOnUiThread { this.upDateAccountInfo() }
    }
    /**
     * Same thread hop for the order-result dialog.
     */
    private fun updateOrderUI() {
        runOnUiThread { this.orderResponse() }
    }
    /**
     * Shows orderResponse in a MaterialDialog. OK switches to the order-status pane and re-saves
     * the PIN when saving is on. It clears the form only when the message contains "complete" or
     * "success", ignoring case.
     */
    private fun orderResponse() {
        val context = this
        val dialog = MaterialDialog.Builder(context)
                .title(R.string.ORDER_STATUS)
                .titleColor(ContextCompat.getColor(context, R.color.white))
                .content(orderResponse)
                .contentGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.white)
                .backgroundColor(ContextCompat.getColor(context, R.color.theme_background_color))
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .onPositive { statusDialog, which ->
                    statusDialog.dismiss()
                    radioStatus!!.performClick()
                    if (isSavePIN) {
                        savePIN(tradePIN!!.text.toString())
                        val userModel = StockRadarsAPI.INSTANCE.getUserModel()
                        userModel.pin = tradePIN!!.text.toString()
                    }
                    if (orderResponse.toLowerCase(Locale.getDefault()).contains("complete") ||
                            orderResponse.toLowerCase(Locale.getDefault()).contains("success")) {
                        clearAllData()
                    }
                }
                .positiveText(R.string.OK_BUTTON)
                .build()

        // A missing content view is logged and the dialog keeps its default text size.
        val textView = dialog.contentView
        try {
            textView!!.textSize = 14.0f

        } catch (ne: NullPointerException) {
            Timber.e(ne.localizedMessage)
        }

        try {
            // The dialog is not shown again if it is already visible.
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            Timber.e("Trade Error %s", e.localizedMessage)
        }

    }
    // Stores the encrypted PIN on the saved account matching the current broker and user,
    // or adds a new saved account when none matches.
    private fun savePIN(pin: String) {
        // Stored entries are filtered by broker name (ignoring case) and then by decrypted
        // username equal to the logged-in user. The username and password for a new entry are
        // taken from the last match.
        val listStockRadarAccountModel =
                stockRadarsHawkPreferences.accountList
        val filteredAccountBroker = listStockRadarAccountModel.filter {
            it.brokerName.equals(stockRadarsAPI?.brokerName, true)
        }
        val filteredByUsername = filteredAccountBroker.filter {
            Encryptor.decryptNoHex(it.username, Encryptor.secretKey) ==
                    stockRadarsAPI?.getUserModel()?.username
        }
        val lastAccount = filteredByUsername.lastOrNull()
        val username =
                Encryptor.decryptNoHex(
                        lastAccount?.username ?: "", Encryptor.secretKey
                )
        val password =
                Encryptor.decryptNoHex(
                        lastAccount?.password ?: "", Encryptor.secretKey
                )

        // When a match exists, every stored entry whose decrypted username equals the current user
        // gets the newly encrypted PIN, whatever its broker. The whole list is then written back
        // to preferences.
        if (filteredByUsername.isNotEmpty()) {
            for (account in listStockRadarAccountModel) {
                val existingUsername =
                        Encryptor.decryptNoHex(
                                account.username, Encryptor.secretKey
                        )
                if (existingUsername ==
                        stockRadarsAPI?.getUserModel()?.username) {
                    account.pin =
                            Encryptor.encryptNoHex(pin, Encryptor.secretKey)
                }
            }
            stockRadarsHawkPreferences.accountList =
                    listStockRadarAccountModel
        } else {
            // With no match, a new entry is appended that holds the broker name and the encrypted
            // PIN.
            listStockRadarAccountModel.add(StockRadarsAccountModel(
                    username = username, password = password,
                    brokerName = stockRadarsAPI?.brokerName.toString(),
                    pin = Encryptor.encryptNoHex(pin, Encryptor.secretKey)
            ))
            stockRadarsHawkPreferences.accountList =
                    listStockRadarAccountModel
        }

    }
    private fun hideKeyBoard() {
        Util.hideKeyBoardForActivity(this)
    }
    /**
     * Applies a price-type name; "Normal" is ignored. ATO and ATC clear and lock the price field
     * with the type as hint and lock validity at IOC. LIMIT sets validity to DAY and unlocks the
     * price. MO sets IOC and ML sets DAY, and both lock the price. Locking the price also clears
     * the iceberg field and shows "N/A" as the estimate.
     */
    private fun checkStateLimitBtn(strName: String) {
        if (strName != "Normal") {
            limitBtn!!.text = strName
            if (limitBtn!!.text.toString().equals(getString(R.string.ATO), ignoreCase = true) || limitBtn!!.text.toString()
                            .equals(getString(R.string.ATC), ignoreCase = true)) {
                tradePrice!!.setText("")
                tradePrice!!.hint = strName
                dayBtn!!.text = getString(R.string.IOC)
                disableValidityButton()
                disablePriceTextField()
            } else {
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
            }
        }
    }

    // Fills in the account figures, shows the margin rows only for KS accounts of type "B",
    // and sets the order side controls for SBL or normal accounts.
    private fun upDateAccountInfo() {
        // The investor number is written only when it is non-null; otherwise the previous text
        // stays.
        if (stockRadarsAPI!!.userModel.investorNumber != null) {
            txtAcc!!.text = stockRadarsAPI!!.userModel.investorNumber
            Timber.e("Investor Number %s", stockRadarsAPI!!.userModel.investorNumber)
        }

        // Each money figure follows the same rule: null or empty gives a blank field, otherwise
        // commas are stripped before parsing, e.g. "2,000,000" becomes 2000000.0 before
        // formatValueNotMillion.
        if (stockRadarsAPI!!.userModel.buyingLimit != null) {
            if (stockRadarsAPI!!.userModel.buyingLimit != "") {
                txtBuyLimit!!.text = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI!!.userModel.buyingLimit.replace(",", "")).toDouble())

            } else {
                txtBuyLimit!!.text  = ""
            }
        } else {
            txtBuyLimit!!.text  = ""
        }

        if (stockRadarsAPI!!.userModel.creditLine != null) {
            if (stockRadarsAPI!!.userModel.creditLine != "") {
                txtCreditLine!!.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI!!.userModel.creditLine.replace(",", "")).toDouble())
            } else {
                txtCreditLine!!.text  = ""
            }

        } else {
            txtCreditLine!!.text  = ""
        }


        // Cash amount also follows this rule. Like the margin figures, these three values have
        // commas stripped before parsing, but they are not checked for "null".
        if (stockRadarsAPI!!.userModel.cashAmount != null) {
            if (stockRadarsAPI!!.userModel.cashAmount != "") {
                txtCash!!.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI!!.userModel.cashAmount.replace(",", "")).toDouble())
            } else {
                txtCash!!.text  = ""
            }
        } else {
            txtCash!!.text  = ""
        }

        // Margin figures apply only to KS white-label builds with account type "B". Each one also
        // treats the literal text "null" as blank.
        if (Util.isWhiteLabelKS()) {
            if (stockRadarsAPI?.userModel!!.accountType == "B") {

                if (stockRadarsAPI?.userModel!!.excessEquity != null) {
                    if (stockRadarsAPI?.userModel!!.excessEquity != "") {
                        if (stockRadarsAPI?.userModel!!.excessEquity != "null") {
                            txtExcessEquity?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.excessEquity.replace(",", "")).toDouble())
                        } else {
                            txtExcessEquity?.text  = ""
                        }
                    } else {
                        txtExcessEquity?.text  = ""
                    }
                } else {
                    txtExcessEquity?.text  = ""
                }

                if (stockRadarsAPI?.userModel!!.purchasingPower != null) {


                    if (stockRadarsAPI?.userModel!!.purchasingPower != "") {
                        if (stockRadarsAPI?.userModel!!.purchasingPower != "null") {
                            txtPurchasingPower?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.purchasingPower.replace(",", "")).toDouble())
                        } else {
                            txtPurchasingPower?.text  = ""
                        }
                    } else {
                        txtPurchasingPower?.text  = ""
                    }
                } else {
                    txtPurchasingPower?.text  = ""
                }

                if (stockRadarsAPI?.userModel!!.marginRequired != null) {
                    if (stockRadarsAPI?.userModel!!.marginRequired != "") {
                        if (stockRadarsAPI?.userModel!!.marginRequired != "null") {
                            txtMarginRequired?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.marginRequired.replace(",", "")).toDouble())
                        } else {
                            txtMarginRequired?.text  = ""
                        }
                    } else {
                        txtMarginRequired?.text = ""
                    }
                } else {
                    txtMarginRequired?.text  = ""
                }

                if (stockRadarsAPI?.userModel!!.percentMM != null) {
                    if (stockRadarsAPI?.userModel!!.percentMM != "") {
                        if (stockRadarsAPI?.userModel!!.percentMM != "null") {
                            txtPercentMM?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.percentMM.replace(",", "")).toDouble())
                        } else {
                            txtPercentMM?.text  = ""
                        }
                    } else {
                        txtPercentMM?.text  = ""
                    }
                } else {
                    txtPercentMM?.text  = ""
                }



                if (stockRadarsAPI?.userModel!!.liability != null) {
                    if (stockRadarsAPI?.userModel!!.liability != "") {
                        if (stockRadarsAPI?.userModel!!.liability != "null") {
                            txtLiability?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.liability.replace(",", "")).toDouble())
                        } else {
                            txtLiability?.text  = ""
                        }
                    } else {
                        txtLiability?.text  = ""
                    }
                } else {
                    txtLiability?.text  = ""
                }
                // The TFEX and margin rows follow isOpenCash, so a refresh keeps the expanded
                // state the user chose.
                if (isOpenCash) {
                    tfexLayout?.visibility = View.VISIBLE
                    marginLayout?.visibility = View.VISIBLE

                } else {
                    tfexLayout?.visibility = View.GONE
                    marginLayout?.visibility = View.GONE
                }

            } else {
                tfexLayout?.visibility = View.GONE
                marginLayout?.visibility = View.GONE
            }
        } else {
            tfexLayout?.visibility = View.GONE
            marginLayout?.visibility = View.GONE
        }



        // SBL accounts see only the four-button group, other accounts only the buy/sell group.
        if (stockRadarsAPI!!.userModel.isSBL
        ) {
            segmentBuySell!!.visibility = View.GONE
        } else {
            segmentBuySellCoverShort!!.visibility = View.GONE

        }



        // Restyles the visible group, then colors the on-hand box and send button for whichever
        // side is checked. With no side checked the send button is tinted dark gray.
        if (stockRadarsAPI!!.userModel.isSBL
        ) {
            segmentBuySell!!.visibility = View.GONE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(
                ContextCompat.getColor(this, R.color.theme_segment_color),
                ContextCompat.getColor(this, R.color.white)
            )


            segmentBuySellCoverShort!!.visibility = View.VISIBLE
            segmentBuySellCoverShort!!.setBackgroundResource(0)

            segmentBuySellCoverShort!!.setTintColor(
                ContextCompat.getColor(this, R.color.theme_segment_color),
                ContextCompat.getColor(this, R.color.white)
            )

            sendBtn!!.text = getString(R.string.send_label)

            // Only one side can be checked within a group, so the first checked button in this
            // chain sets the colors.
            if (buyRadioButton?.isChecked == true) {
                setRadioButtonColor(buyRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else if (sellRadioButton?.isChecked == true) {
                setRadioButtonColor(sellRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else if (shortRadioButton?.isChecked == true) {
                setRadioButtonColor(shortRadioButton, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else if (coverRadioButton?.isChecked == true) {
                setRadioButtonColor(coverRadioButton, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else {
                // No SBL side is checked: gray send tint and a gray on-hand box with
                // segment-colored text.
                sendBtn!!.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.dark_gray)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_gray_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        } else {
            segmentBuySell!!.visibility = View.VISIBLE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(
                ContextCompat.getColor(this, R.color.theme_segment_color),
                ContextCompat.getColor(this, R.color.white)
            )

            segmentBuySellCoverShort!!.visibility = View.GONE
            segmentBuySellCoverShort!!.setBackgroundResource(0)

            segmentBuySellCoverShort!!.setTintColor(
                ContextCompat.getColor(this, R.color.theme_segment_color),
                ContextCompat.getColor(this, R.color.white)
            )

            sendBtn!!.text = getString(R.string.send_label)

            // Same styling for the non-SBL group, which has only buy and sell.
            if (buyNormalRadioButton?.isChecked == true) {
                setRadioButtonColor(buyNormalRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else if (sellNormalRadioButton?.isChecked == true) {
                setRadioButtonColor(sellNormalRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else {
                // No side is checked in the buy/sell group: neutral on-hand box, and the send
                // button text also takes the segment text color.
                onHandLayout!!.setBackgroundResource(R.drawable.bg_secondary_color_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))

                sendBtn!!.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.dark_gray)
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))

            }
        }
    }

    /**
     * Called when the current account cannot trade. It dims the trade area with a translucent
     * foreground and disables every input. The volume, iceberg, PIN and iceberg-by-price helpers
     * also clear their fields, so the form ends up empty.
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
     * Reverse of disableTradeLayout. Its enable helpers also clear price, volume, iceberg and PIN,
     * so switching to a tradable account resets the entries, including a refilled PIN.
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
     * Returns true when checkStock finds the symbol and, as a side effect, clears bundleState.
     * Otherwise it hides the form and shows the not-available label.
     */
    private fun isSymbolAvailable(symbol: String): Boolean {
        if (checkStock(symbol)) {
            bundleState = ""
            return true
        }
        noSymbolAvailable()
        return false
    }

    /**
     * These three helpers give the form's three view states: unknown symbol (form hidden, label
     * shown), selecting (both hidden while suggestions are open) and available (form shown, label
     * hidden).
     */
    private fun noSymbolAvailable() {
        tradeInputLayout?.visibility = View.INVISIBLE
        txtNotAvailable?.visibility = View.VISIBLE
    }

    private fun selectingSymbol() {
        tradeInputLayout?.visibility = View.INVISIBLE
        txtNotAvailable?.visibility = View.INVISIBLE
    }

    private fun symbolAvailable() {
        tradeInputLayout?.visibility = View.VISIBLE
        txtNotAvailable?.visibility = View.INVISIBLE
    }

    private fun hideTradeForeground() {
        tradeLayout?.foreground = null
    }

    /**
     * A translucent color as foreground dims the whole trade area without changing its children.
     */
    private fun showTradeForeground() {
        tradeLayout?.foreground = ColorDrawable(ContextCompat.getColor(this@GloblexTradeActivity, R.color.transparent_20))
    }

    /**
     * Both groups and all six buttons are disabled, so neither layout accepts a side while trading
     * is locked.
     */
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
        segmentBuySell?.isEnabled = true
        sellNormalRadioButton?.isEnabled = true
        buyNormalRadioButton?.isEnabled = true
        segmentBuySellCoverShort?.isEnabled = true
        buyRadioButton?.isEnabled = true
        sellRadioButton?.isEnabled = true
        shortRadioButton?.isEnabled = true
        coverRadioButton?.isEnabled = true
    }

    private fun disableAutoQuote() {
        autoQuote?.isEnabled = false
    }

    private fun enableAutoQuote() {
        autoQuote?.isEnabled = true
    }

    private fun disablePriceType() {
        limitBtn?.isEnabled = false
    }

    private fun enablePriceType() {
        limitBtn?.isEnabled = true
    }

    private fun disableValidityButton() {
        dayBtn!!.isEnabled = false
    }

    private fun enableValidityButton() {
        dayBtn!!.isEnabled = true
    }

    /**
     * Locking the price also clears the iceberg field and shows "N/A" as the estimate, matching
     * the "N/A" total that orderTotal sends for non-LIMIT types.
     */
    private fun disablePriceTextField() {
        tradePrice!!.isEnabled = false

        tradeIceberg!!.setText("")

        txtEstimate!!.text = "N/A"
    }

    /**
     * Unlocks price and iceberg, empties both, restores the default price hint and resets the
     * estimate to "0.00".
     */
    private fun enablePriceTextField() {
        tradePrice!!.isEnabled = true
        tradePrice!!.setText("")
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)

        tradeIceberg!!.setText("")
        tradeIceberg!!.isEnabled = true

        txtEstimate!!.text = "0.00"
    }

    private fun disableVolumeTextField() {
        tradeVol!!.isEnabled = false
        tradeVol!!.setText("")
    }

    private fun enableVolumeTextField() {
        tradeVol!!.isEnabled = true
        tradeVol!!.setText("")
    }

    private fun disableIcebergTextField() {
        tradeIceberg!!.isEnabled = false
        tradeIceberg!!.setText("")
    }

    private fun enableIcebergTextField() {
        tradeIceberg!!.isEnabled = true
        tradeIceberg!!.setText("")
    }

    private fun disableOnHandLayout() {
        onHandLayout!!.isEnabled = false
    }

    private fun enableOnHandLayout() {
        onHandLayout!!.isEnabled = true
    }

    private fun disablePINLayout() {
        tradePIN!!.isEnabled = false
        tradePIN!!.setText("")
    }

    private fun enablePINLayout() {
        tradePIN!!.isEnabled = true
        tradePIN!!.setText("")
    }

    private fun disableClearButton() {
        clearBtn!!.isEnabled = false
    }

    private fun enableClearButton() {
        clearBtn!!.isEnabled = true
    }

    /**
     * Both enabled and clickable are switched, so the button neither looks active nor reacts to
     * taps.
     */
    private fun disableSendButton() {
        sendBtn?.isEnabled = false
        sendBtn?.isClickable = false
    }

    private fun enableSendButton() {
        sendBtn?.isEnabled = true
        sendBtn?.isClickable = true
    }

    // Sector entries are the ones whose symbol starts with "."
    private fun removeSector() {
        // Builds a new list instead of removing entries in place. Entries whose symbol starts with
        // "." are dropped, e.g. ".XYZ" goes and "XYZ" stays.
        val newList = arrayListOf<ITStockDetail>()
        for (i in 0 until allStockList!!.size) {
            if (!allStockList!![i].symbol.startsWith(".")) newList.add(allStockList!![i])
        }
        allStockList = newList
    }

    /**
     * Runs the checks in order and stops at the first failure with a dialog: a side chosen in the
     * visible group, a non-empty symbol found in allStockList, a nonzero price for LIMIT, a volume
     * that parses as Int, a non-empty PIN, a symbol the API knows, and iceberg no larger than
     * volume.
     */
    private fun checkPutOrder() {
        if (segmentBuySell!!.visibility == View.VISIBLE && segmentBuySell!!.checkedRadioButtonId != R.id.trade_radiobuy && segmentBuySell!!.checkedRadioButtonId != R.id.trade_radiosell) {
            showDialogFail(getString(R.string.CHOOSE_ORDER_SIDE), false)
        } else if (segmentBuySellCoverShort!!.visibility == View.VISIBLE && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiobuy2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiosell2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiocover2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radioshot2) {
            showDialogFail("Please select buy, sell, cover or short", false)
        } else if (autoQuote!!.text.toString() == "") {
            showDialogFail(getString(R.string.INVALID_SYMBOL), false)
        } else if (!checkStock(autoQuote!!.text.toString())) {
            showDialogFail(getString(R.string.INVALID_SYMBOL), false)
        } else if (limitBtn!!.text.toString() == getString(R.string.LIMIT) && !checkPrice(tradePrice!!.text.toString())) {
            showDialogFail(getString(R.string.ENTER_PRICE), false)
        } else if (!checkVolume(tradeVol!!.text.toString().replace(",", ""))) {
            // Commas are removed before the Int parse, e.g. "1,000" is checked as "1000".
            showDialogFail(getString(R.string.ENTER_VOLUME), false)
        } else if (!checkPIN(tradePIN!!.text.toString())) {
            showDialogFail(getString(R.string.ENTER_YOUR_PIN), false)
        } else if (!this.stockRadarsAPI!!.checkIsFoundSymbol(autoQuote!!.text.toString())) {
            showDialogFail(getString(R.string.INVALID_SYMBOL), false)
        } else if (!checkVolumeIceberg(tradeVol?.text.toString().replace(",", ""), tradeIceberg?.text.toString().replace(",", ""))) {
            showDialogFail(getString(R.string.ICEBERG_VOL_GREATER_TOTAL), false)
        } else {

            if (symbol == null) {
                symbol = autoQuote!!.text.toString().toUpperCase(Locale.getDefault())
            }

            // Normalizing first makes the price extra carry the padded text, e.g. "12.5" is sent
            // as "12.50".
            priceFocusChange()
            val goConfirmTrade = Intent(this, ConfirmTradeActivity::class.java)
            goConfirmTrade.putExtra("symbol", symbol)
            goConfirmTrade.putExtra("buysell", orderBuyOrSell())
            goConfirmTrade.putExtra("volume", orderVolume())
            goConfirmTrade.putExtra("vadility", orderValidity())
            goConfirmTrade.putExtra("price", orderPrice())
            goConfirmTrade.putExtra("total", orderTotal())
            goConfirmTrade.putExtra("iceberg", orderIceberg())
            goConfirmTrade.putExtra("nvdr", isNVDR)
            // 31 is the same value as CONFIRM_REQUEST, and onActivityResult matches it.
            startActivityForResult(goConfirmTrade, 31)
        }
    }

    /**
     * Only request 31 with RESULT_OK and a true "result" extra sends the order. The send button
     * stays disabled until an order-status change or a MessagePutOrderUpdate re-enables it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            31 -> if (resultCode == Activity.RESULT_OK) {
                if (data!!.getBooleanExtra("result", false)) {

                    sendBtn!!.isEnabled = false

                    // The condition is the price status plus ":" plus the validity code. With the
                    // default limitArray names and a non-yuanta broker, LIMIT with DAY gives "_:_"
                    // and ATO with IOC gives "A:I". For yuanta, LIMIT sends the typed price, e.g.
                    // "12.50:_".
                    val condition = checkPriceStatus() + ":" + checkCondition()
                    Timber.d("PutGloblex Condition %s", condition)

                    // Uses the iceberg volume when one is entered, otherwise the full volume. An
                    // iceberg parse failure also falls back to the full volume, e.g. "10,000" with
                    // an empty iceberg gives 10000.
                    var volIce: Int
                    try {
                        volIce = if (tradeIceberg!!.text.toString().isNotEmpty())
                            Integer.parseInt(tradeIceberg!!.text.toString().replace(",", ""))
                        else
                            Integer.parseInt(tradeVol!!.text.toString().replace(",", ""))
                    } catch (e: Exception) {
                        volIce = Integer.parseInt(tradeVol!!.text.toString().replace(",", ""))
                    }

                    // The volume goes without commas as an Int. Price comes from getPrice and the
                    // side code from getSide.
                    this.stockRadarsAPI!!.requestPutOrder(
                            tradePIN!!.text.toString(),
                            autoQuote!!.text.toString(),
                            getSide(),
                            tradeVol!!.text.toString().replace(",", "").toInt(),
                            getPrice(), isNVDR, condition, volIce, isSavePIN
                    )

                }
            }
        }
    }

    /**
     * Label for the confirm screen. Buy and Sell can come from either group, Cover and Short only
     * from the SBL group, and nothing checked gives "".
     */
    private fun orderBuyOrSell(): String {
        return when {
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 -> "Buy"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 -> "Sell"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 -> "Cover"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 -> "Short"
            else -> ""
        }
    }

    private fun orderVolume(): String {
        return tradeVol!!.text.toString()
    }

    private fun orderValidity(): String {
        return dayBtn!!.text.toString()
    }

    /**
     * LIMIT sends the typed price text. Other types send the English name at limitIndex, e.g.
     * index 3 sends "MKT".
     */
    private fun orderPrice(): String {
        return if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) tradePrice!!.text.toString() else limitArrayEng[limitIndex]
    }

    /**
     * Only LIMIT orders carry the computed estimate; every other type sends "N/A".
     */
    private fun orderTotal(): String {
        return if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) txtEstimate!!.text.toString() else "N/A"
    }

    /**
     * Empty text and text that fails the Int parse both give "0".
     */
    private fun orderIceberg(): String {
        return try {
            if (tradeIceberg!!.text.toString().isNotEmpty()) {
                // parsed only to validate; the entered text is returned as is
                tradeIceberg!!.text.toString().replace(",", "").toInt()
                tradeIceberg!!.text.toString()
            } else
                "0"

        } catch (e: Exception) {
            "0"
        }

    }

    /**
     * Builds a multi-line summary of the order. trimIndent strips the raw strings' indentation and
     * their blank first and last lines. A LIMIT buy gives "Buy: X", "Volume: 100", "Price: 12.50
     * Baht", "Validity: DAY", "Total: 1,250.00 Baht", then the commission note, with "NVDR" after
     * validity for NVDR accounts.
     */
    private fun confirmString(): String {
        var txt = when {
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 -> "Buy: $symbol\n"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 -> "Sell: $symbol\n"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 -> "Cover: $symbol\n"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 -> "Short: $symbol\n"
            else -> ""
        }

        txt += """
            Volume: ${tradeVol!!.text.toString().replace(",", "")}
            
            """.trimIndent()
        txt += if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            "Price: ${tradePrice!!.text} Baht\n" + """
                Validity: ${dayBtn!!.text}
                
                """.trimIndent() + if (isNVDR) "NVDR\n" else ""
        } else {
            """
                Price: ${limitBtn!!.text}
                
                """.trimIndent() + """
                Validity: ${dayBtn!!.text}
                
                """.trimIndent() + if (isNVDR) "NVDR\n" else ""
        }
        txt += if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            "Total: ${txtEstimate!!.text} Baht\n"
        } else {
            "Total: N/A Baht\n"
        }
        txt += "(Commission and VAT not included)"

        return txt
    }


    // change account dialog
    private fun showAccountListDialog() {
        val accountListDialog = AlertDialog.Builder(this,R.style.AlertDialogCustom)
        accountListDialog.setTitle("Select Account")

        // Nothing is shown when the user has no accounts. Choosing a code switches the API's
        // investor number, then re-checks trade permission and refreshes the figures.
        if (accountList.size > 0) {
            val adapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            adapter.clear()

            val acListSize = accountList.size

            for (i in 0 until acListSize) {
                adapter.add(accountList[i].accountCode)

            }

            accountListDialog.setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }

            accountListDialog.setAdapter(adapter) { _, which ->
                val strName = adapter.getItem(which)
                stockRadarsAPI!!.setInvestorNumber(strName)

                checkCanTrade()
                upDateAccountInfo()
            }
            try {
                accountListDialog.show()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

        }
    }

    /**
     * Only an account that is found in the list with isCanTrade false locks the form. An investor
     * number missing from the list, or an empty list, leaves trading enabled.
     */
    private fun checkCanTrade(){
        accountList = stockRadarsAPI!!.userModel.accountList
        val currentAccount = accountList.find {
            it.accountCode == stockRadarsAPI?.userModel?.investorNumber
        }
        if(currentAccount != null && currentAccount.isCanTrade.not()){
            disableTradeLayout()
            showCannotTradeDialog()
        } else {
            enableTradeLayout()
        }

    }

    private fun showCannotTradeDialog(){
        val accountListDialog = android.app.AlertDialog.Builder(this,R.style.AlertDialogCustom)
        accountListDialog.setCancelable(false)
        accountListDialog.setTitle(getString(R.string.ACCOUNT_MANAGER_TITLE))
        accountListDialog.setMessage(getString(R.string.account_cannot_trade))
        accountListDialog.setNegativeButton("OK") { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        accountListDialog.setCancelable(false)
        try {
            val typefaceBold = Util.getEngTypeface(this)
            val accountListTitle = TextView(this)
            accountListTitle.text = getString(R.string.ACCOUNT_MANAGER_TITLE)
            accountListTitle.setPadding(5, 5, 5, 5)
            accountListTitle.gravity = Gravity.CENTER
            accountListTitle.setTextAppearance(this,android.R.style.TextAppearance_Medium)
            accountListTitle.typeface = typefaceBold

            // The dialog displayed has a bold centered custom title, cannot be cancelled, and
            // offers Cancel or Change Account. Change Account reopens the account picker.
            val dialog = android.app.AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setCustomTitle(accountListTitle).setMessage(getString(R.string.account_cannot_trade)).setCancelable(false)
                .setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(getString(R.string.CHANGE_ACCOUNT)) { _, _ ->
                    showAccountListDialog()
                }
                .show()
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = typefaceBold
            // Restyling the message view after show() is needed because the view exists only once
            // the dialog is displayed.
            val messageView = dialog.findViewById<TextView>(android.R.id.message) as TextView
            messageView.textSize = 14F
            messageView.gravity = Gravity.CENTER
            messageView.typeface = typefaceBold
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    private fun showDialogFail(message: String, isExit: Boolean) {
        val accountListDialog = android.app.AlertDialog.Builder(this,R.style.AlertDialogCustom)
        accountListDialog.setCancelable(false)
        accountListDialog.setTitle(getString(R.string.ORDER_STATUS))
        accountListDialog.setMessage(message)
        accountListDialog.setNegativeButton("OK") { dialog: DialogInterface, _ ->
            dialog.dismiss()

        }
        if (isExit) {
            accountListDialog.setCancelable(false)
        } else {
            accountListDialog.setCancelable(true)
        }
        try {
            val typefaceBold = Util.getEngTypeface(this)
            val accountListTitle = TextView(this)
            accountListTitle.text = getString(R.string.ORDER_STATUS)
            accountListTitle.setPadding(5, 5, 5, 5)
            accountListTitle.gravity = Gravity.CENTER
            accountListTitle.setTextAppearance(this,android.R.style.TextAppearance_Medium)
            accountListTitle.typeface = typefaceBold
            accountListTitle.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))

            // The displayed dialog cannot be dismissed by back or an outside tap, and its OK
            // button only closes it. Its title and message use the bold English typeface at 14sp,
            // centered.
            val dialog = android.app.AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setCustomTitle(accountListTitle).setMessage(message).setCancelable(false)
                .setPositiveButton("OK") { _, _ ->
                    // do none
                }
                .show()
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = typefaceBold
            val messageView = dialog.findViewById<TextView>(android.R.id.message) as TextView
            messageView.textSize = 14F
            messageView.gravity = Gravity.CENTER
            messageView.typeface = typefaceBold
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

    }

    // cal estimate
    private fun calEstimate() {

        // When both inputs pass, the estimate is price × volume, e.g. "12.50" × "1,000" gives
        // 12500.0, shown as "12,500.00". Otherwise it is "0.00" for LIMIT and "N/A" for other
        // price types.
        if (checkPrice(tradePrice!!.text.toString().replace(",", ""))
            && checkVolume(tradeVol!!.text.toString().replace(",", ""))
        ) {
            estimateCost =
                tradePrice!!.text.toString().replace(",", "").toDouble() * tradeVol!!.text.toString().replace(",", "").toInt()
            txtEstimate!!.text = DecimalFormat("#,###,##0.00").format(estimateCost)

        } else {

            estimateCost = 0.0
            txtEstimate!!.text = String.format("%.2f", 0.0)

            if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
                txtEstimate!!.text = String.format("%.2f", estimateCost)
            } else {
                txtEstimate!!.text = "N/A"
            }
        }
    }

    // check pin
    private fun checkPIN(pin: String?): Boolean {
        // Only an empty PIN fails; any other text passes, with no length or digit check.
        if (pin == "") {
            return false
        }

        return pin!!.isNotEmpty()

    }

    // check Side
    private fun getSide(): String {
        // Side code sent with the order: "B", "S", "C" or "H" following the checked button, and
        // "None" when nothing is checked.
        return if (segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2) {
            "B"
        } else if (segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2) {
            "S"
        } else if (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2) {
            "C"
        } else if (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2) {
            "H"
        } else {
            "None"
        }
    }

    /**
     * Builds the price part of the condition string by matching the button text against limitArray
     * positions 0 to 4. For yuanta (compared ignoring case) LIMIT uses the typed price and the
     * others map to "-3" to "-6". For other brokers they map to "_", "A", "C", "K", "L". Text
     * matching none of them falls back to the typed price.
     */
    private fun checkPriceStatus(): String
    {
        var priceStatus = ""

        val isYuanta = stockRadarsAPI!!.brokerName?.equals("yuanta", true)
        if (isYuanta == true)
        {
            if (limitBtn!!.text.toString() == limitArray[0]) {
                priceStatus = tradePrice!!.text.toString()
            } else if (limitBtn!!.text.toString() == limitArray[1]) {
                priceStatus = "-3"
            } else if (limitBtn!!.text.toString() == limitArray[2]) {
                priceStatus = "-4"
            } else if (limitBtn!!.text.toString() == limitArray[3]) {
                priceStatus = "-5"
            } else if (limitBtn!!.text.toString() == limitArray[4]) {
                priceStatus = "-6"
            } else {
                priceStatus = tradePrice!!.text.toString()
            }
        }
        else
        {
            if (limitBtn!!.text.toString() == limitArray[0]) {
                priceStatus = "_"
            } else if (limitBtn!!.text.toString() == limitArray[1]) {
                priceStatus = "A"
            } else if (limitBtn!!.text.toString() == limitArray[2]) {
                priceStatus = "C"
            } else if (limitBtn!!.text.toString() == limitArray[3]) {
                priceStatus = "K"
            } else if (limitBtn!!.text.toString() == limitArray[4]) {
                priceStatus = "L"
            } else {
                priceStatus = tradePrice!!.text.toString()
            }
        }

        return priceStatus
    }

    // check is MKT ?
    private fun getPrice(): String
    {
        // Returns the typed price without commas, e.g. "1,250.00" gives "1250.00". When the field
        // is empty it returns the price-type button text, such as "ATO".
        return if(tradePrice!!.text.toString().replace(",", "") != "")
        {
            tradePrice!!.text.toString().replace(",", "")
        } else
        {
            limitBtn!!.text.toString()
        }
    }

    // check expiry day
    private fun checkCondition(): String
    {
        // Case-insensitive mapping: "DAY" gives "_", "IOC" gives "I", and any other text gives
        // "F".
        return if (dayBtn!!.text.toString().equals("DAY", true)) {
            "_"
        } else if (dayBtn!!.text.toString().equals("IOC", true)) {
            "I"
        } else {
            "F"
        }
    }

    /**
     * True only when the text without commas parses to a nonzero Double. "", "0.00" and "abc" all
     * give false.
     */
    private fun checkPrice(price: String): Boolean {

        var ret: Boolean

        try {
            ret = !(price.replace(",", "").toDouble() == 0.0)

        } catch (e: Exception) {
            ret = false
        }

        return ret
    }

    /**
     * Case-insensitive linear search of allStockList. An empty string returns false without
     * searching.
     */
    private fun checkStock(stock: String?): Boolean {

        if (stock == "") {
            return false
        } else {

            for(i : Int in 0 until allStockList!!.size ){

                if( allStockList!![i].symbol.uppercase(Locale.getDefault()) ==stock!!.uppercase(Locale.getDefault())){
                    return true
                }
            }

            return false
        }
    }

    /**
     * True when the text without commas parses as Int. Values outside Int range, such as
     * "3,000,000,000", fail.
     */
    private fun checkVolume(volumeStr: String): Boolean {
        try {
            var volume = volumeStr
            volume = volume.replace(",", "")
            volume.toInt()
            return true
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * An empty iceberg always passes. Otherwise both values must parse and the iceberg must not
     * exceed the volume, e.g. 2,000 of 10,000 passes and 1,000 of 500 fails. A parse error fails.
     */
    private fun checkVolumeIceberg(volumeStr: String, volumeIce: String): Boolean {
        if (volumeIce.length > 0) {
            try {
                var volume = volumeStr
                volume = volume.replace(",", "")

                val intVolume = volume.toInt()

                var volIce = volumeIce
                volIce = volIce.replace(",", "")

                val intVolIce = volIce.toInt()
                if (intVolIce > intVolume) {
                    return false
                }
                return true
            } catch (e: Exception) {
                return false
            }

        } else {
            return true
        }

    }

    /**
     * Resets the whole form after a filled order or a Clear tap. It restores LIMIT and DAY,
     * on-hand 0, both side groups unchecked and restyled, and a gray send button labelled "Send".
     * checkSavePin may refill the PIN, and the closing enablePriceTextField clears only price and
     * iceberg.
     */
    private fun clearAllData() {
        autoQuote!!.setText("")
        tradeVol!!.setText("")
        tradePrice!!.setText("")
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        checkSavePin()
        tradeIceberg!!.setText("")
        txtEstimate!!.text = "0.00"
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0

        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0

        txtOnHand!!.text = "0"
        txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_text_bar_color))
        txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_text_bar_color))

        segmentBuySell!!.setBackgroundResource(0)
        segmentBuySell!!.clearCheck()
        segmentBuySellCoverShort!!.setBackgroundResource(0)
        segmentBuySellCoverShort!!.clearCheck()

        segmentBuySell!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))
        segmentBuySellCoverShort!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))

        buyRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        sellRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        coverRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        shortRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))

        sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.dark_gray)
        onHandLayout!!.setBackgroundResource(R.drawable.bg_secondary_color_rounded)

        sendBtn!!.text = "Send"
        sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        buyNormalRadioButton!!.isChecked = false
        sellNormalRadioButton!!.isChecked = false
        buyRadioButton!!.isChecked = false
        sellRadioButton!!.isChecked = false
        coverRadioButton!!.isChecked = false
        shortRadioButton!!.isChecked = false

        enableValidityButton()
        enablePriceTextField()
    }

    // Fills the PIN field with the saved PIN of the current broker account when saving is enabled
    private fun checkSavePin() {

        // Uses the same broker and decrypted-username lookup as savePIN. The field gets the
        // decrypted stored PIN only when isSavePIN is true; otherwise it is cleared.
        val username = stockRadarsAPI?.userModel?.username
        val savePin: String = stockRadarsHawkPreferences.accountList
                .filter { it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true) }
                .filter { Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == username }
                .lastOrNull()
                ?.pin ?: ""

        val stringPIN = Encryptor.decryptNoHex(savePin, Encryptor.secretKey)

        if (isSavePIN) {
            tradePIN!!.setText(stringPIN)

        } else {
            tradePIN!!.setText("")
        }
    }

    /**
     * Used when a new symbol is chosen. It clears the order entries but keeps the symbol text, the
     * chosen side and the on-hand value.
     */
    private fun clearChangeSymbolData() {
        tradeVol!!.setText("")
        tradePrice!!.setText("")
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        checkSavePin()
        tradeIceberg!!.setText("")
        txtEstimate!!.text = "0.00"
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0

        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0

        enableValidityButton()
        enablePriceTextField()
    }

    /**
     * Lighter reset for a bid/offer tap that keeps the volume. The closing enablePriceTextField
     * clears the price, which the event handler refills afterwards.
     */
    private fun clearChangeSymbolDataBidOffer() {
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        txtEstimate!!.text = "0.00"
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0

        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0

        enableValidityButton()
        enablePriceTextField()
    }

    /**
     * Highlights the tab at position and replaces the fragment in trade_fragment under the tag
     * "TRADE_FRAGMENT". 0 gives order status, 1 bid/offer and 2 last execute. Panes 1 and 2 show a
     * BlankFragment while symbol is empty, and any other position shows one as well.
     */
    private fun setPagerAndRadioButton(position: Int) {

        currentItem = position

        for (`val` in radioArr.indices) {
            if (`val` == position) {
                setRadioButtonSelected(radioArr[`val`])
            } else {
                setRadioButtonUnSelected(radioArr[`val`])
            }
        }
        when (position) {
            0 -> supportFragmentManager.beginTransaction().replace(R.id.trade_fragment,
                    KimEngOrderStatusFragment.newInstance("", "trade"),
                    "TRADE_FRAGMENT").commit()
            1 -> if (symbol == null || symbol == "") {
                supportFragmentManager.beginTransaction().replace(R.id.trade_fragment, BlankFragment.newInstance(),
                        "TRADE_FRAGMENT").commit()
            } else {
                supportFragmentManager.beginTransaction().replace(R.id.trade_fragment,
                        QuoteBidOfferMvpFragment.newInstance(symbol!!, "trade"), "TRADE_FRAGMENT")
                        .commit()
            }
            2 -> if (symbol == null || symbol == "") {
                supportFragmentManager.beginTransaction().replace(R.id.trade_fragment, BlankFragment.newInstance(),
                        "TRADE_FRAGMENT").commit()
            } else {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.trade_fragment, QuoteLastExecute.newInstance(symbol, "true"), "TRADE_FRAGMENT")
                        .commit()
            }
            else -> supportFragmentManager.beginTransaction().replace(R.id.trade_fragment,
                    BlankFragment.newInstance(), "TRADE_FRAGMENT").commit()
        }
    }

    /**
     * Rebuilds the order-status fragment only when that pane is current. Its second argument is
     * empty here, unlike the "trade" the tab passes.
     */
    private fun refreshOrderStatus() {
        when (currentItem) {
            0 -> supportFragmentManager.beginTransaction().replace(R.id.trade_fragment,
                    KimEngOrderStatusFragment.newInstance("", ""),
                    "TRADE_FRAGMENT").commit()
        }
    }

    /**
     * The selected tab gets the dropdown text color on the segment color. Unselected tabs get
     * white text on the unselect color.
     */
    private fun setRadioButtonSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this, R.color.theme_text_dropdowncolor))
        radioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_segment_color))
    }

    private fun setRadioButtonUnSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        radioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_segment_unselect_color))
    }

    /**
     * The order here fixes which tab each pane position highlights.
     */
    private fun addRadioButtonToArray() {
        radioArr[0] = radioStatus
        radioArr[1] = radioBidOffer
        radioArr[2] = radioTicker
    }

    /**
     * Shows the form, stores the symbol here and in the API, looks up on-hand, and rebuilds the
     * current pane. Only when bundleState is empty does it hide the keyboard and clear the
     * entries, so a preset price type from the intent or a bid/offer tap survives.
     */
    private fun selectedSymbol(symbol: String) {

        symbolAvailable()

        this.symbol = symbol
        stockRadarsAPI!!.setIsShowingSymbol(symbol)
        selectOnHand(symbol)

        setPagerAndRadioButton(currentItem)
        if (bundleState == "") {
            hideKeyBoard()
            autoQuote!!.clearFocus()
            clearChangeSymbolData()
        }
    }

    /**
     * Always switches to the bid/offer pane and applies the lighter reset, which keeps the volume.
     */
    private fun selectedSymbolBidOffer(symbol: String) {
        this.symbol = symbol
        stockRadarsAPI!!.isShowingSymbol = symbol
        setPagerAndRadioButton(1)
        hideKeyBoard()
        autoQuote!!.clearFocus()
        clearChangeSymbolDataBidOffer()
    }

    /**
     * Resets on-hand to "0", then scans the portfolio for the symbol (ignoring case) with the same
     * NVDR flag. If several entries match, the last value written stays. The portfolio list is
     * also kept in the shared companion field.
     */
    private fun selectOnHand(symbol: String) {
        txtOnHand!!.text = "0"
        portfolioLists = stockRadarsAPI!!.userModel.stockPortfolioList
        portList = portfolioLists?.portList
        if (portList != null) {
            if (portList!!.size > 0) {
                val size = portList!!.size
                for (i in 0 until size) {
                    if (symbol.toLowerCase(Locale.ROOT) == portList!![i].symbol.toLowerCase(Locale.ROOT)) {
                        if (portList!![i].isNVDR == isNVDR) {
                            try {
                                txtOnHand!!.text = UtilFormater.formatVolumeNotMillion(portList!![i].onHand)
                                Timber.e("${portList!![i].onHand}")
                            } catch (e: Exception) {
                                Timber.e(e.localizedMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds every view field. All of them start null, so this must run before any listener wiring
     * or state change. Side buttons are looked up inside their own segmented group.
     */
    private fun setUpView() {

        txtNotAvailable = findViewById(R.id.notAvailableText)

        txtAcc = findViewById(R.id.trade_account_number)

        txtBuyLimit = findViewById(R.id.trade_buyinglimit_number)

        txtCreditLine = findViewById(R.id.trade_creditline_number)

        txtExcessEquity = findViewById(R.id.excessEquity)

        txtPurchasingPower = findViewById(R.id.purchasePower)

        txtLiability = findViewById(R.id.liabilities)

        txtPercentMM = findViewById(R.id.percentMM)

        txtMarginRequired = findViewById(R.id.marginRequired)

        txtCash = findViewById(R.id.trade_cashamount_number)

        txtAccountName = findViewById(R.id.trade_account_name)

        txtEstimate = findViewById(R.id.trade_cost_estimate)

        accountLayout = findViewById(R.id.trade_accountlayout)

        creditLineLayout = findViewById(R.id.trade_creditlinelayout)

        cashLayout = findViewById(R.id.trade_cashLayout)

        tfexLayout = findViewById(R.id.tfexLayout)

        marginLayout = findViewById(R.id.marginLayout)

        frameLayout = findViewById(R.id.trade_fragment)

        tradeLayout = findViewById(R.id.trade_layout)

        tradeInputLayout = findViewById(R.id.trade_input_layout)

        tradeVol = findViewById(R.id.trade_edit_vol)

        tradePrice = findViewById(R.id.trade_edit_price)

        tradePIN = findViewById(R.id.trade_edit_pin)

        tradeIceberg = findViewById(R.id.trade_edit_iceberg)

        onHandLayout = findViewById(R.id.layout_trade_onhand)

        txtOnHand = findViewById(R.id.trade_edit_onhand)

        txtLabelOnHand = findViewById(R.id.trade_text_onhand)

        limitBtn = findViewById(R.id.trade_limit_btn)

        dayBtn = findViewById(R.id.trade_day_btn)

        sendBtn = findViewById(R.id.trade_button_send)

        clearBtn = findViewById(R.id.trade_button_clear)

        segmentBuySell = findViewById(R.id.segmented_buysell)
        // Both groups start with the segment color for checked items and white for text.
        segmentBuySell?.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))

        segmentBuySellCoverShort = findViewById(R.id.segmented_buysellcovershort)
        segmentBuySellCoverShort?.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))

        buyRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiobuy2)
        sellRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiosell2)
        coverRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiocover2)
        shortRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radioshot2)
        buyNormalRadioButton = segmentBuySell?.findViewById(R.id.trade_radiobuy)
        sellNormalRadioButton = segmentBuySell?.findViewById(R.id.trade_radiosell)

        val tab = findViewById<LinearLayout>(R.id.trade_tab_bottom)
        tab.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        // Fills the list that setRadioButtonColor walks. All six buttons are added, including
        // those of the hidden group.
        radioButtonList!!.add(buyRadioButton)
        radioButtonList!!.add(sellRadioButton)
        radioButtonList!!.add(coverRadioButton)
        radioButtonList!!.add(shortRadioButton)
        radioButtonList!!.add(buyNormalRadioButton)
        radioButtonList!!.add(sellNormalRadioButton)

        autoQuote = findViewById(R.id.trade_autocomplete_serach_symbol)
        autoQuote?.typeface = Typeface.createFromAsset(assets, resources.getString(R.string.font_eng2))
        radioStatus = findViewById(R.id.radioOderStatus)
        radioBidOffer = findViewById(R.id.radioBidOffer)
        radioTicker = findViewById(R.id.radioTicker)
        imgClose = findViewById(R.id.trade_close)

        // A failure while applying fonts is only logged, so the screen still opens with default
        // typefaces.
        try {
            applyTheme()
        }catch (e:Exception){
            Timber.e(e.localizedMessage)
        }

        // PIN length is limited only in builds whose application id contains "asp"
        if("com.meltatra.stockradars".contains("asp")) {
            val FilterArray: kotlin.Array<InputFilter?> = arrayOfNulls(1)
            FilterArray[0] = InputFilter.LengthFilter(16)
            tradePIN?.filters = FilterArray
        }

        // The feed fragment is always attached, but its container is hidden unless this is a
        // plug-in broker build.
        supportFragmentManager.beginTransaction().replace(R.id.newfeed_view, indexFeedFragment).commit()
        indexFeedFragment.setNewsFeedSetViewListener(this)



        if(Util.isPlugInBroker() == false){
            val  newsViewLayout =findViewById<FrameLayout>(R.id.newfeed_view)
            newsViewLayout.visibility = View.GONE
        }

    }

    /**
     * Loads the English font from assets, with a separate createFromAsset call for each view.
     */
    private fun applyTheme() {
        autoQuote!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        tradeVol!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        tradePrice!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        tradePIN!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        tradeIceberg!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        limitBtn!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        dayBtn!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        sendBtn!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        clearBtn!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        radioBidOffer!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        radioStatus!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        radioTicker!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        buyRadioButton!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        sellRadioButton!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        coverRadioButton!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        shortRadioButton!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        buyNormalRadioButton!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        sellNormalRadioButton!!.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
    }

    /**
     * Registers the bus, reloads cached stock data when the API reports it is not alive, checks
     * the socket and requests credit for the current investor. It then registers the three
     * property listeners and pulls stock for symbol. Each registration must be undone in onPause.
     */
    override fun onResume() {
        super.onResume()
        mBus!!.register(this)
        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }

        // Stock data is requested from the cache only when the API reports that it is not alive.
        if (!stockRadarsAPI!!.isDataStockAlive) {
            stockRadarsAPI!!.requestDataStockFromCache()
        }

        stockRadarsAPI!!.checkIsSocketConnected()
        if (stockRadarsAPI != null){
            val investorNumber = stockRadarsAPI?.userModel?.investorNumber
            stockRadarsAPI!!.requestCredit(investorNumber)
        }

        // Reset so the next account refresh collapses the TFEX and margin rows.
        isOpenCash = false
        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE
            stockRadarsAPI!!.userModel.addPropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener)
            stockRadarsAPI!!.userModel.addPropertyChangeListener("accountInfo", mPropertyChangeListener)
            stockRadarsAPI!!.userModel.addPropertyChangeListener("orderStatus", mPropertyChangeListener2)
        }catch (ex:java.lang.Exception){
            Timber.e(ex.localizedMessage)
        }

        StockRadarsAPI.INSTANCE.pullStock(symbol)
    }

    /**
     * Mirrors onResume by dropping the bus and all three property listeners. It also closes the
     * socket completely every time the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
        stockRadarsAPI!!.userModel.removePropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener);
        stockRadarsAPI!!.userModel.removePropertyChangeListener("accountInfo", mPropertyChangeListener);
        stockRadarsAPI!!.userModel.removePropertyChangeListener("orderStatus", mPropertyChangeListener2);
        stockRadarsAPI!!.closeSocketCompletely()
    }

    /**
     * On-hand is refreshed only when the text in the symbol field is a known stock.
     */
    fun onEventMainThread(messagePortfolioUpdate: MessagePortfolioUpdate) {
        if (messagePortfolioUpdate.status) {
            if (checkStock(autoQuote!!.text.toString())) {
                selectOnHand(autoQuote!!.text.toString())
            }
        }
    }

    fun onEventMainThread(messageAccountInfoUpdate: MessageAccountInfoUpdate?) {
        updateAccountUI();
    }

    /**
     * A successful cancel refreshes only the account number and money figures.
     */
    fun onEventMainThread(messageCancelOrderUpdate: MessageCancelOrderUpdate) {
        if (messageCancelOrderUpdate.status) {
            updateCreditOnly()
        }
    }

    /**
     * Refreshes the account number and three money figures, leaving the margin rows and side
     * controls untouched. A null or empty value gives a blank field.
     */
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

        if (stockRadarsAPI!!.userModel.buyingLimit != null) {
            if (stockRadarsAPI!!.userModel.buyingLimit != "") {
                txtBuyLimit!!.text = UtilFormater.formatValueNotMillion(
                    stockRadarsAPI!!.userModel.buyingLimit.replace(",", "").toDouble()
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
                    UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.creditLine.replace(",", "").toDouble())
            } else {
                txtCreditLine!!.text = ""
            }
        } else {
            txtCreditLine!!.text = ""
        }
        if (stockRadarsAPI!!.userModel.cashAmount != null) {
            if (stockRadarsAPI!!.userModel.cashAmount != "") {
                txtCash!!.text = UtilFormater.formatValueNotMillion(
                    stockRadarsAPI!!.userModel.cashAmount.replace(",", "").toDouble()
                )
            } else {
                txtCash!!.text = ""
            }
        } else {
            txtCash!!.text = ""
        }
    }

    /**
     * Handles a price picked from the quote panes. The price is formatted to two decimals, e.g.
     * 5.0 becomes "5.00". The symbol is applied first, so the price written afterwards survives
     * the reset. A state containing "A" then applies that price type, and for ATO or ATC this
     * clears the price again.
     */
    fun onEventMainThread(messageTradeWithPrice: MessageTradeWithPrice) {
        if (messageTradeWithPrice.getSymbol()!!.length > 0) {
            var tempPrice = String.format("%.2f", messageTradeWithPrice.price)

            selectedSymbolBidOffer(messageTradeWithPrice.getSymbol()!!)
            autoQuote!!.setText(messageTradeWithPrice.getSymbol())
            // Setting the text hides the form as if a symbol were being picked; show it again.
            symbolAvailable()
            tradePrice!!.setText("" + tempPrice)
            bundleState = messageTradeWithPrice.state!!
            if (messageTradeWithPrice.state!!.contains("A")) {
                checkLimit(bundleState)
                checkStateLimitBtn(messageTradeWithPrice.state!!)
            }
        }
    }

    /**
     * Re-enables the send button. On success it pulls the portfolio at once and schedules the
     * delayed bid/offer refresh. The reason text is shown in either case.
     */
    fun onEventMainThread(messagePutOrderUpdate: MessagePutOrderUpdate) {
        sendBtn!!.isEnabled = true
        if (messagePutOrderUpdate.status) {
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
     * Turns null into ""; any other value is returned unchanged.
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

    /**
     * Chooses the account-name text by broker. rhb and globlex show the full name, yuanta and
     * keitrade the investor name. Other plug-in brokers show a non-null investor name when
     * isBroker, else the first and last names when both are non-null, e.g. "A" and "B" give "A B".
     * Outside plug-in builds only KS shows the investor name.
     */
    private fun initialProfile() {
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
                if (stockRadarsAPI!!.userModel.firstName != null) {
                    if (stockRadarsAPI!!.userModel.lastName != null) {
                        val fName =
                            stockRadarsAPI!!.userModel.firstName
                        val lName =
                            stockRadarsAPI!!.userModel.lastName
                        txtAccountName!!.text = "$fName $lName"
                        return
                    }
                }
            }
        } else {
            if (Util.isWhiteLabelKS()) {
                txtAccountName!!.text =
                    stockRadarsAPI!!.userModel.investorName
            }
        }
    }

    // Reformats the field with grouping separators, keeps the cursor in place and refreshes the estimate
    private inner class NumberTextWatcher(private val et: EditText, isFractional: Boolean) : TextWatcher {
        /**
         * df keeps up to two fractional digits and always shows the separator; it is used only for
         * fractional fields. dfnd formats whole numbers. Both watchers in this class pass false,
         * so they use dfnd.
         */
        private val df: DecimalFormat = DecimalFormat("###,###,###,###.##")
        private val dfnd: DecimalFormat = DecimalFormat("###,###,###,###")
        private val hasFractionalPart: Boolean

        init {
            df.isDecimalSeparatorAlwaysShown = true
            hasFractionalPart = isFractional
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * Removes itself during setText to avoid re-entry. Grouping separators of the default
         * locale are stripped, the number is parsed and reformatted, e.g. "1234567" becomes
         * "1,234,567". Parse errors are logged and the text is left as is. calEstimate runs after
         * every change.
         */
        override fun afterTextChanged(s: Editable) {
            et.removeTextChangedListener(this)
            try {
                val inilen: Int
                val endlen: Int
                inilen = et.text.length
                val v = s.toString().replace(df.decimalFormatSymbols.groupingSeparator.toString(), "")
                val n = df.parse(v)
                val cp = et.selectionStart
                if (hasFractionalPart) {
                    et.setText(df.format(n))
                } else {
                    et.setText(dfnd.format(n))
                }
                endlen = et.text.length
                // The cursor moves by the change in length. With the cursor at 7, a text growing
                // from 7 to 9 characters puts it at 9. A result outside 1..length falls back to
                // one before the end.
                val sel = cp + (endlen - inilen)
                if (sel > 0 && sel <= et.text.length) {
                    et.setSelection(sel)
                } else {
                    et.setSelection(et.text.length - 1)
                }
            } catch (nfe: NumberFormatException) {
                Timber.e(nfe.localizedMessage)
            } catch (e: ParseException) {
                Timber.e(e.localizedMessage)
            }

            et.addTextChangedListener(this)

            calEstimate()
        }
    }

    /**
     * Styles the screen for the tapped side: the on-hand box, send tint and label, and both group
     * backgrounds. Buy and sell also set status. Cover and short use the bid and offer colors.
     */
    override fun onClick(v: View) {
        if(v === buyRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(buyRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.green2)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
            sendBtn!!.text = getString(R.string.BUY_BUTTON)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_green)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_green)

            status = "BUY"
        } else if(v === buyNormalRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(buyNormalRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.green2)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
            sendBtn!!.text = getString(R.string.BUY_BUTTON)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_green)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_green)

            status = "BUY"
        } else if(v === sellRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(sellRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.red2)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
            sendBtn!!.text = getString(R.string.SELL_BUTTON)
            sellNormalRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_red)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_red)

            status = "SELL"
        } else if(v === sellNormalRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(sellNormalRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.red2)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
            sendBtn!!.text = getString(R.string.SELL_BUTTON)
            sellNormalRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_red)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_red)

            status = "SELL"
        } else if(v === coverRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(coverRadioButton, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.bid_color)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)
            sendBtn!!.text = getString(R.string.COVER_BUTTON)
            coverRadioButton!!.setBackgroundResource(R.drawable.bg_cover_rounded)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_bid_color)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_bid_color)
        } else if(v === shortRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(shortRadioButton, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.offer_color)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)
            sendBtn!!.text = getString(R.string.SHORT_BUTTON)
            shortRadioButton!!.setBackgroundResource(R.drawable.bg_short_rounded)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_offer_color)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_offer_color)
        }
    }

    // The selected radio button gets the filled background, all others the outline-only one;
    // every button keeps white text
    private fun setRadioButtonColor(radiobutton: RadioButton?, backgroundColor: Int, backgroundColorNofill: Int) {
        // Buttons are matched by view id across all six, so buttons in the hidden group also get
        // the outline background.
        val count = radioButtonList!!.size
        for(i in 0 until count) {
            if(radiobutton!!.id == radioButtonList!![i]!!.id) {
                radioButtonList!![i]!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![i]!!.setBackgroundResource(backgroundColor)
            } else {
                radioButtonList!![i]!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![i]!!.setBackgroundResource(backgroundColorNofill)
            }
        }
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    //region NewsFeedSetViewInterface
    override fun onIconClick() {
        // Sets the destination first, then brings an existing MainActivity to the top and clears
        // the activities above it instead of creating a new one.
        stockRadarsAPI!!.setDestination("MarketOverView")
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
    //endregion

    companion object {
        /**
         * Holds the same tag text that the fragment transactions above pass as a literal.
         */
        private const val TAG_FRAGMENT = "TRADE_FRAGMENT"

        /**
         * Same value as the request code used in checkPutOrder and onActivityResult.
         */
        const val CONFIRM_REQUEST: Int = 31

        /**
         * Kept in the companion, so it is shared by all instances and outlives the activity.
         * selectOnHand overwrites it on each lookup.
         */
        private var portfolioLists: StockInPortfolioList? = null
    }

}
