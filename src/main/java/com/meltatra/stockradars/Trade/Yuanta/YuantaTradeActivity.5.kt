package com.meltatra.stockradars.Trade.Yuanta

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.Trade.Globlex.ConfirmTradeActivity
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import java.util.Locale

class YuantaTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {
    private var tradeInputLayout: LinearLayout? = null

    private var txtNotAvailable: TypefaceTextView? = null

    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null

    private var shortRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null

    private var sellNormalRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null

    private var sendBtn: Button? = null

    private var tradeLayout: LinearLayout? = null


    // All stocks
    private var allStockList: ArrayList<ITStockDetail>? = null

    // Segment Controls
    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null

    // TextField
    private var autoQuote: AutoCompleteTextView? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradeIceberg: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null

    // Texts Fields and Layout
    private var onHandLayout: LinearLayout? = null

    private var txtEstimate: TypefaceTextView? = null

    // State Flag
    private var isNVDR: Boolean = false

    // Button
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var clearBtn: Button? = null

    private var symbol: String? = ""

    private var stockRadarsAPI: StockRadarsAPI? = null

    /**
     * The three visibility states below are mutually exclusive. The input area and the
     * not-available message are never both visible.
     */
    private fun noSymbolAvailable() {
        tradeInputLayout?.setVisibility(View.INVISIBLE)
        txtNotAvailable?.setVisibility(View.VISIBLE)
    }

    private fun selectingSymbol() {
        tradeInputLayout?.setVisibility(View.INVISIBLE)
        txtNotAvailable?.setVisibility(View.INVISIBLE)
    }

    private fun symbolAvailable() {
        tradeInputLayout?.setVisibility(View.VISIBLE)
        txtNotAvailable?.setVisibility(View.INVISIBLE)
    }

    private fun hideTradeForeground() {
        tradeLayout?.setForeground(null)
    }

    private fun showTradeForeground() {
        // The translucent overlay sits above the trade layout's children. hideTradeForeground
        // removes it by setting null.
        tradeLayout?.setForeground(ColorDrawable(ContextCompat.getColor(this, R.color.transparent_20)))
    }

    /**
     * Disables both segment groups and each of their radio buttons one by one, since disabling the
     * group alone leaves the buttons clickable.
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
     * Disabling the price also clears the iceberg text and shows "N/A" as the estimate, because no
     * total can be derived without a price.
     */
    private fun disablePriceTextField() {
        tradePrice!!.isEnabled = false
        tradeIceberg!!.setText("")

        txtEstimate!!.text = "N/A"
    }

    /**
     * Re-enabling resets price and iceberg to empty and the estimate to "0.00". Any price typed
     * earlier is lost on each call.
     */
    private fun enablePriceTextField() {
        tradePrice!!.isEnabled = true
        tradePrice!!.setText("")
        tradePrice!!.setHint(getString(R.string.PRICE_TABLE))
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
     * Both enabled and clickable are toggled. This runs as a no-op before the button is assigned,
     * unlike the other toggles here, which throw on a null view.
     */
    private fun disableSendButton() {
        if (sendBtn != null) sendBtn!!.isEnabled = false
        if (sendBtn != null) sendBtn!!.isClickable = false
    }

    private fun enableSendButton() {
        if (sendBtn != null) sendBtn!!.isEnabled = true
        if (sendBtn != null) sendBtn!!.isClickable = true
    }

    // Drops the entries whose symbol starts with "."
    private fun removeSector() {

        val arr = ArrayList<ITStockDetail>()
        // Assumes allStockList is already set, because a null list throws here. The result keeps
        // the original order with the dot-prefixed entries left out.
        for(i in 0 until allStockList!!.size) {
            if (!allStockList!![i].getSymbol().startsWith(".")) {
                arr.add(allStockList!![i])
            }
        }
        allStockList = arr
    }

    /**
     * Checks each input in a fixed order and shows only the first failure. If every check passes,
     * it opens the confirm screen, so at most one dialog or one navigation happens per call.
     */
    private fun checkPutOrder() {
        // The side check applies only to the segment that is visible. A hidden segment with
        // nothing checked does not block the order.
        if ((segmentBuySell!!.getVisibility() == View.VISIBLE) && !(segmentBuySell!!.getCheckedRadioButtonId() == R.id.trade_radiobuy || segmentBuySell!!.getCheckedRadioButtonId() == R.id.trade_radiosell)) {
            val textToShow = getString(R.string.CHOOSE_ORDER_SIDE)
            showDialogFail(textToShow, false)
        }
        else if ((segmentBuySellCoverShort!!.getVisibility() == View.VISIBLE) && !(segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2
                        || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2))
        {
            showDialogFail("Please select buy, sell, cover or short", false)
        }
        else if (autoQuote!!.text.toString() == "") {
            val textToShow = getString(R.string.INVALID_SYMBOL)
            showDialogFail(textToShow, false)
        }
        else if (!checkStock(autoQuote!!.text.toString())){
            val textToShow = getString(R.string.INVALID_SYMBOL)
            showDialogFail(textToShow, false)
        }
        else if (((limitBtn!!.text.toString() == getString(R.string.LIMIT))) && !checkPrice(tradePrice!!.text.toString())) {
            val textToShow = getString(R.string.ENTER_PRICE)
            showDialogFail(textToShow, false)
        }
        else if (!checkVolume(tradeVol!!.text.toString().replace(",", ""))) {
            val textToShow = getString(R.string.ENTER_VOLUME)
            showDialogFail(textToShow, false)
        }
        else if (!checkPIN(tradePIN!!.text.toString())) {
            val textToShow = getString(R.string.ENTER_YOUR_PIN)
            showDialogFail(textToShow, false)
        }
        else if (!stockRadarsAPI!!.checkIsFoundSymbol(autoQuote!!.text.toString())) {
            val textToShow = getString(R.string.INVALID_SYMBOL)
            showDialogFail(textToShow, false)
        }
        else if(!checkVolumeIceberg(tradeVol?.text.toString().replace(",", ""), tradeIceberg?.text.toString().replace(",", ""))) {
            val textToShow = getString(R.string.ICEBERG_VOL_GREATER_TOTAL)
            showDialogFail(textToShow, false)
        }
        else {
            // An existing symbol takes priority over the typed text. The typed text is upper-cased
            // with the default locale only when no symbol has been set.
            if (symbol == null) {
                symbol = autoQuote!!.text.toString().toUpperCase(Locale.getDefault())
            }
            // Runs before the extras are read, so the price-derived values are taken after the
            // price field's focus handling.
            priceFocusChange()
            val intent = Intent(this@YuantaTradeActivity, ConfirmTradeActivity::class.java)
            intent.putExtra("symbol", symbol)
            intent.putExtra("buysell", orderBuyOrSell())
            intent.putExtra("volume", orderVolume())
            // The "vadility" key is spelled this way in the extra, and the receiving screen has to
            // read the same key.
            intent.putExtra("vadility", orderValidity())
            intent.putExtra("price", orderPrice())
            intent.putExtra("total", orderTotal())
            intent.putExtra("iceberg", orderIceberg())
            intent.putExtra("nvdr", isNVDR)

            // Request code 31 is what a result handler must match to recognise the return from the
            // confirm screen.
            startActivityForResult(intent, 31)
        }
    }
}
