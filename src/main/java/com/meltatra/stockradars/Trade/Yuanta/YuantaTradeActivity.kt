/*
 * Runs the order-entry screen: the user picks a symbol from an autocomplete list and enters side,
 * price type, validity, volume, optional iceberg volume and PIN. The order is checked, shown on
 * ConfirmTradeActivity, and sent through StockRadarsAPI.INSTANCE once that activity returns a
 * positive result. Account figures and on-hand volume come from the API's shared user model and
 * are refreshed by property-change listeners and EventBus events; these are registered in onResume
 * and removed in onPause. A lower pane swaps fragments for order status, bid/offer and last trades
 * of the current symbol. setUpView must run before any listener or helper, because almost every
 * view field is lateinit or dereferenced with !!.
 */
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
import android.content.IntentFilter
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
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
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.Portfolio.OrderStatus.KimEng.KimEngOrderStatusFragment
import com.meltatra.stockradars.Quote.QuoteBidOffer.QuoteBidOfferMvpFragment
import com.meltatra.stockradars.Quote.QuoteLastExecute.QuoteLastExecute
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTradeWithPrice
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount
import com.meltatra.stockradars.Trade.Globlex.ConfirmTradeActivity
import com.meltatra.stockradars.View.AutoStockAdapter
import com.meltatra.stockradars.View.BlankFragment
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.StockRadarsAccountModel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.ParseException
import java.util.ArrayList
import java.util.Collections

/**
 * Acts as the click listener for all six side radio buttons (see onClick) and as the listener for
 * the icon in the attached index feed (see onIconClick).
 */
