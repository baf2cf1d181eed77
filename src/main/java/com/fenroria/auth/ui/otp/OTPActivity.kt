/*
 * Runs the one-time-passcode step. On creation it requests an OTP through AuthViewModel, then
 * reacts to the view model's LiveData: it fills in the reference code and masked number, starts a
 * resend countdown, and finishes with RESULT_OK once verification succeeds. Submit sends the
 * six-character pin together with the otpTokenID from the latest request response. Resend raises a
 * per-user counter kept by the view model and then requests again. While a request runs, a
 * progress overlay disables the pin, submit and resend views. Errors post MessageLoggedIn(false)
 * on EventBus and show a dialog whose OK closes the screen with RESULT_CANCELED; back closes it
 * the same way without a dialog.
 */
package com.fenroria.auth.ui.otp

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.jaeger.library.StatusBarUtil
import com.fenroria.auth.R
import com.fenroria.auth.data.local.AuthPreferences
import com.fenroria.auth.data.response.RequestOTPResponse
import com.fenroria.auth.databinding.ActivityOtpBinding
import com.fenroria.auth.viewModel.AuthViewModel
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.fenroria.core.data.local.MessageLoggedIn
import com.fenroria.core.template.BaseActivity
import com.fenroria.core.util.Encryptor
import com.fenroria.core.util.MarginUtil
import com.fenroria.core.R as CoreR
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OTPActivity : BaseActivity() {
    private val authViewModel: AuthViewModel by viewModel()
    private val hawkPreferences = HawkPreferences.getInstance()
    private val authPreferences = AuthPreferences.getInstance()
    lateinit var binding: ActivityOtpBinding
    /**
     * Token id from the latest RequestOTPResponse, sent with the pin on submit. It is empty until
     * the first response arrives, and becomes empty again if a response carries no id.
     */
    private var otpTokenID = ""
    /**
     * Written by the resend click from the view model's stored count plus one; initTextView reads
     * the count into its own local value instead of this field.
     */
    private var resendOTPCount = 0
    /**
     * The running resend countdown, or null once it has finished.
     */
    private var countDownTimerForResend: CountDownTimer? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Order matters here: the binding must exist before any setup touches views, and observers are
     * registered before requestOTP sends the first request. The last call disables submit at the
     * start, because an empty pin has length 0, not 6.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupStatusBar()
        setupBackPressed()
        setupTransparentStatusBar()
        setupClickers()
        setUpTextView()
        setupViewModelObservers()
        requestOTP()
        isSubmitButtonEnable(binding.pinViewOtp.value.length)
    }

    /**
     * Switches to dark status-bar icons and installs an insets listener that sets the root view's
     * top margin to the system bar height.
     */
    private fun setupStatusBar() {
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            MarginUtil.setMarginTop(view, systemBars.top)

            insets
        }

    }

    /**
     * Every observer ignores null values. smsOTPData fills the screen, otpClickedData shows a
     * dialog that leaves the screen open, verifyOTPData closes the screen with success, and both
     * error streams end in a dialog that cancels the screen.
     */
    private fun setupViewModelObservers() {
        authViewModel.smsOTPData.observe(this@OTPActivity) {
            if (it != null) {
                initTextView(it)
            }
        }
        authViewModel.otpClickedData.observe(this@OTPActivity) {
            if (it != null) {
                showDialog(it.first, it.second)
            }
        }
        authViewModel.verifyOTPData.observe(this@OTPActivity) {
            if (it != null) {
                navigateToOTPSuccessPage()
            }
        }
        authViewModel.requestOTPError.observe(this@OTPActivity) {
            if (it != null) {
                // Broadcasts MessageLoggedIn(false) to any EventBus subscribers before the error
                // dialog is shown.
                EventBus.getDefault().post(MessageLoggedIn(false))
                showTokenExpireDialog("", it.second)
            }
        }
        authViewModel.errorMessageData.observe(this@OTPActivity) {
            if (it != null) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                showTokenExpireDialog(it.first, it.second)
            }
        }
    }

    /**
     * Disables resend and shows a countdown that ticks once a second. Each tick splits the
     * milliseconds left into minutes and seconds for otp_countdown; for example, 125000 ms left
     * gives seconds 125, min 2 and sec 5.
     */
    private fun startTimer(timeInSeconds: Int) {
        isResendOTPClickable(false)
        binding.tvResend.visibility = View.VISIBLE
        // Cancelling any earlier timer keeps a single countdown writing to the resend views.
        countDownTimerForResend?.cancel()
        countDownTimerForResend = object : CountDownTimer((timeInSeconds * 1000).toLong(), 1000) {
            override fun onTick(leftTimeInMilliseconds: Long) {
                val seconds = leftTimeInMilliseconds / 1000
                val sec = seconds % 60
                val min = seconds % 3600 / 60

                binding.tvResendCountdown.text =
                    String.format(getString(R.string.otp_countdown), min, sec)
                binding.tvResendCantclick.visibility = View.VISIBLE
                binding.tvResend.visibility = View.GONE
                binding.tvResendCountdown.visibility = View.VISIBLE
                binding.tvResend.setTextColor(getColor(CoreR.color.resend_otp_text))
            }

            // Clearing the field marks that no countdown is running. Resend becomes clickable
            // again and its label is reset to resend_otp.
            override fun onFinish() {
                countDownTimerForResend = null
                isResendOTPClickable(true)
                binding.tvResendCantclick.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
                binding.tvResendCountdown.visibility = View.GONE
                binding.tvResend.text = getString(R.string.resend_otp)
                binding.tvResendCountdown.visibility = View.GONE
            }
        }.start()
    }

    /**
     * Toggles the enabled and clickable state of the resend label. Both states pass through
     * underlineTextView, which also sets the label's text colour.
     */
    private fun isResendOTPClickable(isClickAble: Boolean) {
        if (isClickAble) {
            binding.tvResend.isEnabled = true
            binding.tvResend.isClickable = true
            underlineTextView(binding.tvResend)
        } else {
            binding.tvResend.isEnabled = false
            binding.tvResend.isClickable = false
            binding.tvResend.setTextColor(getColor(CoreR.color.resend_otp_text))
            underlineTextView(binding.tvResend)
        }
    }

    /**
     * Runs on each successful OTP request. It clears the overlay, styles the pin boxes, picks the
     * countdown length from the user's stored resend count, and fills in the description. For
     * example, a count of 5 gives a 60-second countdown, while 6 gives 300 seconds.
     */
    private fun initTextView(model: RequestOTPResponse) {
        hideProgressbar()
        setupEditText() // set up the edittext when the response is arrived
        val userName = Encryptor.decryptNoHex(hawkPreferences.loginUser, Encryptor.secretKey)
        //More than 5 resends switches to the longer 5-minute countdown
        val resendOTPCount: Int = authViewModel.isUserResendMaximum(userName)
        if (resendOTPCount <= 5) {
            startTimer(60)
        } else {
            startTimer(300)
        }
        binding.tvRegister.text =
            String.format(getString(R.string.otp_desc), model.referenceCode, model.maskMobileNo)
        // Kept for the submit click, which sends it with the entered pin.
        otpTokenID = model.otpTokenId ?: ""

    }

    /**
     * Underlines the whole text twice over, with an UnderlineSpan and the paint flag, and resets
     * the colour to black. Because the span is built from the plain string, any earlier spans on
     * the text are replaced.
     */
    private fun underlineTextView(textView: TextView) {
        val content = textView.text.toString()
        val spannableString = SpannableString(content)
        spannableString.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        textView.setTextColor(getColor(CoreR.color.black))
    }

    /**
     * Makes the status bar transparent with light-mode icons and lets the content draw edge to
     * edge. The insets listener pads the root's top and bottom by the system bar sizes, so views
     * stay clear of the status and navigation bars.
     */
    private fun setupTransparentStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this@OTPActivity, null)
        StatusBarUtil.setLightMode(this@OTPActivity)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                systemBarInsets.top,
                view.paddingRight,
                systemBarInsets.bottom
            )
            insets
        }
        // Turning off decor fitting is what lets the content draw behind the system bars, which is
        // why the padding above is needed.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Success path: the caller receives RESULT_OK and this screen closes.
     */
    private fun navigateToOTPSuccessPage() {
        hideProgressbar()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Informational dialog. OK only hides the overlay and leaves the screen open, and since the
     * dialog is non-cancelable, OK is the only way to dismiss it. runOnUiThread allows the call
     * from any thread.
     */
    private fun showDialog(title: String, text: String) {
        runOnUiThread {
            val builder = AlertDialog.Builder(this@OTPActivity, CoreR.style.AlertStyle)
            builder.setPositiveButton(
                CoreR.string.ok_dialog
            ) { _, _ ->
                hideProgressbar()
            }
            builder.setMessage(text)?.setCancelable(false)
            val dialog = builder.create()
            dialog?.show()
            // The message view is looked up after show(), once the dialog's content exists, so its
            // text size can be set to 16.
            val messageView: TextView = dialog!!.findViewById<TextView>(android.R.id.message)!!
            messageView.textSize = 16f
        }
    }

    /**
     * Same dialog layout as showDialog, but here OK closes the screen with RESULT_CANCELED, so
     * every error ends the OTP step.
     */
    private fun showTokenExpireDialog(title: String, text: String) {
        runOnUiThread {
            val builder = AlertDialog.Builder(this@OTPActivity, CoreR.style.AlertStyle)
            builder.setPositiveButton(
                CoreR.string.ok_dialog
            ) { _, _ ->
                setResult(Activity.RESULT_CANCELED)
                finish()

            }
            builder.setMessage(text)?.setCancelable(false)
            val dialog = builder.create()
            dialog?.show()
            val messageView: TextView = dialog!!.findViewById<TextView>(android.R.id.message)!!
            messageView.textSize = 16f
        }
    }

    private fun setUpTextView() {
        // Clears the reference code and number from the description. This runs at the start and
        // again before each resend, until the new response fills them in.
        binding.tvRegister.text = String.format(getString(R.string.otp_desc), "", "")
    }

    private fun setupClickers() {
        // Sends the current pin text and otpTokenID for verification, with the overlay shown while
        // the request runs.
        binding.btnSubmit.setOnClickListener {
            showProgressbar()
            authViewModel.requestVerifyOTP(
                this, binding.pinViewOtp.value.toString(), otpTokenID
            )
        }
        // Resend reads the stored count for the decrypted user, adds one and saves it before
        // requesting, so the following initTextView sees the new count. For example, a stored 5 is
        // saved as 6, and the next response starts a 300-second countdown.
        binding.tvResend.setOnClickListener {
            val userName = Encryptor.decryptNoHex(hawkPreferences.loginUser, Encryptor.secretKey)
            resendOTPCount = authViewModel.isUserResendMaximum(userName)
            resendOTPCount++
            //Store the updated resend count for this user
            authViewModel.setAccountSettingModel(userName, resendOTPCount)
            setUpTextView()
            requestOTP()

        }

    }

    /**
     * Builds the request from the stored IP address, a timestamp derived from the current Date's
     * string form, a 16-character random string and the app id. The overlay stays up until a
     * response or error arrives.
     */
    private fun requestOTP() {
        showProgressbar()
        val ipAddress = hawkPreferences.ipAddress
        val currentDate: Date = Calendar.getInstance().time
        val requestDateTime = Constants().getRequestDateTime(currentDate.toString())
        val randomString = Constants().getRandomString(16)
        authViewModel.requestOTP(
            ipAddress,
            requestDateTime,
            randomString,
            Constants().appID,
            this
        )
    }

    /**
     * The pin view's children are read inside post so that styling runs after the view has been
     * laid out. Each EditText child gets centred 32dp black text, an editor-action listener and a
     * text watcher.
     */
    private fun setupEditText() {
        binding.pinViewOtp.requestFocus()
        binding.pinViewOtp.post {
            val childCount: Int = binding.pinViewOtp.childCount
            for (i in 0..childCount) {
                val child: View? = binding.pinViewOtp.getChildAt(i)
                if (child is EditText) {
                    child.apply {
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32F)
                        setTextColor(
                            ResourcesCompat.getColor(
                                this@OTPActivity.resources,
                                CoreR.color.black, null
                            )
                        )
                        ResourcesCompat.getFont(
                            this@OTPActivity,
                            CoreR.font.sukhumvit_tadmai_semibold
                        )
                        // Send, Next and Done hide the keyboard and drop focus, and consume the
                        // action; any other action falls through to default handling.
                        setOnEditorActionListener { view, actionId, event ->
                            when (actionId) {
                                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                                    hideKeyboard()
                                    child.clearFocus()
                                    true
                                }
                                else -> false
                            }
                        }
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            // After each edit, the whole pin's length drives the submit button.
                            // The watcher detaches itself during the check, so edits made while it
                            // runs do not call it again.
                            override fun afterTextChanged(s: Editable?) {
                                removeTextChangedListener(this)
                                isSubmitButtonEnable(binding.pinViewOtp.value.length)
                                addTextChangedListener(this)

                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Exactly 6 characters enables submit with the active tint and closes the keyboard. Any other
     * length, including 0 or more than 6, disables it with the inactive tint.
     */
    fun isSubmitButtonEnable(otpStringLength: Int) {
        if (otpStringLength == 6) {
            hideKeyboard()
            binding.pinViewOtp.clearFocus()
            binding.btnSubmit.isClickable = true
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.backgroundTintList =
                ContextCompat.getColorStateList(this, CoreR.color.colorTabTint)
        } else {
            binding.btnSubmit.isClickable = false
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.backgroundTintList =
                ContextCompat.getColorStateList(this, CoreR.color.buttonTextColor)
        }
    }

    /**
     * Hides the keyboard only when the input method is accepting text and some view has focus,
     * since the window token comes from the focused view.
     */
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isAcceptingText && currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Back always closes the screen with RESULT_CANCELED and asks for no confirmation. The
     * callback is tied to this activity's lifecycle.
     */
    private fun setupBackPressed() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun goBackInSuccessWay() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Disables the three inputs, shows the dimmed overlay and dims both system bars. Nothing is
     * done once the activity is destroyed, so late callbacks do not touch its views.
     */
    private fun showProgressbar() {
        if (!isDestroyed) {
            runOnUiThread {
                binding.pinViewOtp.isEnabled = false
                binding.btnSubmit.isEnabled = false
                binding.tvResend.isEnabled = false
                binding.loginProgressbarBackground.visibility = View.VISIBLE
                binding.loginProgressBar.visibility = View.VISIBLE
                window.statusBarColor = resources.getColor(CoreR.color.transparent_black)
                window.navigationBarColor = resources.getColor(CoreR.color.transparent_black)

            }
        }
    }

    /**
     * Undoes showProgressbar, hiding the keyboard first. Like showProgressbar, it does nothing
     * after the activity is destroyed.
     */
    private fun hideProgressbar() {

        if (!isDestroyed) {
            hideKeyboard()
            runOnUiThread {
                binding.pinViewOtp.isEnabled = true
                binding.btnSubmit.isEnabled = true
                binding.tvResend.isEnabled = true
                binding.loginProgressbarBackground.visibility = View.GONE
                binding.loginProgressBar.visibility = View.GONE
                window.statusBarColor = resources.getColor(CoreR.color.transparent)
                window.navigationBarColor = resources.getColor(CoreR.color.transparent)

            }
        }
    }

    /**
     * Unregisters this activity from the default EventBus when it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
