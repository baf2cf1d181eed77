package com.meltatra.stockradars.Trade.Yuanta

import android.graphics.Typeface
import android.text.InputFilter
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.Portfolio.OrderStatus.KimEng.KimEngOrderStatusFragment
import com.meltatra.stockradars.Portfolio.StockInPortfolioList
import com.meltatra.stockradars.Quote.QuoteBidOffer.QuoteBidOfferMvpFragment
import com.meltatra.stockradars.Quote.QuoteLastExecute.QuoteLastExecute
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.BlankFragment
import com.meltatra.stockradars.View.IndexFeed.IndexFeedFragment
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import java.util.ArrayList
import timber.log.Timber

class YuantaTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {
    private var stockRadarsAPI: StockRadarsAPI? = null

    private var isNVDR = false

    // components
    private var txtAccountName: TypefaceTextView? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var txtAcc: TypefaceTextView? = null
    private var txtBuyLimit: TypefaceTextView? = null
    private var txtCreditLine: TypefaceTextView? = null
    private var creditLineLayout: LinearLayout? = null
    private var txtCash: TypefaceTextView? = null
    private var accountLayout: LinearLayout? = null
    private var cashLayout: LinearLayout? = null
    private var autoQuote: AutoCompleteTextView? = null
    private var frameLayout: FrameLayout? = null
    private var tradeInputLayout: LinearLayout? = null
    private var tradeLayout: LinearLayout? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null
    private  var tradeIceberg: BackAwareEditText? = null
    private var txtOnHand: TypefaceTextView? = null
    private var txtEstimate: TypefaceTextView? = null
    private var txtLabelOnHand: TypefaceTextView? = null
    private var onHandLayout: LinearLayout? = null
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var sendBtn: Button? = null
    private var clearBtn: Button? = null
    private var txtNotAvailable: TypefaceTextView? = null
    private var radioButtonList: MutableList<RadioButton?>? = null

    private var limitIndex: Int = 0
    private var dayIndex: Int = 0
    private var symbol: String? = ""
    private var bundleState: String? = ""
    private var portList: ArrayList<Portfolio>? = ArrayList()


    companion object {
        // Kept in the companion object, so it is shared by every instance of this activity and
        // lives beyond any one screen.
        private var portfolioLists: StockInPortfolioList? = null
    }

    /**
     * Starts on the bid/offer tab, index 1.
     */
    private var currentItem = 1
    /**
     * Holds exactly three tab buttons, status, bid/offer and ticker, indexed the same way as the
     * item in setPagerAndRadioButton.
     */
    private var radioArr: Array<RadioButton?> = arrayOfNulls(3)

    private var radioStatus: RadioButton? = null
    private var radioBidOffer: RadioButton? = null
    private var radioTicker: RadioButton? = null
    private var imgClose: ImageView? = null

    private var indexFeedFragment = IndexFeedFragment()

