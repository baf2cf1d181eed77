package com.meltatra.stockradars.Trade.Globlex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import java.util.Locale
import timber.log.Timber

class GloblexTradeActivity : LogOutActivity(),
    View.OnClickListener,
    NewsFeedSetView.NewsFeedSetViewInterface {

    // region Global Variable

    private var stockRadarsAPI: StockRadarsAPI? = null

    private var autoQuote: AutoCompleteTextView? = null

    private var symbol: String? = ""

    private var sendBtn: Button? = null

    private var txtEstimate: TypefaceTextView? = null

    private var isNVDR = false

    private var isSavePIN = false

    private var tradePIN: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradeVol: BackAwareEditText? = null
    private var tradeIceberg: BackAwareEditText? = null

    private var limitBtn: Button? = null

    private var dayBtn: Button? = null

    private var limitIndex: Int = 0

    private var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")

    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null

    // endregion

    private fun checkPutOrder() {
        // The checks run in order and only the first failure is shown. Each side group is checked
        // only while it is visible, so a hidden group never blocks the order.
        if (segmentBuySell!!.visibility == View.VISIBLE && segmentBuySell!!.checkedRadioButtonId != R.id.trade_radiobuy && segmentBuySell!!.checkedRadioButtonId != R.id.trade_radiosell) {
            showDialogFail(getString(R.string.CHOOSE_ORDER_SIDE), false)
        } else if (segmentBuySellCoverShort!!.visibility == View.VISIBLE && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiobuy2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiosell2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiocover2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radioshot2) {
            showDialogFail("Please select buy, sell, cover or short", false)
        } else if (autoQuote!!.text.toString() == "") {
            showDialogFail(getString(R.string.INVALID_SYMBOL), false)
        } else if (!checkStock(autoQuote!!.text.toString())) {
            showDialogFail(getString(R.string.INVALID_SYMBOL), false)
        } else if (limitBtn!!.text.toString() == getString(R.string.LIMIT) && !checkPrice(tradePrice!!.text.toString())) {
            showDialogFail(getString(R.string.ENTER_PRICE), false)
        } else if (!checkVolume(tradeVol!!.text.toString().replace(",", ""))) {
            showDialogFail(getString(R.string.ENTER_VOLUME), false)
        } else if (!checkPIN(tradePIN!!.text.toString())) {
            showDialogFail(getString(R.string.ENTER_YOUR_PIN), false)
        } else if (!this.stockRadarsAPI!!.checkIsFoundSymbol(autoQuote!!.text.toString())) {
            showDialogFail(getString(R.string.INVALID_SYMBOL), false)
        } else if (!checkVolumeIceberg(tradeVol?.text.toString().replace(",", ""), tradeIceberg?.text.toString().replace(",", ""))) {
            showDialogFail(getString(R.string.ICEBERG_VOL_GREATER_TOTAL), false)
        } else {

            // symbol starts as "" and not null, so this fallback runs only if something else has
            // set it to null; when it runs, it upper-cases the typed text, for example "ptt"
            // becomes "PTT".
            if (symbol == null) {
                symbol = autoQuote!!.text.toString().toUpperCase(Locale.getDefault())
            }

            // Price formatting is settled before orderPrice() and orderTotal() read the fields for
            // the confirm screen.
            priceFocusChange()
            val goConfirmTrade = Intent(this, ConfirmTradeActivity::class.java)
            goConfirmTrade.putExtra("symbol", symbol)
            goConfirmTrade.putExtra("buysell", orderBuyOrSell())
            goConfirmTrade.putExtra("volume", orderVolume())
            // The confirm screen reads the key "vadility", so its spelling has to stay in step
            // with ConfirmTradeActivity.
            goConfirmTrade.putExtra("vadility", orderValidity())
            goConfirmTrade.putExtra("price", orderPrice())
            goConfirmTrade.putExtra("total", orderTotal())
            goConfirmTrade.putExtra("iceberg", orderIceberg())
            goConfirmTrade.putExtra("nvdr", isNVDR)
            startActivityForResult(goConfirmTrade, 31)
        }
    }

    /**
     * Only request code 31, the one checkPutOrder starts ConfirmTradeActivity with, sends an
     * order, and only when that screen returns RESULT_OK with a true "result" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            31 -> if (resultCode == Activity.RESULT_OK) {
                if (data!!.getBooleanExtra("result", false)) {

                    // The send button is turned off before the order request so a second tap
                    // cannot send the same order twice.
                    sendBtn!!.isEnabled = false

                    val condition = checkPriceStatus() + ":" + checkCondition()
                    Timber.d("PutGloblex Condition %s", condition)

                    // The displayed volume is sent when the iceberg field is empty or fails to
                    // parse, so an order always carries a display volume; for example an empty
                    // iceberg with volume "1,000" sends 1000.
                    var volIce: Int
                    try {
                        volIce = if (tradeIceberg!!.text.toString().isNotEmpty())
                            Integer.parseInt(tradeIceberg!!.text.toString().replace(",", ""))
                        else
                            Integer.parseInt(tradeVol!!.text.toString().replace(",", ""))
                    } catch (e: Exception) {
                        // This reparses the volume that checkPutOrder already validated, so it is
                        // expected to succeed here.
                        volIce = Integer.parseInt(tradeVol!!.text.toString().replace(",", ""))
                    }

                    this.stockRadarsAPI!!.requestPutOrder(
                            tradePIN!!.text.toString(),
                            autoQuote!!.text.toString(),
                            getSide(),
                            tradeVol!!.text.toString().replace(",", "").toInt(),
                            getPrice(), isNVDR, condition, volIce, isSavePIN
                    )

                }
            }
        }
    }

    /**
     * The two side groups share this mapping. Buy and Sell can come from either group, while Cover
     * and Short come only from the second; if nothing is checked the result is "".
     */
    private fun orderBuyOrSell(): String {
        return when {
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
        // A price is sent only when the button reads LIMIT. Otherwise the English order-type name
        // at limitIndex is sent, such as "ATO", whatever language the button shows.
        return if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) tradePrice!!.text.toString() else limitArrayEng[limitIndex]
    }

    private fun orderTotal(): String {
        // Non-limit orders have no price, so no estimated total can be given.
        return if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) txtEstimate!!.text.toString() else "N/A"
    }

    /**
     * An iceberg value that is empty or not a number is sent as "0". A valid value is sent as
     * typed, commas included, for example "1,000".
     */
    private fun orderIceberg(): String {
        return try {
            if (tradeIceberg!!.text.toString().isNotEmpty()) {
                // parsed only to validate; the entered text is returned as is
                tradeIceberg!!.text.toString().replace(",", "").toInt()
                tradeIceberg!!.text.toString()
            } else
                "0"

        } catch (e: Exception) {
            "0"
        }

    }

    /**
     * This builds the order summary: a side line, then volume, price, validity and an optional
     * NVDR line, then the total. Non-limit orders show the button text as the price and "N/A" as
     * the total.
     */
    private fun confirmString(): String {
        var txt = when {
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 -> "Buy: $symbol\n"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 -> "Sell: $symbol\n"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 -> "Cover: $symbol\n"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 -> "Short: $symbol\n"
            else -> ""
        }

        txt += """
            Volume: ${tradeVol!!.text.toString().replace(",", "")}
            
            """.trimIndent()
        txt += if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            "Price: ${tradePrice!!.text} Baht\n" + """
                Validity: ${dayBtn!!.text}
                
                """.trimIndent() + if (isNVDR) "NVDR\n" else ""
        } else {
            """
                Price: ${limitBtn!!.text}
                
                """.trimIndent() + """
                Validity: ${dayBtn!!.text}
                
                """.trimIndent() + if (isNVDR) "NVDR\n" else ""
        }
        txt += if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
            "Total: ${txtEstimate!!.text} Baht\n"
        } else {
            "Total: N/A Baht\n"
        }
        txt += "(Commission and VAT not included)"

        return txt
    }

}
