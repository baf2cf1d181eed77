/*
 * Holds shared dialog helpers of the fund screens. showAlert builds a new AlertDialog on every
 * call, so two calls show two dialogs.
 */
package com.meltatra.ksoneresearch.ui.fund

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.meltatra.ksoneresearch.R

object Utils {

    /**
     * Shows the message in a notice dialog with one OK button that only closes it. Nothing is shown
     * once the activity is finishing.
     */
    fun showAlert(activity: Activity, message: String) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.notice)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
