package com.meltatra.stockradars.Trade.Yuanta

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
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.data.local.StockRadarsAccountModel
import info.hoang8f.android.segmented.SegmentedGroup
import java.text.DecimalFormat
import java.util.Locale

class YuantaTradeActivity :  LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var stockRadarsAPI: StockRadarsAPI? = null
    private val stockRadarsHawkPreferences: S2HawkPreferences = S2HawkPreferences.getInstance()

    private var autoQuote: AutoCompleteTextView? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradeIceberg: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null
    private var txtEstimate: TypefaceTextView? = null
    private var dayBtn: Button? = null
    private var limitBtn: Button? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var txtOnHand: TypefaceTextView? = null
    private var txtLabelOnHand: TypefaceTextView? = null
    private var sendBtn: Button? = null
    private var onHandLayout: LinearLayout? = null

    private var limitIndex = 0
    private var dayIndex = 0
    private var limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")

    private var estimateCost = 0.0

    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var isSavePIN = false

    private var allStockList: ArrayList<ITStockDetail>? = null

    private fun calEstimate() {
        if ((checkPrice(tradePrice!!.text.toString().replace(",", ""))) && (checkVolume(tradeVol!!.text.toString().replace(",", "")))) {
            // Commas are stripped before parsing, so "1,000" for volume and "2.50" for price give
            // 2,500.00. The volume must parse as Int, so a volume above Int range fails
            // checkVolume and shows the fallback branch instead.
            estimateCost = tradePrice!!.text.toString().replace(",", "").toDouble() * tradeVol!!.text.toString().replace(",", "").toInt()
            val moneyFormat = DecimalFormat("#,###,###.00")
            val amount = moneyFormat.format(estimateCost)
            txtEstimate!!.text = amount
        } else {
            estimateCost = 0.0
            txtEstimate!!.text = String.format("%.2f", estimateCost)
            // A LIMIT order with an invalid price or volume shows 0.00, while ATO, ATC, MKT and
            // MTL orders, which carry no typed price, show "N/A".
            if (limitBtn!!.text.toString() == this.getString(R.string.LIMIT)) {
                txtEstimate!!.text = String.format("%.2f", estimateCost)
            } else {
                txtEstimate!!.text = "N/A"
            }
        }
    }

    private fun checkPIN(pin: String): Boolean {
        if (pin == "") {
            return false
        }
        return pin.length > 0
    }

    private fun getSide(): String {
        // The normal buy/sell group is checked first, then the cover/short group. With neither
        // checked the side is "None".
        if ((segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy) || (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2)) {
            return "B"
        } else if ((segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell) || (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2)) {
            return "S"
        } else if (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2) {
            return "C"
        } else if (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2) {
            return "H"
        }
        return "None"
    }

    private fun checkPriceStatus(): String {
        // Order types other than LIMIT are sent as fixed negative codes in place of a price: ATO
        // -3, ATC -4, MKT -5, MTL -6. Any label not in limitArray falls back to the typed price.
        if (limitBtn!!.text.toString() == limitArray[0]) {
            return tradePrice!!.text.toString()
        } else if (limitBtn!!.text.toString() == limitArray[1]) {
            return "-3"
        } else if (limitBtn!!.text.toString() == limitArray[2]) {
            return "-4"
        } else if (limitBtn!!.text.toString() == limitArray[3]) {
            return "-5"
        } else if (limitBtn!!.text.toString() == limitArray[4]) {
            return "-6"
        } else {
            return tradePrice!!.text.toString()
        }
    }

    private fun getPrice(): String {
        var price = ""
        // An empty price field sends the order type label, such as "ATO", as the price.
        if (tradePrice!!.text.toString().replace(",", "") != "") {
            price = tradePrice!!.text.toString().replace(",", "")
        } else {
            price = limitBtn!!.text.toString()
        }
        return price
    }

    private fun checkCondition(): String {
        var condition = ""
        // DAY maps to a single space, FOK to "F", and any other label to "I".
        if (dayBtn!!.text.toString().equals("DAY", true)) {
            condition = " "
        } else {
            condition = if (dayBtn!!.text.toString().equals("FOK", true)) "F" else "I"
        }
        return condition
    }

    private fun checkPrice(price: String): Boolean {
        try {
            // A price that fails to parse, such as an empty field, counts as invalid, as does
            // zero. Negative prices pass.
            return !(price.replace(",", "").toDouble() == 0.0)
        } catch (e: Exception) {
            return false
        }
    }

    private fun checkStock(symbol: String): Boolean {
        if (symbol == "") {
            return false
        }

        // Matching ignores case, so "ptt" finds "PTT". Requires allStockList to be loaded; an
        // empty list returns false.
        for (i in 0..(allStockList!!.size - 1)) {
            if (allStockList!![i].symbol.toUpperCase(Locale.getDefault()) == symbol.toUpperCase(Locale.getDefault())) {
                return true
            }

        }
        return false
    }

    private fun checkVolume(volume: String): Boolean {
        return try {
            // Only checks that the text parses as Int; zero and negative volumes pass.
            volume.replace(",", "").toInt()
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun checkVolumeIceberg(volume: String, volumeIce: String): Boolean {
        return try {
            // An empty iceberg volume is allowed. Otherwise it must not exceed the total volume,
            // and both must parse without commas, so "1,000" fails.
            if (volumeIce.length > 0) {
                if (volumeIce.toInt() > volume.toInt()) {
                    false
                } else {
                    true
                }
            } else {
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun clearAllData() {
        autoQuote!!.setText("")
        tradeVol!!.setText("")
        tradePrice!!.setText("")
        tradePrice!!.hint = this.getString(R.string.PRICE_TABLE)
        // Refills the PIN field from the stored account when saving the PIN is on, so a reset does
        // not leave an empty PIN for that user.
        checkSavePin()
        tradeIceberg!!.setText("")
        txtEstimate!!.text = "0.00"
        limitBtn!!.text = this.getString(R.string.LIMIT)
        limitIndex = 0
        dayBtn!!.text = this.getString(R.string.DAY)
        dayIndex = 0
        txtOnHand!!.text = "0"
        txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
        segmentBuySell!!.setBackgroundResource(0)
        // Both segment groups are cleared because getSide reads either one, and a leftover check
        // would change the side sent.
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
        // The package name is a fixed string, so this test gives the same result on every call.
        if ("com.meltatra.stockradars".contains("yuanta",false)) onHandLayout!!.setBackgroundResource(R.drawable.bg_blue_rounded_yt)
        else onHandLayout!!.setBackgroundResource(R.drawable.bg_secondary_color_rounded)
        sendBtn!!.text = "Send"
        sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))

        buyNormalRadioButton!!.isChecked = false
        sellNormalRadioButton!!.isChecked = false
        buyRadioButton!!.isChecked = false
        sellRadioButton!!.isChecked = false
        coverRadioButton!!.isChecked = false
        shortRadioButton!!.isChecked = false
        enableValidityButton()
        enablePriceTextField()
    }

    private fun checkSavePin() {
        val account = stockRadarsHawkPreferences.accountList
        val newAccount = arrayListOf<StockRadarsAccountModel>()
        // Keeps only stored accounts with the current broker name (ignoring case) whose decrypted
        // username equals the logged-in user.
        account.forEach { accountModel ->

            if (accountModel.brokerName.equals(stockRadarsAPI?.brokerName,true)) {
                if (Encryptor.decryptNoHex(accountModel.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username ) {
                    newAccount.add(accountModel)
                }
            }

        }

        var getPIN = ""
        // When several accounts match, the last one's PIN is used. With no match, an empty string
        // is decrypted.
        getPIN = Encryptor.decryptNoHex(newAccount.lastOrNull()?.pin ?: "", Encryptor.secretKey)
        // With PIN saving off, the field is always cleared even if a stored PIN exists.
        if (isSavePIN) {
            tradePIN!!.setText(getPIN)
        } else {
            tradePIN!!.setText("")
        }
    }

}
