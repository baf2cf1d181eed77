/*
 * Shows a confirmation screen after a password change and reports back to whoever launched it
 * through the activity result. The submit button returns RESULT_OK, while a back press or the
 * expiry dialog's button returns RESULT_CANCELED. Any non-null error from AuthViewModel is handled
 * as an expired session: a MessageLoggedIn(false) event is posted on the default EventBus and a
 * dialog that cannot be dismissed is shown. The layout draws behind the system bars, and padding
 * keeps the content clear of them.
 */
package com.fenroria.auth.ui.change_password

import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.jaeger.library.StatusBarUtil
import com.fenroria.auth.databinding.ActivityPasswordChangeSuccessBinding
import com.fenroria.auth.viewModel.AuthViewModel
import com.fenroria.core.R
import com.fenroria.core.data.local.MessageLoggedIn
import com.fenroria.core.template.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordChangeSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityPasswordChangeSuccessBinding

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private val authViewModel: AuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the setup calls below, because they read
        // binding.root and btnSubmit and a lateinit read before assignment throws.
        binding = ActivityPasswordChangeSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTransparentStatusBar()
        setUpViewModelObserve()
        setupBackPressed()
        setupClicker()
    }

    private fun setupClicker() {
        binding.btnSubmit.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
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

    private fun showTokenExpireDialog(
        title: String,
        text: String,
    ) {
        // Building and showing the dialog has to happen on the main thread; runOnUiThread runs the
        // block at once if already there, otherwise posts it.
        runOnUiThread {
            val dialog =
                AlertDialog.Builder(this, R.style.AlertStyle)
                    .apply {
                        setPositiveButton(R.string.ok_dialog) { dialog, which ->
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                        // Because it cannot be cancelled, neither back nor an outside touch closes
                        // the dialog, so the positive button is the only way out and always
                        // finishes with RESULT_CANCELED.
                        setMessage(text)?.setCancelable(false)
                    }.create()
            dialog?.show()

            // The message TextView exists only once the dialog has been shown, so this lookup must
            // follow show(); the size is in sp.
            dialog!!.findViewById<TextView>(android.R.id.message)!!.apply {
                setTextSize(16f)
            }
        }
    }

    private fun setupTransparentStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)
        // Pads the root by the system bar insets, for example a 24px status bar and a 48px
        // navigation bar give top padding 24 and bottom 48 while left and right stay as they were.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topInset = insets.top
            val bottomInset = insets.bottom
            view.setPadding(view.paddingLeft, topInset, view.paddingRight, bottomInset)

            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
        // Turning off decor fitting makes the window draw edge to edge, which is why the inset
        // padding above is needed.
        WindowCompat.setDecorFitsSystemWindows(window, false)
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
    }
}
