package com.meltatra.stockradars.Trade.Yuanta

import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.RadioButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTradeWithPrice
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import de.greenrobot.event.EventBus
import java.beans.PropertyChangeListener
import timber.log.Timber

class YuantaTradeActivity : LogOutActivity() , View.OnClickListener , NewsFeedSetView.NewsFeedSetViewInterface{

    // Bus
    private val mBus = EventBus.getDefault()

    // Layout Elements

    private lateinit var txtAcc: TypefaceTextView
    private lateinit var txtAccountName: TypefaceTextView
    private lateinit var txtCash: TypefaceTextView
    private lateinit var txtCreditLine: TypefaceTextView
    private lateinit var txtBuyLimit: TypefaceTextView
    private lateinit var autoQuote: AutoCompleteTextView
    private lateinit var tradeVol: BackAwareEditText
    private lateinit var tradePrice: BackAwareEditText
    private lateinit var tradePIN: BackAwareEditText
    private lateinit var tradeIceberg: BackAwareEditText
    private lateinit var limitBtn: Button
    private lateinit var dayBtn: Button
    private lateinit var sendBtn: Button
    private lateinit var clearBtn: Button
    private lateinit var radioBidOffer: RadioButton
    private lateinit var radioStatus: RadioButton
    private lateinit var radioTicker: RadioButton
    private lateinit var buyRadioButton: RadioButton
    private lateinit var sellRadioButton: RadioButton
    private lateinit var coverRadioButton: RadioButton
    private lateinit var shortRadioButton: RadioButton
    private lateinit var buyNormalRadioButton: RadioButton
    private lateinit var sellNormalRadioButton: RadioButton


    // Socket & API
    private lateinit var stockRadarsAPI: StockRadarsAPI

    // Trade Status
    private var isOpenCash = false
    private var savedMessage : MessagePutOrderUpdate? = null
    private var bundleState: String = ""
    private var orderResponse: String = ""
    private var isSendingOrder = false

    /**
     * Every input, button and radio button uses the same asset font. A new Typeface is created for
     * each view.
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

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause, so bus events reach the screen only between resume
        // and pause.
        mBus.register(this)

        try {
            stockRadarsAPI = StockRadarsAPI
        }catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        // Falls back to cached stock data when the live feed is not alive, before checking the
        // socket.
        if(!stockRadarsAPI.isDataStockAlive){
            stockRadarsAPI.requestDataStockFromCache()
        }

        stockRadarsAPI.checkIsSocketConnected()

        isOpenCash = false
        // Registered here and unregistered in onPause, so a logout broadcast is only received
        // while the activity is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(mLogoutMessageReceiver, IntentFilter("LOGOUT"))

        // The same property listeners are removed by name in onPause; each add here needs a
        // matching remove there, or the user model keeps a reference to this activity.
        try {
            stockRadarsAPI = StockRadarsAPI
            // Both account keys share one listener; order status uses a separate one.
            stockRadarsAPI.userModel.addPropertyChangeListener("accountInfoHasUpdate", mPropertyChangeListener)
            stockRadarsAPI.userModel.addPropertyChangeListener("accountInfo", mPropertyChangeListener)
            stockRadarsAPI.userModel.addPropertyChangeListener("orderStatus", mPropertyChangeListener2)
        }catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLogoutMessageReceiver)
        stockRadarsAPI.userModel.removePropertyChangeListener("accountInfoHasUpdate",mPropertyChangeListener)
        stockRadarsAPI.userModel.removePropertyChangeListener("accountInfo", mPropertyChangeListener)
        stockRadarsAPI.userModel.removePropertyChangeListener("orderStatus", mPropertyChangeListener2)
        // The socket is fully closed on every pause, so onResume must check the connection again.
        stockRadarsAPI.closeSocketCompletely()
    }

    /** Bus */
    fun onEventMainThread(messagePortfolioUpdate: MessagePortfolioUpdate) {
        // The on-hand selection is refreshed only when the portfolio update succeeded and the
        // quote field holds a stock that checkStock accepts.
        if (messagePortfolioUpdate.status) {
            if (checkStock(autoQuote.text.toString()))
                selectOnHand(autoQuote.text.toString())
        }

    }

