/*
 * Robolectric test of the change-password screen. With a current password filled in and a new
 * password and confirmation that differ, pressing submit shows the mismatch string in an alert
 * dialog and leaves the submit button disabled. The activity is built directly from an explicit
 * intent, after a check that the manifest resolves that intent.
 */
package com.fenroria.auth.ui.change_password

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.fenroria.auth.R
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** StockRadarsApp starts Koin and Hawk for each test: Koin is stopped and Hawk emptied for the next one. */
    @After
    fun stopModules() {
        stopKoin()
        Hawk.deleteAll()
    }

    @Test
    fun mismatchedNewPasswordIsRefusedBeforeAnyRequest() {
        val intent = Intent(app, ChangePasswordActivity::class.java)
        // Fails here, with that message, if no manifest entry matches the explicit intent; the
        // activity is not built in that case.
        assertNotNull("declared in the manifest", app.packageManager.resolveActivity(intent, 0))
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()

        activity.findViewById<android.widget.EditText>(R.id.edtPassword)!!.setText("Abcdefg1")
        activity.findViewById<android.widget.EditText>(R.id.edtNewPassword)!!.setText("Abcdefg2")
        // Differs from the new password above (…2 against …3), which is the case under test.
        activity.findViewById<android.widget.EditText>(R.id.edtConfirmNewPassword)!!.setText("Abcdefg3")
        activity.findViewById<android.view.View>(R.id.btnSubmit)!!.performClick()
        // Runs the tasks the click posted, so the dialog is already shown when it is looked up.
        ShadowLooper.idleMainLooper()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertEquals(
            activity.getString(R.string.new_pwd_and_confirm_new_pwd_mismatch),
            Shadows.shadowOf(dialog).message.toString()
        )
        assertEquals(false, activity.findViewById<android.view.View>(R.id.btnSubmit)!!.isEnabled)
    }
}
