package com.meltatra.stockradars.Trade.Yuanta

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.data.local.StockRadarsAccountModel
import java.text.DecimalFormat
import timber.log.Timber

class YuantaTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface
{


    /**
     * Find index of limit type in array
     * @param type - string of limit type.
     */
    private fun checkLimit(type : String){

        // The scan does not stop at the first match. If type is not in limitArrayEng, limitIndex
        // keeps its previous value.
        for (i in limitArrayEng.indices)
        {
            if (type == limitArrayEng[i])
                limitIndex  = i
        }
    }

    private var stockRadarsAPI: StockRadarsAPI? = null
    private var savedMessage : MessagePutOrderUpdate? = null



    private var isSavePIN: Boolean = false

    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null

    private var radioStatus: RadioButton? = null
    private var dayBtn: Button? = null
    private var limitBtn: Button? = null

    private var tradePrice: BackAwareEditText? = null
    private var tradePIN: BackAwareEditText? = null


    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()

    /**
     * Reformats the price field with thousands separators and two decimals.
     */
    private fun priceFocusChange() {
        val s = tradePrice!!.text.toString().replace(",", "")

        var dotPostion= -1
        var i = 0
        // This records the index of the last '.' in the text. It only matters whether the result
        // is -1: a value with no dot gets a literal ".00" appended, and a value with a dot is
        // rounded to two places.
        while (i < s.length) {

            if (s[i].toString() == ".") {

                dotPostion = i
            }
            i++
        }
        if (s.isNotEmpty() && s != ".")
        {
            if (dotPostion == -1)
            {
                val x = s.toDouble()
                // With no fraction digits in the pattern, 1234567 becomes "1,234,567" and then
                // "1,234,567.00" once the suffix is added.
                val formatter = DecimalFormat("#,###,###")
                val yourFormattedString = formatter.format(x)
                tradePrice!!.setText("$yourFormattedString.00")

            }else
            {
                Timber.d("PriceDot Dot Position %s", dotPostion)
                val x = s.toDouble()
                // The pattern forces two decimals and rounds extra digits, so 1234.5 becomes
                // "1,234.50" and .5 becomes "0.50".
                val formatter = DecimalFormat("#,###,##0.00")
                val yourFormattedString = formatter.format(x)
                tradePrice!!.setText(yourFormattedString)

            }


        }else
        {
            tradePrice!!.setText("")
        }

    }

    /**
     * Radio Button Click Listener
     */
    private fun initRadioButtonOnClickListener()
    {
        buyRadioButton!!.setOnClickListener(this)
        sellRadioButton!!.setOnClickListener(this)
        buyNormalRadioButton!!.setOnClickListener(this)
        sellNormalRadioButton!!.setOnClickListener(this)
        coverRadioButton!!.setOnClickListener(this)
        shortRadioButton!!.setOnClickListener(this)
    }



    /**
     * Runs upDateAccountInfo() on the UI thread
     */
    private fun updateAccountUI(){

        runOnUiThread {

            upDateAccountInfo()
        }
    }


    /**
     * Runs orderResponse() on the UI thread
     */
    private fun updateOrderUI(){
        runOnUiThread {

            orderResponse()
        }
    }

    private fun orderResponse() {




        val materialBuilder = MaterialDialog.Builder(this@YuantaTradeActivity)
                .title(R.string.ORDER_STATUS)
                .titleColor(ContextCompat.getColor(this@YuantaTradeActivity,R.color.white))
                .content(orderResponse)
                .contentGravity(GravityEnum.CENTER)
                .backgroundColor(ContextCompat.getColor(this@YuantaTradeActivity,R.color.theme_background_color))
                .contentColorRes(R.color.white)
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .onPositive { dialog, which ->
                    dialog.dismiss()
                    // Clicking the stored radio button again re-runs its click handling, so the
                    // form goes back to the side that was chosen before the order was sent.
                    radioStatus!!.performClick()

                    if (isSavePIN)
                    {
                        savePIN(tradePIN!!.text.toString())
                        StockRadarsAPI.userModel.pin = tradePIN!!.text.toString()
                    }

                    // The form is cleared only when the order reply reports success. On failure
                    // the entered data stays so the user can correct it and retry.
                    if (savedMessage!!.status)
                         clearAllData()

                }
                .positiveText(R.string.OK_BUTTON)

        val dialog = materialBuilder.build()
        val positiveAction = dialog.contentView
        // Only a NullPointerException is caught here, so a dialog without a content view still
        // gets shown with its default text size.
        try {
            positiveAction!!.textSize = 14f
        } catch (e: NullPointerException) {
            Timber.e(e.localizedMessage)
        }

        try {
            // The show call is guarded and wrapped because the response can arrive after the
            // activity has gone away. In that case showing a dialog would throw.
            if (!dialog.isShowing)
            {
                dialog.show()
            }

        }catch (e: Exception)
        {
            Timber.e("Trade Error %s", e.localizedMessage)
        }


    }

