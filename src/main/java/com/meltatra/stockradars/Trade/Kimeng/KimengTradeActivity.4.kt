package com.meltatra.stockradars.Trade.Kimeng

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup

class KimengTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var bundleState = ""

    // API
    private var stockRadarsAPI: StockRadarsAPI? = null

    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null

    // Account info
    private var txtAcc: TypefaceTextView? = null
    private var txtBuyLimit: TypefaceTextView? = null
    private var txtCreditLine: TypefaceTextView? = null
    private var txtCash: TypefaceTextView? = null
    private var onHandLayout: LinearLayout? = null
    private var txtOnHand: TypefaceTextView? = null
    private var txtLabelOnHand: TypefaceTextView? = null

    private var txtNotAvailable: TypefaceTextView? = null

    private var tradeLayout: LinearLayout? = null
    private var tradeInputLayout: LinearLayout? = null

    // --- Segmented groups ---
    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null

    private var sendBtn: Button? = null

    private fun upDateAccountInfo() {
        // Every field is optional, and a null value leaves the previous text on screen rather than
        // clearing it. The numeric fields are parsed with Double.valueOf, so a non-numeric string
        // throws NumberFormatException before the rest of the layout is styled.
        stockRadarsAPI!!.userModel.investorNumber?.let {
            txtAcc!!.text = it
        }
        stockRadarsAPI!!.userModel.buyingLimit?.let {
            txtBuyLimit!!.text = UtilFormater.formatValueNotMillion(java.lang.Double.valueOf(it))
        }
        stockRadarsAPI!!.userModel.creditLine?.let {
            txtCreditLine!!.text = UtilFormater.formatValueNotMillion(java.lang.Double.valueOf(it))
        }
        stockRadarsAPI!!.userModel.cashAmount?.let {
            txtCash!!.text = UtilFormater.formatValueNotMillion(java.lang.Double.valueOf(it))
        }

        // SBL accounts get the buy/sell/short/cover segment instead of plain buy/sell
        if (stockRadarsAPI!!.userModel.isSBL) {
            segmentBuySell!!.visibility = View.GONE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
            segmentBuySellCoverShort!!.visibility = View.VISIBLE
            segmentBuySellCoverShort!!.setBackgroundResource(0)
            segmentBuySellCoverShort!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
            sendBtn!!.text = getString(R.string.send_label)
            // The first checked button decides the colours, checked in the order buy, sell, short,
            // cover. If none of the four is checked, the on-hand box falls back to blue with
            // themed text and the send button is greyed.
            when {
                buyRadioButton?.isChecked == true -> {
                    setRadioButtonColor(buyRadioButton!!, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                sellRadioButton?.isChecked == true -> {
                    setRadioButtonColor(sellRadioButton!!, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                shortRadioButton?.isChecked == true -> {
                    setRadioButtonColor(shortRadioButton!!, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                coverRadioButton?.isChecked == true -> {
                    setRadioButtonColor(coverRadioButton!!, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                else -> {
                    // The checked branches never set backgroundTintList. Once this grey tint is
                    // applied, later calls leave it in place and it stays until something else
                    // resets it.
                    sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@KimengTradeActivity, R.color.dark_gray)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.theme_segment_text_color))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.theme_segment_text_color))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
            }
        } else {
            segmentBuySell!!.visibility = View.VISIBLE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
            segmentBuySellCoverShort!!.visibility = View.GONE
            // In the two-way mode only the SBL buy and sell buttons get white text. Their segment
            // is hidden here, so this matters only if the account later switches to SBL.
            buyRadioButton!!.setTextColor(resources.getColor(R.color.white))
            sellRadioButton!!.setTextColor(resources.getColor(R.color.white))
            segmentBuySellCoverShort!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
            sendBtn!!.text = getString(R.string.send_label)
            // Only the plain buy and sell buttons are consulted here. The short and cover buttons
            // are ignored even if one was left checked from SBL mode.
            when {
                buyNormalRadioButton?.isChecked == true -> {
                    setRadioButtonColor(buyNormalRadioButton!!, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                sellNormalRadioButton?.isChecked == true -> {
                    setRadioButtonColor(sellNormalRadioButton!!, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
                else -> {
                    onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded)
                    txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.theme_segment_text_color))
                    txtOnHand!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.theme_segment_text_color))
                    sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@KimengTradeActivity, R.color.dark_gray)
                    sendBtn!!.setTextColor(ContextCompat.getColor(this@KimengTradeActivity, R.color.white))
                }
            }
        }
    }

    /**
     * The foreground overlay is set first so the form looks inactive while every control is
     * switched off. Keep this list step for step in line with enableTradeLayout so the two stay
     * symmetric.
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
     * On success bundleState is cleared, so any state carried in for a previous symbol is dropped
     * once a valid symbol is confirmed. On failure the form is hidden and the not-available
     * message is shown.
     */
    private fun isSymbolAvailable(symbol: String): Boolean {
        return if (checkStock(symbol)) {
            bundleState = ""
            true
        } else {
            noSymbolAvailable()
            false
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the input area's space reserved, so the surrounding layout
     * does not jump between states.
     */
    private fun noSymbolAvailable() {
        tradeInputLayout?.visibility = View.INVISIBLE
        txtNotAvailable?.visibility = View.VISIBLE
    }

    /**
     * This is the in-between state while a symbol is being chosen: both the form and the
     * not-available message are hidden.
     */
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
     * A translucent colour is drawn over the whole trade layout to mark it disabled. Clearing the
     * foreground with null removes it again.
     */
    private fun showTradeForeground() {
        tradeLayout?.foreground = ColorDrawable(ContextCompat.getColor(this, R.color.transparent_20))
    }

    /**
     * Both segment groups and all six radio buttons are disabled whichever is visible, so a later
     * switch of account type cannot expose a live button.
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

}
