package com.meltatra.stockradars.Trade.Globlex

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Portfolio.OrderStatus.KimEng.KimEngOrderStatusFragment
import com.meltatra.stockradars.Quote.QuoteBidOffer.QuoteBidOfferMvpFragment
import com.meltatra.stockradars.Quote.QuoteLastExecute.QuoteLastExecute
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.BlankFragment
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import info.hoang8f.android.segmented.SegmentedGroup

class GloblexTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var tradeVol: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null

    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null

    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var limitBtn: Button? = null
    private var limitIndex = 0
    private var dayBtn: Button? = null
    private var dayIndex = 0

    private var tradeIceberg: BackAwareEditText? = null
    private var autoQuote: AutoCompleteTextView? = null
    private var sendBtn: Button? = null
    private var radioStatus: RadioButton? = null
    private var radioBidOffer: RadioButton? = null
    private var radioTicker: RadioButton? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var txtEstimate: TypefaceTextView? = null

    // On Hand column
    private var txtLabelOnHand: TypefaceTextView? = null
    private var txtOnHand: TypefaceTextView? = null
    private var onHandLayout: LinearLayout? = null

    private var symbol: String? = ""

    private var bundleState = ""
    private var currentItem = 1

    private var radioArr = arrayOfNulls<RadioButton>(3)

    private var stockRadarsAPI: StockRadarsAPI? = null
    private var accountList: ArrayList<StockAccount> = ArrayList()
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()

    private var isSavePIN = false

    private fun checkVolume(volumeStr: String): Boolean {
        try {
            var volume = volumeStr
            // Thousands separators are stripped first, so "1,000" parses as 1000; anything toInt
            // cannot parse, including values beyond Int range, returns false.
            volume = volume.replace(",", "")
            volume.toInt()
            return true
        } catch (e: Exception) {
            return false
        }

    }

    private fun checkVolumeIceberg(volumeStr: String, volumeIce: String): Boolean {
        // An empty iceberg field counts as valid, so the iceberg quantity is optional.
        if (volumeIce.length > 0) {
            try {
                var volume = volumeStr
                volume = volume.replace(",", "")

                // Both fields must parse as Int after removing commas; a failure in either one
                // makes the check return false.
                val intVolume = volume.toInt()

                var volIce = volumeIce
                volIce = volIce.replace(",", "")

                val intVolIce = volIce.toInt()
                // An iceberg volume larger than the total volume is rejected; equal volumes pass.
                if (intVolIce > intVolume) {
                    return false
                }
                return true
            } catch (e: Exception) {
                return false
            }

        } else {
            return true
        }

    }

    /**
     * Resets the whole order form, including side selection, colours and the send button, and
     * re-applies the saved PIN rule.
     */
    private fun clearAllData() {
        autoQuote!!.setText("")
        tradeVol!!.setText("")
        tradePrice!!.setText("")
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        checkSavePin()
        tradeIceberg!!.setText("")
        txtEstimate!!.text = "0.00"
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0

        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0

        txtOnHand!!.text = "0"
        txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_text_bar_color))
        txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.theme_text_bar_color))

        // The backgrounds are removed and the checks cleared before the tint is applied again, so
        // both segments go back to their unselected look.
        segmentBuySell!!.setBackgroundResource(0)
        segmentBuySell!!.clearCheck()
        segmentBuySellCoverShort!!.setBackgroundResource(0)
        segmentBuySellCoverShort!!.clearCheck()

        segmentBuySell!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))
        segmentBuySellCoverShort!!.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.white))

        buyRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        sellRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        coverRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        shortRadioButton!!.setTextColor(ContextCompat.getColor(this, R.color.white))

        sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.dark_gray)
        onHandLayout!!.setBackgroundResource(R.drawable.bg_secondary_color_rounded)

        sendBtn!!.text = "Send"
        sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Every side radio button is unchecked explicitly, including the normal buy/sell ones that
        // are outside the two segments.
        buyNormalRadioButton!!.isChecked = false
        sellNormalRadioButton!!.isChecked = false
        buyRadioButton!!.isChecked = false
        sellRadioButton!!.isChecked = false
        coverRadioButton!!.isChecked = false
        shortRadioButton!!.isChecked = false

        enableValidityButton()
        enablePriceTextField()
    }

    // Fills the PIN field with the saved PIN of the current broker account when saving is enabled
    private fun checkSavePin() {

        val username = stockRadarsAPI?.userModel?.username
        // Picks the last stored account whose broker name matches case-insensitively and whose
        // decrypted username equals the logged-in user; with no match the PIN falls back to an
        // empty string before decryption.
        val savePin: String = stockRadarsHawkPreferences.accountList
                .filter { it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true) }
                .filter { Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == username }
                .lastOrNull()
                ?.pin ?: ""

        val stringPIN = Encryptor.decryptNoHex(savePin, Encryptor.secretKey)

        // The saved PIN is decrypted even when saving is off, but it is only written to the field
        // when isSavePIN is true; otherwise the field is emptied.
        if (isSavePIN) {
            tradePIN!!.setText(stringPIN)

        } else {
            tradePIN!!.setText("")
        }
    }

    /**
     * Clears order input for a new symbol but keeps the buy/sell choice and its styling.
     */
    private fun clearChangeSymbolData() {
        tradeVol!!.setText("")
        tradePrice!!.setText("")
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        checkSavePin()
        tradeIceberg!!.setText("")
        txtEstimate!!.text = "0.00"
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0

        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0

        enableValidityButton()
        enablePriceTextField()
    }

    /**
     * Resets only the price hint, estimate and limit/day choices, leaving the entered volume,
     * price, iceberg and PIN as they are.
     */
    private fun clearChangeSymbolDataBidOffer() {
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        txtEstimate!!.text = "0.00"
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0

        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0

        enableValidityButton()
        enablePriceTextField()
    }

    private fun setPagerAndRadioButton(position: Int) {

        currentItem = position

        // Highlights only the button at the given index and resets the others, so the position
        // should be 0..2 to match radioArr.
        for (`val` in radioArr.indices) {
            if (`val` == position) {
                setRadioButtonSelected(radioArr[`val`])
            } else {
                setRadioButtonUnSelected(radioArr[`val`])
            }
        }
        when (position) {
            // Every tab uses the same container and tag, so each switch replaces the previous
            // fragment rather than stacking a new one.
            0 -> supportFragmentManager.beginTransaction().replace(R.id.trade_fragment,
                    KimEngOrderStatusFragment.newInstance("", "trade"),
                    "TRADE_FRAGMENT").commit()
            // Without a symbol the quote tabs show a blank fragment, because the quote fragments
            // need a symbol to load.
            1 -> if (symbol == null || symbol == "") {
                supportFragmentManager.beginTransaction().replace(R.id.trade_fragment, BlankFragment.newInstance(),
                        "TRADE_FRAGMENT").commit()
            } else {
                supportFragmentManager.beginTransaction().replace(R.id.trade_fragment,
                        QuoteBidOfferMvpFragment.newInstance(symbol!!, "trade"), "TRADE_FRAGMENT")
                        .commit()
            }
            2 -> if (symbol == null || symbol == "") {
                supportFragmentManager.beginTransaction().replace(R.id.trade_fragment, BlankFragment.newInstance(),
                        "TRADE_FRAGMENT").commit()
            } else {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.trade_fragment, QuoteLastExecute.newInstance(symbol, "true"), "TRADE_FRAGMENT")
                        .commit()
            }
            else -> supportFragmentManager.beginTransaction().replace(R.id.trade_fragment,
                    BlankFragment.newInstance(), "TRADE_FRAGMENT").commit()
        }
    }

    private fun refreshOrderStatus() {
        // Only the order status tab is rebuilt; on the other tabs this call does nothing.
        when (currentItem) {
            // Unlike the tab switch, this instance is created with an empty second argument
            // instead of "trade".
            0 -> supportFragmentManager.beginTransaction().replace(R.id.trade_fragment,
                    KimEngOrderStatusFragment.newInstance("", ""),
                    "TRADE_FRAGMENT").commit()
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

    /**
     * The order here must match the tab positions used in setPagerAndRadioButton: 0 status, 1
     * bid/offer, 2 ticker.
     */
    private fun addRadioButtonToArray() {
        radioArr[0] = radioStatus
        radioArr[1] = radioBidOffer
        radioArr[2] = radioTicker
    }

    private fun selectedSymbol(symbol: String?) {

        // symbolAvailable runs before the new symbol is stored, so it works from the previous
        // state of this.symbol.
        symbolAvailable()

        this.symbol = symbol
        stockRadarsAPI!!.setIsShowingSymbol(symbol)
        selectOnHand(symbol)

        // Reloads the current tab so the bid/offer or ticker view follows the new symbol.
        setPagerAndRadioButton(currentItem)
        // Input is cleared only when bundleState is empty, which keeps the entered order values
        // when a state has been set.
        if (bundleState == "") {
            hideKeyBoard()
            autoQuote!!.clearFocus()
            clearChangeSymbolData()
        }
    }

}
