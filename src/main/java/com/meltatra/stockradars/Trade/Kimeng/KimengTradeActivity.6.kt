package com.meltatra.stockradars.Trade.Kimeng

import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import java.text.DecimalFormat
import timber.log.Timber

class KimengTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {
    private var tradeVol: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var dayBtn: Button? = null
    private var limitBtn: Button? = null
    private var limitIndex = 0
    private var tradeIceberg: BackAwareEditText? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var txtEstimate: TypefaceTextView? = null
    private var estimateCost: Double = 0.toDouble()
    private var stockRadarsAPI: StockRadarsAPI? = null
    private val limitArray = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    /**
     * This array is parallel to limitArray and is indexed by limitIndex. Both arrays need the same
     * order and length.
     */
    private val limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")

    /**
     * The branches are checked in order, and either segment group can supply the side. An
     * unchecked state returns "".
     */
    private fun orderBuyOrSell (): String{
        return when {
            segmentBuySell!!.checkedRadioButtonId== R.id.trade_radiobuy ||
                    segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 ->
                "Buy"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell ||
                    segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 ->
                "Sell"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 ->
                "Cover"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 ->
                "Short"
            else -> {
                ""
            }
        }
    }


    private fun orderVolume (): String{
        return tradeVol!!.text.toString()
    }

    private fun orderValidity (): String{
        return dayBtn!!.text.toString()
    }

    private fun orderPrice (): String{
        // The button text is compared with the localized LIMIT string. Any other choice sends the
        // English code at limitIndex, so limitIndex must stay in step with the button.
        return if(limitBtn!!.text.toString() == getString(R.string.LIMIT)) tradePrice!!.text.toString() else limitArrayEng[limitIndex]
    }

    private fun orderTotal (): String{
        return if(limitBtn!!.text.toString() == getString(R.string.LIMIT)) txtEstimate!!.text.toString() else "N/A"
    }

    private fun orderIceberg (): String{
        return try{
            if ( tradeIceberg!!.text.toString().isNotEmpty() ) {
                // Parsing only validates the number; an invalid value falls back to "0"
                val iceberg = tradeIceberg!!.text.toString().replace(",", "").toInt()
                tradeIceberg!!.text.toString()
            } else "0"
        } catch (ex: Exception){
            0.toString()
        }
    }

    /**
     * This is re-run after every account change, so the layout state always follows the current
     * investor number.
     */
    private fun checkCanTrade () {
        if(stockRadarsAPI?.userModel?.accountList != null){
            // The selected account is the one whose code equals the current investor number.
            // Trading is blocked only when that account exists and reports isCanTrade false. A
            // null list or no match leaves trading enabled.
            val selectedAccount = stockRadarsAPI?.userModel?.accountList?.firstOrNull { i -> i.accountCode ==  stockRadarsAPI?.userModel?.investorNumber }
            if(selectedAccount != null && !selectedAccount.isCanTrade){
                disableTradeLayout()
                showCannotTradeDialog()
            } else {
                enableTradeLayout()
            }
        } else {
            enableTradeLayout()
        }
    }