    /**
     * Clears every entry field and returns the order type and validity to their first choice,
     * index 0, so no value from the previous symbol is carried into a new order.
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
     * Unlike clearChangeSymbolData, this leaves volume, price text, PIN and iceberg untouched and
     * changes only the hint, estimate and button choices.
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
     * Item 0 shows order status, 1 bid/offer and 2 the ticker; any other value, or 1 and 2 with no
     * symbol chosen, loads a blank fragment so the slot never keeps a stale quote.
     */
    private fun setPagerAndRadioButton(item: Int) {

        currentItem = item

        val size = radioArr.size
        // radioArr must be filled by addRadioButtonToArray before this runs, because the selection
        // helpers dereference each entry with !! and throw on a null.
        for (i in 0 until size) {
            if (i == item) {
                setRadioButtonSelected(radioArr[i])
            } else {
                setRadioButtonUnSelected(radioArr[i])
            }
        }

        val fragmentManager = supportFragmentManager
        if (item == 0) {
            // Every branch replaces under the same "TRADE_FRAGMENT" tag, so at most one fragment
            // with that tag sits in trade_fragment at a time.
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
     * Reloads the order status list only while its tab is showing, so the bid/offer or ticker
     * views are not replaced underneath the user.
     */
    private fun refreshOrderStatus() {
        val fragmentManager = supportFragmentManager
        if (currentItem == 0) {
            fragmentManager.beginTransaction().replace(R.id.trade_fragment, KimEngOrderStatusFragment.newInstance("", ""), "TRADE_FRAGMENT").commit()
        }
    }

    private fun setRadioButtonSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this, R.color.theme_text_dropdowncolor))
        radioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_segment_color))
    }

    private fun setRadioButtonUnSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        radioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_segment_unselect_color))
    }

    private fun addRadioButtonToArray() {
        radioArr[0] = radioStatus
        radioArr[1] = radioBidOffer
        radioArr[2] = radioTicker
    }

    /**
     * symbolAvailable runs before the symbol is stored, so the view changes it makes are already
     * in place when the quote and tab below load.
     */
    private fun selectedSymbol(symbol: String) {
        symbolAvailable()

        this.symbol = symbol
        stockRadarsAPI!!.setIsShowingSymbol(symbol)
        StockRadarsAPI.pullStock(symbol)

        //Select OnHand
        selectOnHand(symbol)

        // set pager position and radio button status
        setPagerAndRadioButton(currentItem)

        // Only an empty bundleState fully resets the form and moves focus to price; a null or
        // non-empty bundleState leaves the entered volume, price, PIN and iceberg values in place.
        if (bundleState != null && bundleState == "") {
            autoQuote!!.clearFocus()
            clearChangeSymbolData()
            tradePrice!!.requestFocus()
        }
    }

    /**
     * A symbol picked from the bid/offer view keeps that tab and resets only the price hint, order
     * type and validity, so typed volume and PIN stay.
     */
    private fun selectedSymbolBidOffer(symbol: String) {
        this.symbol = symbol
        stockRadarsAPI!!.setIsShowingSymbol(symbol)
        setPagerAndRadioButton(1)
        autoQuote!!.clearFocus()
        clearChangeSymbolDataBidOffer()
    }

    private fun selectOnHand(id: String) {
        // Reset first so a symbol not found in the portfolio, or an empty or null list, shows zero
        // instead of the previous symbol's amount.
        txtOnHand!!.text = "0"
        // The portfolio is re-read on every call, so the shown on-hand amount follows the latest
        // user model rather than a copy taken at startup.
        portfolioLists = stockRadarsAPI!!.userModel.stockPortfolioList
        portList = portfolioLists?.portList

        if (portList != null && portList!!.size > 0) {
            val size = portList!!.size
            for (i in 0 until size) {
                // Symbols are compared case-insensitively, so a typed lowercase symbol still
                // matches the portfolio entry.
                if (id.lowercase() == portList!![i].symbol.lowercase()) {
                    // A symbol held both as a plain share and as NVDR appears twice in the list;
                    // only the entry matching the current isNVDR flag is shown.
                    if (portList!![i].isNVDR == isNVDR) {
                        // A failure to convert or format onHand is logged and the "0" set above
                        // stays on screen.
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

        buyRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiobuy2)
        sellRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiosell2)
        coverRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiocover2)
        shortRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radioshot2)

        buyNormalRadioButton = segmentBuySell?.findViewById(R.id.trade_radiobuy)
        sellNormalRadioButton = segmentBuySell?.findViewById(R.id.trade_radiosell)

        val tabBottom: LinearLayout = findViewById(R.id.trade_tab_bottom)
        tabBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        // radioButtonList must be created before setUpView runs, or these adds throw on the !!;
        // the four buy/sell/cover/short buttons go in first, then the two plain buy/sell buttons.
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
        // A theme failure is only logged, so the screen still opens with its layout defaults.
        try {
            applyTheme()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        // The package name is a fixed literal here, so this check has the same result on every run
        // and the 16-character PIN filter is applied or skipped for all builds alike.
        if ("com.meltatra.stockradars".contains("asp")) {
            val maxLength = 16
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(maxLength)
            // The array is filled at index 0 just above, so no null element reaches the filters
            // setter through this cast.
            tradePIN?.filters = filterArray as Array<InputFilter>
        }



        // This activity is registered as the feed listener right after the commit is queued,
        // before the fragment is attached.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.newfeed_view, indexFeedFragment).commit()
        indexFeedFragment.setNewsFeedSetViewListener(this)
        val mainTab2Feedlayout = findViewById<FrameLayout>(R.id.newfeed_view)
        // The feed area is hidden whenever Util.isPlugInBroker() is false, though the fragment is
        // still added above.
        if (!Util.isPlugInBroker()) {
            mainTab2Feedlayout.visibility = View.GONE
        }

    }
}