    /**
     * The account UI is refreshed on every account-info message, whatever its content.
     */
    fun onEventMainThread(messageAccountInfoUpdate: MessageAccountInfoUpdate?) {
        updateAccountUI()
    }

    fun onEventMainThread(messageCancelOrderUpdate: MessageCancelOrderUpdate) {
        // Only a successful cancel refreshes the balances; the rest of the screen is left as is.
        if (messageCancelOrderUpdate.status) {
            updateCreditOnly()
        }

    }

    /**
     * Each field is blanked when its value is null or empty. Otherwise the numeric fields are
     * parsed as Double, so any other text that is not a number throws.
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
                txtBuyLimit.text = Util.formatPriceNotToMillion(stockRadarsAPI.userModel.buyingLimit.toDouble())
            } else {
                txtBuyLimit.text = ""
            }
        } else txtBuyLimit.text = ""

        if (stockRadarsAPI.userModel.creditLine != null) {
            if (stockRadarsAPI.userModel.creditLine != "") {
                txtCreditLine.text = Util.formatPriceNotToMillion(stockRadarsAPI.userModel.creditLine.toDouble())
            } else {
                txtCreditLine.text = ""
            }
        } else txtCreditLine.text = ""
        
        if (stockRadarsAPI.userModel.cashAmount != null) {
            if (stockRadarsAPI.userModel.cashAmount != "") {
                txtCash.text = Util.formatPriceNotToMillion(stockRadarsAPI.userModel.cashAmount.toDouble())
            } else {
                txtCash.text = ""
            }
        } else txtCash.text = ""
    }

    fun onEventMainThread(messageTradeWithPrice: MessageTradeWithPrice) {
        val symbol = messageTradeWithPrice.symbol

        // The symbol is asserted non-null; an empty symbol ignores the whole message.
        if (symbol!!.isNotEmpty()) {
            val price = messageTradeWithPrice.price
            // Two decimal places, so a price of 12.5 fills the field as "12.50".
            val priceString = String.format("%.2f", price)
            selectedSymbolBidOffer(messageTradeWithPrice.symbol)

            autoQuote.setText(messageTradeWithPrice.symbol)
            tradePrice.setText("" + priceString)
            bundleState=messageTradeWithPrice.state

            val state = messageTradeWithPrice.state
            // Limit checks run only when the state contains "A"; any other state leaves the limit
            // buttons unchanged.
            if(state!!.contains("A")){
                checkLimit(bundleState)
                checkStateLimitBtn(messageTradeWithPrice.state)
            }
        }
    }

    fun onEventMainThread(messagePutOrderUpdate: MessagePutOrderUpdate?) {

        // The message is parameter-nullable but is dereferenced with !! below, so a null delivery
        // throws here.
        savedMessage = messagePutOrderUpdate
        // Send is re-enabled on every order response, success or failure, so the user can resubmit
        // after a rejection.
        sendBtn.isEnabled = true

        // The sending flag is cleared only on success; on failure only the reason is kept.
        if (savedMessage!!.status) {
            orderResponse = savedMessage!!.reason
            isSendingOrder = false
            stockRadarsAPI.pullPortfolio(false)
            // The portfolio is pulled at once, and the runnable is posted one second later.
            Handler().postDelayed(runnableDelayUpdatePort,1000)
        }else {
            orderResponse = savedMessage!!.reason
        }

        // Runs for both outcomes, after orderResponse has been set from the message reason.
        orderResponse()
    }


    lateinit var runnableDelayUpdatePort : Runnable
    private lateinit var mPropertyChangeListener: PropertyChangeListener


    private lateinit var mPropertyChangeListener2: PropertyChangeListener


    /**
     * Null and empty input both give an empty string; any other text is returned unchanged.
     */
    private fun checkNull(text :String?):String{
        if (text==null || text==""){
            return ""
        }else{
            return text
        }
    }

    /**
     * The account name is shown only for broker users and only when it is non-null; otherwise the
     * field keeps its previous text.
     */
    private fun initialProfile(){
        if (Util.isBroker()) {
            if(stockRadarsAPI.userModel.investorName!=null){
                txtAccountName.text = stockRadarsAPI.userModel.investorName
            }
        }

    }

}