    private fun showAccountListDialog(){
        val mSelf = this
        val mBuilder = androidx.appcompat.app.AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
        mBuilder.setTitle("Select Account")
        val arrayAdapter = ArrayAdapter<String>(mSelf, R.layout.account_item, R.id.txtAccount)
        val accountList = stockRadarsAPI!!.userModel.accountList
        // With a null or empty account list, no dialog is shown at all.
        if(accountList != null && accountList.size > 0){
            arrayAdapter.clear()
            for (i in accountList.indices) {
                arrayAdapter.add(accountList[i].accountCode)
            }

            mBuilder.setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ ->
                dialog.dismiss()
            }

            mBuilder.setAdapter(arrayAdapter) { _, which ->
                val strName = arrayAdapter.getItem(which)
                // The investor number is changed before checkCanTrade runs. That way the check
                // uses the newly picked account, and it may open the cannot-trade dialog again.
                stockRadarsAPI!!.setInvestorNumber(strName)
                checkCanTrade()
            }
            // Failures while showing the dialog are logged instead of propagated.
            try{
                mBuilder.show()
            } catch (e: Exception){
                Timber.e(e.localizedMessage)
            }
        }
    }

    private fun showCannotTradeDialog(){
        val mSelf = this
        val mBuilder = AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
        mBuilder.setCancelable(false)
        mBuilder.setTitle(getString(R.string.SESSION_TIMEOUT_HEADER))
        mBuilder.setMessage(getString(R.string.account_cannot_trade))
        mBuilder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        mBuilder.setCancelable(false)
        try{
            val tfBodyFont = Util.getEngTypeface(this)
            val tvHeader = TextView(mSelf)
            tvHeader.text = getString(R.string.SESSION_TIMEOUT_HEADER)
            tvHeader.setPadding(5, 5, 5, 5)
            tvHeader.gravity = Gravity.CENTER
            tvHeader.setTextAppearance(mSelf, android.R.style.TextAppearance_Medium)
            tvHeader.typeface = tfBodyFont
            // This is the dialog actually displayed. Its CHANGE_ACCOUNT button leads to the
            // account picker, which can loop back here if the next account also cannot trade.
            val dialog = android.app.AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
                    .setCustomTitle(tvHeader)
                    .setMessage(getString(R.string.account_cannot_trade))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.CANCEL_BUTTON)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(getString(R.string.CHANGE_ACCOUNT)) { _, _ -> showAccountListDialog() }
                    .show()
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).typeface = tfBodyFont
            // The default message view is restyled after show(), because it exists only once the
            // dialog is displayed.
            val textView = dialog.findViewById(android.R.id.message) as TextView
            textView.textSize = 14F
            textView.gravity = Gravity.CENTER
            textView.typeface = tfBodyFont
        } catch (e: Exception){
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Show dialog when fail to place order.
     * @param textToShow Text to show on dialog.
     * @param isLogout Is dialog for forcing to logout.
     */
    private fun showDialogFail(textToShow: String, isLogout: Boolean){
        val mSelf = this
        val mBuilder = AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
        mBuilder.setCancelable(false)
        mBuilder.setTitle(getString(R.string.ORDER_STATUS))
        mBuilder.setMessage(textToShow)
        mBuilder.setNegativeButton("OK") { dialog, _ ->
            dialog.dismiss()
        }

        if(isLogout){
            mBuilder.setCancelable(false)
        } else {
            mBuilder.setCancelable(true)
        }

        try {
            val tfBodyFont = Util.getEngTypeface(this)
            val tvHeader = TextView(mSelf)
            tvHeader.text = getString(R.string.ORDER_STATUS)
            tvHeader.setPadding(5, 5, 5, 5)
            tvHeader.gravity = Gravity.CENTER
            tvHeader.setTextAppearance(mSelf, android.R.style.TextAppearance_Medium)
            tvHeader.typeface = tfBodyFont
            tvHeader.setTextColor(ContextCompat.getColor(mSelf, R.color.theme_segment_text_color))
            // This dialog is not cancelable regardless of isLogout. Only its OK button closes it.
            val dialog = android.app.AlertDialog.Builder(mSelf, R.style.AlertDialogCustom)
                    .setCustomTitle(tvHeader)
                    .setMessage(textToShow)
                    .setCancelable(false)
                    .setPositiveButton("OK") { _, _ -> }
                    .show()
            dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).typeface = tfBodyFont
            val textView = dialog.findViewById(android.R.id.message) as TextView
            textView.textSize = 14F
            textView.gravity = Gravity.CENTER
            textView.typeface = tfBodyFont
        }catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    private fun calEstimate(){
        // Both inputs must parse, and the price must be non-zero. Otherwise the estimate is reset
        // to 0.0 instead of keeping a stale value.
        if(checkPrice(tradePrice!!.text.toString().replace(",","")) &&
                checkVolume(tradeVol!!.text.toString().replace(",",""))) {
            // Commas are stripped before parsing. For example, price "1,250.50" and volume "200"
            // give 250100.0, which is shown as "250,100.00". The volume is parsed as an Int, so a
            // fractional volume throws here even when it parses as a double elsewhere.
            estimateCost = tradePrice!!.text.toString().replace(",","").toDouble() * tradeVol!!.text.toString().replace(",","").toInt()
            val bigDecimal = DecimalFormat("#,###,###.00").format(estimateCost)
            txtEstimate!!.text = bigDecimal
        } else {
            estimateCost = 0.0
            txtEstimate!!.text = String.format("%.2f", estimateCost)
            // Only LIMIT orders show a numeric estimate. Other price types show "N/A", matching
            // orderTotal.
            if(limitBtn!!.text.toString() == getString(R.string.LIMIT))
                txtEstimate!!.text = String.format("%.2f", estimateCost)
            else
                txtEstimate!!.text = "N/A"
        }
    }

    /**
     * An empty PIN is rejected, and any non-empty string passes.
     */
    private fun checkPIN(pin: String): Boolean{
        if(pin == "") return false
        return pin.isNotEmpty()
    }

    /**
     * This uses the same branch order as orderBuyOrSell, so both always agree on the side. "None"
     * corresponds to the "" case.
     */
    private fun getSide():String{
        return when {
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiobuy ||
                    segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiobuy2 ->
                "PutOrderBuy"
            segmentBuySell!!.checkedRadioButtonId == R.id.trade_radiosell ||
                    segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiosell2 ->
                "PutOrderSell"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radiocover2 ->
                "PutOrderCover"
            segmentBuySellCoverShort!!.checkedRadioButtonId == R.id.trade_radioshot2 ->
                "PutOrderShort"
            else -> {
                "None"
            }
        }
    }

    /**
     * Each price type maps to a one-letter code, with "_" for LIMIT. Unknown button text falls
     * back to the raw price text.
     */
    private fun checkPriceStatus(): String{
        return when {
            limitBtn!!.text.toString()==limitArray[0] -> {
                "_"
            }
            limitBtn!!.text.toString()==limitArray[1] -> {
                "A"
            }
            limitBtn!!.text.toString()==limitArray[2] -> {
                "C"
            }
            limitBtn!!.text.toString()==limitArray[3] -> {
                "K"
            }
            limitBtn!!.text.toString()==limitArray[4] -> {
                "L"
            }
            else -> {
                tradePrice!!.text.toString()
            }
        }
    }

    /**
     * Non-limit types map to negative values ("-1" for MP through "-6" for MTL). Anything else is
     * sent as the typed price with commas removed.
     */
    private fun getPrice(): String {
        return when {
            limitBtn!!.text.toString()=="MP" -> {
                "-1"
            }
            limitBtn!!.text.toString()=="ATO" -> {
                "-3"
            }
            limitBtn!!.text.toString()=="ATC" -> {
                "-4"
            }
            limitBtn!!.text.toString()=="MKT" -> {
                "-5"
            }
            limitBtn!!.text.toString()=="MTL" -> {
                "-6"
            }
            else -> {
                tradePrice!!.text.toString().replace(",","")
            }
        }
    }

    /**
     * The comparison ignores case. DAY maps to "_" and FOK to "F", and every other validity maps
     * to "I".
     */
    private fun checkCondition(): String{
        return if(dayBtn!!.text.toString().equals("DAY", true)){
            "_"
        } else if(dayBtn!!.text.toString().equals("FOK", true)){
            "F"
        } else {
            "I"
        }
    }

    /**
     * A price of zero counts as invalid, just like text that does not parse.
     */
    private fun checkPrice(price: String):Boolean{
        return try {
            price.replace(",","").toDouble() != 0.0 && true
        }catch (ex: Exception){
            false
        }
    }
}
