package com.meltatra.stockradars.Trade.Kimeng

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.data.local.StockRadarsAccountModel
import java.text.DecimalFormat
import java.util.Locale
import timber.log.Timber

class KimengTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

    private var stockRadarsAPI: StockRadarsAPI? = null
    // For check Limit Type
    private var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var limitIndex: Int = 0
    private var txtAcc: TypefaceTextView? = null
    private var txtCreditLine: TypefaceTextView? = null
    private var txtBuyLimit: TypefaceTextView? = null
    private var txtCash: TypefaceTextView? = null
    private var tradePrice: BackAwareEditText? = null
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()
    private var orderResponse = ""
    private var tradePIN: BackAwareEditText? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var limitBtn: Button? = null
    private var dayBtn: Button? = null

    private var isSavePIN: Boolean = false
    private var radioStatus: RadioButton? = null

    /**
     * The loop has no break, so the last matching entry sets limitIndex. When the type matches
     * nothing, limitIndex keeps its previous value.
     */
    private fun checkLimit(type: String) {
        for (i in 0 until limitArrayEng.size) {
            if (type == (limitArrayEng[i])) {
                limitIndex = i
            }
        }
    }

    private fun priceFocusChange() {
        // Grouping commas are stripped first so the text can be parsed as a Double and
        // reformatted.
        val str = tradePrice!!.text.toString().replace(",", "")
        var pricePosition = -1

        // Find Dot Position
        for (i in 0 until str.length) {
            if (str[i] == '.') {
                pricePosition = i
            }
        }

        // A lone "." has no number to parse, so it is treated like empty input and the field is
        // cleared.
        if (str.isNotEmpty() && str != ".") {
            // With no dot, the whole number is grouped and ".00" is appended, for example "1234"
            // becomes "1,234.00".
            if (pricePosition == -1) {
                val number = str.toDouble()
                val pa = DecimalFormat("###,###,###,###")
                val formatPrice = pa.format(number)
                tradePrice!!.setText("$formatPrice.00")
            } else {
                Timber.d("PriceDot Dot Position $pricePosition")
                val number = str.toDouble()
                // The "0.00" tail forces a leading zero and two decimals, for example ".5" becomes
                // "0.50" and "12.5" becomes "12.50".
                val pa = DecimalFormat("###,###,###,##0.00")
                val formatPrice = pa.format(number)
                when (pricePosition) {
                    0 -> tradePrice!!.setText(formatPrice)
                    else -> {
                        // A trailing dot ("12.") or a single decimal ("12.5") is reformatted. With
                        // two or more decimals after the dot, the text is left exactly as typed.
                        if (str.length - pricePosition == 1) {
                            tradePrice!!.setText(formatPrice)
                        } else if (str.length - pricePosition == 2) {
                            tradePrice!!.setText(formatPrice)
                        }
                    }
                }
            }
        } else {
            tradePrice!!.setText("")
        }
    }

    // Initial Radio Button Listener
    private fun initRadioButtonOnClickListener() {
        buyRadioButton!!.setOnClickListener(this)
        sellRadioButton!!.setOnClickListener(this)
        buyNormalRadioButton!!.setOnClickListener(this)
        sellNormalRadioButton!!.setOnClickListener(this)
        coverRadioButton!!.setOnClickListener(this)
        shortRadioButton!!.setOnClickListener(this)
    }

    // Handle UI
    private fun updateAccountUI() {
        // Views may only be touched on the main thread, and these updates can be triggered from
        // network callbacks.
        runOnUiThread { upDateAccountInfo() }
    }

    private fun updateCreditOnly() {
        runOnUiThread {
            // Each field is written only when its value is present, so a missing value leaves the
            // previous text on screen.
            if (stockRadarsAPI!!.userModel.investorNumber != null) {
                txtAcc!!.text = stockRadarsAPI!!.userModel.investorNumber
            }
            if (stockRadarsAPI!!.userModel.buyingLimit != null) {
                txtBuyLimit!!.text = UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.buyingLimit!!)
            }
            if (stockRadarsAPI!!.userModel.creditLine != null) {
                txtCreditLine!!.text = UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.creditLine!!)
            }
            if (stockRadarsAPI!!.userModel.cashAmount != null) {
                txtCash!!.text = UtilFormater.formatValueNotMillion(stockRadarsAPI!!.userModel.cashAmount!!)
            }
        }
    }

    private fun updateOrderUI() {
        runOnUiThread { orderResponse() }
    }

    /**
     * method ini berfungsi untuk menampilkan order stock
     */
    private fun orderResponse() {
        val dialog = MaterialDialog.Builder(this)
            .title(R.string.ORDER_STATUS)
            .titleColor(ContextCompat.getColor(this, R.color.white))
            .content(orderResponse)
            .contentGravity(GravityEnum.CENTER)
            .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
            .contentColorRes(R.color.white)
            .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
            .onPositive { dialog, which ->
                dialog.dismiss()
                // Clicking the stored radio button again re-applies the side and order type that
                // were active when the order was sent.
                radioStatus!!.performClick()
                // The PIN is persisted and cached on the user model only after the order dialog is
                // acknowledged, and only when saving was requested.
                if (isSavePIN) {
                    savePIN(tradePIN!!.text.toString())
                    StockRadarsAPI.userModel.pin = tradePIN!!.text.toString()
                }
                val string = orderResponse.lowercase(Locale.getDefault())
                // Form data is cleared only when the response text contains "complete" or
                // "success", ignoring case. Any other response keeps the inputs so the order can
                // be retried.
                if (string.contains("complete") || string.contains("success")) {
                    clearAllData()
                }
            }
            .positiveText(R.string.OK_BUTTON)
            .build()

        val textView = dialog.contentView
        // The dialog may not provide a content view. A null here is logged and the default text
        // size is used.
        try {
            textView!!.setTextSize(14f)
        } catch (e: NullPointerException) {
            Timber.e(e.localizedMessage)
        }

        try {
            // This guards against showing the same dialog twice. Failures to show it, for example
            // after the activity has gone away, are logged rather than thrown.
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            Timber.e("Trade Error ${e.localizedMessage}")
        }
    }

    private fun savePIN(pin: String) {
        val accountModelList = stockRadarsHawkPreferences.accountList
        // Stored accounts are matched on broker name (ignoring case) and on the decrypted
        // username.
        val modelList = accountModelList.filter {
            it.brokerName.equals(stockRadarsAPI?.brokerName, ignoreCase = true)
        }.filter { account ->
            Encryptor.decryptNoHex(account.username, Encryptor.secretKey) ==
                stockRadarsAPI?.userModel?.username
        }

        val haveSameAccount = modelList.isNotEmpty()
        val userName = Encryptor.decryptNoHex(modelList.lastOrNull()?.username ?: "", Encryptor.secretKey)
        val passWord = Encryptor.decryptNoHex(modelList.lastOrNull()?.password ?: "", Encryptor.secretKey)

        if (haveSameAccount) {
            // The update pass matches on username alone, so every stored account with that
            // username gets the new encrypted PIN, whatever its broker.
            for (i in accountModelList) {
                if (Encryptor.decryptNoHex(i.username, Encryptor.secretKey) == stockRadarsAPI?.userModel?.username) {
                    i.pin = Encryptor.encryptNoHex(pin, Encryptor.secretKey)
                }
            }
            stockRadarsHawkPreferences.accountList = accountModelList
        } else {
            // No stored account matched, so a new entry is appended with this broker name and the
            // encrypted PIN.
            val accountModel = StockRadarsAccountModel(
                userName,
                passWord,
                stockRadarsAPI?.brokerName.toString(),
                Encryptor.encryptNoHex(pin,Encryptor.secretKey)
            )
            accountModelList.add(accountModel)
            stockRadarsHawkPreferences.accountList = accountModelList
        }
    }

    // Hide soft key board
    private fun hideKeyBoard() {
        Util.hideKeyBoardForActivity(this)
    }

    private fun checkStateLimitBtn(strName: String) {
        // "Normal" leaves the limit button, validity button and price field unchanged.
        if (strName != "Normal") {
            limitBtn!!.text = strName
            // ATO and ATC orders carry no price and use IOC validity, so both the price field and
            // the validity choice are disabled.
            if (!limitBtn!!.text.toString().equals(getString(R.string.ATO), ignoreCase = true)
                && !limitBtn!!.text.toString().equals(getString(R.string.ATC), ignoreCase = true)
            ) {
                enableValidityButton()
                // LIMIT is the only type that takes a typed price. It resets the validity to DAY.
                if (limitBtn!!.text.toString().equals(getString(R.string.LIMIT), ignoreCase = true)) {
                    dayBtn!!.text = getString(R.string.DAY)
                    tradePrice!!.setText("")
                    tradePrice!!.hint = getString(R.string.price)
                    enablePriceTextField()
                } else {
                    // Market-style types disable the price and show the type name as the hint. MO
                    // forces IOC, ML forces DAY, and any other type keeps the current validity
                    // text.
                    if (limitBtn!!.text.toString().equals(getString(R.string.MO), ignoreCase = true)) {
                        dayBtn!!.text = getString(R.string.IOC)
                    } else if (limitBtn!!.text.toString().equals(getString(R.string.ML), ignoreCase = true)) {
                        dayBtn!!.text = getString(R.string.DAY)
                    }
                    disablePriceTextField()
                    tradePrice!!.setText("")
                    tradePrice!!.hint = strName
                }
            } else {
                tradePrice!!.setText("")
                tradePrice!!.hint = strName
                dayBtn!!.text = getString(R.string.IOC)
                disableValidityButton()
                disablePriceTextField()
            }
        }
    }

}
