package com.meltatra.stockradars.Trade.Kimeng

import android.graphics.Typeface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.Portfolio.StockInPortfolioList
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.IndexFeed.IndexFeedFragment
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import de.greenrobot.event.EventBus
import info.hoang8f.android.segmented.SegmentedGroup
import timber.log.Timber
import java.beans.PropertyChangeListener
import java.util.Locale

class KimengTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    /**
     * Held in the companion object, so the last read portfolio is shared across all instances of
     * this activity.
     */
    companion object {
        private var portfolioLists: StockInPortfolioList? = null
    }

    private var radioButtonList : MutableList<RadioButton?>? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null

    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var radioStatus: RadioButton? = null
    private var radioBidOffer: RadioButton? = null
    private var radioTicker: RadioButton? = null
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var sendBtn: Button? = null
    private var clearBtn: Button? = null
    private var autoQuote: AutoCompleteTextView? = null
    private var isNVDR: Boolean = false
    private var accountLayout: LinearLayout? = null
    private var creditLineLayout: LinearLayout? = null
    private var cashLayout: LinearLayout? = null
    private var txtNotAvailable: TypefaceTextView? = null
    private var txtAcc: TypefaceTextView? = null
    private var txtBuyLimit: TypefaceTextView? = null
    private var txtCreditLine: TypefaceTextView? = null
    private var txtCash: TypefaceTextView? = null
    private var txtAccountName: TypefaceTextView? = null
    private var txtEstimate: TypefaceTextView? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null
    private var tradeIceberg: BackAwareEditText? = null
    private var onHandLayout: LinearLayout? = null
    private var tradeLayout: LinearLayout? = null
    private var tradeInputLayout: LinearLayout? = null
    private var frameLayout: FrameLayout? = null
    private var txtOnHand: TypefaceTextView? = null
    private var txtLabelOnHand : TypefaceTextView? = null
    private var imgClose: ImageView? = null
    private var isOpenCash = false

    private val mBus = EventBus.getDefault()

    private var stockRadarsAPI: StockRadarsAPI? = null

    private val mPropertyChangeListener: PropertyChangeListener = PropertyChangeListener {
        // Property-change callbacks can fire off the main thread, so the account UI refresh is
        // posted to the UI thread before touching views.
        runOnUiThread { updateAccountUI() }
    }

    /**
     * Kept as a separate listener instance so the "orderStatus" subscription is added and removed
     * independently of the two account-info subscriptions.
     */
    private val mPropertyChangeListener2: PropertyChangeListener = PropertyChangeListener {
        runOnUiThread { updateAccountUI() }
    }

    private var portList : ArrayList<Portfolio>? = ArrayList()

    private var indexFeedFragment = IndexFeedFragment()

    // Shows the on-hand volume of the given symbol, matching the current NVDR mode.
    private fun selectOnHand(symbol : String){
        // The on-hand value is reset to "0" first, so a symbol with no matching holding, an empty
        // portfolio or a null list still shows zero instead of the previous symbol's volume.
        txtOnHand!!.text = "0"
        // The portfolio is read again from the user model on each call, so it reflects the latest
        // update rather than a cached copy.
        portfolioLists = stockRadarsAPI!!.userModel.stockPortfolioList
        portList = portfolioLists?.portList
        if (portList != null){
            if (portList!!.size > 0) {
                for (i in 0 until portList!!.size) {
                    // The symbol comparison ignores case using the root locale, and the holding
                    // counts only when its NVDR flag matches the current mode; an NVDR holding and
                    // a normal holding of the same symbol are separate entries.
                    if (symbol.lowercase(Locale.ROOT) == portList!![i].symbol.lowercase(Locale.ROOT) && portList!![i].isNVDR == isNVDR) {
                        // A formatting failure is logged and leaves the text at its previous
                        // value, "0" or an earlier match; when several entries match, the last one
                        // wins.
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
        buyRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiobuy2)
        sellRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiosell2)
        coverRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radiocover2)
        shortRadioButton = segmentBuySellCoverShort?.findViewById(R.id.trade_radioshot2)
        buyNormalRadioButton = segmentBuySell?.findViewById(R.id.trade_radiobuy)
        sellNormalRadioButton = segmentBuySell?.findViewById(R.id.trade_radiosell)

        // The bottom tab is cast to LinearLayout without a null check, so the layout must contain
        // this id with that type.
        val trade_tab_bottom =
            findViewById<View>(R.id.trade_tab_bottom) as LinearLayout
        trade_tab_bottom.setBackgroundColor(resources.getColor(R.color.black))
        // Six buttons are added in a fixed order: the four from the buy/sell/cover/short group,
        // then buy and sell from the normal group. Entries can be null when a group is absent, and
        // the list itself must be created before this method runs.
        radioButtonList!!.add(buyRadioButton)
        radioButtonList!!.add(sellRadioButton)
        radioButtonList!!.add(coverRadioButton)
        radioButtonList!!.add(shortRadioButton)
        radioButtonList!!.add(buyNormalRadioButton)
        radioButtonList!!.add(sellNormalRadioButton)
        autoQuote = findViewById<View>(R.id.trade_autocomplete_serach_symbol) as AutoCompleteTextView?
        if (autoQuote != null) {
            autoQuote!!.typeface = Util.getEngTypeface(
                applicationContext
            )
        }
        radioStatus = findViewById(R.id.radioOderStatus)
        radioBidOffer = findViewById(R.id.radioBidOffer)
        radioTicker = findViewById(R.id.radioTicker)
        imgClose = findViewById(R.id.trade_close)
        // applyTheme dereferences every input and button with !!, so a view missing from the
        // layout throws there; the exception is logged and the rest of setup still runs.
        try {
            applyTheme()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        // The index feed is always attached and its listener set, but its container is hidden
        // unless a broker plug-in is present.
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.newfeed_view, indexFeedFragment).commit()
        indexFeedFragment.setNewsFeedSetViewListener(this)

        val frame_layout = findViewById<FrameLayout>(R.id.newfeed_view)
        if (!Util.isPlugInBroker()) {
            frame_layout.visibility = View.GONE
        }


    }


    /**
     * Each call creates a new Typeface from the same asset for every view.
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

    public override fun onResume() {
        super.onResume()
        // Registration in onResume pairs with unregistration in onPause; moving either one alone
        // would leave the bus delivering events to a paused activity or fail on a second
        // registration.
        mBus.register(this)
        // Cash is treated as not open each time the screen returns to the foreground.
        isOpenCash = false

        // The API object is assigned here and again inside the next try block.
        try {
            stockRadarsAPI = StockRadarsAPI
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)

        }
        try {
            stockRadarsAPI = StockRadarsAPI
            stockRadarsAPI!!.userModel.addPropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener)
            stockRadarsAPI!!.userModel.addPropertyChangeListener("accountInfo", mPropertyChangeListener)
            stockRadarsAPI!!.userModel.addPropertyChangeListener("orderStatus", mPropertyChangeListener2)

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        // Reloads stock data from cache only when the live feed is not running; the socket check
        // then follows on every resume.
        if (!stockRadarsAPI!!.isDataStockAlive) stockRadarsAPI!!.requestDataStockFromCache()
        stockRadarsAPI!!.checkIsSocketConnected()
        // The send button is made clickable again on every resume.
        sendBtn!!.isClickable = true
    }

    public override fun onPause() {
        super.onPause()
        mBus.unregister(this)

        // Each listener removed here must match the name and instance registered in onResume, or
        // the user model keeps calling into a paused activity.
        stockRadarsAPI!!.userModel.removePropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener)
        stockRadarsAPI!!.userModel.removePropertyChangeListener("accountInfo", mPropertyChangeListener)
        stockRadarsAPI!!.userModel.removePropertyChangeListener("orderStatus", mPropertyChangeListener2)
        // The socket is closed completely on every pause, so onResume is what brings the
        // connection back through checkIsSocketConnected.
        stockRadarsAPI!!.closeSocketCompletely()
    }



    /**
     * Holdings are refreshed only for a successful update and only when the typed symbol passes
     * checkStock, so a partial or unknown symbol keeps its current on-hand text.
     */
    fun onEventMainThread(messagePortfolioUpdate: MessagePortfolioUpdate) {
        if (messagePortfolioUpdate.status){
            val symbol = autoQuote!!.text.toString ()
            if (checkStock(symbol)) selectOnHand(autoQuote!!.text.toString())
        }

    }

    /**
     * Account info updates arrive on the main thread through the bus, so the UI is refreshed
     * directly.
     */
    fun onEventMainThread(messageAccountInfoUpdate: MessageAccountInfoUpdate) {
        updateAccountUI()

    }

}
