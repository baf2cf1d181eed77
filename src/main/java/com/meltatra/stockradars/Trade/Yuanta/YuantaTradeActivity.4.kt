package com.meltatra.stockradars.Trade.Yuanta

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup

class YuantaTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var txtBuyLimit: TypefaceTextView? = null
    private var txtCash: TypefaceTextView? = null
    private var txtCreditLine: TypefaceTextView? = null
    private var onHandLayout: LinearLayout? = null
    private var txtOnHand: TypefaceTextView? = null
    private var sendBtn: Button? = null
    private var txtAcc: TypefaceTextView? = null

    private var stockRadarsAPI: StockRadarsAPI? = null

    private var bundleState: String = ""

    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null

    private var shortRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null

    private var txtLabelOnHand: TypefaceTextView? = null

    /**
     * Refreshes the account figures and restyles the order-side segment from userModel. Every view
     * field and stockRadarsAPI must already be bound, because each is dereferenced with !!.
     */
    private fun upDateAccountInfo() {

        if (stockRadarsAPI!!.userModel.investorNumber != null && stockRadarsAPI!!.userModel.investorNumber != "") {
            txtAcc!!.text  =  stockRadarsAPI!!.userModel.investorNumber
        }
        else {
            txtAcc!!.text = ""
        }

        if (stockRadarsAPI!!.userModel.buyingLimit != null && stockRadarsAPI!!.userModel.buyingLimit != "") {
            txtBuyLimit!!.text = Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.buyingLimit.toDouble())
        }
        else {
            txtBuyLimit!!.text = ""
        }

        if (stockRadarsAPI!!.userModel.creditLine != null && stockRadarsAPI!!.userModel.creditLine != "") {
            txtCreditLine!!.text = Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.creditLine.toDouble())
        }
        else {
            txtCreditLine!!.text = ""
        }

        if (stockRadarsAPI!!.userModel.cashAmount != null && stockRadarsAPI!!.userModel.cashAmount != "") {
            txtCash!!.text = Util.formatPriceNotToMillion(stockRadarsAPI!!.userModel.cashAmount.toDouble())
        }
        else {
            txtCash!!.text = ""
        }

        // SBL accounts trade through the buy/sell/short/cover segment instead of plain buy/sell
        if (stockRadarsAPI!!.userModel.isSBL) {
            segmentBuySell!!.visibility = View.GONE
            // Resource id 0 removes the background drawable, so only the tint colours draw the
            // segment.
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color),
                    ContextCompat.getColor(this, R.color.white))

            segmentBuySellCoverShort!!.visibility = View.VISIBLE
            segmentBuySellCoverShort!!.setBackgroundResource(0)
            segmentBuySellCoverShort!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color),
                    ContextCompat.getColor(this, R.color.white))

            // Branches are tested in order, so the first checked button decides the colours. Each
            // one's drawable pair is passed to setRadioButtonColor.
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

                // Only the branches with no side selected set the send button's tint to dark gray.
                // The selected-side branches leave whatever tint it already has.
                sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.dark_gray)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded)

                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
        else {

            segmentBuySell!!.visibility = View.VISIBLE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color),
                    ContextCompat.getColor(this, R.color.white))

            segmentBuySellCoverShort!!.visibility = View.GONE
            segmentBuySellCoverShort!!.setBackgroundResource(0)

            // Unlike the SBL branch, these two buttons are dereferenced without a null check, so
            // they must exist whenever the account is not SBL.
            buyRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            sellRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))

            // The hidden segment is still tinted, so it already matches the theme if the account
            // later switches to SBL.
            segmentBuySellCoverShort!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color),
                    ContextCompat.getColor(this, R.color.white))

            // For non-SBL accounts the colour follows the normal buy/sell buttons, not
            // buyRadioButton and sellRadioButton.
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
        // The button label is reset on every path, whichever side is selected.
        sendBtn!!.text = getString(R.string.SEND_BUTTON)
    }

    /**
     * Shows the foreground over the form and then disables every trade control. enableTradeLayout
     * undoes the same steps in the same order, so add any new control to both.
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
     * Hides the foreground over the form and then re-enables every control that disableTradeLayout
     * turns off.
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
     * On success this clears bundleState. On failure it calls noSymbolAvailable() and leaves
     * bundleState unchanged, so callers must act on the returned flag.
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
}
