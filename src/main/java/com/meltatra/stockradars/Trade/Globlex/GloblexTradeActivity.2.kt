package com.meltatra.stockradars.Trade.Globlex

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount
import com.meltatra.stockradars.View.AutoStockAdapter
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale
import timber.log.Timber

// This file is an excerpt of the GloblexTradeActivity class: its fields and the setup that runs
// when the screen is created, which wires the trade form's views and listeners together.
// The members below live in other parts of the class and are used by this part:
//   private fun checkLimit(type: String)
//   private fun priceFocusChange()
//   private fun initRadioButtonOnClickListener()
//   private fun updateAccountUI()
//   private fun updateOrderUI()
//   private fun savePIN(pin: String)
//   private fun hideKeyBoard()
//   private fun checkStateLimitBtn(strName: String)
//   private fun isSymbolAvailable(symbol: String): Boolean
//   private fun selectingSymbol()
//   private fun symbolAvailable()
//   private fun removeSector()
//   private fun checkPutOrder()
//   private fun showAccountListDialog()
//   private fun checkCanTrade()
//   private fun showDialogFail(textToShow: String, isLogout: Boolean)
//   private fun calEstimate()
//   private fun clearAllData()
//   private fun setPagerAndRadioButton(position: Int)
//   private fun addRadioButtonToArray()
//   private fun selectedSymbol(symbol: String)
//   private fun setUpView()
//   private class NumberTextWatcher : TextWatcher
class GloblexTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var symbol: String? = ""
    private var bundleSymbol = ""
    private var bundleState = ""
    private var bundleSide = ""
    private var bundlePrice = 0.0
    private var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var dayArray = arrayOf("DAY", "IOC", "FOK")
    private var validityArrayForMTL = arrayOf("IOC", "FOK")
    private var orderResponse = ""


    private var stockRadarsAPI: StockRadarsAPI? = null

    // Widget GUI Programmatically variable
    private var tradeVol: BackAwareEditText? = null
    private var clearBtn: Button? = null
    private var sendBtn: Button? = null
    private var tradePIN: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var tradeIceberg: BackAwareEditText? = null
    private var imgClose: ImageView? = null

    // Radio GUI
    private var radioStatus: RadioButton? = null
    private var radioBidOffer: RadioButton? = null
    private var radioTicker: RadioButton? = null
    private var radioButtonList: List<RadioButton>? = null

    //buy Sell from
    private var sellNormalRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var buyRadioButton: RadioButton? = null

    private var autoQuote: AutoCompleteTextView? = null
    private var accountList = ArrayList<StockAccount>()
    private var allStockList: ArrayList<ITStockDetail>? = null
    private var limitIndex = 0
    private var dayIndex = 0
    private var isOpenCash = false
    private var accountLayout: LinearLayout? = null
    private var cashLayout: LinearLayout? = null
    private var creditLineLayout: LinearLayout? = null
    private var marginLayout: LinearLayout? = null
    private var tfexLayout: LinearLayout? = null

    private var onHandLayout: LinearLayout? = null
    private var txtOnHand: TypefaceTextView? = null
    private var isNVDR = false
    private var isSavePIN = false
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    // ----- Request user -------
    private var requestModel: StockRadarsRequestModel? = null
    private val mRequestCallBack: OnRequestCallBack

    @SuppressLint("UseCompatLoadingForDrawables", "NewApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stockRadarsAPI = StockRadarsAPI
        setContentViewColorToolbar(R.layout.activity_new_trade_covershot_with_onhand, R.id.bg_header)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The request callback is attached before requestUserProfile is called, so the profile
        // response cannot arrive with no handler set.
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(this)
        requestModel?.onRequestCallBack = mRequestCallBack
        requestModel?.requestUserProfile()

        radioButtonList = ArrayList()

        // The saved account entry is matched by broker name, ignoring case, and by decrypted
        // username. When several entries match, the last one wins. If none match, NVDR and PIN
        // saving both default to false.
        isNVDR = stockRadarsHawkPreferences.accountList
                .filter { it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true) }.filter { Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username }.lastOrNull()?.isNVDR
                ?: false
        isSavePIN = stockRadarsHawkPreferences.accountList
                .filter { it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true) }.filter { Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username }.lastOrNull()?.isSavePIN
                ?: false

        // 1. Get bundle extras
        val bundle = intent.extras
        if (bundle != null) {
            bundleSymbol = bundle.getString("symbol") ?: ""
            bundlePrice = bundle.getDouble("price")
            bundleState = bundle.getString("state") ?: ""
            bundleSide = bundle.getString("side") ?: ""
            symbol = bundleSymbol
        } else {
            // With no extras, the symbol comes from the one currently showing in the API, which
            // may be null. A null or empty symbol skips the prefill at the end of onCreate.
            stockRadarsAPI!!.isShowingSymbol
            symbol = stockRadarsAPI!!.isShowingSymbol
        }

        setUpView()
        checkCanTrade()

        stockRadarsAPI!!.pullUser(applicationContext)

        updateAccountUI()

        // Setup order response
        stockRadarsAPI!!.setOnPutOrderCallBack { isSuccess, order ->
            orderResponse = order!!
            updateAccountUI()
            updateOrderUI()
        }
        try {
            // If reading the list or removing sectors throws, an empty list is used instead, so
            // the adapter is always built.
            allStockList = StockRadarsAPI.allStockList
            removeSector()
        } catch (e: Exception) {
            allStockList = ArrayList()
        }
        // Sort Array
        Collections.sort(allStockList, AutoStockAdapter.SortLengthComparator())
        val adapter = AutoStockAdapter(applicationContext,
                android.R.layout.simple_list_item_1, allStockList)

        autoQuote!!.setAdapter(adapter)
        // A threshold of 0 lets the dropdown open on click or focus even when the field is empty.
        autoQuote!!.threshold = 0
        autoQuote!!.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        autoQuote!!.setOnClickListener { autoQuote!!.showDropDown() }
        autoQuote!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                autoQuote!!.showDropDown()
            }
        }
        autoQuote!!.setOnDismissListener {
            if (autoQuote!!.text.toString().isNotEmpty()) {
                isSymbolAvailable(autoQuote?.text.toString())
            } else {
                symbolAvailable()
            }
        }

        autoQuote!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The watcher detaches itself before running the symbol checks and reattaches
                // afterwards, so any text those checks write back into the field does not re-enter
                // this callback recursively.
                autoQuote!!.removeTextChangedListener(this)
                if (s.toString().isNotEmpty()) {
                    // A non-zero dropdown width is treated as a selection still in progress, so
                    // validation waits until a symbol has been chosen.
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

        autoQuote!!.onItemClickListener = AdapterView.OnItemClickListener { p0, v, position, id ->
            hideKeyBoard()
            autoQuote!!.clearFocus()
            // The symbol is read from the adapter's stocks at the clicked position.
            val key = adapter.stocks[position].symbol
            autoQuote!!.setText(key)
            // Clearing bundleState stops the order state passed in from applying to a symbol the
            // user picked.
            bundleState = ""
            selectedSymbol(key)
        }
        autoQuote!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyBoard()
                autoQuote!!.clearFocus()
                val symbol = autoQuote!!.text.toString().uppercase(Locale.getDefault())
                if (symbol.isEmpty()) {
                    val errorText = getString(R.string.INVALID_SYMBOL)
                    showDialogFail(errorText, false)
                    // An empty symbol shows an error dialog. In every case the action returns
                    // false, so default IME handling still runs.
                    return@setOnEditorActionListener false
                }
                if (isSymbolAvailable(symbol)) {
                    selectedSymbol(symbol)
                }
                return@setOnEditorActionListener false
            }
            false
        }

        initRadioButtonOnClickListener()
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
        dayBtn!!.setOnClickListener {
            val context = this
            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.DAY_TYPE_TITLE))
            val arrayAdapter = ArrayAdapter<String>(context, R.layout.account_item, R.id.txtAccount)
            arrayAdapter.clear()
            dayArray = resources.getStringArray(R.array.dropdownmenu_day)
            validityArrayForMTL = resources.getStringArray(R.array.dropdownmenu_noDay)
            // When the price type reads as the MO string, only the validity choices from
            // dropdownmenu_noDay are offered. Otherwise the full day list is shown. The arrays are
            // reloaded from resources each time the dialog opens.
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
        accountLayout!!.setOnClickListener { showAccountListDialog() }

        creditLineLayout!!.setOnClickListener {
            // This toggles the cash details. TFEX and margin rows are shown only for the KS
            // white-label with account type "B", and all three are hidden together when the
            // section is collapsed.
            if (isOpenCash) {
                cashLayout!!.visibility = View.GONE
                tfexLayout?.visibility = View.GONE
                marginLayout?.visibility = View.GONE
                isOpenCash = false
            } else {
                cashLayout!!.visibility = View.VISIBLE
                if (Util.isWhiteLabelKS()) {
                    val userModel: StockUserModel? = stockRadarsAPI?.userModel
                    // userModel is dereferenced with !!, so a missing user here throws.
                    if (userModel!!.accountType == "B") {
                        tfexLayout?.visibility = View.VISIBLE
                        marginLayout?.visibility = View.VISIBLE
                    }
                }

                isOpenCash = true
            }
        }

        onHandLayout!!.setOnClickListener {
            // Tapping the on-hand figure fills the volume only while the send button reads as
            // sell.
            if (sendBtn!!.text.toString() == getString(R.string.SELL_BUTTON)) {
                try {
                    val txtText = txtOnHand!!.text.toString()
                    // Commas and ".0" are stripped before parsing, e.g. "1,500.0" gives 1500. Any
                    // other fractional text, or an empty field, throws and is logged, and the
                    // volume is left unchanged.
                    var onHand = txtText.replace(",", "").replace(".0", "").toLong()
                    val decimalFormat = DecimalFormat("#,###,###")
                    val onHandStr = decimalFormat.format(onHand)
                    // A zero holding is not copied into the volume field.
                    if (onHandStr != "0") {
                        tradeVol!!.setText(onHandStr)
                    }
                } catch (ex: Exception) {
                    Timber.e(ex.localizedMessage)
                }
            }
        }

        imgClose!!.setOnClickListener { finish() }

        addRadioButtonToArray()

        // ---------------- GUI Programatically Method -------------------//
        radioStatus!!.setOnClickListener { setPagerAndRadioButton(0) }
        radioBidOffer!!.setOnClickListener { setPagerAndRadioButton(1) }
        radioTicker!!.setOnClickListener { setPagerAndRadioButton(2) }

        sendBtn!!.setOnClickListener {

            // With PIN saving enabled, the typed PIN is persisted and set on the user model before
            // the order is checked, so the order uses the current PIN.
            if (isSavePIN) {
                savePIN(tradePIN!!.text.toString())
                StockRadarsAPI.userModel.pin = tradePIN!!.text.toString()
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

            override fun afterTextChanged(edt: Editable) {
                val str = edt.toString()
                val loc = str.indexOf(".")
                // A dot at index 0 (".5") or no dot at all returns early, so calEstimate runs here
                // only when the text has a dot after at least one digit.
                if (!(loc > 0)) {
                    return
                }
                // Keep at most two decimal places
                if (str.toCharArray().size - loc - 1 > 2) {
                    // Only one character is removed per pass, the first digit past the second
                    // decimal. Typing "12.345" leaves "12.34"; the delete triggers this watcher
                    // again, which then finds two decimals and stops.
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

        val focusListenerT1 = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) priceFocusChange()
        }

        tradePrice!!.onFocusChangeListener = focusListenerT1

        // Volume and iceberg fields share NumberTextWatcher with the same false flag.
        tradeVol!!.addTextChangedListener(NumberTextWatcher(tradeVol!!, false))
        tradeIceberg!!.addTextChangedListener(NumberTextWatcher(tradeIceberg!!, false))

        autoQuote!!.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                    (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                // Focus moves to the price field only when autoQuote has already lost focus.
                // Otherwise the key falls through to default handling.
                if (!autoQuote!!.hasFocus()) {
                    tradePrice!!.requestFocus()
                    return@OnKeyListener true
                }
            }
            false
        })

        // This replaces the ENTER listener set on tradePrice just above, because a view holds a
        // single key listener. Only this one takes effect, and it moves focus to tradeVol only
        // when tradePrice is not already focused.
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
        tradePIN!!.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                Timber.d("TRADE PIN")
                hideKeyBoard()
                tradePIN!!.clearFocus()
            }
            // This returns false even after handling ENTER, so the key event still reaches the
            // default handling.
            false
        })

        // Leaving the PIN field also persists the PIN when saving is enabled.
        tradePIN!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (isSavePIN) {
                    savePIN(tradePIN!!.text.toString())
                    StockRadarsAPI.userModel.pin = tradePIN!!.text.toString()
                }
            }
        }

        // The bid/offer tab is selected by default.
        radioBidOffer!!.performClick()

        if (symbol != null && symbol != "") {
            autoQuote!!.setText(symbol)
            // Posting to the decor view defers price, symbol, order-state and side handling until
            // the views have been laid out and setUpView's state is in place. The posted block
            // runs after onCreate returns.
            window.decorView.post {
                if (bundlePrice != 0.0) {
                    // The bundle price is shown with two decimals, e.g. 12.5 becomes "12.50",
                    // which matches the two-decimal limit the price watcher enforces. A price of
                    // exactly 0.0 is treated as absent and leaves the field untouched.
                    val doubleLower = "%.2f".format(bundlePrice)
                    tradePrice!!.setText("" + doubleLower)
                }
                selectedSymbol(symbol!!)

                if (bundleState != null) {
                    // Order-state strings are applied only when they contain "A". Selecting a
                    // symbol from the dropdown clears bundleState, so a later pick does not
                    // reapply the state passed in.
                    if (bundleState.contains("A")) {
                        checkLimit(bundleState)
                        checkStateLimitBtn(bundleState)
                    }
                }
                // The same side value selects a different radio button depending on isSBL, so a
                // "buy" or "sell" extra always maps to whichever pair of buttons that account type
                // uses.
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
}
