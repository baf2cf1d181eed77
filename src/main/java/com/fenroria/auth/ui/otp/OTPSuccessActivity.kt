/*
 * Shows a confirmation screen once an OTP step has succeeded, and tells the launching screen the
 * outcome through the activity result. The submit button returns RESULT_OK; a back press or the
 * expiry dialog's button returns RESULT_CANCELED. A non-null error value from AuthViewModel is
 * taken as an expired session, so a MessageLoggedIn(false) event goes out on the default EventBus
 * and a dialog with no cancel path appears. The content is laid out edge to edge, with system bar
 * insets applied as padding on the root view.
 */
package com.fenroria.auth.ui.otp

import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.jaeger.library.StatusBarUtil
import com.fenroria.auth.data.local.AuthPreferences
import com.fenroria.auth.databinding.ActivityOtpsuccessBinding
import com.fenroria.auth.viewModel.AuthViewModel
import com.fenroria.core.R
import com.fenroria.core.data.local.MessageLoggedIn
import com.fenroria.core.template.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OTPSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityOtpsuccessBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private val authPreferences =
        AuthPreferences.getInstance()
    private val authViewModel: AuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first because every setup call below reaches into the binding, and reading an
        // unassigned lateinit property throws.
        binding = ActivityOtpsuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpClickers()
        setupTransparentStatusBar()
        setupBackPressed()
        setUpViewModelObserve()
    }

    private fun setUpViewModelObserve() {
        // An error here means the token has expired: broadcast the logged-out state and inform the user
        authViewModel.errorMessageData.observe(this) {
            if (it != null) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                showTokenExpireDialog(
                    it.first,
                    it.second
                )
            }
        }
    }

    private fun setupTransparentStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)
        // Applies the system bar insets as padding, for example a top inset of 24px and a bottom
        // inset of 48px become top and bottom padding of 24 and 48 with the sides unchanged, and
        // passes the insets on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topInset = insets.top
            val bottomInset = insets.bottom
            view.setPadding(view.paddingLeft, topInset, view.paddingRight, bottomInset)

            windowInsets
        }
        // Edge-to-edge drawing is what makes the inset padding necessary.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun setUpClickers() {
        binding.btnSubmit.setOnClickListener {
            // RESULT_OK is the only success signal this screen sends back.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun showTokenExpireDialog(
        title: String,
        text: String,
    ) {
        // Runs the dialog work on the main thread, immediately if the observer is already there.
        runOnUiThread {
            val dialog =
                AlertDialog.Builder(this, R.style.AlertStyle)
                    .apply {
                        setPositiveButton(R.string.ok_dialog) { dialog, which ->
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                        // Cancelable false blocks dismissal by back or an outside touch, leaving
                        // the positive button, which finishes with RESULT_CANCELED.
                        setMessage(text)?.setCancelable(false)
                    }.create()
            dialog?.show()

            // The message view is created during show(), so looking it up earlier would find
            // nothing; 16f is in sp.
            dialog!!.findViewById<TextView>(android.R.id.message)!!.apply {
                setTextSize(16f)
            }
        }
    }

    private fun setupBackPressed() {
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default EventBus after the superclass teardown.
        EventBus.getDefault().unregister(this)
    }
}
