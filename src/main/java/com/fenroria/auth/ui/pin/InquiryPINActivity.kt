/*
 * Changes the user's PIN in a single screen: the user types a six-digit PIN twice, and the two
 * entries must match before the view model is asked to perform the change. Input comes from the
 * lock view listener into checkingPIN, which either advances to the confirm step or starts the
 * request. The request dims the screen with a progress overlay, and the view model's LiveData
 * results are handled in setUpViewModelObserve. The activity finishes with RESULT_OK on success,
 * and with RESULT_CANCELED on back press or after the token-expiry dialog.
 */
package com.fenroria.auth.ui.pin

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.andrognito.pinlockview.PinLockListener
import com.jaeger.library.StatusBarUtil
import com.fenroria.auth.R
import com.fenroria.auth.data.local.AuthPreferences
import com.fenroria.auth.data.response.SetPINResponse
import com.fenroria.auth.databinding.ActivityInquiryPinBinding
import com.fenroria.auth.viewModel.AuthViewModel
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.fenroria.core.data.local.MessageLoggedIn
import com.fenroria.core.template.BaseActivity
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class InquiryPINActivity : BaseActivity() {
    private lateinit var binding: ActivityInquiryPinBinding

    /**
     * Selects which half of the two-step entry the next completed PIN belongs to: false means a
     * first entry, true means a confirmation.
     */
    private var isConfirmPINState = false
    private var newPin = ""
    private var conFirmPin = ""
    private val authViewModel: AuthViewModel by viewModel()

    private val hawkPreferences = HawkPreferences.getInstance()
    private val authPreferences = AuthPreferences.getInstance()

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Only onComplete drives the flow; the other two callbacks just log.
     */
    private val pinLockListener: PinLockListener = object : PinLockListener {
        override fun onComplete(pin: String) {
            Timber.d("Pin complete")
            checkingPIN(pin)
        }

        override fun onEmpty() {
            Timber.d("Pin empty")
        }

        override fun onPinChange(pinLength: Int, intermediatePin: String) {
            Timber.d("Pin changed, new length $pinLength")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInquiryPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupBackPressed()
        setupTransparentStatusBar()
        setUpViewModelObserve()
    }

    private fun setupTransparentStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = insets.top, bottom = insets.bottom)
            windowInsets
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun setupView() {
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        binding.pinLockView.pinLockListener = pinLockListener
        // With a length of 6, onComplete fires once the sixth digit is entered.
        binding.pinLockView.pinLength = 6
    }

    private fun setUpViewModelObserve() {
        // A null emission is ignored; any non-null response goes to the result check below.
        authViewModel.setPINData.observe(this) {
            it?.let { response ->
                processChangePINSuccessWithResult(response)
            }
        }
        authViewModel.setPINClickedData.observe(this) {
            it?.let { (title, errorCode) ->
                showDialog(title, errorCode)
            }
        }

        // This error path ends the screen: it broadcasts a logged-out message on the EventBus,
        // then shows a dialog whose OK button cancels and finishes.
        authViewModel.errorMessageData.observe(this) {
            it?.let { (title, errorCode) ->
                EventBus.getDefault().post(MessageLoggedIn(false))
                showTokenExpireDialog(title, errorCode)
            }
        }
    }

    private fun requestChangePIN(confirmPin: String) {
        val ipAddress = hawkPreferences.getIPAddress()
        // The request timestamp is built from the Date string of the current time, and the request
        // id is a fresh 16-character random string on each call.
        val requestDateTime = Constants().getRequestDateTimePinFormat(Calendar.getInstance().time.toString())
        val reqId = Constants().getRandomString(16)

        val flag = Constants().getFlag()
        val appID = Constants().getAppID()
        // The overlay disables the PIN pad while the request is in flight, so no further PIN can
        // be submitted. It is removed only by the OK button of showDialog.
        showProgressbar()
        authViewModel.fetchR2ChangePIN(
            Constants().getRSSOBaseUrl(),
            ipAddress,
            requestDateTime,
            reqId,
            flag,
            appID,
            this,
            confirmPin
        )
    }

    private fun processChangePINSuccessWithResult(setPINResponse: SetPINResponse) {
        // Only resCode "0000" clears the stored change-PIN flag and closes the screen with
        // RESULT_OK. Any other code shows resMsg and leaves the user on the confirm step.
        if (setPINResponse.resCode == "0000") {
            authPreferences.setDevShowChangePIN(false)
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            showDialog(
                title = "",
                errorCode = setPINResponse.resMsg
            )
        }
    }


    // First entry stores the new PIN; the second entry must match it before the change is requested
    private fun checkingPIN(pin: String) {
        if (!isConfirmPINState) {
            newPin = pin
            isConfirmPINState = !isConfirmPINState
            binding.pinLockView.resetPinLockView()
            binding.pinTitle.text = getString(R.string.confirm_pin)
        } else {
            conFirmPin = pin

            // Example: a first entry of 123456 followed by 123456 sends the request, while 123456
            // followed by 654321 resets both values and the title, so the user starts over.
            if (newPin == pin) {
                requestChangePIN(conFirmPin)
            } else {
                // Flipping the flag back to false makes the next complete entry count as a new
                // first PIN.
                isConfirmPINState = !isConfirmPINState
                conFirmPin = ""
                newPin = ""
                binding.pinLockView.resetPinLockView()
                val message = getString(R.string.pin_did_not_match)
                showDialog(
                    title = "",
                    errorCode = message
                )
                binding.pinTitle.text = getString(R.string.title_pin)
            }
        }
    }

    private fun showDialog(
        title: String,
        errorCode: String?
    ) {
        this@InquiryPINActivity.runOnUiThread {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this, com.fenroria.core.R.style.AlertStyle)
            // Dismissing through OK hides the progress overlay, which re-enables input after a
            // failed request.
            builder.setPositiveButton(com.fenroria.core.R.string.ok_dialog) { _, _ ->
                hideProgressbar()
            }
            // The dialog cannot be cancelled, so OK is the only way out and its callback always
            // runs.
            builder.setMessage(errorCode)?.setCancelable(false)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            val messageText = alertDialog.findViewById<TextView>(android.R.id.message)!!
            messageText.textSize = 16f
        }
    }

    private fun showTokenExpireDialog(
        title: String,
        errorCode: String?
    ) {
        this@InquiryPINActivity.runOnUiThread {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this, com.fenroria.core.R.style.AlertStyle)
            // OK here ends the activity with RESULT_CANCELED rather than returning the user to the
            // PIN pad.
            builder.setPositiveButton(com.fenroria.core.R.string.ok_dialog) { _, _ ->
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            builder.setMessage(errorCode)?.setCancelable(false)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            val messageText = alertDialog.findViewById<TextView>(android.R.id.message)!!
            messageText.textSize = 16f
        }
    }

    private fun showProgressbar() {
        // Skipped once the activity is destroyed, so the window and views are not touched after
        // teardown.
        if (!this@InquiryPINActivity.isDestroyed) {
            this@InquiryPINActivity.runOnUiThread {
                binding.pinLockView.isEnabled = false
                binding.loginProgressbarBackground.visibility = View.VISIBLE
                binding.loginProgressBar.visibility = View.VISIBLE
                window.statusBarColor = resources.getColor(com.fenroria.core.R.color.transparent_black)
                window.navigationBarColor = resources.getColor(com.fenroria.core.R.color.transparent_black)
            }
        }
    }

    private fun hideProgressbar() {
        if (!this@InquiryPINActivity.isDestroyed) {
            this@InquiryPINActivity.runOnUiThread {
                binding.pinLockView.isEnabled = true
                binding.loginProgressbarBackground.visibility = View.GONE
                binding.loginProgressBar.visibility = View.GONE
                // These restore the transparent bar colours set up for the edge-to-edge layout,
                // undoing the dimmed colours from showProgressbar.
                window.statusBarColor = resources.getColor(com.fenroria.core.R.color.transparent)
                window.navigationBarColor = resources.getColor(com.fenroria.core.R.color.transparent)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupBackPressed() {
        // The callback is registered as enabled and tied to this activity's lifecycle, so back
        // always cancels, even while a request is in progress.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
