package com.meltatra.stockradars.Trade.Globlex

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.data.local.StockRadarsAccountModel
import java.text.DecimalFormat
import java.util.Locale
import timber.log.Timber

class GloblexTradeActivity : LogOutActivity(), View.OnClickListener,
        NewsFeedSetView.NewsFeedSetViewInterface {

    private var tradePIN: BackAwareEditText? = null
    private var tradePrice: BackAwareEditText? = null
    private var sellRadioButton: RadioButton? = null
    private var buyRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var radioStatus: RadioButton? = null

    private var dayBtn: Button? = null

    private var limitBtn: Button? = null
    private var limitArrayEng = arrayOf("LIMIT", "ATO", "ATC", "MKT", "MTL")
    private var limitIndex = 0

    private var orderResponse = ""
    private var accountList = arrayListOf<StockAccount>()
    private var isSavePIN = false
    private var stockRadarsAPI: StockRadarsAPI? = null
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()
    /**
     * limitIndex keeps its previous value when type is not in limitArrayEng. If the same value
     * appeared twice, the last match would win.
     */
    private fun checkLimit(type: String) {
        for (i in 0 until limitArrayEng.size) {
            if (type == limitArrayEng[i]) {
                limitIndex = i
            }
        }
    }
    private fun priceFocusChange() {

        val priceText = tradePrice!!.text.toString()
        val tempPriceText = priceText.replace(",", "")
        var dotPos = -1
        for (i in tempPriceText.indices) {
            if (tempPriceText[i] == '.') {
                dotPos = i
            }
        }

        if ((tempPriceText.length > 0) && (tempPriceText != ".")) {
            // Whole numbers get ".00" appended, e.g. "1234" becomes "1,234.00".
            if (dotPos == -1) {
                val pricePut = tempPriceText.toDouble()
                val priceDecimal = DecimalFormat("#,###,###").format(pricePut)
                tradePrice!!.setText(priceDecimal + ".00")
            } else {
                Timber.d("PriceDot Dot Position %s", dotPos)
                val pricePut = tempPriceText.toDouble()
                val priceDecimal = DecimalFormat("#,###,##0.00").format(pricePut)
                // dotPos is the index of the last '.'. A leading dot like ".5" is shown as "0.50".
                if (dotPos == 0)
                    tradePrice!!.setText(priceDecimal)
                else {
                    // One or two characters from the dot (e.g. "12." or "12.5") are reformatted to
                    // two decimals. Three or more (e.g. "12.55") leave the text as typed.
                    if ((tempPriceText.length - dotPos) == 1)  //Length - Dot Position == 1
                    {
                        tradePrice!!.setText(priceDecimal)
                    } else if ((tempPriceText.length - dotPos) == 2) {
                        tradePrice!!.setText(priceDecimal)
                    }
                }
            }
        } else {
            tradePrice!!.setText("")
        }
    }
    private fun initRadioButtonOnClickListener() {
        buyRadioButton!!.setOnClickListener(this)
        sellRadioButton!!.setOnClickListener(this)
        buyNormalRadioButton!!.setOnClickListener(this)
        sellNormalRadioButton!!.setOnClickListener(this)
        coverRadioButton!!.setOnClickListener(this)
        shortRadioButton!!.setOnClickListener(this)
    }
    private fun updateAccountUI() {
        // The account and order updates can be called off the main thread, so these views are
        // touched through runOnUiThread.
        runOnUiThread { this.upDateAccountInfo() }
    }
    private fun updateOrderUI() {
        runOnUiThread { this.orderResponse() }
    }
    private fun orderResponse() {
        val context = this
        val dialog = MaterialDialog.Builder(context)
                .title(R.string.ORDER_STATUS)
                .titleColor(ContextCompat.getColor(context, R.color.white))
                .content(orderResponse)
                .contentGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.white)
                .backgroundColor(ContextCompat.getColor(context, R.color.theme_background_color))
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .onPositive { statusDialog, which ->
                    statusDialog.dismiss()
                    // Clicking the remembered radio button again reapplies its side and order mode
                    // after the dialog closes.
                    radioStatus!!.performClick()
                    // The PIN is saved only after a response arrives. It is also copied into the
                    // shared user model so later orders in this session reuse it.
                    if (isSavePIN) {
                        savePIN(tradePIN!!.text.toString())
                        val userModel = StockRadarsAPI.getUserModel()
                        userModel.pin = tradePIN!!.text.toString()
                    }
                    // Inputs are cleared only when the response text contains "complete" or
                    // "success" (case-insensitive). Any other text keeps the inputs so the order
                    // can be edited and sent again.
                    if (orderResponse.toLowerCase(Locale.getDefault()).contains("complete") ||
                            orderResponse.toLowerCase(Locale.getDefault()).contains("success")) {
                        clearAllData()
                    }
                }
                .positiveText(R.string.OK_BUTTON)
                .build()

        val textView = dialog.contentView
        // contentView may be null, in which case the dialog shows with its default text size.
        try {
            textView!!.textSize = 14.0f

        } catch (ne: NullPointerException) {
            Timber.e(ne.localizedMessage)
        }

        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            Timber.e("Trade Error %s", e.localizedMessage)
        }

    }
    // Stores the encrypted PIN on the saved account matching the current broker and user,
    // or adds a new saved account when none matches.
    private fun savePIN(pin: String) {
        val listStockRadarAccountModel =
                stockRadarsHawkPreferences.accountList
        val filteredAccountBroker = listStockRadarAccountModel.filter {
            it.brokerName.equals(stockRadarsAPI?.brokerName, true)
        }
        // Filtered by broker first, then by the decrypted username matching the current user;
        // lastOrNull picks the latest entry when several match.
        val filteredByUsername = filteredAccountBroker.filter {
            Encryptor.decryptNoHex(it.username, Encryptor.secretKey) ==
                    stockRadarsAPI?.getUserModel()?.username
        }
        val lastAccount = filteredByUsername.lastOrNull()
        // When nothing matches, lastAccount is null, so username and password are decrypted from
        // empty strings, and the new account gets whatever decryptNoHex returns for empty input.
        val username =
                Encryptor.decryptNoHex(
                        lastAccount?.username ?: "", Encryptor.secretKey
                )
        val password =
                Encryptor.decryptNoHex(
                        lastAccount?.password ?: "", Encryptor.secretKey
                )

        if (filteredByUsername.isNotEmpty()) {
            // The update loop matches on username only, not broker, so a saved account with the
            // same username under another broker also gets the new PIN.
            for (account in listStockRadarAccountModel) {
                val existingUsername =
                        Encryptor.decryptNoHex(
                                account.username, Encryptor.secretKey
                        )
                if (existingUsername ==
                        stockRadarsAPI?.getUserModel()?.username) {
                    account.pin =
                            Encryptor.encryptNoHex(pin, Encryptor.secretKey)
                }
            }
            // The list is written back as a whole, because editing the account objects alone does
            // not reach the preferences store.
            stockRadarsHawkPreferences.accountList =
                    listStockRadarAccountModel
        } else {
            listStockRadarAccountModel.add(StockRadarsAccountModel(
                    username = username, password = password,
                    brokerName = stockRadarsAPI?.brokerName.toString(),
                    pin = Encryptor.encryptNoHex(pin, Encryptor.secretKey)
            ))
            stockRadarsHawkPreferences.accountList =
                    listStockRadarAccountModel
        }

    }
    private fun hideKeyBoard() {
        Util.hideKeyBoardForActivity(this)
    }
    private fun checkStateLimitBtn(strName: String) {
        // "Normal" leaves the limit button and price field unchanged.
        if (strName != "Normal") {
            limitBtn!!.text = strName
            // ATO and ATC orders carry no price: the field is cleared and disabled, the hint shows
            // the order type, and validity is fixed to IOC.
            if (limitBtn!!.text.toString().equals(getString(R.string.ATO), ignoreCase = true) || limitBtn!!.text.toString()
                            .equals(getString(R.string.ATC), ignoreCase = true)) {
                tradePrice!!.setText("")
                tradePrice!!.hint = strName
                dayBtn!!.text = getString(R.string.IOC)
                disableValidityButton()
                disablePriceTextField()
            } else {
                enableValidityButton()
                // Only LIMIT re-enables the price field and resets validity to DAY.
                if (limitBtn!!.text.toString().equals(getString(R.string.LIMIT), ignoreCase = true)) {
                    dayBtn!!.text = getString(R.string.DAY)
                    tradePrice!!.setText("")
                    tradePrice!!.hint = getString(R.string.price)
                    enablePriceTextField()
                } else {
                    // MO and ML orders also disable the price field, defaulting validity to IOC
                    // and DAY respectively. Any other text disables price and leaves dayBtn
                    // unchanged.
                    if (limitBtn!!.text.toString().equals(getString(R.string.MO), ignoreCase = true)) {
                        dayBtn!!.text = getString(R.string.IOC)
                    } else if (limitBtn!!.text.toString().equals(getString(R.string.ML), ignoreCase = true)) {
                        dayBtn!!.text = getString(R.string.DAY)
                    }
                    disablePriceTextField()
                    tradePrice!!.setText("")
                    tradePrice!!.hint = strName
                }
            }
        }
    }

}
