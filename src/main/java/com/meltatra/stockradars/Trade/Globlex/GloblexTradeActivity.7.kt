package com.meltatra.stockradars.Trade.Globlex

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import java.text.DecimalFormat
import java.util.Locale
import timber.log.Timber

class GloblexTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private val limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")

    private var stockRadarsAPI: StockRadarsAPI? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null
    private var tradePrice: BackAwareEditText? = null
    private var tradeVol: BackAwareEditText? = null
    private var txtEstimate: TypefaceTextView? = null

    private var accountList: ArrayList<StockAccount> = ArrayList()
    private var allStockList: ArrayList<ITStockDetail>? = null
    private var estimateCost = 0.0


    // change account dialog
    private fun showAccountListDialog() {
        val accountListDialog = AlertDialog.Builder(this,R.style.AlertDialogCustom)
        accountListDialog.setTitle("Select Account")

        // With no accounts loaded, no dialog is shown.
        if (accountList.size > 0) {
            val adapter = ArrayAdapter<String>(this, R.layout.account_item, R.id.txtAccount)
            adapter.clear()

            val acListSize = accountList.size

            for (i in 0 until acListSize) {
                adapter.add(accountList[i].accountCode)

            }

            accountListDialog.setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }

            accountListDialog.setAdapter(adapter) { _, which ->
                val strName = adapter.getItem(which)
                // The choice only changes the shared investor number. The checks below then read
                // it back, so it must be set first.
                stockRadarsAPI!!.investorNumber = strName

                checkCanTrade()
                upDateAccountInfo()
            }
            // show() can throw if the activity is no longer valid; the error is logged and the
            // dialog is skipped.
            try {
                accountListDialog.show()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

        }
    }

    private fun checkCanTrade(){
        // The list is reloaded from the user model on every check, so the account dialog always
        // shows the latest accounts.
        accountList = stockRadarsAPI!!.userModel.accountList
        val currentAccount = accountList.find {
            it.accountCode == stockRadarsAPI?.userModel?.investorNumber
        }
        // Only a found account flagged as unable to trade blocks the layout. An investor number
        // with no matching account leaves trading enabled.
        if(currentAccount != null && currentAccount.isCanTrade.not()){
            disableTradeLayout()
            showCannotTradeDialog()
        } else {
            enableTradeLayout()
        }

    }

    private fun showCannotTradeDialog(){
        // This first builder is configured but never shown. Only the dialog built inside the try
        // block is shown, and it offers a way to switch accounts.
        val accountListDialog = android.app.AlertDialog.Builder(this,R.style.AlertDialogCustom)
        accountListDialog.setCancelable(false)
        accountListDialog.setTitle(getString(R.string.ACCOUNT_MANAGER_TITLE))
        accountListDialog.setMessage(getString(R.string.account_cannot_trade))
        accountListDialog.setNegativeButton("OK") { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        accountListDialog.setCancelable(false)
        try {
            val typefaceBold = Util.getEngTypeface(this)
            val accountListTitle = TextView(this)
            accountListTitle.text = getString(R.string.ACCOUNT_MANAGER_TITLE)
            accountListTitle.setPadding(5, 5, 5, 5)
            accountListTitle.gravity = Gravity.CENTER
            accountListTitle.setTextAppearance(this,android.R.style.TextAppearance_Medium)
            accountListTitle.typeface = typefaceBold

            val dialog = android.app.AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setCustomTitle(accountListTitle).setMessage(getString(R.string.account_cannot_trade)).setCancelable(false)
                .setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(getString(R.string.CHANGE_ACCOUNT)) { _, _ ->
                    showAccountListDialog()
                }
                .show()
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = typefaceBold
            // Despite its name, this is the message view. Restyling it after show() is needed
            // because the view exists only once the dialog is displayed.
            val positiveButton = dialog.findViewById(android.R.id.message) as TextView
            positiveButton.textSize = 14F
            positiveButton.gravity = Gravity.CENTER
            positiveButton.typeface = typefaceBold
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    private fun showDialogFail(message: String, isExit: Boolean) {
        val accountListDialog = android.app.AlertDialog.Builder(this,R.style.AlertDialogCustom)
        accountListDialog.setCancelable(false)
        accountListDialog.setTitle(getString(R.string.ORDER_STATUS))
        accountListDialog.setMessage(message)
        accountListDialog.setNegativeButton("OK") { dialog: DialogInterface, _ ->
            dialog.dismiss()

        }
        // The dialog actually shown below is always non-cancelable, whatever isExit is.
        if (isExit) {
            accountListDialog.setCancelable(false)
        } else {
            accountListDialog.setCancelable(true)
        }
        try {
            val typefaceBold = Util.getEngTypeface(this)
            val accountListTitle = TextView(this)
            accountListTitle.text = getString(R.string.ORDER_STATUS)
            accountListTitle.setPadding(5, 5, 5, 5)
            accountListTitle.gravity = Gravity.CENTER
            accountListTitle.setTextAppearance(this,android.R.style.TextAppearance_Medium)
            accountListTitle.typeface = typefaceBold
            accountListTitle.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))

            val dialog = android.app.AlertDialog.Builder(this,R.style.AlertDialogCustom)
                .setCustomTitle(accountListTitle).setMessage(message).setCancelable(false)
                .setPositiveButton("OK") { _, _ ->
                    // do none
                }
                .show()
            // The shown dialog has only a positive button, so the negative button lookup here can
            // come back null. The catch then logs the error and skips the message styling.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).typeface = typefaceBold
            val positiveButton = dialog.findViewById(android.R.id.message) as TextView
            positiveButton.textSize = 14F
            positiveButton.gravity = Gravity.CENTER
            positiveButton.typeface = typefaceBold
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

    }

    // cal estimate
    private fun calEstimate() {

        // Both fields must parse before the product is taken; commas are stripped first so
        // "1,250.50" reads as 1250.50. Price 12.50 with volume 1,000 gives 12500.00, shown as
        // "12,500.00".
        if (checkPrice(tradePrice!!.text.toString().replace(",", ""))
            && checkVolume(tradeVol!!.text.toString().replace(",", ""))
        ) {
            estimateCost =
                tradePrice!!.text.toString().replace(",", "").toDouble() * tradeVol!!.text.toString().replace(",", "").toInt()
            txtEstimate!!.text = DecimalFormat("#,###,##0.00").format(estimateCost)

        } else {

            estimateCost = 0.0
            txtEstimate!!.text = String.format("%.2f", 0.0)

            // An unparsable or zero price shows "0.00" only in LIMIT mode; any other order type
            // shows "N/A", since those orders carry no typed price.
            if (limitBtn!!.text.toString() == getString(R.string.LIMIT)) {
                txtEstimate!!.text = String.format("%.2f", estimateCost)
            } else {
                txtEstimate!!.text = "N/A"
            }
        }
    }

    // check pin
    private fun checkPIN(pin: String?): Boolean {
        // An empty PIN returns false here. A null PIN throws at the `!!` below instead of
        // returning false.
        if (pin == "") {
            return false
        }

        return pin!!.isNotEmpty()

    }

    // check Side
    private fun getSide(): String {
        // The buy/sell group is checked before the cover/short group, so a buy or sell choice in
        // either group wins over cover ("C") or short ("H"). "None" comes back when nothing in
        // either group is checked.
        return if (segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2) {
            "B"
        } else if (segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell || segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2) {
            "S"
        } else if (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2) {
            "C"
        } else if (segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2) {
            "H"
        } else {
            "None"
        }
    }

    private fun checkPriceStatus(): String
    {
        var priceStatus = ""

        // A null broker name counts as not matching, so it falls to the letter codes below.
        val isYuanta = stockRadarsAPI!!.brokerName?.equals("yuanta", true)
        if (isYuanta == true)
        {
            // Matching is by the button label against limitArray, so the label text must stay
            // exactly "LIMIT", "ATO", "ATC", "MKT" or "MTL". For this broker LIMIT sends the typed
            // price as it stands (commas kept) and the others map to negative codes -3 to -6.
            if (limitBtn!!.text.toString() == limitArray[0]) {
                priceStatus = tradePrice!!.text.toString()
            } else if (limitBtn!!.text.toString() == limitArray[1]) {
                priceStatus = "-3"
            } else if (limitBtn!!.text.toString() == limitArray[2]) {
                priceStatus = "-4"
            } else if (limitBtn!!.text.toString() == limitArray[3]) {
                priceStatus = "-5"
            } else if (limitBtn!!.text.toString() == limitArray[4]) {
                priceStatus = "-6"
            } else {
                priceStatus = tradePrice!!.text.toString()
            }
        }
        else
        {
            // Other brokers get one-letter codes, with LIMIT as "_". A label outside limitArray
            // falls back to the typed price.
            if (limitBtn!!.text.toString() == limitArray[0]) {
                priceStatus = "_"
            } else if (limitBtn!!.text.toString() == limitArray[1]) {
                priceStatus = "A"
            } else if (limitBtn!!.text.toString() == limitArray[2]) {
                priceStatus = "C"
            } else if (limitBtn!!.text.toString() == limitArray[3]) {
                priceStatus = "K"
            } else if (limitBtn!!.text.toString() == limitArray[4]) {
                priceStatus = "L"
            } else {
                priceStatus = tradePrice!!.text.toString()
            }
        }

        return priceStatus
    }

    // check is MKT ?
    private fun getPrice(): String
    {
        // With the price field blank, the order-type label itself is returned in place of a price,
        // e.g. "MKT".
        return if(tradePrice!!.text.toString().replace(",", "") != "")
        {
            tradePrice!!.text.toString().replace(",", "")
        } else
        {
            limitBtn!!.text.toString()
        }
    }

    // check expiry day
    private fun checkCondition(): String
    {
        // The compare ignores case; any label other than DAY or IOC maps to "F".
        return if (dayBtn!!.text.toString().equals("DAY", true)) {
            "_"
        } else if (dayBtn!!.text.toString().equals("IOC", true)) {
            "I"
        } else {
            "F"
        }
    }

    private fun checkPrice(price: String): Boolean {

        var ret: Boolean

        try {
            // An unparsable string counts as invalid, the same as zero. Negative prices still pass
            // this check.
            ret = !(price.replace(",", "").toDouble() == 0.0)

        } catch (e: Exception) {
            ret = false
        }

        return ret
    }

    private fun checkStock(stock: String?): Boolean {

        // An empty symbol is rejected without scanning. A null symbol skips this branch and throws
        // at the `!!` below, and allStockList must be loaded before this is called.
        if (stock == "") {
            return false
        } else {

            for(i : Int in 0 until allStockList!!.size ){

                // The compare ignores case on both sides, using the device locale.
                if( allStockList!![i].symbol.uppercase(Locale.getDefault()) ==stock!!.uppercase(Locale.getDefault())){
                    return true
                }
            }

            return false
        }
    }
}