class YuantaTradeActivity : LogOutActivity(), View.OnClickListener,
    NewsFeedSetView.NewsFeedSetViewInterface {


    companion object {
        /**
         * Request code for the confirmation screen. checkPutOrder and onActivityResult use the
         * literal 31, so that literal must stay equal to this value.
         */
        const val CONFIRM_REQUEST = 31
        /**
         * Same text as the tag passed literally in every fragment transaction of
         * setPagerAndRadioButton and refreshOrderStatus.
         */
        private const val TAG_FRAGMENT = "TRADE_FRAGMENT"
        /**
         * Held in the companion, so one value is shared by every instance of this activity;
         * selectOnHand overwrites it from the user model on each lookup.
         */
        private var portfolioLists: StockInPortfolioList? = null
    }

    /**
     * May be null when the API returns no model; onCreate then skips both the callback
     * registration and the profile request.
     */
    private var requestModel: StockRadarsRequestModel? = null
    private lateinit var stockRadarsAPI: StockRadarsAPI
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private val mBus = EventBus.getDefault()
    /**
     * Set true just before the put-order request and set back to false only when a successful
     * MessagePutOrderUpdate arrives.
     */
    private var isSendingOrder:Boolean = false
    /**
     * Read once in onCreate from the last saved account entry for this broker and user. When true,
     * the PIN is written back to preferences and to the user model on send, when the PIN field
     * loses focus, and after the result dialog.
     */
    private var isSavePIN: Boolean = false
    /**
     * The symbol that the lower pane and the delayed refresh work on. It is set by selectedSymbol,
     * selectedSymbolBidOffer and checkPutOrder; clearAllData empties the search box but leaves
     * this value as it is.
     */
    private var symbol = ""
    /**
     * Values from the intent extras. bundleState also works as a flag: selectedSymbol resets the
     * inputs only while it is empty, so a non-empty state keeps a price preset from the extras or
     * from a bid/offer tap.
     */
    private var bundleSymbol = ""
    private var bundlePrice = 0.0
    private var bundleState = ""
    private var bundleSide = ""
    private var isOpenCash: Boolean = false
    private var estimateCost: Double = 0.0
    /**
     * Overwritten from R.array.dropdownmenu_limit whenever the price-type dialog opens.
     * checkPriceStatus maps its entries at positions 1 to 4 onto the codes -3 to -6.
     */
    private var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    /**
     * Fixed names that orderPrice reads at limitIndex. The dialog stores the tapped row position
     * in limitIndex, so the resource array must list the types in this same order.
     */
    private var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var dayArray = arrayOf("DAY", "IOC", "FOK")
    /**
     * Offered instead of dayArray when the price-type button reads R.string.MO. It is reloaded
     * from R.array.dropdownmenu_noDay each time the validity dialog opens.
     */
    private var validityArrayForMTL = arrayOf("IOC", "FOK")
    /**
     * Row indexes chosen in the two dialogs; clearAllData and both clearChangeSymbol methods reset
     * them to 0.
     */
    private var dayIndex: Int = 0
    private var limitIndex: Int = 0
    /**
     * Comes from the saved account entry and is passed to the confirm screen and to the order
     * request. selectOnHand only shows holdings whose NVDR flag equals this value.
     */
    private var isNVDR: Boolean = false
    private lateinit var radioBidOffer: RadioButton
    private lateinit var radioTicker: RadioButton
    private lateinit var radioStatus: RadioButton
    /**
     * Holds the six side buttons of both segments, filled in setUpView. setRadioButtonColor walks
     * this list to restyle all of them in one pass.
     */
    private var radioButtonList: MutableList<RadioButton>? = null


    private lateinit var txtAccountName: TypefaceTextView
    private lateinit var txtAcc: TypefaceTextView
    private lateinit var txtBuyLimit: TypefaceTextView
    private lateinit var txtCreditLine: TypefaceTextView
    private lateinit var txtCash: TypefaceTextView
    private var txtEstimate: TypefaceTextView? = null
    private var tradeLayout: LinearLayout? = null
    private var tradeInputLayout: LinearLayout? = null
    private var txtNotAvailable: TypefaceTextView? = null
    private var cashLayout: LinearLayout? = null
    private var accountLayout: LinearLayout? = null
    private var creditLineLayout: LinearLayout? = null
    private var onHandLayout: LinearLayout? = null
    private lateinit var tradePrice: BackAwareEditText
    private lateinit var tradeVol: BackAwareEditText
    private lateinit var tradePIN: BackAwareEditText
    private lateinit var tradeIceberg: BackAwareEditText
    private lateinit var buyRadioButton: RadioButton
    private lateinit var sellRadioButton: RadioButton
    private lateinit var coverRadioButton: RadioButton
    private lateinit var shortRadioButton: RadioButton
    private lateinit var sendBtn: Button
    private lateinit var clearBtn: Button
    private lateinit var dayBtn: Button
    private lateinit var limitBtn: Button
    private var imgClose: ImageView? = null
    private var portList: ArrayList<Portfolio>? = ArrayList()
    /**
     * Set to BUY or SELL by onClick; the cover and short branches leave it unchanged.
     */
    private var status: String = ""
    private lateinit var autoQuote: AutoCompleteTextView
    private var radioList = ArrayList<RadioButton>()
    private var txtOnHand: TypefaceTextView? = null
    private var txtLabelOnHand: TypefaceTextView? = null

    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null

    private var frameLayout: FrameLayout? = null
    /**
     * Tab index of the lower pane: 0 is order status, 1 bid/offer and 2 last trades. It starts at
     * 1 and is kept by setPagerAndRadioButton, so selectedSymbol reloads whichever tab is open.
     */
    private var currentItem: Int = 1
    private var NUM_PAGE: Int = 3
    /**
     * Sized by NUM_PAGE (3) and filled by addRadioButtonToArray. setPagerAndRadioButton
     * dereferences every slot with !!, so the array must be filled before the first tab click.
     */
    private var radioArr = arrayOfNulls<RadioButton>(NUM_PAGE)
    private lateinit var sellNormalRadioButton: RadioButton
    private lateinit var buyNormalRadioButton: RadioButton
    /**
     * Last MessagePutOrderUpdate received. The OK handler of the orderResponse dialog reads its
     * status to decide whether to clear the form.
     */
    private var savedMessage: MessagePutOrderUpdate? = null
    private var isFirst = true
    /**
     * Symbol list for the autocomplete and for checkStock. onCreate copies it from the API without
     * the entries that start with "."; if reading the list throws, it becomes an empty list.
     */
    private var allStockList:ArrayList<ITStockDetail>? = null
    private var indexFeedFragment = IndexFeedFragment()
    /**
     * Local store of saved account entries. Usernames, passwords and PINs in its accountList are
     * kept encrypted and are decrypted here to match the logged-in user.
     */
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()

    private var volumeFormat: DecimalFormat = DecimalFormat("##,###,###")

    /**
     * Text shown by orderResponse; set by the put-order callback and by MessagePutOrderUpdate.
     */
    private var orderResponse: String = ""

    /**
     * Registered for the local LOGOUT broadcast in onResume. On receipt it records the timeout
     * reason and shows a non-cancelable dialog whose OK logs the user out. It then unregisters
     * itself, so later broadcasts do not stack more dialogs.
     */
    private val mLogoutMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras!!
            // A non-empty REASON is appended to the message; otherwise only the generic timeout
            // text is shown.
            if (bundle.getString("REASON", "") != null && bundle.getString("REASON", "") != "") {

                trackerSessionTimeout(bundle.getString("REASON"))

                // White-label builds use their own timeout string, with a separate one for KS.
                // Other builds add the broker name with its first letter upper-cased. After
                // trimMargin, a broker name abc appears as "(A", "bc" and then the reason, each on
                // its own line.
                if (Util.isWhiteLabelBroker()) {
                    if (Util.isWhiteLabelKS()) {
                        showReLoginDialogFail("${getString(R.string.KNOW_SESSION_TIMEOUT)}\n(${bundle.getString("REASON")})",true)
                    } else {
                        showReLoginDialogFail("${getString(R.string.SESSION_TIMEOUT)}\n(${bundle.getString("REASON")})",true)
                    }
                } else {
                    showReLoginDialogFail(
                        """${getString(R.string.SESSION_TIMEOUT)}
                                |(${StockRadarsAPI.INSTANCE.userModel.brokerName.substring(0,1).toUpperCase(Locale.getDefault())}
                                |${StockRadarsAPI.INSTANCE.userModel.brokerName.substring(1)}
                                | ${bundle.getString("REASON")})""".trimMargin()
                        ,
                        true
                    )
                }
            } else {
                showReLoginDialogFail(getString(R.string.SESSION_TIMEOUT),true)
            }
            // The receiver removes itself, so one LOGOUT broadcast yields a single dialog until
            // onResume registers it again.
            LocalBroadcastManager.getInstance(this@YuantaTradeActivity).unregisterReceiver(this)
        }

    }

    /**
     * Posted with a 1000 ms delay after a successful order. It refreshes credit for the current
     * investor number and the bid/offer of symbol. clearAllData does not reset symbol, so this
     * still names the traded stock.
     */
    private var runnableDelayUpdatePort = Runnable {
        stockRadarsAPI!!.requestCredit(stockRadarsAPI!!.userModel.investorNumber)
        stockRadarsAPI!!.pullBidOfferOfStock(symbol)
    }

    /**
     * Attached in onResume to the user model's accountInfoHasUpdate and accountInfo properties.
     * Only the new value Success refreshes the account fields; any other value is logged together
     * with the old one.
     */
    private val mPropertyChangeListener = PropertyChangeListener { evt ->
        val newValue = evt.newValue.toString()
        val oldValue = evt.oldValue.toString()
        if (newValue == "Success") {
            // With an empty account list, the account label shows the trial-period string instead
            // of an investor number.
            txtAcc!!.text = if (StockRadarsAPI.INSTANCE.userModel.accountList.size > 0) stockRadarsAPI!!.userModel.investorNumber else
                Contextor.getInstance().context.getString(R.string.TRIAL_PERIOD)
            // Amounts arrive as strings with thousands separators; commas are removed before
            // parsing, so "1,250,000.50" becomes 1250000.5. A blank value is shown as empty; a
            // non-numeric value throws NumberFormatException.
            txtBuyLimit!!.text = if (stockRadarsAPI!!.userModel.buyingLimit.isNullOrBlank()) "" else checkNull(Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.buyingLimit.replace(",","").toDouble()))
            txtCreditLine!!.text = if (stockRadarsAPI!!.userModel.creditLine.isNullOrBlank()) "" else checkNull(Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.creditLine.replace(",","").toDouble()))
            txtCash!!.text = if (stockRadarsAPI!!.userModel.cashAmount.isNullOrBlank()) "" else checkNull(Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.cashAmount.replace(",","").toDouble()))
        } else {
            Timber.e("orderStatus Failure$newValue $oldValue")
        }
    }

    /**
     * Attached to the orderStatus property. It re-enables the send button on every change, but
     * acts further only when the old value is orderPut: it reloads the portfolio, refreshes the
     * status tab and shows the new value in a dialog.
     */
    private val mPropertyChangeListener2 = PropertyChangeListener { evt ->
        val newValue = evt.newValue.toString()
        val oldValue = evt.oldValue.toString()
        sendBtn!!.isEnabled = true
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
                // Treats the order as accepted when the lower-cased text equals complete, or
                // contains success but not "not". So Success passes and Not success fails. Only
                // then is the stock reloaded, the status tab opened, the form cleared and the
                // delayed credit refresh posted.
                if (newValue.toLowerCase(Locale.getDefault()) == "complete" || newValue.toLowerCase(Locale.getDefault()).contains("success")) {
                    if (!newValue.toLowerCase(Locale.getDefault()).contains("not")) {
                        stockRadarsAPI!!.pullStock(autoQuote!!.text.toString())
                        radioStatus!!.performClick()
                        clearAllData()
                        Handler().postDelayed(runnableDelayUpdatePort,1000)
                    }
                }
            }

            // Any exception from show() is only logged, and no dialog appears.
            try {
                alertDialogBuilder.show()

            } catch (exception: Exception) {
                Timber.e(exception.localizedMessage)
            }
        }
    }

    /**
     * Only the requestUserProfile result is handled, by filling the account name; the success
     * flag, the message and the data are ignored.
     */
    private val mRequestCallBack = OnRequestCallBack { requestId, isSuccess, message, objectData ->
        when (requestId) {
            "requestUserProfile" -> initialProfile()
            else -> {

            }
        }
    }

    /**
     * Builds the screen in a fixed order: content view, request model and profile request, saved
     * account flags, extras, then view lookup in setUpView, the trade-permission check, the
     * account UI and finally all listeners. Anything that touches a lateinit view must come after
     * setUpView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        stockRadarsAPI = StockRadarsAPI.INSTANCE

        setContentViewColorToolbar(R.layout.activity_new_trade_covershot_with_onhand, R.id.bg_header)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The profile request answers through mRequestCallBack, which calls initialProfile.
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(this)
        if (requestModel != null) requestModel!!.setOnRequestCallBack(mRequestCallBack)
        if (requestModel != null) requestModel!!.requestUserProfile()

        radioButtonList = ArrayList()

        // Matches saved entries on broker name (ignoring case) and on the decrypted username. When
        // several match, the last one sets both the NVDR and the save-PIN flags; with no match
        // both stay false.
        val list = stockRadarsHawkPreferences.accountList

        var successLogin: List<StockRadarsAccountModel> = ArrayList()
        for (item in list) {
            if (item.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true)) {
                val username = Encryptor.decryptNoHex(item.username, Encryptor.secretKey)
                if (username == stockRadarsAPI?.userModel?.username) {
                    successLogin = successLogin + item
                }
            }
        }
        isNVDR = successLogin.lastOrNull()?.isNVDR ?: false
        isSavePIN = successLogin.lastOrNull()?.isSavePIN ?: false


        // With extras, the caller supplies the symbol, price, state and side; without them, the
        // symbol the API is currently showing is used.
        val bundle = intent.extras
        if (bundle != null) {
            bundleSymbol = bundle.getString("symbol")
            bundlePrice = bundle.getDouble("price")
            bundleState = bundle.getString("state")
            // The side is optional, so a failure reading it is only logged and bundleSide stays
            // empty.
            try {
                bundleSide = bundle.getString("side")
            } catch (e: Exception) {
                Timber.e( e.localizedMessage)
            }

            symbol = bundleSymbol
        } else {
            bundleSymbol = stockRadarsAPI!!.isShowingSymbol
            symbol = bundleSymbol

        }

        // Must run before checkCanTrade and updateAccountUI, which both touch views that setUpView
        // assigns.
        setUpView()
        // May cover and disable the whole form at once if the current account cannot trade.
        checkCanTrade()
        updateAccountUI()
        stockRadarsAPI!!.pullUser(applicationContext)
        // The API may call back off the main thread, so both updates go through runOnUiThread.
        stockRadarsAPI!!.setOnPutOrderCallBack { _, response ->
            orderResponse = response!!
            updateAccountUI()
            updateOrderUI()
        }
        // removeSector runs inside the try. If reading or filtering fails, the list is left empty,
        // and then the autocomplete offers nothing and checkStock finds no symbol.
        try {
            allStockList = StockRadarsAPI.INSTANCE.allStockList
            removeSector()

        } catch (e: Exception) {
            allStockList = ArrayList()
        }

        // Sorted with AutoStockAdapter.SortLengthComparator before it reaches the adapter. A
        // threshold of 0 lets the list drop down with nothing typed, and AllCaps upper-cases
        // whatever is typed.
        Collections.sort(allStockList, AutoStockAdapter.SortLengthComparator())
        val adapter = AutoStockAdapter(applicationContext, android.R.layout.simple_list_item_1, allStockList)
        autoQuote!!.setAdapter(adapter)
        autoQuote!!.threshold = 0
        autoQuote!!.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        autoQuote!!.setOnClickListener { autoQuote!!.showDropDown() }
        autoQuote!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                autoQuote!!.showDropDown()
            }
        }

        // Reads the symbol from adapter.stocks at the clicked position. bundleState is cleared
        // first so that selectedSymbol resets the order inputs for the new symbol.
        autoQuote!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            hideKeyBoard()
            autoQuote!!.clearFocus()

            val stockItem = adapter.stocks[position]
            val itemString = stockItem.symbol
            autoQuote!!.setText(itemString)
            autoQuote!!.setSelection(itemString.length)
            bundleState = ""
            selectedSymbol(itemString)

            Util.hideKeyBoardForActivity(this)
        }

        // When the drop-down closes, a non-empty box is checked against the list and an empty box
        // shows the form again.
        autoQuote!!.setOnDismissListener {
            if (autoQuote!!.text.toString().isNotEmpty()) {
                isSymbolAvailable(autoQuote?.text.toString())
            } else {
                symbolAvailable()
            }
        }

        autoQuote!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(arg0: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Detached while it runs and reattached at the end, so a text change made during
                // this call cannot call it again.
                autoQuote!!.removeTextChangedListener(this)

                if (s.toString().isNotEmpty()) {
                    // A non-zero dropDownWidth hides both the form and the not-available text
                    // while a symbol is being picked. With zero, the text is checked against the
                    // list at once. An empty box shows the form again.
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
        })

        // On Next or Done, the typed text is upper-cased and checked. An empty box shows the
        // invalid-symbol dialog, and a known symbol is selected. Returning false leaves the
        // keyboard's own handling in place.
        autoQuote!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyBoard()
                autoQuote!!.clearFocus()

                val search = autoQuote!!.text.toString().uppercase(Locale.getDefault())

                if (search.isEmpty()) {
                    val titleDialog = getString(R.string.INVALID_SYMBOL)
                    showDialogFail(titleDialog, false)
                    return@setOnEditorActionListener false
                }

                if (isSymbolAvailable(search)) {
                    selectedSymbol(search)
                }
            }

            false
        }

        initRadioButtonOnClickListener()

        // Opens a list of price types. The selection updates limitIndex and then sets up the price
        // and validity controls through checkStateLimitBtn.
        limitBtn!!.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setTitle(getString(R.string.PRICE_TYPE_TITLE))

            val limitAdapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            limitAdapter.clear()
            // Reloaded on every open, so checkPriceStatus compares against the same labels that
            // the button shows.
            limitArray = resources.getStringArray(R.array.dropdownmenu_limit)
            for (limit in limitArray) {
                limitAdapter.add(limit)
            }

            // which is the tapped row. checkStateLimitBtn receives the displayed label, while
            // limitIndex keeps the position that orderPrice uses against limitArrayEng.
            builder.setAdapter(limitAdapter) { _, which ->
                limitIndex = which
                checkStateLimitBtn(limitAdapter.getItem(limitIndex) as String)
            }

            try {
                builder.show()
            } catch (e: Exception) {
                Timber.e( e.localizedMessage)
            }
        }

        // Opens the validity list. Its choice only changes the button text, which checkCondition
        // later turns into the order condition.
        dayBtn!!.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setTitle(getString(R.string.DAY_TYPE_TITLE))

            val myAdapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            myAdapter.clear()
            dayArray = resources.getStringArray(R.array.dropdownmenu_day)
            validityArrayForMTL = resources.getStringArray(R.array.dropdownmenu_noDay)
            // When the price type reads R.string.MO, only the no-day list is offered, so DAY
            // cannot be chosen.
            if (limitBtn!!.text.toString().equals(getString(R.string.MO), ignoreCase = true)) {
                for (item in validityArrayForMTL) {
                    myAdapter.add(item)
                }
            } else {
                for (item in dayArray) {
                    myAdapter.add(item)
                }
            }

            // Only the button text and dayIndex change. checkCondition later reads the text: DAY
            // gives a blank condition, FOK gives F, and anything else gives I.
            builder.setAdapter(myAdapter) { _, which ->
                dayIndex = which
                val strName = myAdapter.getItem(dayIndex) as String?
                dayBtn!!.text = strName
            }

            try {
                builder.show()
            } catch (e: Exception) {
                Timber.e( e.localizedMessage)
            }
        }

        accountLayout!!.setOnClickListener { showAccountListDialog() }

        // Toggles the cash row. isOpenCash tracks the state, and onResume resets the flag to
        // false.
        creditLineLayout!!.setOnClickListener {
            if (isOpenCash) {
                cashLayout!!.visibility = View.GONE
                isOpenCash = false
            } else {
                cashLayout!!.visibility = View.VISIBLE
                isOpenCash = true
            }
        }

        // Works only while the send button reads SELL_BUTTON and copies the on-hand volume into
        // the volume field. For example, 1,500.0 loses its commas and ".0", becomes 1500 and is
        // shown as 1,500. A zero on-hand leaves the volume alone, and text that is not a whole
        // number is only logged.
        onHandLayout!!.setOnClickListener {
            if (sendBtn!!.text.toString() == getString(R.string.SELL_BUTTON)) {
                try {
                    // replace(".0", "") removes every ".0" in the text, not only a trailing one.
                    val txt = txtOnHand!!.text.toString().replace(",", "").replace(".0", "").toLong()
                    val newStr = DecimalFormat("#,###,###").format(txt)
                    if (newStr != "0") {
                        tradeVol!!.setText(newStr)
                    }
                } catch (e: Exception) {
                    Timber.e( e.localizedMessage)
                }
            }
        }

        imgClose!!.setOnClickListener { finish() }

        addRadioButtonToArray()

        radioStatus!!.setOnClickListener { setPagerAndRadioButton(0) }

        radioBidOffer!!.setOnClickListener { setPagerAndRadioButton(1) }

        radioTicker!!.setOnClickListener { setPagerAndRadioButton(2) }

        // Saves the PIN first when saving is on, so the stored PIN matches what is sent, and then
        // runs the validation chain.
        sendBtn!!.setOnClickListener {
            if (isSavePIN) {
                savePIN(tradePIN!!.text.toString())
                StockRadarsAPI.INSTANCE.userModel.pin = tradePIN!!.text.toString()
            }

            checkPutOrder()
        }

        clearBtn!!.setOnClickListener { clearAllData() }

        // Keeps at most two decimal places in the price
        tradePrice!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Trims the text after the dot. For 12.345, the character at index+3 is deleted,
            // giving 12.34. The delete fires this watcher again, so a pasted 12.3456 loses one
            // digit per pass until two remain. Text with no dot, or with the dot first, returns
            // before calEstimate.
            override fun afterTextChanged(editable: Editable) {
                val txt = editable.toString()
                var index = txt.indexOf(".")

                if (index <= 0) {
                    return
                }

                if (txt.length - index - 1 > 2) {
                    editable.delete(index + 3, index + 4)
                }
                calEstimate()
            }
        })

        // Enter on the price field moves focus to the volume field.
        tradePrice!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        tradePrice!!.clearFocus()
                        tradeVol!!.requestFocus()
                        return true
                    }
                }
                return false
            }
        })

        // Losing focus reformats the price through priceFocusChange; for example, 1234 becomes
        // 1,234.00.
        val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                priceFocusChange()
            }
        }
        tradePrice!!.onFocusChangeListener = onFocusChangeListener

        // Both fields are regrouped while typing. false selects the whole-number pattern, and each
        // change also recomputes the estimate.
        tradeVol!!.addTextChangedListener(NumberTextWatcher(tradeVol!!, false))

        tradeIceberg!!.addTextChangedListener(NumberTextWatcher(tradeIceberg!!, false))

        // Enter or Next on the search box moves focus to price, but only when the box no longer
        // holds focus.
        autoQuote!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT) {
                        if (autoQuote!!.hasFocus() == false) {
                            tradePrice!!.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })

        // On Enter or Next, commas are stripped from the price; focus moves to volume only when
        // the price field no longer has focus.
        tradePrice!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT) {
                        tradePrice!!.setText(tradePrice!!.text.toString().replace(",", ""))
                        if (tradePrice!!.hasFocus() == false) {
                            tradeVol!!.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })


        // Enter or Next on the volume field moves focus to the PIN field, but only when the volume
        // field no longer holds focus.
        tradeVol!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT) {
                        if (tradeVol!!.hasFocus() == false) {
                            tradePIN!!.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })

        // Enter or Next on the PIN field hides the keyboard and drops focus; returning false lets
        // the key be handled further.
        tradePIN!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT) {
                        hideKeyBoard()
                        tradePIN!!.clearFocus()
                    }
                }
                return false
            }
        })

        // When save-PIN is on, leaving the PIN field stores its text both in preferences and in
        // the user model.
        val onFocusChangeListener1 = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (isSavePIN) {
                    savePIN(tradePIN!!.text.toString())
                    StockRadarsAPI.INSTANCE.userModel.pin = tradePIN!!.text.toString()
                }
            }
        }
        tradePIN!!.onFocusChangeListener = onFocusChangeListener1

        // Opens the bid/offer tab by default. performClick runs the listener set above, and
        // addRadioButtonToArray has already filled radioArr.
        radioBidOffer!!.performClick() // set default
        if (bundleSymbol != null && bundleSymbol != "") {
            autoQuote!!.setText(bundleSymbol)

            // Posted to the decor view, so it runs on the UI thread after onCreate returns and
            // after the search-box watcher has reacted to the symbol. The price, formatted with
            // %.2f (12.5 gives 12.50), is set before selectedSymbol, which clears it again only
            // when bundleState is empty.
            window.decorView.post {
                if (bundlePrice != 0.0) {
                    val bundle = String.format("%.2f", bundlePrice)
                    tradePrice!!.setText("" + bundle)
                }
                selectedSymbol(bundleSymbol!!)

                if (bundleState != null) {
                    // A state containing A, such as ATO or ATC, is treated as a price type:
                    // checkLimit finds its index, and checkStateLimitBtn sets the buttons and
                    // fields.
                    if (bundleState!!.contains("A")) {
                        checkLimit(bundleState!!)
                        checkStateLimitBtn(bundleState!!)
                    }
                }

                // Both the plain and the SBL side buttons are clicked, so whichever segment is
                // visible ends up with that side selected and styled.
                if (bundleSide != null && bundleSide != "") {
                    if (bundleSide.equals("buy", ignoreCase = true)) {
                        buyNormalRadioButton!!.performClick()
                        buyRadioButton!!.performClick()
                    } else if (bundleSide.equals("sell", ignoreCase = true)) {
                        sellNormalRadioButton!!.performClick()
                        sellRadioButton!!.performClick()
                    }
                }
            }
        }
    }



    /**
     * Find index of limit type in array
     * @param type - string of limit type.
     */
    private fun checkLimit(type : String){

        // Exact, case-sensitive match, so ATC gives index 2. With no match, limitIndex keeps its
        // previous value.
        for (i in limitArrayEng.indices)
        {
            if (type == limitArrayEng[i])
                limitIndex  = i
        }
    }

    /**
     * Reformats the price field with thousands separators and two decimals.
     */
    private fun priceFocusChange() {
        // Commas are removed first, so an already formatted value such as 1,234.50 can be parsed
        // again.
        val s = tradePrice!!.text.toString().replace(",", "")

        // Ends as the index of the last dot, or -1 when there is none.
        var dotPostion= -1
        var i = 0
        while (i < s.length) {

            if (s[i].toString() == ".") {

                dotPostion = i
            }
            i++
        }
        if (s.isNotEmpty() && s != ".")
        {
            if (dotPostion == -1)
            {
                val x = s.toDouble()
                val formatter = DecimalFormat("#,###,###")
                val yourFormattedString = formatter.format(x)
                tradePrice!!.setText("$yourFormattedString.00")

            }else
            {
                Timber.d("PriceDot Dot Position %s", dotPostion)
                val x = s.toDouble()
                val formatter = DecimalFormat("#,###,##0.00")
                val yourFormattedString = formatter.format(x)
                tradePrice!!.setText(yourFormattedString)

            }


        }else
        {
            tradePrice!!.setText("")
        }

    }

    /**
     * Radio Button Click Listener
     */
    private fun initRadioButtonOnClickListener()
    {
        // All six side buttons share this activity's onClick, which restyles the form for the
        // tapped side.
        buyRadioButton!!.setOnClickListener(this)
        sellRadioButton!!.setOnClickListener(this)
        buyNormalRadioButton!!.setOnClickListener(this)
        sellNormalRadioButton!!.setOnClickListener(this)
        coverRadioButton!!.setOnClickListener(this)
        shortRadioButton!!.setOnClickListener(this)
    }



    /**
     * Runs upDateAccountInfo() on the UI thread
     */
    private fun updateAccountUI(){

        runOnUiThread {

            upDateAccountInfo()
        }
    }


    /**
     * Runs orderResponse() on the UI thread
     */
    private fun updateOrderUI(){
        runOnUiThread {

            orderResponse()
        }
    }

    /**
     * Shows orderResponse in a MaterialDialog. Its OK button opens the status tab, saves the PIN
     * when saving is on, and clears the form only when savedMessage reports success.
     */
    private fun orderResponse() {




        val materialBuilder = MaterialDialog.Builder(this@YuantaTradeActivity)
                .title(R.string.ORDER_STATUS)
                .titleColor(ContextCompat.getColor(this@YuantaTradeActivity,R.color.white))
                .content(orderResponse)
                .contentGravity(GravityEnum.CENTER)
                .backgroundColor(ContextCompat.getColor(this@YuantaTradeActivity,R.color.theme_background_color))
                .contentColorRes(R.color.white)
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .onPositive { dialog, which ->
                    dialog.dismiss()
                    radioStatus!!.performClick()

                    if (isSavePIN)
                    {
                        savePIN(tradePIN!!.text.toString())
                        StockRadarsAPI.INSTANCE.userModel.pin = tradePIN!!.text.toString()
                    }

                    // The form is kept after a rejected order, so the user can correct it and send
                    // again.
                    if (savedMessage!!.status)
                         clearAllData()

                }
                .positiveText(R.string.OK_BUTTON)

        val dialog = materialBuilder.build()
        // contentView is the dialog's message view. Its text size is set to 14, and a missing view
        // is only logged.
        val positiveAction = dialog.contentView
        try {
            positiveAction!!.textSize = 14f
        } catch (e: NullPointerException) {
            Timber.e(e.localizedMessage)
        }

        try {
            if (!dialog.isShowing)
            {
                dialog.show()
            }

        }catch (e: Exception)
        {
            Timber.e("Trade Error %s", e.localizedMessage)
        }


    }

    /**
     * Stores the PIN, encrypted with Encryptor.encryptNoHex, in the saved account list. If an
     * entry exists for this broker and the logged-in username, the PIN goes into every entry whose
     * decrypted username matches, whatever its broker. Otherwise a new entry with the broker name
     * and the PIN is appended. The whole list is written back in both cases.
     */
    private fun savePIN(pin: String) {

        val accountList = stockRadarsHawkPreferences.accountList

        val isExisting = accountList.filter { model -> model.brokerName.equals(
            stockRadarsAPI?.brokerName,true) && Encryptor.decryptNoHex(model.username,
            Encryptor.getSecretKey()) == stockRadarsAPI?.userModel?.username }

        val lastUser = isExisting.lastOrNull()?.username?: ""
        val lastUsername =  Encryptor.decryptNoHex(lastUser,
                Encryptor.getSecretKey())
        val lastPassword  = isExisting.lastOrNull()?.password ?: ""
        val lastPW =     Encryptor.decryptNoHex(lastPassword,
                Encryptor.getSecretKey())

        // isExisting only gates which branch runs; the update below matches on username alone.
        if (!isExisting.isNullOrEmpty())
        {
            accountList.filter { model -> Encryptor.decryptNoHex(model.username,
                    Encryptor.getSecretKey()) == stockRadarsAPI?.userModel?.username }.forEach {
                it.pin =  Encryptor.encryptNoHex(pin, Encryptor.getSecretKey())
            }
            stockRadarsHawkPreferences.accountList = accountList

        }else
        {
            accountList.add(StockRadarsAccountModel(lastUsername,
                    lastPW,
                    stockRadarsAPI?.brokerName.toString(),
                    Encryptor.encryptNoHex(pin,Encryptor.getSecretKey())) )
            stockRadarsHawkPreferences.accountList = accountList

        }


    }


    private fun hideKeyBoard() {

        Util.hideKeyBoardForActivity(this@YuantaTradeActivity)
    }




    /**
     *
     * @param strName - type of limitBtn
     *
     *  Change UI button state
     */
    private fun checkStateLimitBtn(strName: String) {
        // Normal changes nothing. ATO and ATC clear the price, show the type as its hint, force
        // validity to IOC, and disable both the validity button and price entry. LIMIT sets DAY
        // and enables price entry. Other types enable validity but disable price; MO forces IOC
        // and ML forces DAY.
        if (strName != "Normal") {
            // Not Normal

            limitBtn!!.setText(strName)


            if (!limitBtn!!.getText().toString().equals(getString(R.string.ATO), ignoreCase = true))
            {

                if (!limitBtn!!.getText().toString().equals(getString(R.string.ATC), ignoreCase =true))
                {
                    enableValidityButton()

                    if (limitBtn!!.getText().toString().equals(getString(R.string.LIMIT), ignoreCase = true)) {
                        //limit choose
                        dayBtn!!.setText(getString(R.string.DAY))
                        tradePrice!!.setText("")
                        tradePrice!!.setHint(getString(R.string.price))
                        enablePriceTextField()

                    } else {
                        //not Limit choose
                        if (limitBtn!!.getText().toString().equals(getString(R.string.MO), ignoreCase =
                                        true)) {
                            dayBtn!!.setText(getString(R.string.IOC))
                        } else if (limitBtn!!.getText().toString().equals(getString(R.string.ML), ignoreCase = true)) {
                            dayBtn!!.setText(getString(R.string.DAY))
                        }

                        // disablePriceTextField also clears the iceberg and shows N/A as the
                        // estimate, because no total can be computed without a price.
                        disablePriceTextField()
                        tradePrice!!.setText("")
                        tradePrice!!.setHint(strName)
                    }
                }else
                {
                    // ATC button
                    tradePrice!!.setText("")
                    tradePrice!!.setHint(strName)
                    dayBtn!!.setText(getString(R.string.IOC))
                    disableValidityButton()
                    disablePriceTextField()

                }


            }else
            {
                // ATO button
                tradePrice!!.setText("")
                tradePrice!!.setHint(strName)
                dayBtn!!.setText(getString(R.string.IOC))
                disableValidityButton()
                disablePriceTextField()
            }


        }

    }

    /**
     * Shows the investor number and money figures from the user model, with commas removed before
     * parsing; for example, 1,000.50 is read as 1000.5 and formatted by
     * Util.formatPriceNotToMillion. Null or empty values show blank. It then picks which side
     * segment is visible and restyles it from the checked button, and always sets the send button
     * to SEND_BUTTON.
     */
    private fun upDateAccountInfo() {

        if (stockRadarsAPI!!.userModel.investorNumber != null && stockRadarsAPI!!.userModel.investorNumber != "") {
            txtAcc!!.text  =  stockRadarsAPI!!.userModel.investorNumber
        }
        else {
            txtAcc!!.text = ""
        }

        if (stockRadarsAPI!!.userModel.buyingLimit != null && stockRadarsAPI!!.userModel.buyingLimit != "") {
            txtBuyLimit!!.text = Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.buyingLimit.replace(",","").toDouble())
        }
        else {
            txtBuyLimit!!.text = ""
        }

        if (stockRadarsAPI!!.userModel.creditLine != null && stockRadarsAPI!!.userModel.creditLine != "") {
            txtCreditLine!!.text = Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.creditLine.replace(",","").toDouble())
        }
        else {
            txtCreditLine!!.text = ""
        }

        if (stockRadarsAPI!!.userModel.cashAmount != null && stockRadarsAPI!!.userModel.cashAmount != "") {
            txtCash!!.text = Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.cashAmount.replace(",","").toDouble())
        }
        else {
            txtCash!!.text = ""
        }

        // SBL accounts trade through the buy/sell/short/cover segment instead of plain buy/sell
        if (stockRadarsAPI!!.userModel.isSBL) {
            segmentBuySell!!.visibility = View.GONE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color),
                    ContextCompat.getColor(this, R.color.white))

            segmentBuySellCoverShort!!.visibility = View.VISIBLE
            segmentBuySellCoverShort!!.setBackgroundResource(0)
            segmentBuySellCoverShort!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color),
                    ContextCompat.getColor(this, R.color.white))

            // In the SBL segment, the first checked button among buy, sell, short and cover sets
            // the colours. With none checked, the send button is grey and the on-hand panel blue.
            if (buyRadioButton != null && buyRadioButton!!.isChecked) {

                setRadioButtonColor(buyRadioButton!!, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            else if (sellRadioButton != null && sellRadioButton!!.isChecked) {

                setRadioButtonColor(sellRadioButton!!, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            else if (shortRadioButton != null && shortRadioButton!!.isChecked) {

                setRadioButtonColor(shortRadioButton!!, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)

                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            else if (coverRadioButton != null && coverRadioButton!!.isChecked) {

                setRadioButtonColor(coverRadioButton!!, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)

                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))

                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            else {

                sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.dark_gray)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded)

                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
        else {

            // Non-SBL accounts see only the plain buy/sell segment, coloured the same way from
            // whichever of its two buttons is checked.
            segmentBuySell!!.visibility = View.VISIBLE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color),
                    ContextCompat.getColor(this, R.color.white))

            segmentBuySellCoverShort!!.visibility = View.GONE
            segmentBuySellCoverShort!!.setBackgroundResource(0)

            buyRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            sellRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))

            segmentBuySellCoverShort!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color),
                    ContextCompat.getColor(this, R.color.white))

            if (buyNormalRadioButton != null && buyNormalRadioButton!!.isChecked) {

                setRadioButtonColor(buyNormalRadioButton!!, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            else if (sellNormalRadioButton != null && sellNormalRadioButton!!.isChecked) {

                setRadioButtonColor(sellNormalRadioButton!!, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            else {
                onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded)

                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))
                sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.dark_gray)
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
        sendBtn!!.text = getString(R.string.SEND_BUTTON)
    }

    /**
     * Lays a 20% transparent foreground over the form and disables every input. The disable
     * helpers also clear the volume, iceberg and PIN text.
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
     * Reverse of disableTradeLayout. The enable helpers clear price, volume, iceberg and PIN and
     * reset the estimate to 0.00, so calling this wipes any typed input.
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
     * Returns true when checkStock finds the symbol, and then clears bundleState so the next
     * selectedSymbol resets the inputs. A miss hides the form and shows the not-available text.
     * Success does not show the form by itself; selectedSymbol or symbolAvailable does that.
     */
    private fun isSymbolAvailable(symbol: String): Boolean {
        return if(checkStock(symbol)) {
            bundleState = ""
            true
        } else {
            noSymbolAvailable()
            false
        }
    }

    /**
     * Three visibility states are used: this one hides the form and shows the not-available text,
     * selectingSymbol hides both, and symbolAvailable shows only the form.
     */
    private fun noSymbolAvailable() {
        tradeInputLayout?.setVisibility(View.INVISIBLE)
        txtNotAvailable?.setVisibility(View.VISIBLE)
    }

    private fun selectingSymbol() {
        tradeInputLayout?.setVisibility(View.INVISIBLE)
        txtNotAvailable?.setVisibility(View.INVISIBLE)
    }

    private fun symbolAvailable() {
        tradeInputLayout?.setVisibility(View.VISIBLE)
        txtNotAvailable?.setVisibility(View.INVISIBLE)
    }

    private fun hideTradeForeground() {
        tradeLayout?.setForeground(null)
    }

    /**
     * The foreground only dims the form; inputs are blocked by the disable helpers called
     * alongside it.
     */
    private fun showTradeForeground() {
        tradeLayout?.setForeground(ColorDrawable(ContextCompat.getColor(this, R.color.transparent_20)))
    }

    /**
     * Disables both segments and all six side buttons, whichever segment is visible.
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
     * Besides blocking price entry, this clears the iceberg and shows N/A, because there is no
     * price to multiply.
     */
    private fun disablePriceTextField() {
        tradePrice!!.isEnabled = false
        tradeIceberg!!.setText("")

        txtEstimate!!.text = "N/A"
    }

    /**
     * Clears the price as it enables the field, so callers that keep a price must write it
     * afterwards.
     */
    private fun enablePriceTextField() {
        tradePrice!!.isEnabled = true
        tradePrice!!.setText("")
        tradePrice!!.setHint(getString(R.string.PRICE_TABLE))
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

    /**
     * Disabling or enabling the PIN field always empties it; checkSavePin is what refills it.
     */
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
     * The null checks never fail once setUpView has run, because sendBtn is lateinit.
     */
    private fun disableSendButton() {
        if (sendBtn != null) sendBtn!!.isEnabled = false
        if (sendBtn != null) sendBtn!!.isClickable = false
    }

    private fun enableSendButton() {
        if (sendBtn != null) sendBtn!!.isEnabled = true
        if (sendBtn != null) sendBtn!!.isClickable = true
    }

    // Drops the entries whose symbol starts with "."
    private fun removeSector() {

        // Builds a new list and reassigns allStockList, so the list held by the API is not
        // modified here.
        val arr = ArrayList<ITStockDetail>()
        for(i in 0 until allStockList!!.size) {
            if (!allStockList!![i].symbol.startsWith(".")) {
                arr.add(allStockList!![i])
            }
        }
        allStockList = arr
    }

    /**
     * Checks in a fixed order and shows a dialog for the first failure only: a side chosen in the
     * visible segment, a non-empty symbol found in allStockList, a non-zero price when the type is
     * LIMIT, a volume that parses as an Int, a non-empty PIN, a symbol known to the API, and an
     * iceberg no larger than the volume. Only then is ConfirmTradeActivity started.
     */
    private fun checkPutOrder() {
        if ((segmentBuySell!!.getVisibility() == View.VISIBLE) && !(segmentBuySell!!.getCheckedRadioButtonId() == R.id.trade_radiobuy || segmentBuySell!!.getCheckedRadioButtonId() == R.id.trade_radiosell)) {
            val textToShow = getString(R.string.CHOOSE_ORDER_SIDE)
            showDialogFail(textToShow, false)
        }
        else if ((segmentBuySellCoverShort!!.getVisibility() == View.VISIBLE) && !(segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2
                        || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2))
        {
            showDialogFail("Please select buy, sell, cover or short", false)
        }
        else if (autoQuote!!.text.toString() == "") {
            val textToShow = getString(R.string.INVALID_SYMBOL)
            showDialogFail(textToShow, false)
        }
        else if (!checkStock(autoQuote!!.text.toString())){
            val textToShow = getString(R.string.INVALID_SYMBOL)
            showDialogFail(textToShow, false)
        }
        else if (((limitBtn!!.text.toString() == getString(R.string.LIMIT))) && !checkPrice(tradePrice!!.text.toString())) {
            val textToShow = getString(R.string.ENTER_PRICE)
            showDialogFail(textToShow, false)
        }
        else if (!checkVolume(tradeVol!!.text.toString().replace(",", ""))) {
            val textToShow = getString(R.string.ENTER_VOLUME)
            showDialogFail(textToShow, false)
        }
        else if (!checkPIN(tradePIN!!.text.toString())) {
            val textToShow = getString(R.string.ENTER_YOUR_PIN)
            showDialogFail(textToShow, false)
        }
        else if (!stockRadarsAPI!!.checkIsFoundSymbol(autoQuote!!.text.toString())) {
            val textToShow = getString(R.string.INVALID_SYMBOL)
            showDialogFail(textToShow, false)
        }
        else if(!checkVolumeIceberg(tradeVol?.text.toString().replace(",", ""), tradeIceberg?.text.toString().replace(",", ""))) {
            val textToShow = getString(R.string.ICEBERG_VOL_GREATER_TOTAL)
            showDialogFail(textToShow, false)
        }
        else {
            // The typed text, upper-cased with the default locale, replaces the stored symbol
            // whenever the two differ, so the confirm screen names the symbol being sent.
            if (symbol != autoQuote!!.text.toString().toUpperCase(Locale.getDefault())) {
                symbol = autoQuote!!.text.toString().toUpperCase(Locale.getDefault())
            }
            // Formats the price before it goes into the extras, so the confirm screen shows it
            // grouped with two decimals, for example 12.5 as 12.50.
            priceFocusChange()
            // Each extra comes from an order helper: side word, raw volume text, validity label,
            // price or type name, estimate or N/A, iceberg text, and the NVDR flag.
            val intent = Intent(this@YuantaTradeActivity, ConfirmTradeActivity::class.java)
            intent.putExtra("symbol", symbol)
            intent.putExtra("buysell", orderBuyOrSell())
            intent.putExtra("volume", orderVolume())
            intent.putExtra("vadility", orderValidity())
            intent.putExtra("price", orderPrice())
            intent.putExtra("total", orderTotal())
            intent.putExtra("iceberg", orderIceberg())
            intent.putExtra("nvdr", isNVDR)

            startActivityForResult(intent, 31)
        }
    }

    /**
     * Handles the result of the confirmation screen. Only request 31 with RESULT_OK and a true
     * result extra sends the order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Sends the order once the confirmation screen returns a positive result
        if (requestCode == 31 && resultCode == RESULT_OK) {
            // The send button stays disabled until an orderStatus change or a
            // MessagePutOrderUpdate enables it again.
            if (data!!.getBooleanExtra("result", false)) {
                sendBtn!!.isEnabled = false
                val condition = checkPriceStatus() + ":" + checkCondition()
                Timber.d("PutGloblex Condition %s", condition)
                // The iceberg number is used as the visible volume. An empty iceberg sends the
                // full volume, so volume 10,000 with no iceberg gives 10000. If parsing fails, the
                // full volume is used.
                val icebergVolume = try {
                    val icebergText = if (tradeIceberg!!.text.toString().isNotEmpty()) {
                        tradeIceberg!!.text.toString()
                    } else {
                        tradeVol!!.text.toString()
                    }
                    icebergText.replace(",", "").toInt()
                } catch (e: Exception) {
                    tradeVol!!.text.toString().replace(",", "").toInt()
                }
                // Reset to false only by a successful MessagePutOrderUpdate.
                isSendingOrder = true
                // getPrice sends the comma-free price, or the price-type label when the price
                // field is empty, together with the current investor number.
                stockRadarsAPI!!.requestPutOrderYuanta(
                        tradePIN!!.text.toString(),
                        autoQuote!!.text.toString(),
                        getSide(),
                        tradeVol!!.text.toString().replace(",", "").toInt(),
                        getPrice(),
                        isNVDR,
                        condition,
                        icebergVolume,
                        isSavePIN,
                        stockRadarsAPI!!.userModel.investorNumber)
            }
        }
    }

    /**
     * Buy and Sell can come from either segment; Cover and Short come only from the SBL one. With
     * nothing checked, the result is an empty string.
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
     * For LIMIT, the typed price text; for any other type, the fixed English name at limitIndex.
     */
    private fun orderPrice(): String {
        return if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            tradePrice!!.text.toString()
        } else {
            limitArrayEng[limitIndex]
        }
    }

    /**
     * The estimate is meaningful only for LIMIT, so other types report N/A.
     */
    private fun orderTotal(): String {
        return if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            txtEstimate!!.text.toString()
        } else {
            "N/A"
        }
    }

    /**
     * Returns the iceberg text unchanged when it parses as a number, so 2,000 stays 2,000. An
     * empty field gives 0, and so does non-numeric text, through the catch.
     */
    private fun orderIceberg(): String {
        try {
            return if (tradeIceberg!!.text.toString().isNotEmpty()) {
                // Only checks that the entered value is a number; the text itself is returned
                tradeIceberg!!.text.toString().replace(",", "").toInt()
                tradeIceberg!!.text.toString()
            } else {
                "0"
            }

        } catch (e: Exception) {
            return 0.toString()
        }
    }

    /**
     * Builds a multi-line order summary. Each trimIndent block ends with one newline, so a LIMIT
     * buy of ABC reads Buy, Volume, Price in Baht, Validity, an optional NVDR line, Total and the
     * commission note, each on its own line.
     */
    private fun confirmString(): String {
        var result = ""
        result += when {
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 -> "Buy: " + symbol + "\n"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 -> "Sell: " + symbol + "\n"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 -> "Cover: " + symbol + "\n"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 -> "Short: " + symbol + "\n"
            else -> ""
        }

        // trimIndent drops the first and last blank lines, which leaves "Volume: n" followed by
        // one newline.
        result += """
            Volume: ${tradeVol!!.text.toString().replace(",", "")}
            
            """.trimIndent()

        if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            result += "Price: " + tradePrice!!.text + " Baht\n"
            result += """
                Validity: ${dayBtn!!.text}
                
                """.trimIndent()

            if (isNVDR)
                result += "NVDR\n"

            result += "Total: ${txtEstimate!!.text} Baht\n"
        } else {
            result += """
                Price: ${limitBtn!!.text}
                
                """.trimIndent()

            result += """
                Validity: ${dayBtn!!.text}
                
                """.trimIndent()

            if (isNVDR)
                result += "NVDR\n"

            result += "Total: N/A Baht\n"
        }

        result += "(Commission and VAT not included)"
        return result
    }

    /**
     * Finds the account whose code equals the current investor number. Only a found account that
     * cannot trade disables the form and shows the dialog; a missing list or no match leaves the
     * form enabled. Because enabling clears the inputs, this runs again after every account
     * change.
     */
    private fun checkCanTrade() {
        var stockAccount: StockAccount? = null
        if (stockRadarsAPI?.userModel?.accountList != null) {
            for (account in stockRadarsAPI?.userModel!!.accountList) {
                if (account.accountCode == stockRadarsAPI?.userModel?.investorNumber) {
                    stockAccount = account
                    break
                }
            }

            // An account with no matching code falls through to enableTradeLayout.
            if (stockAccount != null) {
                if (!stockAccount.isCanTrade) {
                    disableTradeLayout()
                    showCannotTradeDialog()
                    return
                }
            }
        }

        enableTradeLayout()
    }

    /**
     * Lists the account codes. Choosing one sets it as the investor number in the API and reruns
     * checkCanTrade; a null or empty list shows nothing.
     */
    private fun showAccountListDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle("Select Account")

        val listAccount: List<StockAccount>? = stockRadarsAPI!!.userModel.accountList
        if (listAccount != null && listAccount.size > 0) {
            val adapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            adapter.clear()
            for (i in listAccount.indices) {
                adapter.add(listAccount[i].accountCode)
            }

            builder.setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ -> dialog.dismiss() }

            // checkCanTrade then either reopens the form for the new account or shows the
            // cannot-trade dialog again.
            builder.setAdapter(adapter) { _, which ->
                val strName = adapter.getItem(which)
                stockRadarsAPI!!.setInvestorNumber(strName)
                checkCanTrade()
            }

            try {
                builder.show()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    /**
     * Non-cancelable dialog with a centred custom title. Its Change account button reopens the
     * account list, and any failure while restyling the message after show() is logged.
     */
    private fun showCannotTradeDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.SESSION_TIMEOUT_HEADER))
        builder.setMessage(getString(R.string.account_cannot_trade))
        builder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelable(false)

        try {

            val engTypeface = Util.getEngTypeface(this)
            val tv = TextView(this)
            tv.text = getString(R.string.SESSION_TIMEOUT_HEADER)
            tv.setPadding(5, 5, 5, 5)
            tv.gravity = Gravity.CENTER
            tv.setTextAppearance(this, android.R.style.TextAppearance_Medium)
            tv.typeface = engTypeface

            // show() returns the dialog, so its message view and buttons can be restyled once it
            // is on screen.
            val ab = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setCustomTitle(tv)
                    .setMessage(getString(R.string.account_cannot_trade))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(getString(R.string.CHANGE_ACCOUNT)) { _, _ -> showAccountListDialog() }.show()


            val messageText = ab.findViewById<TextView>(android.R.id.message)
            ab.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = engTypeface
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            messageText.gravity = Gravity.CENTER
            messageText.typeface = engTypeface

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Shows textToShow under an ORDER_STATUS title with a centred custom title view and an OK
     * button; failures while styling or showing are logged.
     */
    private fun showDialogFail(textToShow: String, isLogout: Boolean) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.ORDER_STATUS))
        builder.setMessage(textToShow)
        builder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        if (isLogout)
            builder.setCancelable(false)
        else
            builder.setCancelable(true)

        try {

            val engTypeface = Util.getEngTypeface(this)
            val tv = TextView(this)
            tv.text = getString(R.string.ORDER_STATUS)
            tv.setPadding(5, 5, 5, 5)
            tv.gravity = Gravity.CENTER
            tv.setTextAppearance(this, android.R.style.TextAppearance_Medium)
            tv.typeface = engTypeface
            tv.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))

            val ab = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setCustomTitle(tv)
                    .setMessage(textToShow)
                    .setCancelable(false)
                    .setPositiveButton("OK") { _, _ -> }.show()


            val messageText = ab.findViewById<TextView>(android.R.id.message)
            ab.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = engTypeface
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            messageText.gravity = Gravity.CENTER
            messageText.typeface = engTypeface

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Same layout as showDialogFail, but titled as a session timeout; its OK button logs the user
     * out.
     */
    private fun showReLoginDialogFail(textToShow: String, isLogout: Boolean) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.SESSION_TIMEOUT_HEADER))
        builder.setMessage(textToShow)
        builder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
            // onLogOut comes from LogOutActivity, which this class extends.
            onLogOut()
        }
        if (isLogout)
            builder.setCancelable(false)
        else
            builder.setCancelable(true)

        try {

            val engTypeface = Util.getEngTypeface(this)
            val tv = TextView(this)
            tv.text = getString(R.string.SESSION_TIMEOUT_HEADER)
            tv.setPadding(5, 5, 5, 5)
            tv.gravity = Gravity.CENTER
            tv.setTextAppearance(this, android.R.style.TextAppearance_Medium)
            tv.typeface = engTypeface

            val ab = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setCustomTitle(tv)
                    .setMessage(textToShow)
                    .setCancelable(false)
                    .setPositiveButton("OK") { _, _ -> onLogOut() }.show()


            val messageText = ab.findViewById<TextView>(android.R.id.message)
            ab.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = engTypeface
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            messageText.gravity = Gravity.CENTER
            messageText.typeface = engTypeface

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Multiplies price by volume when both pass their checks. For example, 12.50 and 1,000 give
     * 12500.0, shown as 12,500.00. Otherwise the estimate is 0.00 for LIMIT and N/A for other
     * types.
     */
    private fun calEstimate() {
        if ((checkPrice(tradePrice!!.text.toString().replace(",", ""))) && (checkVolume(tradeVol!!.text.toString().replace(",", "")))) {
            // Volume is read with toInt, so checkVolume above must have passed or this would
            // throw.
            estimateCost = tradePrice!!.text.toString().replace(",", "").toDouble() * tradeVol!!.text.toString().replace(",", "").toInt()
            val moneyFormat = DecimalFormat("#,###,###.00")
            val amount = moneyFormat.format(estimateCost)
            txtEstimate!!.text = amount
        } else {
            // The first assignment is overwritten by the branch below.
            estimateCost = 0.0
            txtEstimate!!.text = String.format("%.2f", estimateCost)
            if (limitBtn!!.text.toString() == this.getString(R.string.LIMIT)) {
                txtEstimate!!.text = String.format("%.2f", estimateCost)
            } else {
                txtEstimate!!.text = "N/A"
            }
        }
    }

    /**
     * True for any non-empty text; length and content are not checked.
     */
    private fun checkPIN(pin: String): Boolean {
        if (pin == "") {
            return false
        }
        return pin.length > 0
    }

    /**
     * Maps the checked side to the order code: B buy, S sell, C cover, H short, and None when
     * nothing is checked.
     */
    private fun getSide(): String {
        if ((segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy) || (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2)) {
            return "B"
        } else if ((segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell) || (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2)) {
            return "S"
        } else if (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2) {
            return "C"
        } else if (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2) {
            return "H"
        }
        return "None"
    }

    /**
     * Compares the button text with limitArray. With the built-in names, LIMIT returns the price
     * text, ATO -3, ATC -4, MKT -5 and MTL -6, and an unmatched label also returns the price text.
     */
    private fun checkPriceStatus(): String {
        if (limitBtn!!.text.toString() == limitArray[0]) {
            return tradePrice!!.text.toString()
        } else if (limitBtn!!.text.toString() == limitArray[1]) {
            return "-3"
        } else if (limitBtn!!.text.toString() == limitArray[2]) {
            return "-4"
        } else if (limitBtn!!.text.toString() == limitArray[3]) {
            return "-5"
        } else if (limitBtn!!.text.toString() == limitArray[4]) {
            return "-6"
        } else {
            return tradePrice!!.text.toString()
        }
    }

    /**
     * An empty price field falls back to the price-type label, such as ATO.
     */
    private fun getPrice(): String {
        var price = ""
        if (tradePrice!!.text.toString().replace(",", "") != "") {
            price = tradePrice!!.text.toString().replace(",", "")
        } else {
            price = limitBtn!!.text.toString()
        }
        return price
    }

    /**
     * DAY, ignoring case, maps to a single space, FOK to F, and IOC or any other text to I.
     */
    private fun checkCondition(): String {
        var condition = ""
        if (dayBtn!!.text.toString().equals("DAY", true)) {
            condition = " "
        } else {
            condition = if (dayBtn!!.text.toString().equals("FOK", true)) "F" else "I"
        }
        return condition
    }

    /**
     * False for text that does not parse and for zero: 0 and abc fail, while 12.5 and 1,250.00
     * pass.
     */
    private fun checkPrice(price: String): Boolean {
        try {
            return !(price.replace(",", "").toDouble() == 0.0)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Case-insensitive linear scan over allStockList, which no longer holds names that start with
     * a dot. Empty input returns false without scanning.
     */
    private fun checkStock(symbol: String): Boolean {
        if (symbol == "") {
            return false
        }

        for (i in 0..(allStockList!!.size - 1)) {
            if (allStockList!![i].symbol.toUpperCase(Locale.getDefault()) == symbol.toUpperCase(Locale.getDefault())) {
                return true
            }

        }
        return false
    }

    /**
     * True exactly when the comma-free text parses as an Int; empty or overflowing text is false.
     */
    private fun checkVolume(volume: String): Boolean {
        return try {
            volume.replace(",", "").toInt()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * An empty iceberg is accepted. Otherwise the iceberg must not exceed the volume, and any
     * parse failure, such as an empty volume, returns false.
     */
    private fun checkVolumeIceberg(volume: String, volumeIce: String): Boolean {
        return try {
            if (volumeIce.length > 0) {
                if (volumeIce.toInt() > volume.toInt()) {
                    false
                } else {
                    true
                }
            } else {
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Resets the form for a new order: search text, volume, price, iceberg, estimate, LIMIT and
     * DAY with both indexes at 0, on-hand 0, both segments unchecked and restyled, and a grey send
     * button reading Send. The PIN is refilled by checkSavePin.
     */
    private fun clearAllData() {
        // Setting empty text fires the search-box watcher, which shows the form again.
        autoQuote!!.setText("")
        tradeVol!!.setText("")
        tradePrice!!.setText("")
        tradePrice!!.hint = this.getString(R.string.PRICE_TABLE)
        // Refills or empties the PIN according to the save-PIN flag, instead of always clearing
        // it.
        checkSavePin()
        tradeIceberg!!.setText("")
        txtEstimate!!.text = "0.00"
        limitBtn!!.text = this.getString(R.string.LIMIT)
        limitIndex = 0
        dayBtn!!.text = this.getString(R.string.DAY)
        dayIndex = 0
        txtOnHand!!.text = "0"
        txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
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
        if ("com.meltatra.stockradars".contains("yuanta",false)) onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded_yt)
        else onHandLayout!!.setBackgroundResource(R.drawable.bg_secondary_color_rounded)
        sendBtn!!.text = "Send"
        sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))

        buyNormalRadioButton!!.isChecked = false
        sellNormalRadioButton!!.isChecked = false
        buyRadioButton!!.isChecked = false
        sellRadioButton!!.isChecked = false
        coverRadioButton!!.isChecked = false
        shortRadioButton!!.isChecked = false
        enableValidityButton()
        // Runs last and re-enables price entry, which also clears price and iceberg, so the form
        // opens ready for a LIMIT order.
        enablePriceTextField()
    }

    /**
     * Fills the PIN field from the last saved entry for this broker and username when save-PIN is
     * on; otherwise the field is emptied.
     */
    private fun checkSavePin() {
        val account = stockRadarsHawkPreferences.accountList
        val newAccount = arrayListOf<StockRadarsAccountModel>()
        account.forEach { accountModel ->

            if (accountModel.brokerName.equals(stockRadarsAPI?.brokerName,true)) {
                if (Encryptor.decryptNoHex(accountModel.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username ) {
                    newAccount.add(accountModel)
                }
            }

        }

        var getPIN = ""
        getPIN = Encryptor.decryptNoHex(newAccount.lastOrNull()?.pin ?: "", Encryptor.secretKey)
        // The PIN is decrypted before this check, but it is shown only when saving is enabled.
        if (isSavePIN) {
            tradePIN!!.setText(getPIN)
        } else {
            tradePIN!!.setText("")
        }
    }

    /**
     * Used when a new symbol is picked. It resets the order inputs as clearAllData does but keeps
     * the search text, the side selection and the colours.
     */
    private fun clearChangeSymbolData() {
        // reset everything to default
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
     * Lighter reset for a bid/offer tap: volume and side stay, and the price type returns to LIMIT
     * and DAY. enablePriceTextField still clears price and iceberg, so the caller sets the tapped
     * price afterwards.
     */
    private fun clearChangeSymbolDataBidOffer() {
        // reset everything to default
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
     * Stores the tab, colours its button as selected and the other two as unselected, then
     * replaces the lower fragment.
     */
    private fun setPagerAndRadioButton(item: Int) {

        currentItem = item

        val size = radioArr.size
        for (i in 0 until size) {
            if (i == item) {
                setRadioButtonSelected(radioArr[i])
            } else {
                setRadioButtonUnSelected(radioArr[i])
            }
        }

        val fragmentManager = supportFragmentManager
        // Each branch replaces the fragment in R.id.trade_fragment under the same tag. Tabs 1 and
        // 2 need a non-empty symbol and show BlankFragment without one, as does any other index.
        if (item == 0) {
            fragmentManager.beginTransaction().replace(R.id.trade_fragment, KimEngOrderStatusFragment.newInstance("", "trade"), "TRADE_FRAGMENT").commit()
        } else if (item == 1) {
            if (symbol != null && symbol != "") {
                fragmentManager.beginTransaction().replace(R.id.trade_fragment, QuoteBidOfferMvpFragment.newInstance(symbol!!, "trade"), "TRADE_FRAGMENT").commit()

            } else {
                fragmentManager.beginTransaction().replace(R.id.trade_fragment, BlankFragment.newInstance(), "TRADE_FRAGMENT").commit()

            }
        } else if (item == 2) {
            if (symbol != null && symbol != "") {
                fragmentManager.beginTransaction().replace(R.id.trade_fragment, QuoteLastExecute.newInstance(symbol, "true"), "TRADE_FRAGMENT").commit()
            } else {
                fragmentManager.beginTransaction().replace(R.id.trade_fragment, BlankFragment.newInstance(), "TRADE_FRAGMENT").commit()
            }
        } else {
            fragmentManager.beginTransaction().replace(R.id.trade_fragment, BlankFragment.newInstance(), "TRADE_FRAGMENT").commit()
        }
    }

    /**
     * Rebuilds the order-status fragment only while tab 0 is shown, passing an empty second
     * argument where setPagerAndRadioButton passes trade.
     */
    private fun refreshOrderStatus() {
        val fragmentManager = supportFragmentManager
        if (currentItem == 0) {
            fragmentManager.beginTransaction().replace(R.id.trade_fragment, KimEngOrderStatusFragment.newInstance("", ""), "TRADE_FRAGMENT").commit()
        }
    }

    /**
     * Selected tabs use the dropdown text colour on the segment colour.
     */
    private fun setRadioButtonSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this, R.color.theme_text_dropdowncolor))
        radioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_segment_color))
    }

    /**
     * Unselected tabs use white text on the unselected segment colour.
     */
    private fun setRadioButtonUnSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        radioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_segment_unselect_color))
    }

    /**
     * The order must match the tab indexes used in setPagerAndRadioButton: 0 status, 1 bid/offer
     * and 2 ticker.
     */
    private fun addRadioButtonToArray() {
        radioArr[0] = radioStatus
        radioArr[1] = radioBidOffer
        radioArr[2] = radioTicker
    }

    /**
     * Makes symbol current: shows the form, stores the symbol here and in the API, asks the API
     * for its data, looks up the on-hand volume and reloads the current tab.
     */
    private fun selectedSymbol(symbol: String) {
        symbolAvailable()

        this.symbol = symbol
        stockRadarsAPI!!.setIsShowingSymbol(symbol)
        StockRadarsAPI.INSTANCE.pullStock(symbol)

        //Select OnHand
        selectOnHand(symbol)

        // set pager position and radio button status
        setPagerAndRadioButton(currentItem)

        // Inputs are reset and focus moves to price only while bundleState is empty, so applying a
        // preset from the extras or a bid/offer tap keeps its fields.
        if (bundleState != null && bundleState == "") {
            autoQuote!!.clearFocus()
            clearChangeSymbolData()
            tradePrice!!.requestFocus()
        }
    }

    /**
     * Used for a tap in bid/offer. It always switches to tab 1 and keeps the volume, but does not
     * pull stock data or update the on-hand value.
     */
    private fun selectedSymbolBidOffer(symbol: String) {
        this.symbol = symbol
        stockRadarsAPI!!.setIsShowingSymbol(symbol)
        setPagerAndRadioButton(1)
        autoQuote!!.clearFocus()
        clearChangeSymbolDataBidOffer()
    }

    /**
     * Resets the on-hand value to 0 and then scans the user model's portfolio.
     */
    private fun selectOnHand(id: String) {
        txtOnHand!!.text = "0"
        portfolioLists = stockRadarsAPI!!.userModel.stockPortfolioList
        portList = portfolioLists?.portList

        if (portList != null && portList!!.size > 0) {
            val size = portList!!.size
            for (i in 0 until size) {
                // Symbols are compared case-insensitively, and only holdings with the same NVDR
                // flag count; with several matches, the last one wins.
                if (id.lowercase() == portList!![i].symbol.lowercase()) {
                    if (portList!![i].isNVDR == isNVDR) {
                        try {
                            txtOnHand!!.text = UtilFormater.formatVolumeNotMillion(portList!![i].onHand.toDouble())
                        } catch (e: Exception) {
                            Timber.e(e.localizedMessage)
                        }

                    }
                }
            }
        }

    }

    /**
     * Looks up every view and must run before any listener, helper or applyTheme touches a
     * lateinit view.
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
        txtLabelOnHand =  findViewById(R.id.trade_text_onhand)

        limitBtn = findViewById(R.id.trade_limit_btn)
        dayBtn = findViewById(R.id.trade_day_btn)
        sendBtn = findViewById(R.id.trade_button_send)
        clearBtn = findViewById(R.id.trade_button_clear)

        segmentBuySell = findViewById(R.id.segmented_buysell)
        segmentBuySell?.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))

        segmentBuySellCoverShort = findViewById(R.id.segmented_buysellcovershort)
        segmentBuySellCoverShort?.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))

        // The four SBL side buttons live in the cover/short segment and the two plain ones in the
        // buy/sell segment. checkPutOrder, getSide and orderBuyOrSell rely on these ids.
        buyRadioButton = segmentBuySellCoverShort!!.findViewById(R.id.trade_radiobuy2)
        sellRadioButton = segmentBuySellCoverShort!!.findViewById(R.id.trade_radiosell2)
        coverRadioButton = segmentBuySellCoverShort!!.findViewById(R.id.trade_radiocover2)
        shortRadioButton = segmentBuySellCoverShort!!.findViewById(R.id.trade_radioshot2)

        buyNormalRadioButton = segmentBuySell!!.findViewById(R.id.trade_radiobuy)
        sellNormalRadioButton = segmentBuySell!!.findViewById(R.id.trade_radiosell)

        val tabBottom: LinearLayout = findViewById(R.id.trade_tab_bottom)
        tabBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        // setRadioButtonColor matches by id, so the order of these six entries does not matter.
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
        try {
            applyTheme()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        if ("com.meltatra.stockradars".contains("asp")) {
            val maxLength = 16
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(maxLength)
            tradePIN?.filters = filterArray as Array<InputFilter>
        }



        // Attaches the index feed fragment and registers this activity as its listener, which
        // routes its icon tap to onIconClick.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.newfeed_view, indexFeedFragment).commit()
        indexFeedFragment.setNewsFeedSetViewListener(this)
        val mainTab2Feedlayout = findViewById<FrameLayout>(R.id.newfeed_view)
        // The feed container is hidden unless Util.isPlugInBroker() is true.
        if (!Util.isPlugInBroker()) {
            mainTab2Feedlayout.visibility = View.GONE
        }

    }

    /**
     * Loads the font asset named by R.string.font_eng2 once for each view. setUpView calls it
     * after every view used here has been assigned.
     */
    private fun applyTheme() {

        autoQuote.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))

        tradeVol.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        tradePrice.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        tradePIN.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        tradeIceberg.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))

        limitBtn.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        dayBtn.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        sendBtn.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        clearBtn.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))

        radioBidOffer.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        radioStatus.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        radioTicker.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))

        buyRadioButton.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        sellRadioButton.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        coverRadioButton.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        shortRadioButton.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        buyNormalRadioButton.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
        sellNormalRadioButton.setTypeface(Typeface.createFromAsset(assets, getString(R.string.font_eng2)))
    }

    /**
     * Registers for EventBus events, the LOGOUT broadcast and three user-model properties; onPause
     * removes the same set, so they are active only while the screen is in front.
     */
    override fun onResume() {
        super.onResume()
        mBus.register(this)

        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE
        }catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        // Cached stock data is reloaded when the API reports that its data is not alive.
        if(!stockRadarsAPI.isDataStockAlive){
            stockRadarsAPI.requestDataStockFromCache()
        }

        stockRadarsAPI.checkIsSocketConnected()

        isOpenCash = false
        // Pairs with the unregister in onPause; the receiver also unregisters itself after a
        // logout broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(mLogoutMessageReceiver, IntentFilter("LOGOUT"))

        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE
            // Both account-info properties share one listener, and orderStatus uses the second.
            stockRadarsAPI.userModel.addPropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener)
            stockRadarsAPI.userModel.addPropertyChangeListener("accountInfo", mPropertyChangeListener)
            stockRadarsAPI.userModel.addPropertyChangeListener("orderStatus", mPropertyChangeListener2)
        }catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Mirrors onResume by unregistering the bus, the receiver and the three listeners, and then
     * closes the API socket completely.
     */
    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLogoutMessageReceiver)
        stockRadarsAPI.userModel.removePropertyChangeListener("accountInfoHasUpdate",mPropertyChangeListener)
        stockRadarsAPI.userModel.removePropertyChangeListener("accountInfo", mPropertyChangeListener)
        stockRadarsAPI.userModel.removePropertyChangeListener("orderStatus", mPropertyChangeListener2)
        stockRadarsAPI.closeSocketCompletely()
    }

    /** Bus */
    fun onEventMainThread(messagePortfolioUpdate: MessagePortfolioUpdate) {
        // EventBus delivers this on the main thread while the activity is registered. A successful
        // portfolio update refreshes the on-hand value, but only when the box holds a known
        // symbol.
        if (messagePortfolioUpdate.status) {
            if (checkStock(autoQuote.text.toString()))
                selectOnHand(autoQuote.text.toString())
        }

    }

    fun onEventMainThread(messageAccountInfoUpdate: MessageAccountInfoUpdate?) {
        // Account info changes simply repaint the account section and side styling.
        updateAccountUI()
    }

    fun onEventMainThread(messageCancelOrderUpdate: MessageCancelOrderUpdate) {
        // A successful cancel refreshes only the account figures, leaving the form untouched.
        if (messageCancelOrderUpdate.status) {
            updateCreditOnly()
        }

    }

    /**
     * Shows the same figures as upDateAccountInfo without restyling the segments or resetting the
     * send button, so the order being typed is not disturbed.
     */
    private fun updateCreditOnly() {

        if (stockRadarsAPI.userModel.investorNumber != null) {
            if (stockRadarsAPI.userModel.investorNumber != "") {
                txtAcc.text = stockRadarsAPI.userModel.investorNumber
            } else {
                txtAcc.text = ""
            }
        } else txtAcc.text = ""


        if (stockRadarsAPI.userModel.buyingLimit != null) {
            if (stockRadarsAPI.userModel.buyingLimit != "") {
                txtBuyLimit.text = Util.formatPriceNotToMillion(stockRadarsAPI.userModel.buyingLimit.replace(",","").toDouble())
            } else {
                txtBuyLimit.text = ""
            }
        } else txtBuyLimit.text = ""

        if (stockRadarsAPI.userModel.creditLine != null) {
            if (stockRadarsAPI.userModel.creditLine != "") {
                txtCreditLine.text = Util.formatPriceNotToMillion(stockRadarsAPI.userModel.creditLine.replace(",","").toDouble())
            } else {
                txtCreditLine.text = ""
            }
        } else txtCreditLine.text = ""
        
        if (stockRadarsAPI.userModel.cashAmount != null) {
            if (stockRadarsAPI.userModel.cashAmount != "") {
                txtCash.text = Util.formatPriceNotToMillion(stockRadarsAPI.userModel.cashAmount.replace(",","").toDouble())
            } else {
                txtCash.text = ""
            }
        } else txtCash.text = ""
    }

    /**
     * Fills the form from a tapped bid/offer price; for example, 12.5 becomes 12.50.
     */
    fun onEventMainThread(messageTradeWithPrice: MessageTradeWithPrice) {
        val symbol = messageTradeWithPrice.symbol

        if (symbol!!.isNotEmpty()) {
            val price = messageTradeWithPrice.price
            val priceString = String.format("%.2f", price)
            // Runs first because its reset clears the price. The symbol and price are written
            // afterwards, and the price type comes last.
            selectedSymbolBidOffer(messageTradeWithPrice.symbol)

            autoQuote.setText(messageTradeWithPrice.symbol)
            // Setting the text hides the form as if a symbol were being picked; show it again.
            symbolAvailable()
            tradePrice.setText("" + priceString)
            // Stored in bundleState, so a later selectedSymbol keeps these fields until an item
            // click or isSymbolAvailable clears it.
            bundleState=messageTradeWithPrice.state

            val state = messageTradeWithPrice.state
            // A state containing A, such as ATO, sets the price type, which clears the price
            // written above and shows the type as hint.
            if(state!!.contains("A")){
                checkLimit(bundleState)
                checkStateLimitBtn(messageTradeWithPrice.state)
            }
        }
    }

    /**
     * Stores the message, re-enables send and takes its reason as the dialog text.
     */
    fun onEventMainThread(messagePutOrderUpdate: MessagePutOrderUpdate?) {

        savedMessage = messagePutOrderUpdate
        sendBtn.isEnabled = true

        // On success, isSendingOrder is reset, the portfolio reloaded and the delayed credit and
        // bid/offer refresh posted. In both cases the dialog is shown directly, since this runs on
        // the main thread.
        if (savedMessage!!.status) {
            orderResponse = savedMessage!!.getReason()
            isSendingOrder = false
            stockRadarsAPI.pullPortfolio(false)
            Handler().postDelayed(runnableDelayUpdatePort,1000)
        }else {
            orderResponse = savedMessage!!.getReason()
        }

        orderResponse()
    }


    /**
     * Returns an empty string for null or empty text, and the text itself otherwise.
     */
    private fun checkNull(text :String?):String{
        if (text==null || text==""){
            return ""
        }else{
            return text
        }
    }

    /**
     * Fills the account name only for broker builds and only when the user model has an investor
     * name.
     */
    private fun initialProfile(){
        if (Util.isBroker()) {
            if(stockRadarsAPI.userModel.investorName!=null){
                txtAccountName.text = stockRadarsAPI.userModel.investorName
            }
        }

    }

    /**
     * Restyles the form for the tapped side: green with BUY_BUTTON for either buy, red with
     * SELL_BUTTON for either sell, the bid colour with COVER_BUTTON for cover, and the offer
     * colour with SHORT_BUTTON for short. The send text set here also decides whether an on-hand
     * tap copies the volume.
     */
    override fun onClick(v: View) {
        if (v === buyRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(buyRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.green1)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
            this.sendBtn!!.text = this.getString(R.string.BUY_BUTTON)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_green)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_green)

            // status is changed only by the buy and sell branches.
            status = "BUY"
        } else if (v === buyNormalRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(buyNormalRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.green1)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
            this.sendBtn!!.text = this.getString(R.string.BUY_BUTTON)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_green)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_green)
            status = "BUY"
        } else if (v === sellRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(sellRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.red1)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
            this.sendBtn!!.text = this.getString(R.string.SELL_BUTTON)
            this.sellNormalRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_red)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_red)
            status = "SELL"
        } else if (v === sellNormalRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(sellNormalRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.red1)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
            this.sendBtn!!.text = this.getString(R.string.SELL_BUTTON)
            this.sellNormalRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_red)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_red)
            status = "SELL"

        } else if (v === coverRadioButton) {
            // Cover and short exist only in the SBL segment, but both segment backgrounds are
            // recoloured anyway.
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(coverRadioButton, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.bid_color)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)
            this.sendBtn!!.text = this.getString(R.string.COVER_BUTTON)
            this.coverRadioButton!!.setBackgroundResource(R.drawable.bg_cover_rounded)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_bid_color)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_bid_color)

        } else if (v === shortRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(shortRadioButton, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.offer_color)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)
            this.sendBtn!!.text = this.getString(R.string.SHORT_BUTTON)
            this.shortRadioButton!!.setBackgroundResource(R.drawable.bg_short_rounded)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_offer_color)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_offer_color)

        }
    }

    // Gives the selected radio button the filled background and all others the outlined one.
    private fun setRadioButtonColor(radiobutton: RadioButton?, i: Int, i1: Int) {
        for (k in 0 until radioButtonList!!.size) {
            // Compares by id, so the given button must be one of the six in radioButtonList to get
            // the filled background.
            if (radiobutton!!.id == radioButtonList!![k].id) {
                radioButtonList!![k].setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![k].setBackgroundResource(i)
            } else {
                radioButtonList!![k].setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![k].setBackgroundResource(i1)
            }

        }

    }

    /**
     * Wraps the base context with ViewPumpContextWrapper, which lets the ViewPump library
     * intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Sets the API destination to MarketOverView, then returns to MainActivity.
     */
    override fun onIconClick() {
        stockRadarsAPI!!.setDestination("MarketOverView")
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and closes the activities
        // above it, including this one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Regroups a number field while typing and then recomputes the estimate. Both fields use
     * isFractional false, so only the whole-number pattern dfnd is applied.
     */
    private inner class NumberTextWatcher(private val et: EditText, isFractional: Boolean) : TextWatcher {
        private val df: DecimalFormat = DecimalFormat("###,###,###,###.##")
        private val dfnd: DecimalFormat = DecimalFormat("###,###,###,###")
        private val hasFractionalPart: Boolean = isFractional

        init {

            // Keeps the decimal separator visible in the fractional pattern, so a typed 12. keeps
            // its dot while the fraction is entered.
            this.df.isDecimalSeparatorAlwaysShown = true
        }

        override fun afterTextChanged(s: Editable) {
            // Detached first because setText below would otherwise call this watcher again without
            // end.
            et.removeTextChangedListener(this)
            try {
                val inilen: Int
                val endlen: Int
                inilen = et.text.length

                // Removes the default locale's grouping separators and parses what remains; for
                // example, typing 9 after 999 gives v = 9999.
                val v = s.toString().replace(df.decimalFormatSymbols.groupingSeparator.toString(), "")
                val n = df.parse(v)
                // The cursor is read before setText, and inilen holds the length before
                // reformatting.
                val cp = et.selectionStart
                if (hasFractionalPart) {
                    et.setText(df.format(n))
                } else {
                    et.setText(dfnd.format(n))
                }
                endlen = et.text.length
                // Shift the cursor by the number of characters the reformatting added or removed
                val sel = cp + (endlen - inilen)
                // For 999 → 9999 → 9,999, inilen 4 and endlen 5 with the cursor at 4 give 5, which
                // keeps the cursor after the last digit. Out-of-range positions put the cursor one
                // before the end.
                if (sel > 0 && sel <= et.text.length) {
                    et.setSelection(sel)
                } else {
                    et.setSelection(et.text.length - 1)
                }
            } catch (nfe: NumberFormatException) {
                // Empty text makes df.parse throw ParseException; the text is then left unchanged,
                // but calEstimate still runs below.
                Timber.e(nfe.localizedMessage)
            } catch (e: ParseException) {
                Timber.e(e.localizedMessage)
            }

            et.addTextChangedListener(this)
            // Runs after reattaching, so every volume or iceberg edit refreshes the estimate.
            calEstimate()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

}
