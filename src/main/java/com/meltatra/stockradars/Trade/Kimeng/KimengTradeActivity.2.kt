package com.meltatra.stockradars.Trade.Kimeng

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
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
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale
import timber.log.Timber

class KimengTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {
    private lateinit var tradeVol: BackAwareEditText
    private lateinit var tradePrice: BackAwareEditText
    private lateinit var tradeIceberg: BackAwareEditText
    private lateinit var tradePIN: BackAwareEditText
    private lateinit var autoQuote: AutoCompleteTextView
    private lateinit var limitBtn: Button
    private lateinit var dayBtn: Button
    private lateinit var creditLineLayout: LinearLayout
    private lateinit var cashLayout: LinearLayout
    private lateinit var accountLayout: LinearLayout
    private lateinit var onHandLayout: LinearLayout
    private lateinit var clearBtn: Button
    private lateinit var sendBtn: Button
    private lateinit var imgClose: ImageView
    private lateinit var radioStatus: RadioButton
    private lateinit var radioBidOffer: RadioButton
    private lateinit var radioTicker: RadioButton
    private lateinit var buyRadioButton: RadioButton
    private lateinit var sellRadioButton: RadioButton
    private lateinit var buyNormalRadioButton: RadioButton
    private lateinit var sellNormalRadioButton: RadioButton
    private lateinit var txtOnHand: TypefaceTextView
    private lateinit var radioButtonList: MutableList<RadioButton>

    private lateinit var allStockList: ArrayList<ITStockDetail>

    private var symbol: String? = ""
    private var bundleSymbol: String? = ""
    private var bundlePrice = 0.0
    private var bundleState: String? = ""
    private var bundleSide: String? = ""

    private var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var dayArray = arrayOf("DAY", "IOC", "FOK")
    private var validityArrayForMTL = arrayOf("IOC", "FOK")
    private var limitIndex = 0
    private var dayIndex = 0
    private var isOpenCash = false