    private fun savePIN(pin: String) {

        val accountList = stockRadarsHawkPreferences.accountList

        // Entries are matched on both broker name (ignoring case) and the decrypted username. The
        // last match supplies the stored credentials.
        val isExisting = accountList.filter { model -> model.brokerName.equals(
            stockRadarsAPI?.brokerName,true) && Encryptor.decryptNoHex(model.username,
            Encryptor.getSecretKey()) == stockRadarsAPI?.userModel?.username }

        val lastUser = isExisting.lastOrNull()?.username?: ""
        val lastUsername =  Encryptor.decryptNoHex(lastUser,
                Encryptor.getSecretKey())
        val lastPassword  = isExisting.lastOrNull()?.password ?: ""
        val lastPW =     Encryptor.decryptNoHex(lastPassword,
                Encryptor.getSecretKey())

        // When a matching entry exists, the PIN is updated on every entry with this username,
        // whatever its broker. The list is then saved back as a whole.
        if (!isExisting.isNullOrEmpty())
        {
            accountList.filter { model -> Encryptor.decryptNoHex(model.username,
                    Encryptor.getSecretKey()) == stockRadarsAPI?.userModel?.username }.forEach {
                it.pin =  Encryptor.encryptNoHex(pin, Encryptor.getSecretKey())
            }
            stockRadarsHawkPreferences.accountList = accountList

        }else
        {
            // With no match, lastUsername and lastPW come from the empty fallback, so the new
            // entry holds only the broker name and the encrypted PIN.
            accountList.add(StockRadarsAccountModel(lastUsername,
                    lastPW,
                    stockRadarsAPI?.brokerName.toString(),
                    Encryptor.encryptNoHex(pin,Encryptor.getSecretKey())) )
            stockRadarsHawkPreferences.accountList = accountList

        }


    }


    private fun hideKeyBoard() {

        Util.hideKeyBoardForActivity(this@YuantaTradeActivity)
    }




    /**
     *
     * @param strName - type of limitBtn
     *
     *  Change UI button state
     */
    private fun checkStateLimitBtn(strName: String) {
        // "Normal" leaves the button and fields untouched. Any other value is written to limitBtn
        // first, and the checks below read it back from the button.
        if (strName != "Normal") {
            // Not Normal

            limitBtn!!.setText(strName)


            // ATO and ATC both force IOC validity and lock the price and validity controls. The
            // price field shows the order type as its hint instead of a price.
            if (!limitBtn!!.getText().toString().equals(getString(R.string.ATO), ignoreCase = true))
            {

                if (!limitBtn!!.getText().toString().equals(getString(R.string.ATC), ignoreCase =true))
                {
                    enableValidityButton()

                    // LIMIT is the only type that takes a typed price, and it resets validity to
                    // DAY.
                    if (limitBtn!!.getText().toString().equals(getString(R.string.LIMIT), ignoreCase = true)) {
                        //limit choose
                        dayBtn!!.setText(getString(R.string.DAY))
                        tradePrice!!.setText("")
                        tradePrice!!.setHint(getString(R.string.price))
                        enablePriceTextField()

                    } else {
                        //not Limit choose
                        if (limitBtn!!.getText().toString().equals(getString(R.string.MO), ignoreCase =
                                        true)) {
                            // MO forces IOC and ML forces DAY. Any other type keeps the current
                            // validity text but still locks the price field.
                            dayBtn!!.setText(getString(R.string.IOC))
                        } else if (limitBtn!!.getText().toString().equals(getString(R.string.ML), ignoreCase = true)) {
                            dayBtn!!.setText(getString(R.string.DAY))
                        }

                        disablePriceTextField()
                        tradePrice!!.setText("")
                        tradePrice!!.setHint(strName)
                    }
                }else
                {
                    // ATC button
                    tradePrice!!.setText("")
                    tradePrice!!.setHint(strName)
                    dayBtn!!.setText(getString(R.string.IOC))
                    disableValidityButton()
                    disablePriceTextField()

                }


            }else
            {
                // ATO button
                tradePrice!!.setText("")
                tradePrice!!.setHint(strName)
                dayBtn!!.setText(getString(R.string.IOC))
                disableValidityButton()
                disablePriceTextField()
            }


        }

    }


    // The order of these entries defines the values limitIndex can take, from 0 to 4.
    private val limitArrayEng: Array<String> = arrayOf("LIMIT","ATO","ATC","MKT","MTL")


    private var limitIndex: Int = 0


    /**
     * Text shown in the order status dialog
     */
    private var orderResponse = ""
}
