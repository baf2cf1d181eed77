package com.meltatra.stockradars.Trade.Kimeng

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
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.BlankFragment
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import info.hoang8f.android.segmented.SegmentedGroup
import java.util.Locale

class KimengTradeActivity : LogOutActivity(), View.OnClickListener,
        NewsFeedSetView.NewsFeedSetViewInterface {

    private var autoQuote: AutoCompleteTextView? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradeIceberg: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null
    private var txtEstimate: TypefaceTextView? = null
    private var txtOnHand: TypefaceTextView? = null
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var sendBtn: Button? = null
    private var onHandLayout: LinearLayout? = null

    private var txtLabelOnHand: TypefaceTextView? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null

    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null

    private var allStockList: ArrayList<ITStockDetail>? = null

    private var symbol: String? = ""
    private var bundleState: String = ""

    private var currentItem = 1
    private var radioArr: Array<RadioButton?> = arrayOfNulls(3)

    private var radioStatus: RadioButton? = null
    private var radioBidOffer: RadioButton? = null
    private var radioTicker: RadioButton? = null

    private var limitIndex = 0
    private var dayIndex = 0
    private var stockRadarsAPI: StockRadarsAPI? = null
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()
    private var isSavePIN = false

    private fun checkStock(symbol: String): Boolean {
        // An empty symbol is rejected before the list is scanned.
        if (symbol == "")
            return false
        // allStockList must be loaded before this runs; it is force-unwrapped. Matching ignores
        // case, so "ptt" matches "PTT".
        for (i in allStockList!!.indices) {
            val stockTrade = allStockList!![i].symbol.toUpperCase(Locale.getDefault())
            val stockEdit = symbol.toUpperCase(Locale.getDefault())
            if (stockTrade == stockEdit) {
                return true
            }
        }

        return false
    }

    private fun checkVolume(volumeStr: String): Boolean {
        return try {
            // Commas are stripped first so "1,000" parses as 1000; decimals or values beyond Int
            // range fail and return false.
            volumeStr.replace(",", "").toInt()
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    private fun checkVolumeIceberg(volumeStr: String, volumeIce: String): Boolean {
        // An empty iceberg field means no iceberg and always passes.
        if (volumeIce.isNotEmpty()) {
            return try {
                val vol = volumeStr.replace(",", "").toInt()
                val iceberg = volumeIce.replace(",", "").toInt()
                // The iceberg volume may equal the full volume but not exceed it; e.g. volume
                // 1,000 allows iceberg 1,000 but not 1,100.
                iceberg <= vol
            } catch (e: java.lang.Exception) {
                false
            }
        } else {
            return true
        }
    }

    private fun clearAllData() {
        autoQuote!!.setText("")
        tradeVol!!.setText("")
        tradePrice!!.setText("")
        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        checkSavePin()
        tradeIceberg!!.setText("")
        txtEstimate!!.setText("0.00")
        limitBtn!!.text = getString(R.string.LIMIT)
        // limitIndex and dayIndex return to 0 together with the button labels so the stored
        // selection matches the LIMIT and DAY text shown.
        limitIndex = 0
        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0
        txtOnHand!!.text = "0"
        txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.black))
        txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.black))
        // Both segment groups are cleared and re-tinted so no side colour remains from the
        // previous order.
        segmentBuySell!!.setBackgroundResource(0)
        segmentBuySell!!.clearCheck()
        segmentBuySellCoverShort!!.setBackgroundResource(0)
        segmentBuySellCoverShort!!.clearCheck()
        segmentBuySell!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
        segmentBuySellCoverShort!!.setTintColor(resources.getColor(R.color.theme_segment_color), resources.getColor(R.color.white))
        buyRadioButton!!.setTextColor(resources.getColor(R.color.white))
        sellRadioButton!!.setTextColor(resources.getColor(R.color.white))
        coverRadioButton!!.setTextColor(resources.getColor(R.color.white))
        shortRadioButton!!.setTextColor(resources.getColor(R.color.white))
        sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.dark_gray)
        onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded)
        sendBtn!!.text = "Send"
        sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        // The radio buttons are also unchecked one by one, in addition to clearCheck on their
        // groups.
        buyNormalRadioButton!!.isChecked = false
        sellNormalRadioButton!!.isChecked = false

        buyRadioButton!!.isChecked = false
        sellRadioButton!!.isChecked = false
        coverRadioButton!!.isChecked = false
        shortRadioButton!!.isChecked = false

        // Validity and price inputs are re-enabled last, since the LIMIT/DAY reset above may
        // follow an order type that had turned them off.
        enableValidityButton()
        enablePriceTextField()
    }

    // Fills the PIN field with the stored PIN of the last saved account matching the current broker and user.
    private fun checkSavePin() {
        val currentList = stockRadarsHawkPreferences.accountList.filter {
            it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true) &&
                    Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username
        }.lastOrNull()?.pin

        // With no matching saved account the decrypt runs on an empty string; its result is only
        // shown when isSavePIN is set.
        val pin = Encryptor.decryptNoHex(currentList ?: "", Encryptor.secretKey)


        // The lookup above runs either way, but the stored PIN is only put in the field when
        // isSavePIN is set; otherwise the field is emptied.
        if (isSavePIN) {
            tradePIN!!.setText(pin)
        } else {
            tradePIN!!.setText("")
        }

    }

    private fun clearChangeSymbolData() {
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

    private fun clearChangeSymbolDataBidOffer() {

        tradePrice!!.hint = getString(R.string.PRICE_TABLE)
        txtEstimate!!.setText("0.00")
        limitBtn!!.text = getString(R.string.LIMIT)
        limitIndex = 0
        dayBtn!!.text = getString(R.string.DAY)
        dayIndex = 0
        enableValidityButton()
        enablePriceTextField()
    }

    private fun setPagerAndRadioButton(pos: Int) {
        // currentItem is stored before the fragment swap so that refreshOrderStatus and later
        // symbol changes reopen the same tab.
        currentItem = pos
        // radioArr must be filled by addRadioButtonToArray first; the selected and unselected
        // helpers force-unwrap each entry.
        for (i in radioArr.indices) {
            if (i == pos) {
                setRadioButtonSelected(radioArr[i])
            } else {
                setRadioButtonUnSelected(radioArr[i])
            }
        }

        val fm = supportFragmentManager
        // Tab 0 (order status) needs no symbol, while tabs 1 and 2 need a non-empty symbol; any
        // other case, including an unknown pos or a missing symbol, falls back to BlankFragment so
        // the container is never left holding a stale symbol's quote.
        if (pos == 0) {
            fm.beginTransaction().replace(R.id.trade_fragment, KimEngOrderStatusFragment.newInstance("","trade"), "TRADE_FRAGMENT").commit()
        } else if (pos == 1 && symbol != null && symbol != ""){
            fm.beginTransaction().replace(R.id.trade_fragment, QuoteBidOfferMvpFragment.newInstance(symbol!!,"trade"), "TRADE_FRAGMENT").commit()
        } else if (pos == 2 && symbol != null && symbol != ""){
            fm.beginTransaction().replace(R.id.trade_fragment, QuoteLastExecute.newInstance(symbol!!,"true"), "TRADE_FRAGMENT").commit()
        } else {
            fm.beginTransaction().replace(R.id.trade_fragment, BlankFragment.newInstance(), "TRADE_FRAGMENT").commit()
        }
    }

    private fun refreshOrderStatus()
    {
        val fm = supportFragmentManager
        if (currentItem == 0)
        {
            // Only rebuilds when the order-status tab is showing, so a refresh never replaces a
            // quote tab the user is viewing.
            fm.beginTransaction().replace(R.id.trade_fragment, KimEngOrderStatusFragment.newInstance("",""), "TRADE_FRAGMENT").commit()
        }
    }

    private fun setRadioButtonSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this,R.color.theme_text_dropdowncolor))
        radioButton.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_segment_color))
    }

    private fun setRadioButtonUnSelected(radioButton: RadioButton?) {
        radioButton!!.setTextColor(ContextCompat.getColor(this,R.color.white))
        radioButton.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_segment_unselect_color))
    }

    private fun addRadioButtonToArray() {
        radioArr[0] = radioStatus
        radioArr[1] = radioBidOffer
        radioArr[2] = radioTicker
    }

    private fun selectedSymbol(symbolPara: String) {
        symbolAvailable()
        symbol = symbolPara
        stockRadarsAPI!!.setIsShowingSymbol(symbolPara)
        StockRadarsAPI.pullStock(symbolPara)
        selectOnHand(symbolPara)

        // Re-opens the current tab so the bid/offer or ticker fragment is rebuilt for the new
        // symbol.
        setPagerAndRadioButton(currentItem)

        // An empty bundleState resets the order fields for the new symbol; otherwise the entered
        // volume, price and PIN are kept.
        if (bundleState == "") {
            autoQuote!!.clearFocus()
            clearChangeSymbolData()
        }
    }

    private fun selectedSymbolBidOffer(symbolPara: String) {
        symbol = symbolPara
        stockRadarsAPI!!.setIsShowingSymbol(symbolPara)
        // Always switches to the bid/offer tab, unlike selectedSymbol which keeps currentItem.
        setPagerAndRadioButton(1)
        autoQuote!!.clearFocus()
        // Unlike the full reset, volume, price text and PIN are kept and only the price hint,
        // estimate and order-type buttons reset, so a price picked from the bid/offer table is not
        // wiped.
        clearChangeSymbolDataBidOffer()
    }



}
