/*
 * Base sign-in screen for brokers that use a username and password; subclasses only supply the
 * layout, its views and the broker name. onCreate wires up the views and restores the remembered
 * username, and login checks the fields and starts the asynchronous login. The result arrives
 * later as an EventBus message handled on the main thread. The activity stays registered on the
 * bus from its first resume until it is destroyed.
 */
package com.meltatra.stockradars.Login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.Login.GloblexLogin.DisclaimerWebViewActivity
import com.meltatra.stockradars.MainActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.ErrorDialog
import de.greenrobot.event.EventBus

/**
 * What the brokers' username-and-password sign-in screens share: the remembered username, the
 * login through StockRadarsAPI with the broker's name, and MainActivity (with the deep-link
 * "OPERATION" and "Quote" extras handed on) once SRUser posts a successful MessageLoginUpdate.
 */
abstract class BrokerPasswordLoginActivity : AppCompatActivity() {

    /**
     * Passed with the credentials to loginWithUsernamePassword.
     */
    protected abstract val brokerName: String
    protected abstract val inputUsername: EditText
    protected abstract val inputPassword: EditText
    protected abstract val nextButton: View
    protected abstract val showHidePassword: View
    protected abstract val rememberCheckBox: CheckBox
    protected abstract val versionApp: TextView
    protected abstract val disclaimer: View

    /**
     * Called once in onCreate, before any of the abstract view properties are read.
     */
    protected abstract fun inflateView(): View

    private val mBus = EventBus.getDefault()
    private lateinit var loadingDialog: ProgressDialog
    private var passwordShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because the view properties below read views from this layout.
        setContentView(inflateView())
        loadingDialog = ProgressDialog(this)
        loadingDialog.setMessage(getString(R.string.AUTHENTICATING))
        loadingDialog.setCancelable(false)
        versionApp.text = "Version " + BuildConfig.VERSION_NAME
        val pref = getSharedPreferences("STOCKRADARS", MODE_PRIVATE)
        // The remember flag and the username share the STOCKRADARS preferences with login(), which
        // writes both.
        rememberCheckBox.isChecked = pref.getBoolean("EMAILREMEMBER", false)
        if (rememberCheckBox.isChecked) inputUsername.setText(pref.getString("EMAILUSER", ""))
        nextButton.setOnClickListener { login() }
        disclaimer.setOnClickListener { startActivity(Intent(this, DisclaimerWebViewActivity::class.java)) }
        showHidePassword.setOnClickListener {
            passwordShown = !passwordShown
            inputPassword.transformationMethod = if (passwordShown) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
            // Keeps the cursor at the end of the text after the transformation changes.
            inputPassword.setSelection(inputPassword.text.length)
        }
    }

    override fun onResume() {
        super.onResume()
        // The check prevents a second registration, because onResume runs on every return to the
        // screen while unregistering happens only in onDestroy.
        if (!mBus.isRegistered(this)) mBus.register(this)
    }

    override fun onDestroy() {
        mBus.unregister(this)
        super.onDestroy()
    }

    private fun login() {
        // Only the username is trimmed; the password is sent exactly as typed, spaces included.
        val user = inputUsername.text.toString().trim()
        val pass = inputPassword.text.toString()
        if (user.isEmpty() || pass.isEmpty()) {
            ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), getString(R.string.INVALID_USERNAME_PASSWORD))
            return
        }
        // With remember unchecked, the stored username is overwritten with an empty string, so
        // nothing is filled in next time.
        getSharedPreferences("STOCKRADARS", MODE_PRIVATE).edit()
            .putString("EMAILUSER", if (rememberCheckBox.isChecked) user else "")
            .putBoolean("EMAILREMEMBER", rememberCheckBox.isChecked)
            .apply()
        // The dialog cannot be cancelled, so it stays until onEventMainThread dismisses it.
        loadingDialog.show()
        StockRadarsAPI.INSTANCE.loginWithUsernamePassword(user, pass, brokerName)
    }

    /** EventBus calls this by name on the main thread with the login result. */
    fun onEventMainThread(messageLoginUpdate: MessageLoginUpdate) {
        loadingDialog.dismiss()
        if (messageLoginUpdate.status) {
            val main = Intent(this, MainActivity::class.java)
            // Copies every extra of the intent that opened this screen, not only selected keys.
            intent.extras?.let { main.putExtras(it) }
            // Clearing the task removes this screen and everything beneath it, so Back from
            // MainActivity does not return to sign-in.
            main.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(main)
            finish()
        } else {
            ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), messageLoginUpdate.getReason())
        }
    }
}
