package com.meltatra.stockradars.Trade.Kimeng

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.MainActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTradeWithPrice
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class KimengTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var stockRadarsAPI: StockRadarsAPI? = null

    private var txtAccountName: TypefaceTextView? = null
    private var txtLabelOnHand: TypefaceTextView? = null
    private var txtOnHand: TypefaceTextView? = null
    private var bundleState = ""
    private var orderResponse: String? = ""

    private var autoQuote: AutoCompleteTextView? = null
    private var tradePrice: BackAwareEditText? = null

    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null

    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null

    private var onHandLayout: LinearLayout? = null

    private var sendBtn: Button? = null

    private var radioButtonList: List<RadioButton>? = null

    fun onEventMainThread(messageTradeWithPrice: MessageTradeWithPrice) {
        val symbol = messageTradeWithPrice.symbol!!
        // A null symbol throws at the !! above. An empty symbol ignores the whole message, so the
        // quote, price and state stay unchanged.
        if (symbol.length > 0) {
            // The price is fixed to two decimals before formatting, e.g. 12.345 becomes "12.35"
            // (or "12.34", depending on how the double rounds).
            val price = String.format("%.2f", messageTradeWithPrice.price)
            selectedSymbolBidOffer(symbol)
            autoQuote!!.setText(symbol)
            val priceWithMillion: String
            // If million formatting throws NumberFormatException, the plain two-decimal string is
            // shown instead, e.g. price 1234.5 shows as "1234.50".
            try {
                priceWithMillion = Util.formatPriceWithMillionFormat(price)
                tradePrice!!.setText(priceWithMillion)
            } catch (e: NumberFormatException) {
                tradePrice!!.setText("" + price)
            }


            bundleState = messageTradeWithPrice.state!!

            // Limit checks run only when the state contains "A". bundleState above is stored
            // either way, so later reads always see the latest state.
            if (messageTradeWithPrice.state!!.contains("A")) {
                checkLimit(bundleState)
                checkStateLimitBtn(messageTradeWithPrice.state!!)
            }
        }
    }

    /**
     * A failed cancel leaves the displayed credit as it is.
     */
    fun onEventMainThread(messageCancelOrderUpdate: MessageCancelOrderUpdate) {
        if (messageCancelOrderUpdate.status) {
            updateCreditOnly()
        }
    }


    /**
     * The reason is kept on both success and failure, and orderResponse() runs either way. Only a
     * successful order triggers a portfolio pull.
     */
    fun onEventMainThread(messagePutOrderUpdate: MessagePutOrderUpdate) {
        if (messagePutOrderUpdate.status) {
            orderResponse = messagePutOrderUpdate.reason
            stockRadarsAPI!!.pullPortfolio(false)

        } else {
            orderResponse = messagePutOrderUpdate.reason
        }
        orderResponse()
    }

    /**
     * Each branch repaints the shared on-hand box, send button and both segment groups, so all
     * views show the last chosen side. A buy click styles both buy buttons, and a sell click
     * styles both sell buttons. Clicks from any other view change nothing.
     */
    override fun onClick(view: View) {

        if (view === buyRadioButton || view === buyNormalRadioButton) {

            txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))

            // Each setRadioButtonColor call repaints every button in radioButtonList. The second
            // call therefore overrides the first one's result for any button that is not the one
            // it matches.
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
        // Buttons are matched by view id, not by reference. radioButtonList must be filled before
        // any click, or the !! throws. Text is white in both branches, so only the background
        // shows the selection.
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

    private fun initialProfile() {
        // This throws if the API or its user model is not set yet, so it must run after
        // stockRadarsAPI is assigned.
        txtAccountName!!.text = checkNull(stockRadarsAPI!!.userModel!!.investorName)

    }

    /**
     * Null and empty both map to "", so the account name never shows the text "null".
     */
    private fun checkNull(value: String?): String {
        if (value == null || value == "") {
            return ""
        }
        return value
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onIconClick() {
        // The destination is set before MainActivity starts so that it is already in place when
        // MainActivity reads it.
        stockRadarsAPI!!.setDestination("MarketOverView")

        val intent = Intent(this, MainActivity::class.java)
        // These flags bring an existing MainActivity to the front and drop the activities above
        // it, instead of stacking a new instance.
        intent.flags = 603979776//FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    companion object

}
