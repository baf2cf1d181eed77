/*
 * Shows a developer screen of five checkboxes bound to flags in AuthPreferences. On creation it
 * sets a top margin on the root equal to the status-bar height, copies three locally stored states
 * into their dev flags, fills each checkbox from the dev flags, and only then attaches listeners
 * that write each toggle back. The 2FA, change-password and change-PIN boxes write both the dev
 * flag and its local copy, while the two 2FA UI boxes write only the dev flag.
 */
package com.fenroria.auth.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenroria.auth.data.local.AuthPreferences
import com.fenroria.auth.databinding.ActivityDevModeBinding
import com.fenroria.core.template.BaseActivity
import com.fenroria.core.util.MarginUtil

class DevModeActivity : BaseActivity() {

    private lateinit var binding: ActivityDevModeBinding
    private val authPreferences: AuthPreferences = AuthPreferences.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupStatusBar()

        // The order matters: dev flags are copied from local state before the checkboxes read
        // them, and listeners are attached last so that setting isChecked here does not trigger
        // any writes.
        initStateFromLocal()
        initDataToSwitch()
        initListMenu()
    }

    private fun setupStatusBar() {
        // Light Status Bar สำหรับ Dark Text
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The top system-bar inset becomes the root's top margin, so content sits below the status
        // bar, and the same insets object is returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // เพิ่ม margin-top เท่ากับความสูงของ status bar
            MarginUtil.setMarginTop(view, insets.top)

            windowInsets
        }
    }

    private fun initStateFromLocal() {
        authPreferences.setDevShow2FA(authPreferences.getLocalShow2FAState())
        authPreferences.setDevShowChangePassword(authPreferences.getLocalDevShowChangePassword())
        authPreferences.setDevShowChangePIN(authPreferences.getLocalShowChangePIN())
    }

    private fun initDataToSwitch() {
        binding.cb2faSkipUi.isChecked = authPreferences.getDevSkipUI()
        binding.cb2faShowUi.isChecked = authPreferences.getDevShowUI()
        binding.cbShow2fa.isChecked = authPreferences.getDevShow2FA()
        binding.cbShowChangePass.isChecked = authPreferences.getDevShowChangePassword()
        binding.cbShowChangePin.isChecked = authPreferences.getDevShowChangePIN()
    }

    private fun initListMenu() {
        binding.cb2faSkipUi.setOnCheckedChangeListener { _, isChecked ->
            authPreferences.setDevSkipUI(isChecked)

        }

        binding.cb2faShowUi.setOnCheckedChangeListener { _, isChecked ->
            authPreferences.setDevShowUI(isChecked)

        }

        // Each toggle here sets the dev flag and its local copy together, and initStateFromLocal
        // reads the local copy back the next time this screen is created.
        binding.cbShow2fa.setOnCheckedChangeListener { _, isChecked ->
            authPreferences.setDevShow2FA(isChecked)
            authPreferences.setLocalShow2FAState(isChecked)
        }

        binding.cbShowChangePass.setOnCheckedChangeListener { _, isChecked ->
            authPreferences.setDevShowChangePassword(isChecked)
            authPreferences.setLocalDevShowChangePassword(isChecked)
        }

        binding.cbShowChangePin.setOnCheckedChangeListener { _, isChecked ->
            authPreferences.setDevShowChangePIN(isChecked)
            authPreferences.setLocalShowChangePIN(isChecked)
        }
    }
}