    private lateinit var stockRadarsAPI: StockRadarsAPI
    private var requestModel: StockRadarsRequestModel? = null
    private var isNVDR = false
    private var orderResponse = ""
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()
    private var isSavePIN = false
    private val mRequestCallBack: OnRequestCallBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewColorToolbar(R.layout.activity_new_trade_covershot_with_onhand, R.id.bg_header)
        stockRadarsAPI = StockRadarsAPI
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this)
        requestModel?.let { it.setOnRequestCallBack(mRequestCallBack) }
        if (stockRadarsHawkPreferences.getIsLogin()) {
            requestModel?.requestUserProfile()
        }
        radioButtonList = ArrayList()
        // get IsNVDR and isSavePIN of the current broker account
        val allAcc = stockRadarsHawkPreferences.accountList
        // The broker name match ignores case, and stored usernames are decrypted before
        // comparison. When several saved accounts match, the last one supplies the NVDR and
        // save-PIN flags, and with no match both stay false.
        val dataAcc = allAcc.filter {
            it.brokerName.equals(stockRadarsAPI.brokerName, true)
                    && Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == stockRadarsAPI.userModel?.username
        }
        isNVDR = dataAcc.lastOrNull()?.isNVDR ?: false
        isSavePIN = dataAcc.lastOrNull()?.isSavePIN ?: false

        val extras = intent.extras
        if (extras != null) {
            bundleSymbol = extras.getString("symbol")
            bundlePrice = extras.getDouble("price")
            bundleState = extras.getString("state")
            // A missing "side" extra yields null rather than throwing, so bundleSide may be null
            // and the side pre-selection below is skipped.
            try {
                bundleSide = extras.getString("side")
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
            symbol = bundleSymbol
        } else {
            if (stockRadarsAPI.getIsShowingSymbol() != null) {
                symbol = stockRadarsAPI.getIsShowingSymbol()
            }
        }
        setUpView()
        checkCanTrade()
        updateAccountUI()

        stockRadarsAPI.pullUser(this.applicationContext)

        stockRadarsAPI.setOnPutOrderCallBack { isSuccess, orderId ->
            orderResponse = orderId!!

            updateAccountUI()
            updateOrderUI()
        }

        // When the shared stock list cannot be read or sector removal fails, an empty list is used
        // so the symbol adapter can still be built.
        try {
            allStockList = StockRadarsAPI.allStockList
            removeSector()
        } catch (e: Exception) {
            allStockList = ArrayList<ITStockDetail>()
        }

        // Sorting happens before the adapter is created, so suggestions follow the order given by
        // SortLengthComparator.
        Collections.sort(allStockList, AutoStockAdapter.SortLengthComparator())
        val adapter = AutoStockAdapter(applicationContext, android.R.layout.simple_list_item_1, allStockList)
        autoQuote.setAdapter(adapter)
        // A threshold of 0 together with the click and focus listeners lets the full suggestion
        // list open before anything is typed.
        autoQuote.threshold = 0
        autoQuote.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        autoQuote.setOnClickListener {
            autoQuote.showDropDown()
        }
        autoQuote.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                autoQuote.showDropDown()
            }
        }
        autoQuote.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            hideKeyBoard()
            autoQuote.clearFocus()
            val selectedStock = adapter.stocks[position] as ITStockDetail
            val uSelectedStock = selectedStock.symbol
            autoQuote.setText(uSelectedStock)
            autoQuote.setSelection(uSelectedStock.length)
            bundleState = ""

            selectedSymbol(uSelectedStock)
            Util.hideKeyBoardForActivity(this)
        }
        autoQuote.setOnDismissListener {
            val txtQuote = autoQuote.text.toString()
            if (txtQuote.isNotEmpty()) {
                isSymbolAvailable(txtQuote)
            } else {
                symbolAvailable()
            }
        }
        autoQuote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The listener is detached while handling the edit so text changes made by
                // selectingSymbol or isSymbolAvailable do not re-enter this callback; it is
                // reattached at the end, so an exception in between leaves the field without this
                // watcher.
                autoQuote.removeTextChangedListener(this)
                if (s.toString().isNotEmpty()) {
                    // A non-zero dropdown width is taken to mean the suggestion list is in use, so
                    // the text is treated as a symbol being picked rather than checked outright.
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

        limitBtn.setOnClickListener {
            val d = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            d.setTitle(getString(R.string.PRICE_TYPE_TITLE))
            val arrayAdapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            arrayAdapter.clear()
            // Price types are reloaded from resources each time the dialog opens, and limitIndex
            // holds the position in that resource array.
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

        dayBtn.setOnClickListener {
            val d = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            d.setTitle(getString(R.string.DAY_TYPE_TITLE))
            val arrayAdapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            arrayAdapter.clear()
            dayArray = resources.getStringArray(R.array.dropdownmenu_day)
            validityArrayForMTL = resources.getStringArray(R.array.dropdownmenu_noDay)
            // When the price type shows the MO label, only the no-day validity choices are
            // offered, so dayIndex then indexes that shorter list rather than dayArray.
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

        creditLineLayout.setOnClickListener {
            if (isOpenCash) {
                cashLayout.visibility = View.GONE
                isOpenCash = false
            } else {
                cashLayout.visibility = View.VISIBLE
                isOpenCash = true
            }
        }

        onHandLayout.setOnClickListener {
            if (sendBtn.text.toString() == getString(R.string.SELL_BUTTON)) {
                try {
                    // On-hand text such as "1,500.0" becomes "1500" before parsing. Text that
                    // still does not parse as a whole number is only logged and the volume field
                    // stays unchanged.
                    var strVolume = txtOnHand.text.toString().replace(",".toRegex(), "").replace(".0", "")
                    val numberFormat = "###,###,###,###"

                    strVolume = DecimalFormat(numberFormat).format(strVolume.toLong())
                    // An on-hand amount of zero is never copied into the volume field.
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

        sendBtn.setOnClickListener {
            // The PIN is stored before the order is sent so the same PIN is kept in the user model
            // and in saved preferences for checkPutOrder.
            if (isSavePIN) {
                savePIN(tradePIN.text.toString())
                StockRadarsAPI.userModel.pin = tradePIN.text.toString()
            }
            checkPutOrder()
        }

        clearBtn.setOnClickListener {
            clearAllData()
        }

        tradePrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edt: Editable) {
                val s = edt.toString()
                val locPoint = s.indexOf(".")
                // A result of -1 (no point) or 0 (leading point) skips both the trimming and
                // calEstimate, so a price such as "12" or ".5" does not refresh the estimate here.
                if (locPoint <= 0)
                    return

                // keep at most two decimal places
                val numberOfDecimal = s.length - locPoint - 1
                if (numberOfDecimal > 2) {
                    // Only the single character just after the second decimal is removed. The
                    // deletion edits the Editable in place and runs this watcher again, so
                    // "1.2345" is trimmed to "1.234", then "1.23", one pass at a time.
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

        tradePrice.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                priceFocusChange()
            }
        }

        tradeVol.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                try {
                    // Commas are stripped, then the value is reformatted with grouping, so
                    // "1500000" becomes "1,500,000". Empty or non-numeric input throws, is logged,
                    // and the text stays as typed.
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

        tradeIceberg.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                try {
                    // Same grouping as the volume field: "20000" becomes "20,000", and text that
                    // does not parse is left unchanged.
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

        tradeVol.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                calEstimate()
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })

        autoQuote.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                // Focus moves on only when the field no longer has focus; otherwise the key is
                // left unconsumed for default handling.
                if (!autoQuote.hasFocus()) {
                    tradePrice.requestFocus()
                    true
                } else
                    false
            } else
                false
        }

        // This replaces the key listener set on tradePrice earlier in onCreate, since a view holds
        // only one OnKeyListener; only this one moves focus to the volume field.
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

        tradePIN.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NAVIGATE_NEXT)) {
                hideKeyBoard()
                tradePIN.clearFocus()
            }
            false
        }

        tradePIN.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (isSavePIN) {
                    savePIN(tradePIN.text.toString())
                    StockRadarsAPI.userModel.pin = tradePIN.text.toString()
                }
            }
        }

        // Opening on the bid/offer tab is done with a simulated click so its click handler runs as
        // for a user tap.
        radioBidOffer.performClick()
        if (symbol != null && symbol != "") {
            autoQuote.setText(symbol)

            // Prefilling is posted to the decor view so it runs after the views are laid out and
            // after the listeners above have been attached.
            window.decorView.post {
                if (bundlePrice != 0.0) {
                    // The incoming price is written with two decimals, matching the limit the
                    // price watcher enforces; a price of 0.0 is treated as not supplied.
                    val str = String.format("%.2f", bundlePrice)
                    tradePrice.setText("" + str)
                }
                selectedSymbol(symbol!!)

                if (bundleState != null) {
                    // Only states containing "A" are passed on to the price-type handling.
                    if (bundleState!!.contains("A")) {
                        checkLimit(bundleState)
                        checkStateLimitBtn(bundleState)
                    }
                }

                if (bundleSide != null && bundleSide == "buy") {
                    // SBL users get the cover-side buy and sell buttons and other users the normal
                    // ones; the choice is made by a simulated click so the usual handlers run.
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

}
