/*
 * Lets the logged-in user confirm their password before turning on biometric login for their
 * account. onCreate binds and styles the views, shows the username found in the stored account
 * list, and wires the buttons. Accepting a non-empty entry runs saveUserProfile, which checks it
 * against the stored password for the same broker and username. It then writes the outcome into
 * hawkPreferences.accountList with an isBioLogin flag; a match also sets remember flags and
 * finishes with RESULT_OK.
 */
package com.meltatra.stockradars.Controller.Setting

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.fenroria.core.util.EditTextUtil
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.data.local.StockRadarsAccountModel

class BiometricSettingActivity : LogOutActivity() {
    /**
     * Shared S2HawkPreferences instance whose accountList is read by loadUserProfile and
     * saveUserProfile and rewritten by setStockRadarsAccountModel.
     */
    private val hawkPreferences: S2HawkPreferences = S2HawkPreferences.getInstance()

    private lateinit var tvUsername: TypefaceTextView
    private lateinit var editPassword: EditText
    private lateinit var txtDisclaimer: TypefaceTextView
    private lateinit var declineButton: Button
    private lateinit var acceptButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometric_setting)

        // setupViews must run first because every later step touches the lateinit views, and
        // reading one before it is assigned throws UninitializedPropertyAccessException.
        setupViews()
        applyTheme()
        loadUserProfile()
        setupText()
        setupEditText()
        setupClickers()
    }

    private fun setupViews(){
        tvUsername = findViewById(R.id.tv_username)
        editPassword = findViewById(R.id.input_password)
        txtDisclaimer = findViewById(R.id.txtDisclaimer)
        declineButton = findViewById(R.id.declineButton)
        acceptButton = findViewById(R.id.acceptButton)
    }

    private fun applyTheme(){
        editPassword.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        declineButton.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        acceptButton.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
    }

    private fun setupText(){
        // The disclaimer resource holds a format placeholder that receives the app name.
        val disclaimer = String.format(getString(R.string.biometric_disclaimer), getString(R.string.app_name))
        txtDisclaimer.text = disclaimer
    }

    private fun setupEditText(){
        EditTextUtil.enforceAsciiOnly(editPassword)

        // Only the Done action is consumed by returning true; other actions return false so their
        // default handling still runs.
        editPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                editPassword.clearFocus()
                true
            } else {
                false
            }
        }
    }

    private fun hideKeyboard() {
        val inputManager: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus is null when no view holds focus, so the keyboard is hidden only through a
        // focused view's window token.
        if (currentFocus != null) {
            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    private fun setupClickers(){

        declineButton.setOnClickListener{
            finish()
        }

        acceptButton.setOnClickListener {
            // An empty field shows a prompt instead, so saveUserProfile never compares an empty
            // entry.
            if (editPassword.text.isNotEmpty()){
                saveUserProfile()
            }else{
                showDialog(getString(R.string.validate_fill_your_password))
            }

        }
    }

    private fun loadUserProfile(){
        // Most recently stored account of the current broker that belongs to the logged-in user
        val lastAccount = hawkPreferences.accountList.filter {
            it.brokerName.equals(StockRadarsAPI.INSTANCE.userModel.brokerName, true)
        }.lastOrNull { Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == StockRadarsAPI.INSTANCE.userModel.username }

        // With no matching account, the label gets decryptNoHex applied to an empty string.
        // saveUserProfile later passes whatever this label holds through encryptNoHex and uses it
        // as the username to update.
        tvUsername.text = Encryptor.decryptNoHex(lastAccount?.username ?: "", Encryptor.secretKey)
    }

    private fun saveUserProfile(){
        val preferences = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        val lastAccount = hawkPreferences.accountList.filter {
            it.brokerName.equals(StockRadarsAPI.INSTANCE.userModel.brokerName, true)
        }.lastOrNull { Encryptor.decryptNoHex(it.username, Encryptor.secretKey) == StockRadarsAPI.INSTANCE.userModel.username }
        // The lookup is the same as in loadUserProfile; with no match, the comparison password
        // comes from an empty string.
        val password = Encryptor.decryptNoHex(lastAccount?.password ?: "", Encryptor.secretKey)

        if (editPassword.text.toString() != password){
            showDialog(getString(R.string.INVALID_PASSWORD))
            // A mismatch keeps the stored password as it was but writes isBioLogin false, so a
            // wrong entry leaves biometric login off for that account.
            setStockRadarsAccountModel(
                    Encryptor.encryptNoHex(tvUsername.text.toString(), Encryptor.secretKey),
                    lastAccount?.password ?: "",
                    StockRadarsAPI.INSTANCE.userModel.brokerName,
                    false
            )
        }else{
            // A match stores the entered password through encryptNoHex and sets isBioLogin true
            // for this broker and username.
            setStockRadarsAccountModel(
                    Encryptor.encryptNoHex(tvUsername.text.toString(), Encryptor.secretKey),
                    Encryptor.encryptNoHex(editPassword.text.toString(), Encryptor.secretKey),
                    StockRadarsAPI.INSTANCE.userModel.brokerName,
                    true
            )
            // Both remember flags go into the "STOCKRADARS" preferences, and apply writes them
            // asynchronously.
            editor.putBoolean("REMEMBER", true)
            editor.putBoolean("EMAILREMEMBER", true)
            editor.apply()
            // RESULT_OK tells the caller that setup succeeded; the decline button only finishes,
            // leaving the default result.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Updates every entry whose username string matches exactly and whose broker matches ignoring
     * case, or appends one new entry when none does. It then assigns the list back to
     * hawkPreferences.accountList, so a pair already present is never added twice.
     */
    private fun setStockRadarsAccountModel(username: String, password: String, broker: String, isBioLogin: Boolean){
        val accountList = hawkPreferences.accountList

        val exist = accountList.filter {
            it.brokerName.equals(broker, true) && it.username == username
        }
        if (exist.isNotEmpty()){
            accountList.forEach{
                if (it.username == username && it.brokerName.equals(broker, true)){
                    it.password = password
                    it.isBioLogin = isBioLogin
                }
            }
            hawkPreferences.accountList = accountList
        }else{
            accountList.add(StockRadarsAccountModel(username, password, broker, isBioLogin))
            hawkPreferences.accountList = accountList
        }
    }

    private fun showDialog(message: String) {
        // cancelable(false) blocks dismissal by back press or outside touch, so only OK closes the
        // dialog, and its callback does nothing more.
        val material = MaterialDialog.Builder(this)
                .title(R.string.app_name)
                .titleColor(ContextCompat.getColor(this, R.color.white))
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .customView(R.layout.dialog_layout, false)
                .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
                .positiveText(R.string.text_ok_uppercase)
                .cancelable(false)
                .positiveColorRes(R.color.white)
                .onPositive { dialog: MaterialDialog?, which: DialogAction? ->
                }
                .show()
        // The message is set after show by finding dialog_content_msg in the built dialog's custom
        // view.
        val view = material.customView
        val tvErrorDetail = view!!.findViewById<TypefaceTextView>(R.id.dialog_content_msg)
        tvErrorDetail.text = message
    }

}
