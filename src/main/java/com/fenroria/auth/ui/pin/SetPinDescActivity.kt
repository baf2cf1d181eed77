/*
 * Description step of PIN setup that reports to its caller only through the activity result:
 * RESULT_OK when submit is tapped, RESULT_CANCELED on back or after an error dialog is
 * acknowledged. onCreate inflates the binding first, because the status-bar setup attaches an
 * insets listener to binding.root. Each non-null error pair from AuthViewModel posts a logged-out
 * event on EventBus and shows a blocking dialog.
 */
package com.fenroria.auth.ui.pin

import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.jaeger.library.StatusBarUtil
import com.fenroria.auth.databinding.ActivitySetPinDescBinding
import com.fenroria.auth.viewModel.AuthViewModel
import com.fenroria.core.R
import com.fenroria.core.data.local.MessageLoggedIn
import com.fenroria.core.template.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPinDescActivity : BaseActivity() {

    private lateinit var binding: ActivitySetPinDescBinding

    private val authViewModel: AuthViewModel by viewModel()

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPinDescBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTransparentStatusBar()
        setUpClicker()
        setUpViewModelObserve()
        setupBackPressed()
    }

    private fun setUpViewModelObserve() {
        // Pair holds title first and message text second; null emissions are skipped by the let.
        authViewModel.errorMessageData.observe(this) { messageData ->
            messageData?.let { message ->
                EventBus.getDefault().post(MessageLoggedIn(false))
                showTokenExpireDialog(message.first, message.second)
            }
        }
    }

    private fun showTokenExpireDialog(title: String, text: String) {
        runOnUiThread {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertStyle).apply {
                setPositiveButton(R.string.ok_dialog) { _, _ ->
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
            // Not cancelable, so the OK button is the only way out and the caller always receives
            // RESULT_CANCELED.
            builder.setMessage(text)?.setCancelable(false)
            val alertDialog: AlertDialog = builder.create().apply {
                show()
                // Looked up after show(), when the message view exists; the safe call tolerates it
                // being absent.
                findViewById<TextView>(android.R.id.message)?.textSize = 16F
            }
        }
    }

    private fun setUpClicker() {
        binding.btnSubmit.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun setupTransparentStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)

        // Pads the root by system-bar insets so content clears the bars once the decor stops
        // fitting system windows below; insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = inset.top, bottom = inset.bottom)
            windowInsets
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupBackPressed(){
        // Enabled from the start, so every back press replaces default handling with a canceled
        // result.
        onBackPressedCallback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
