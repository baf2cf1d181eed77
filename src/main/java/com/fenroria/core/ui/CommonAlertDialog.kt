/*
 * Builds and shows one-off alert dialogs on the caller's context. Nothing is kept, so each call
 * makes a new dialog.
 */
package com.fenroria.core.ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.fenroria.core.R

/**
 * Plain alert dialogs shared by the modules, in the app's AlertStyle.
 */
object CommonAlertDialog {

    /**
     * A message with one OK button that closes the dialog.
     */
    fun show(context: Context, message: String) {
        // The dialog stays cancelable, so the back key also closes it.
        AlertDialog.Builder(context, R.style.AlertStyle)
            .setMessage(message)
            .setPositiveButton(R.string.ok_dialog) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * A titled list of items; choosing one calls onItemClick with its index and closes the dialog.
     */
    fun showListDialog(
        context: Context,
        items: Array<String>,
        onItemClick: (DialogInterface, Int) -> Unit,
        title: String
    ) {
        // The back key closes the list without calling onItemClick; which is the index into items.
        AlertDialog.Builder(context, R.style.AlertStyle)
            .setTitle(title)
            .setItems(items) { dialog, which -> onItemClick(dialog, which) }
            .show()
    }
}
