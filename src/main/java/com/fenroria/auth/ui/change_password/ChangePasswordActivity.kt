/*
 * Lets the user enter a current password, a new password and a confirmation, and sends the three
 * strings to AuthViewModel. The answer comes back through three LiveData streams that onCreate
 * observes: a change-password response, a message pair for a plain dialog, and an error pair that
 * ends the screen. On a success code, the new password is encrypted and returned to the caller
 * with RESULT_OK. The token-expiry dialog and the back button both finish with RESULT_CANCELED.
 * Submitting disables the form, and only the plain dialog's OK button enables it again.
 */
package com.fenroria.auth.ui.change_password

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.jaeger.library.StatusBarUtil
import com.fenroria.auth.data.response.SetUpPasswordResponse
import com.fenroria.auth.databinding.ActivityChangePasswordBinding
import com.fenroria.auth.viewModel.AuthViewModel
import com.fenroria.core.R
import com.fenroria.core.data.local.MessageLoggedIn
import com.fenroria.core.template.BaseActivity
import com.fenroria.core.util.EditTextUtil
import com.fenroria.core.util.Encryptor

import org.greenrobot.eventbus.EventBus

class ChangePasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Created lazily through Koin's viewModel delegate and scoped to this activity.
     */
    private val authViewModel: AuthViewModel by viewModel()

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must exist before the setup calls below, because each of them reads views from
        // it.
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupTransparentStatusBar()

        setUpClicker()

        setupEditTexts()

        setUpViewModelObserver()

        setupBackPressed()
    } // endregion

    //region setUpViewModelObserver
    private fun setUpViewModelObserver() {
        // A non-null response is handled by successChangePassword.
        authViewModel.changePasswordData.observe(this) {
            it?.let {
                successChangePassword(it)
            }
        }

        // Only the second element of the pair is shown, as the dialog message.
        authViewModel.changePasswordClickedData.observe(this) {
            it?.let {
                showDialog(it.first, it.second)
            }
        }

        // Errors sent here take the token-expiry path, which closes the screen once the user taps
        // OK.
        authViewModel.errorMessageData.observe(this) {
            it?.let {
                showTokenExpireDialog(it.first, it.second)
            }
        }

    }

    //endregion

    //region successChangePassword
    private fun successChangePassword(setUpPasswordResponse: SetUpPasswordResponse) {
        // Only a responseCode equal to exactly "00000" counts as success. Any other code shows
        // responseMsg and keeps the screen open.
        if (setUpPasswordResponse.responseCode == "00000") {
            val intent = Intent()

            // The new password is read again from the field, which has been disabled since submit,
            // so it still matches what was sent. It is encrypted with encryptNoHex before it
            // leaves the activity under "newPasswordData".
            intent.putExtra(
                "newPasswordData", Encryptor.encryptNoHex(
                    binding.edtNewPassword.text.toString(),
                    Encryptor.getSecretKey()
                )
            )

            setResult(RESULT_OK, intent)

            finish()
        } else {
            showDialog("", setUpPasswordResponse.responseMsg)
        }
    }
    //endregion

    private fun setupTransparentStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
        StatusBarUtil.setLightMode(this)

        // Pads the content so it clears the system bars. For example, a top inset of 24px and a
        // bottom inset of 48px give padding (left, 24, right, 48), and the horizontal padding is
        // kept. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.content) { view, insets: WindowInsetsCompat ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            view.setPadding(
                view.paddingLeft,
                statusBarHeight,
                view.paddingRight,
                navigationBarHeight
            )
            insets
        }

        // Content is laid out edge to edge behind the system bars, which is why the inset padding
        // above is needed.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    //region setupEditTexts
    private fun setupEditTexts() {
        binding.edtPassword.apply {
            EditTextUtil.enforceAsciiOnly(this)
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Next on the current-password keyboard moves focus to the new-password field.
                    // Other actions return false, so the default handling applies.
                    EditorInfo.IME_ACTION_NEXT -> {
                        binding.edtNewPassword.requestFocus()
                        true
                    }
                    else -> false
                }
            }
        }

        binding.edtNewPassword.apply {
            EditTextUtil.enforceAsciiOnly(this)
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Done hides the keyboard and clears focus. The confirm field gets no
                    // editor-action listener.
                    EditorInfo.IME_ACTION_DONE -> {
                        hideKeyboard()
                        binding.edtNewPassword.clearFocus()
                        true
                    }
                    else -> false
                }
            }
        }

        binding.edtConfirmNewPassword.apply {
            EditTextUtil.enforceAsciiOnly(this)
        }
    }
    //endregion

    //region hideKeyboard
    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when no view has focus, because there is no window token to hide from.
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
    //endregion

    // region setUpClicker
    private fun setUpClicker() {
        binding.btnSubmit.setOnClickListener {
            // Runs before the values are read, so the button and fields are disabled and a second
            // tap cannot resubmit.
            showProgressbar()

            val p1 = binding.edtPassword.text.toString()
            val p2 = binding.edtNewPassword.text.toString()
            val p3 = binding.edtConfirmNewPassword.text.toString()

            // No checking happens here. The raw strings and this activity go straight to
            // onChangePasswordClicked.
            authViewModel.onChangePasswordClicked(
                p1,
                p2,
                p3,
                this@ChangePasswordActivity
            )

        }
    } //endregion

    //region showDialog
    private fun showDialog(title: String, text: String) {
        // Wrapped in runOnUiThread so that any thread can call it.
        runOnUiThread {
            val alertDialog =
                AlertDialog.Builder(this@ChangePasswordActivity, R.style.AlertStyle).apply {
                    // The dialog cannot be cancelled, so this OK button is the only way out. It is
                    // also the only caller of hideProgressbar, which re-enables the form.
                    setPositiveButton(R.string.ok_dialog) { dialog, _ ->
                        hideProgressbar()
                    }
                    setMessage(text).setCancelable(false)
                }

            alertDialog.create()?.apply {
                show()

                // The dialog's message view can only be found after show() has built the layout.
                val messageView = findViewById<TextView>(android.R.id.message)
                messageView?.textSize = 16F
            }

        }
    }
    //endregion

    //region showTokenExpireDialog
    private fun showTokenExpireDialog(title: String, text: String) {
        runOnUiThread {
            val alertDialog =
                AlertDialog.Builder(this@ChangePasswordActivity, R.style.AlertStyle).apply {
                    // Posts a logged-out MessageLoggedIn on the default EventBus, then finishes.
                    // The form stays disabled because the screen is closing.
                    setPositiveButton(R.string.ok_dialog) { dialog, _ ->
                        EventBus.getDefault().post(
                            MessageLoggedIn(
                                isLoggedIn = false
                            )
                        )
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    setMessage(text).setCancelable(false)
                }

            alertDialog.create()?.apply {
                show()

                val messageView = findViewById<TextView>(android.R.id.message)
                messageView?.textSize = 16F
            }


        }
    }
    //endregion

    //region showProgressbar,hideProgressbar
    private fun showProgressbar() {
        // The isDestroyed check runs before the UI work is posted, not inside it.
        if (!isDestroyed) {
            runOnUiThread {
                binding.btnSubmit.isEnabled = false
                binding.edtPassword.isEnabled = false
                binding.edtNewPassword.isEnabled = false
                binding.edtConfirmNewPassword.isEnabled = false
                binding.loginProgressbarBackground.visibility = View.VISIBLE
                binding.loginProgressBar.visibility = View.VISIBLE

                // Tints both system bars to match the dimmed overlay. hideProgressbar sets them
                // back to transparent.
                window.statusBarColor = resources.getColor(R.color.transparent_black)
                window.navigationBarColor = resources.getColor(R.color.transparent_black)

            }
        }
    }


    private fun hideProgressbar() {
        if (!isDestroyed) {
            // The keyboard is hidden directly, outside the posted block.
            hideKeyboard()

            runOnUiThread {
                binding.btnSubmit.isEnabled = true
                binding.edtPassword.isEnabled = true
                binding.edtNewPassword.isEnabled = true
                binding.edtConfirmNewPassword.isEnabled = true
                binding.loginProgressbarBackground.visibility = View.INVISIBLE
                binding.loginProgressBar.visibility = View.INVISIBLE

                window.statusBarColor = resources.getColor(R.color.transparent)
                window.navigationBarColor = resources.getColor(R.color.transparent)

            }
        }
    }

    private fun setupBackPressed() {
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back always finishes with RESULT_CANCELED, even while the progress overlay
                    // is showing, because the callback is created enabled and never disabled.
                    setResult(Activity.RESULT_CANCELED)

                    finish()
                }
            }

        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

}
