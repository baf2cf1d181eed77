package com.meltatra.stockradars.Trade.Yuanta

import android.app.AlertDialog
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import timber.log.Timber

class YuantaTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var sendBtn: Button? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradeIceberg: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null
    private var isNVDR = false
    private var isSavePIN = false
    private var txtEstimate: TypefaceTextView? = null

    private var symbol = ""
    private var limitIndex = 0

    private var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var autoQuote: AutoCompleteTextView? = null

    private var stockRadarsAPI: StockRadarsAPI? = null

    private var isSendingOrder = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Sends the order once the confirmation screen returns a positive result
        if (requestCode == 31 && resultCode == RESULT_OK) {
            // The confirmation screen must return result=true as well as RESULT_OK, otherwise
            // nothing is sent.
            if (data!!.getBooleanExtra("result", false)) {
                // The send button is disabled and isSendingOrder is set before the request goes
                // out, so a second tap cannot place the same order twice while this one is in
                // flight.
                sendBtn!!.isEnabled = false
                // The price status and the condition are joined with a colon, so the value sent
                // always has the form "<price status>:<condition>".
                val condition = checkPriceStatus() + ":" + checkCondition()
                Timber.d("PutGloblex Condition %s", condition)
                // The iceberg volume falls back to the full volume when the iceberg field is empty
                // or not a number. Commas are stripped first, so "1,000" becomes 1000. If the
                // volume itself is not a number, this fallback throws.
                val icebergVolume = try {
                    val icebergText = if (tradeIceberg!!.text.toString().isNotEmpty()) {
                        tradeIceberg!!.text.toString()
                    } else {
                        tradeVol!!.text.toString()
                    }
                    icebergText.replace(",", "").toInt()
                } catch (e: Exception) {
                    tradeVol!!.text.toString().replace(",", "").toInt()
                }
                isSendingOrder = true
                stockRadarsAPI!!.requestPutOrderYuanta(
                        tradePIN!!.text.toString(),
                        autoQuote!!.text.toString(),
                        getSide(),
                        tradeVol!!.text.toString().replace(",", "").toInt(),
                        getPrice(),
                        isNVDR,
                        condition,
                        icebergVolume,
                        isSavePIN,
                        stockRadarsAPI!!.userModel.investorNumber)
            }
        }
    }

    private fun orderBuyOrSell(): String {
        return when {
            // Branch order matters. Buy is tested across both segment groups first, then Sell, so
            // Cover and Short are only reported when neither group has Buy or Sell checked.
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 -> "Buy"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 -> "Sell"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 -> "Cover"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 -> "Short"
            else -> ""
        }
    }

    private fun orderVolume(): String {
        return tradeVol!!.text.toString()
    }

    private fun orderValidity(): String {
        return dayBtn!!.text.toString()
    }

    private fun orderPrice(): String {
        // Only a LIMIT order carries a typed price. Any other order type sends its English keyword
        // instead.
        return if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            tradePrice!!.text.toString()
        } else {
            // limitIndex must stay within 0..4, the range of limitArrayEng. For example, index 3
            // gives "MKT".
            limitArrayEng[limitIndex]
        }
    }

    private fun orderTotal(): String {
        // An estimated total exists only for LIMIT orders, where the price is known.
        return if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            txtEstimate!!.text.toString()
        } else {
            "N/A"
        }
    }

    private fun orderIceberg(): String {
        try {
            return if (tradeIceberg!!.text.toString().isNotEmpty()) {
                // Only checks that the entered value is a number; the text itself is returned
                tradeIceberg!!.text.toString().replace(",", "").toInt()
                tradeIceberg!!.text.toString()
            } else {
                "0"
            }

        } catch (e: Exception) {
            // A non-numeric iceberg entry is shown as "0" rather than failing.
            return 0.toString()
        }
    }

    private fun confirmString(): String {
        var result = ""
        // This uses the same branch order as orderBuyOrSell, so the confirmation text names the
        // same side.
        result += when {
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 -> "Buy: " + symbol + "\n"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 -> "Sell: " + symbol + "\n"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 -> "Cover: " + symbol + "\n"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 -> "Short: " + symbol + "\n"
            else -> ""
        }

        // trimIndent drops the blank first and last lines of the raw string, which leaves "Volume:
        // N\n". Each block therefore ends with exactly one newline.
        result += """
            Volume: ${tradeVol!!.text.toString().replace(",", "")}
            
            """.trimIndent()

        // This uses the same LIMIT test as orderPrice and orderTotal, so the summary matches what
        // is sent.
        if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            result += "Price: " + tradePrice!!.text + " Baht\n"
            result += """
                Validity: ${dayBtn!!.text}
                
                """.trimIndent()

            if (isNVDR)
                result += "NVDR\n"

            result += "Total: ${txtEstimate!!.text} Baht\n"
        } else {
            result += """
                Price: ${limitBtn!!.text}
                
                """.trimIndent()

            result += """
                Validity: ${dayBtn!!.text}
                
                """.trimIndent()

            if (isNVDR)
                result += "NVDR\n"

            // For non-limit orders, the total is always shown as N/A, in line with orderTotal.
            result += "Total: N/A Baht\n"
        }

        result += "(Commission and VAT not included)"
        return result
    }

    private fun checkCanTrade() {
        // This stays null when no account code matches the current investor number.
        var stockAccount: StockAccount? = null
        // If the account list is null, or no account matches, trading is enabled. The layout is
        // only disabled when the matched account is explicitly marked as unable to trade.
        if (stockRadarsAPI?.userModel?.accountList != null) {
            for (account in stockRadarsAPI?.userModel!!.accountList) {
                if (account.accountCode == stockRadarsAPI?.userModel?.investorNumber) {
                    stockAccount = account
                    break
                }
            }

            if (stockAccount != null) {
                if (!stockAccount.isCanTrade) {
                    disableTradeLayout()
                    showCannotTradeDialog()
                    // The return skips enableTradeLayout, so the layout stays disabled while the
                    // dialog is up.
                    return
                }
            }
        }

        enableTradeLayout()
    }

    private fun showAccountListDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle("Select Account")

        val listAccount: List<StockAccount>? = stockRadarsAPI!!.userModel.accountList
        // An empty or null account list shows no dialog at all.
        if (listAccount != null && listAccount.size > 0) {
            val adapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            adapter.clear()
            for (i in listAccount.indices) {
                adapter.add(listAccount[i].accountCode)
            }

            builder.setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ -> dialog.dismiss() }

            // The item text is the account code, which becomes the new investor number.
            builder.setAdapter(adapter) { _, which ->
                val strName = adapter.getItem(which)
                stockRadarsAPI!!.setInvestorNumber(strName)
                // Choosing an account re-runs the check. If that account also cannot trade, the
                // cannot-trade dialog appears again.
                checkCanTrade()
            }

            // show() can throw if the window is no longer valid, for example when the activity is
            // finishing. The error is logged instead of crashing.
            try {
                builder.show()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    private fun showCannotTradeDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.SESSION_TIMEOUT_HEADER))
        builder.setMessage(getString(R.string.account_cannot_trade))
        builder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelable(false)

        try {

            val engTypeface = Util.getEngTypeface(this)
            val tv = TextView(this)
            tv.text = getString(R.string.SESSION_TIMEOUT_HEADER)
            tv.setPadding(5, 5, 5, 5)
            tv.gravity = Gravity.CENTER
            tv.setTextAppearance(this, android.R.style.TextAppearance_Medium)
            tv.typeface = engTypeface

            // Only this dialog, with the custom title view, is actually shown. Both of its buttons
            // close it, and the positive button also opens the account picker.
            val ab = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setCustomTitle(tv)
                    .setMessage(getString(R.string.account_cannot_trade))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(getString(R.string.CHANGE_ACCOUNT)) { _, _ -> showAccountListDialog() }.show()


            // The message view and buttons only exist after show(), so they are looked up here
            // rather than on the builder.
            val messageText = ab.findViewById<TextView>(android.R.id.message)
            ab.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = engTypeface
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            messageText.gravity = Gravity.CENTER
            messageText.typeface = engTypeface

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * isLogout only changes whether the dialog can be cancelled. It does not log the user out.
     */
    private fun showDialogFail(textToShow: String, isLogout: Boolean) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.ORDER_STATUS))
        builder.setMessage(textToShow)
        builder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        if (isLogout)
            builder.setCancelable(false)
        else
            builder.setCancelable(true)

        try {

            val engTypeface = Util.getEngTypeface(this)
            val tv = TextView(this)
            tv.text = getString(R.string.ORDER_STATUS)
            tv.setPadding(5, 5, 5, 5)
            tv.gravity = Gravity.CENTER
            tv.setTextAppearance(this, android.R.style.TextAppearance_Medium)
            tv.typeface = engTypeface
            tv.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))

            // This dialog cannot be cancelled. Only OK dismisses it.
            val ab = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setCustomTitle(tv)
                    .setMessage(textToShow)
                    .setCancelable(false)
                    .setPositiveButton("OK") { _, _ -> }.show()


            val messageText = ab.findViewById<TextView>(android.R.id.message)
            ab.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = engTypeface
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            messageText.gravity = Gravity.CENTER
            messageText.typeface = engTypeface

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    private fun showReLoginDialogFail(textToShow: String, isLogout: Boolean) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.SESSION_TIMEOUT_HEADER))
        builder.setMessage(textToShow)
        builder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
            // Acknowledging a session timeout always logs the user out.
            onLogOut()
        }
        if (isLogout)
            builder.setCancelable(false)
        else
            builder.setCancelable(true)

        try {

            val engTypeface = Util.getEngTypeface(this)
            val tv = TextView(this)
            tv.text = getString(R.string.SESSION_TIMEOUT_HEADER)
            tv.setPadding(5, 5, 5, 5)
            tv.gravity = Gravity.CENTER
            tv.setTextAppearance(this, android.R.style.TextAppearance_Medium)
            tv.typeface = engTypeface

            val ab = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setCustomTitle(tv)
                    .setMessage(textToShow)
                    .setCancelable(false)
                    .setPositiveButton("OK") { _, _ -> onLogOut() }.show()


            val messageText = ab.findViewById<TextView>(android.R.id.message)
            ab.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = engTypeface
            messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            messageText.gravity = Gravity.CENTER
            messageText.typeface = engTypeface

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

}
