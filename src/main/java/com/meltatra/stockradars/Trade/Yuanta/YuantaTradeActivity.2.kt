package com.meltatra.stockradars.Trade.Yuanta

import android.app.AlertDialog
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.View.AutoStockAdapter
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.data.local.StockRadarsAccountModel
import timber.log.Timber
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class YuantaTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var stockRadarsAPI: StockRadarsAPI?                 = null
    private var autoQuote: AutoCompleteTextView? = null
    private var clearBtn: Button? = null
    private var sendBtn: Button? = null
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText?                    = null
    private var tradeIceberg: BackAwareEditText? = null

    private var radioStatus: RadioButton? = null
    private var radioBidOffer: RadioButton? = null
    private var radioTicker: RadioButton? = null
    private var radioButtonList: MutableList<RadioButton>? = null

    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null

    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null

    private var txtOnHand: TypefaceTextView? = null
    private var allStockList: ArrayList<ITStockDetail>? = null
    private var imgClose: ImageView? = null

    private var symbol: String? = ""
    private var bundleSymbol: String? = ""
    private var bundleState: String? = ""
    private var bundleSide: String? = ""
    private var bundlePrice: Double               = 0.0

    private var limitIndex: Int = 0
    private var dayIndex: Int = 0
    private var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var dayArray = arrayOf("DAY", "IOC", "FOK")
    private var validityArrayForMTL = arrayOf("IOC", "FOK")
    private var orderResponse: String = ""

    private var mFirebaseAnalytics: FirebaseAnalytics?          = null
    private var isSavePIN: Boolean                              = false
    private var isOpenCash: Boolean                             = false
    private var isNVDR: Boolean                                 = false

    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()
    private val mRequestCallBack : OnRequestCallBack

    private var requestModel: StockRadarsRequestModel?          = null
    private var accountLayout: LinearLayout? = null
    private var cashLayout: LinearLayout? = null
    private var creditLineLayout: LinearLayout? = null
    private var onHandLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        stockRadarsAPI = StockRadarsAPI

        setContentViewColorToolbar(R.layout.activity_new_trade_covershot_with_onhand, R.id.bg_header)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(this)
        if (requestModel != null) requestModel!!.setOnRequestCallBack(mRequestCallBack)
        if (requestModel != null) requestModel!!.requestUserProfile()

        radioButtonList = ArrayList()

        val list = stockRadarsHawkPreferences.getAccountList()

        var successLogin: List<StockRadarsAccountModel> = ArrayList()
        for (item in list) {
            if (item.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true)) {
                // Stored usernames are encrypted, so each is decrypted before comparing with the
                // logged-in user.
                val username = Encryptor.decryptNoHex(item.username, Encryptor.secretKey)
                if (username == stockRadarsAPI?.userModel?.username) {
                    successLogin = successLogin + item
                }
            }
        }
        // When several saved accounts match this broker and user, the last one in list order
        // decides the NVDR and saved-PIN flags; no match leaves both false.
        isNVDR = successLogin.lastOrNull()?.isNVDR ?: false
        isSavePIN = successLogin.lastOrNull()?.isSavePIN ?: false


        val bundle = intent.extras
        if (bundle != null) {
            bundleSymbol = bundle.getString("symbol")
            bundlePrice = bundle.getDouble("price")
            bundleState = bundle.getString("state")
            // A failure reading "side" is only logged, leaving bundleSide at its previous value
            // and the rest of the extras still applied.
            try {
                bundleSide = bundle.getString("side")
            } catch (e: Exception) {
                Timber.e( e.localizedMessage)
            }

            symbol = bundleSymbol
        } else {
            // Without extras the screen opens on the symbol currently shown elsewhere in the app.
            bundleSymbol = stockRadarsAPI!!.isShowingSymbol
            symbol = bundleSymbol

        }

        setUpView()
        checkCanTrade()
        updateAccountUI()
        stockRadarsAPI!!.pullUser(applicationContext)
        // The order callback's response is force-unwrapped, so a null response throws here before
        // the UI refresh.
        stockRadarsAPI!!.setOnPutOrderCallBack { _, response ->
            orderResponse = response!!
            updateAccountUI()
            updateOrderUI()
        }
        // If the stock list cannot be read or sector entries cannot be removed, an empty list is
        // used so the adapter still gets a list.
        try {
            allStockList = StockRadarsAPI.allStockList
            removeSector()

        } catch (e: Exception) {
            allStockList = ArrayList()
        }

        // Sorted before building the adapter so suggestions come out in SortLengthComparator
        // order.
        Collections.sort(allStockList, AutoStockAdapter.SortLengthComparator())
        val adapter = AutoStockAdapter(applicationContext, android.R.layout.simple_list_item_1, allStockList)
        autoQuote!!.setAdapter(adapter)
        // Threshold 0 lets the dropdown open on click or focus even with an empty field.
        autoQuote!!.threshold = 0
        autoQuote!!.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        autoQuote!!.setOnClickListener { autoQuote!!.showDropDown() }
        autoQuote!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                autoQuote!!.showDropDown()
            }
        }

        autoQuote!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            hideKeyBoard()
            autoQuote!!.clearFocus()

            // Reads from adapter.stocks rather than allStockList because position indexes the
            // adapter's filtered list.
            val stockItem = adapter.stocks[position]
            val itemString = stockItem.symbol
            autoQuote!!.setText(itemString)
            autoQuote!!.setSelection(itemString.length)
            // Clearing bundleState stops a state passed in at launch from applying to a symbol
            // picked by hand.
            bundleState = ""
            selectedSymbol(itemString)

            Util.hideKeyBoardForActivity(this)
        }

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
                // Detaching before the branch stops any text set by selectingSymbol or
                // isSymbolAvailable from re-entering this watcher; it is re-attached at the end so
                // later typing is still seen.
                autoQuote!!.removeTextChangedListener(this)

                if (s.toString().isNotEmpty()) {
                    // A non-zero dropDownWidth routes to selectingSymbol instead of validating the
                    // partial text as a full symbol.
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

        autoQuote!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyBoard()
                autoQuote!!.clearFocus()

                val search = autoQuote!!.text.toString().uppercase(Locale.getDefault())

                // An empty symbol shows the invalid-symbol dialog and goes no further.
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

        limitBtn!!.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setTitle(getString(R.string.PRICE_TYPE_TITLE))

            val limitAdapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            limitAdapter.clear()
            // The list is reloaded from resources each time, replacing the literal defaults in
            // limitArray.
            limitArray = resources.getStringArray(R.array.dropdownmenu_limit)
            for (limit in limitArray) {
                limitAdapter.add(limit)
            }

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

        dayBtn!!.setOnClickListener {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setTitle(getString(R.string.DAY_TYPE_TITLE))

            val myAdapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            myAdapter.clear()
            dayArray = resources.getStringArray(R.array.dropdownmenu_day)
            validityArrayForMTL = resources.getStringArray(R.array.dropdownmenu_noDay)
            // When the price type reads as the MO string, only the validity values from
            // dropdownmenu_noDay are offered; otherwise the full day list.
            if (limitBtn!!.text.toString().equals(getString(R.string.MO), ignoreCase = true)) {
                for (item in validityArrayForMTL) {
                    myAdapter.add(item)
                }
            } else {
                for (item in dayArray) {
                    myAdapter.add(item)
                }
            }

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

        // Each tap toggles cash details, with isOpenCash tracking whether they are visible.
        creditLineLayout!!.setOnClickListener {
            if (isOpenCash) {
                cashLayout!!.visibility = View.GONE
                isOpenCash = false
            } else {
                cashLayout!!.visibility = View.VISIBLE
                isOpenCash = true
            }
        }

        onHandLayout!!.setOnClickListener {
            // Filling the volume from the on-hand amount applies only while the send button reads
            // as a sell.
            if (sendBtn!!.text.toString() == getString(R.string.SELL_BUTTON)) {
                try {
                    // "1,500.0" becomes 1500 here; replace(".0", "") removes every ".0", so
                    // "10.05" turns into "105", and text that still is not a whole number throws
                    // and is only logged.
                    val txt = txtOnHand!!.text.toString().replace(",", "").replace(".0", "").toLong()
                    val newStr = DecimalFormat("#,###,###").format(txt)
                    // A zero holding leaves the current volume untouched instead of writing "0".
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

        sendBtn!!.setOnClickListener {
            // The PIN is saved and copied to the user model before sending, so checkPutOrder runs
            // with the latest typed value.
            if (isSavePIN) {
                savePIN(tradePIN!!.text.toString())
                StockRadarsAPI.userModel.pin = tradePIN!!.text.toString()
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

            override fun afterTextChanged(editable: Editable) {
                val txt = editable.toString()
                var index = txt.indexOf(".")

                // A leading "." (index 0) or no dot (-1) skips both trimming and calEstimate, so
                // the estimate only refreshes while the price contains a dot after its first
                // character.
                if (index <= 0) {
                    return
                }

                // With "12.345", index is 2 and three digits follow, so the char at index + 3
                // ("5") is deleted, leaving "12.34"; only one excess digit is removed per pass,
                // and the edit re-enters this watcher until at most two remain.
                if (txt.length - index - 1 > 2) {
                    editable.delete(index + 3, index + 4)
                }
                calEstimate()
            }
        })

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

        val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                priceFocusChange()
            }
        }
        tradePrice!!.onFocusChangeListener = onFocusChangeListener

        tradeVol!!.addTextChangedListener(NumberTextWatcher(tradeVol!!, false))

        tradeIceberg!!.addTextChangedListener(NumberTextWatcher(tradeIceberg!!, false))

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

        // This listener replaces the ENTER handler set above, so only this one runs on tradePrice;
        // it strips thousands separators and moves to tradeVol only when tradePrice has already
        // lost focus.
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

        // Leaving the PIN field also saves it when saving is enabled, so it is kept even if no
        // order is sent.
        val onFocusChangeListener1 = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (isSavePIN) {
                    savePIN(tradePIN!!.text.toString())
                    StockRadarsAPI.userModel.pin = tradePIN!!.text.toString()
                }
            }
        }
        tradePIN!!.onFocusChangeListener = onFocusChangeListener1

        // Opens the bid/offer page by default.
        radioBidOffer!!.performClick() // set default
        if (bundleSymbol != null && bundleSymbol != "") {
            autoQuote!!.setText(bundleSymbol)

            // Posted so price, symbol and side are applied after the views finish laying out, and
            // after setText above has fired the text watcher.
            window.decorView.post {
                // A price of 0.0, also the default when the extra is absent, leaves the price
                // field empty; otherwise it is written with two decimals, as 12.5 becomes "12.50".
                if (bundlePrice != 0.0) {
                    val bundle = String.format("%.2f", bundlePrice)
                    tradePrice!!.setText("" + bundle)
                }
                selectedSymbol(bundleSymbol!!)

                if (bundleState != null) {
                    // The limit button is preset from the state only when the state string
                    // contains "A".
                    if (bundleState!!.contains("A")) {
                        checkLimit(bundleState!!)
                        checkStateLimitBtn(bundleState!!)
                    }
                }

                if (bundleSide != null && bundleSide != "") {
                    if (bundleSide.equals("buy", ignoreCase = true)) {
                        // Both the normal and the cover-shot side buttons are clicked so the two
                        // groups agree; sides other than "buy" or "sell" are ignored.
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
}
