package com.meltatra.stockradars.Trade.Globlex

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup

class GloblexTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var segmentBuySell: SegmentedGroup? = null

    private var sellNormalRadioButton: RadioButton? = null

    private var buyNormalRadioButton: RadioButton? = null

    private var segmentBuySellCoverShort: SegmentedGroup? = null

    private var buyRadioButton: RadioButton? = null

    private var sellRadioButton: RadioButton? = null

    private var shortRadioButton: RadioButton? = null

    private var coverRadioButton: RadioButton? = null

    private var tradeInputLayout: LinearLayout? = null

    private var tradeLayout: LinearLayout? = null

    private var autoQuote: AutoCompleteTextView? = null

    private var dayBtn: Button? = null

    private var limitBtn: Button? = null

    private var sendBtn: Button? = null

    private var clearBtn: Button? = null

    private var txtNotAvailable: TypefaceTextView? = null

    private var tradeVol: BackAwareEditText? = null

    private var tradePrice: BackAwareEditText? = null

    private var tradeIceberg: BackAwareEditText? = null

    private var onHandLayout: LinearLayout? = null

    private var tradePIN: BackAwareEditText? = null

    private var bundleState = ""

    private var txtEstimate: TypefaceTextView? = null

    private var allStockList: ArrayList<ITStockDetail>? = null

    /**
     * Dims the form with an overlay and disables every input. The price, volume, iceberg and PIN
     * fields are also emptied, so nothing typed survives a lock. Every field it touches with !!
     * must already be bound, or this throws a NullPointerException.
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
     * Mirrors disableTradeLayout step for step. The text fields are reset to empty and the
     * estimate shows "0.00", so re-enabling always starts a fresh order rather than restoring
     * earlier input.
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
     * Clears bundleState only when checkStock accepts the symbol; on rejection it keeps its value
     * and the input form is hidden.
     */
    private fun isSymbolAvailable(symbol: String): Boolean {
        if (checkStock(symbol)) {
            bundleState = ""
            return true
        }
        noSymbolAvailable()
        return false
    }

    /**
     * Hides the order form and shows the not-available message, so no order can be entered for an
     * unknown symbol.
     */
    private fun noSymbolAvailable() {
        tradeInputLayout?.visibility = View.INVISIBLE
        txtNotAvailable?.visibility = View.VISIBLE
    }

    /**
     * Hides both the form and the message while a symbol is still being chosen.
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

    private fun showTradeForeground() {
        // A 20% transparent colour drawn over the whole trade layout shows that the form is
        // locked. hideTradeForeground removes it by setting null.
        tradeLayout?.foreground = ColorDrawable(ContextCompat.getColor(this@GloblexTradeActivity, R.color.transparent_20))
    }

    /**
     * Disables both the group and each radio button in both segments, the buy/sell one and the
     * buy/sell/short/cover one.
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

    private fun enableSegment() {
        segmentBuySell?.isEnabled = true
        sellNormalRadioButton?.isEnabled = true
        buyNormalRadioButton?.isEnabled = true
        segmentBuySellCoverShort?.isEnabled = true
        buyRadioButton?.isEnabled = true
        sellRadioButton?.isEnabled = true
        shortRadioButton?.isEnabled = true
        coverRadioButton?.isEnabled = true
    }

    private fun disableAutoQuote() {
        autoQuote?.isEnabled = false
    }

    private fun enableAutoQuote() {
        autoQuote?.isEnabled = true
    }

    private fun disablePriceType() {
        limitBtn?.isEnabled = false
    }

    private fun enablePriceType() {
        limitBtn?.isEnabled = true
    }

    private fun disableValidityButton() {
        dayBtn!!.isEnabled = false
    }

    private fun enableValidityButton() {
        dayBtn!!.isEnabled = true
    }

    /**
     * Also empties the iceberg field and sets the estimate to "N/A", so a disabled form never
     * shows a stale estimate.
     */
    private fun disablePriceTextField() {
        tradePrice!!.isEnabled = false

        tradeIceberg!!.setText("")

        txtEstimate!!.text = "N/A"
    }

    /**
     * Resets the price and iceberg fields to empty and sets the estimate to "0.00", the value for
     * an empty order.
     */
    private fun enablePriceTextField() {
        tradePrice!!.isEnabled = true
        tradePrice!!.setText("")
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)

        tradeIceberg!!.setText("")
        tradeIceberg!!.isEnabled = true

        txtEstimate!!.text = "0.00"
    }

    private fun disableVolumeTextField() {
        tradeVol!!.isEnabled = false
        tradeVol!!.setText("")
    }

    private fun enableVolumeTextField() {
        tradeVol!!.isEnabled = true
        tradeVol!!.setText("")
    }

    private fun disableIcebergTextField() {
        tradeIceberg!!.isEnabled = false
        tradeIceberg!!.setText("")
    }

    private fun enableIcebergTextField() {
        tradeIceberg!!.isEnabled = true
        tradeIceberg!!.setText("")
    }

    private fun disableOnHandLayout() {
        onHandLayout!!.isEnabled = false
    }

    private fun enableOnHandLayout() {
        onHandLayout!!.isEnabled = true
    }

    private fun disablePINLayout() {
        tradePIN!!.isEnabled = false
        tradePIN!!.setText("")
    }

    private fun enablePINLayout() {
        tradePIN!!.isEnabled = true
        tradePIN!!.setText("")
    }

    private fun disableClearButton() {
        clearBtn!!.isEnabled = false
    }

    private fun enableClearButton() {
        clearBtn!!.isEnabled = true
    }

    /**
     * Clickable is cleared along with enabled, so the button takes no clicks while disabled.
     */
    private fun disableSendButton() {
        sendBtn?.isEnabled = false
        sendBtn?.isClickable = false
    }

    private fun enableSendButton() {
        sendBtn?.isEnabled = true
        sendBtn?.isClickable = true
    }

    // Sector entries are the ones whose symbol starts with "."
    private fun removeSector() {
        // Builds a new list instead of removing entries in place, so indices stay valid during the
        // loop. This throws if allStockList is still null. Example: [".SET", "PTT"] becomes
        // ["PTT"].
        val newList = arrayListOf<ITStockDetail>()
        for (i in 0 until allStockList!!.size) {
            if (!allStockList!![i].symbol.startsWith(".")) newList.add(allStockList!![i])
        }
        allStockList = newList
    }
}
