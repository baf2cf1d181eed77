package com.meltatra.stockradars.Trade.Globlex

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
import com.meltatra.stockradars.Portfolio.StockInPortfolioList
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.IndexFeed.IndexFeedFragment
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import java.util.Locale
import timber.log.Timber

// Globlex trade activity: selecting a symbol, looking up the on-hand volume for it,
// binding the views and applying the typeface.
class GloblexTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface{

    private var txtLabelOnHand: TypefaceTextView? = null
    private var txtEstimate: TypefaceTextView? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var sendBtn: Button? = null
    private var clearBtn: Button? = null
    private var radioBidOffer: RadioButton? = null
    private var radioStatus: RadioButton? = null
    private var radioTicker: RadioButton? = null
    private var radioButtonList: MutableList<RadioButton?>? = null

    private var marginLayout: LinearLayout? = null
    private var accountLayout: LinearLayout? = null
    private var cashLayout: LinearLayout? = null
    private var creditLineLayout: LinearLayout? = null
    private var tradeLayout: LinearLayout? = null
    private var tfexLayout: LinearLayout? = null
    private var tradeInputLayout: LinearLayout? = null

    private var autoQuote: AutoCompleteTextView? = null


    private var stockRadarsAPI: StockRadarsAPI? = null
    private var isNVDR: Boolean = false

    private var onHandLayout: LinearLayout? = null
    private var tradeIceberg: BackAwareEditText? = null

    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var segmentBuySell: SegmentedGroup? = null



    private var txtAccountName: TypefaceTextView? = null
    private var txtAcc: TypefaceTextView? = null
    private var txtBuyLimit: TypefaceTextView? = null
    private var txtCreditLine: TypefaceTextView? = null
    private var txtCash: TypefaceTextView? = null
    private var txtNotAvailable: TypefaceTextView? = null

    private var txtOnHand: TypefaceTextView? = null

    private var frameLayout: FrameLayout? = null
    private var imgClose: ImageView? = null

    private var segmentBuySellCoverShort: SegmentedGroup? = null

    private var txtExcessEquity: TypefaceTextView? = null
    private var txtPurchasingPower: TypefaceTextView? = null
    private var txtLiability: TypefaceTextView? = null
    private var txtPercentMM: TypefaceTextView? = null
    private var txtMarginRequired: TypefaceTextView? = null

    private var symbol: String? = ""


    companion object {
        private var portfolioLists: StockInPortfolioList? = null
    }
    private var portList: ArrayList<Portfolio>? = ArrayList()

    private var indexFeedFragment : IndexFeedFragment = IndexFeedFragment()

    /**
     * Stores the symbol locally and on the shared API object before switching to page 1, so the
     * page being shown can read the new symbol.
     */
    private fun selectedSymbolBidOffer(symbol: String) {
        this.symbol = symbol
        stockRadarsAPI!!.isShowingSymbol = symbol
        setPagerAndRadioButton(1)
        // Hides the keyboard and drops focus from the search box before the symbol-dependent data
        // is cleared.
        hideKeyBoard()
        autoQuote!!.clearFocus()
        clearChangeSymbolDataBidOffer()
    }

    /**
     * Clears the on-hand text to "0" first, so a symbol with no matching portfolio row shows zero
     * instead of the previous symbol's volume.
     */
    private fun selectOnHand(symbol: String) {
        txtOnHand!!.text = "0"
        // portfolioLists lives in the companion object, so every instance of this activity shares
        // and overwrites the same reference.
        portfolioLists = stockRadarsAPI!!.userModel.stockPortfolioList
        portList = portfolioLists?.portList
        // A null or empty portfolio skips the loop and leaves the "0" set above.
        if (portList != null) {
            if (portList!!.size > 0) {
                val size = portList!!.size
                // The loop has no break, so if several rows match both symbol and NVDR flag, the
                // last matching row's volume is what stays on screen.
                for (i in 0 until size) {
                    // Locale.ROOT keeps the case-insensitive comparison independent of the device
                    // language, since some locales lowercase letters such as "I" differently.
                    if (symbol.toLowerCase(Locale.ROOT) == portList!![i].symbol.toLowerCase(Locale.ROOT)) {
                        // A row counts only when its NVDR flag equals this screen's isNVDR, so the
                        // NVDR and ordinary holdings of one symbol are shown separately.
                        if (portList!![i].isNVDR == isNVDR) {
                            // If formatting throws, the text keeps whatever it held before, either
                            // "0" or an earlier matching row's value.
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

        // Both segmented groups get the same theme tint, with white as the second color.
        segmentBuySell = findViewById(R.id.segmented_buysell)
        segmentBuySell?.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))

        segmentBuySellCoverShort = findViewById(R.id.segmented_buysellcovershort)
        segmentBuySellCoverShort?.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))

        // These buttons are looked up inside their own segmented group rather than the whole
        // layout, so each id resolves within the group that holds it.
        buyRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiobuy2)
        sellRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiosell2)
        coverRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiocover2)
        shortRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radioshot2)
        buyNormalRadioButton = segmentBuySell?.findViewById(R.id.trade_radiobuy)
        sellNormalRadioButton = segmentBuySell?.findViewById(R.id.trade_radiosell)

        val tab = findViewById<LinearLayout>(R.id.trade_tab_bottom)
        tab.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        // Buttons are added in a fixed order: buy, sell, cover and short from the four-way group,
        // then buy and sell from the two-way group. Any code that picks entries from
        // radioButtonList by position depends on this order.
        radioButtonList!!.add(buyRadioButton)
        radioButtonList!!.add(sellRadioButton)
        radioButtonList!!.add(coverRadioButton)
        radioButtonList!!.add(shortRadioButton)
        radioButtonList!!.add(buyNormalRadioButton)
        radioButtonList!!.add(sellNormalRadioButton)

        autoQuote = findViewById(R.id.trade_autocomplete_serach_symbol)
        // The search box gets the font here, and applyTheme sets the same font on it again.
        autoQuote?.typeface = Typeface.createFromAsset(assets, resources.getString(R.string.font_eng2))
        radioStatus = findViewById(R.id.radioOderStatus)
        radioBidOffer = findViewById(R.id.radioBidOffer)
        radioTicker = findViewById(R.id.radioTicker)
        imgClose = findViewById(R.id.trade_close)

        // applyTheme dereferences every view with !!, so a layout without one of them throws. The
        // catch logs it and lets the rest of setup run, but views after the missing one keep their
        // default typeface.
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

        // commit() does not run the transaction right away, so the fragment may not be attached
        // yet when the listener is set on the next line.
        supportFragmentManager.beginTransaction().replace(R.id.newfeed_view, indexFeedFragment).commit()
        indexFeedFragment.setNewsFeedSetViewListener(this)



        // The news feed fragment is still added even when it is not a plug-in broker; only its
        // container is hidden with GONE, so it takes no layout space.
        if(Util.isPlugInBroker() == false){
            val  newsViewLayout =findViewById<FrameLayout>(R.id.newfeed_view)
            newsViewLayout.visibility = View.GONE
        }

    }

    /**
     * Every text input, button and radio button on the trade screen uses the same font asset,
     * loaded from the font_eng2 string resource. Each call creates its own Typeface, and the calls
     * run in the order shown, so a failure stops at the first missing view.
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




}
