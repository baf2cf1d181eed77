/*
 * buildDialog only configures a themed AlertDialog.Builder and leaves the buttons and showing to
 * the caller. showDialog adds an OK button that dismisses the dialog, then creates and shows it at
 * once.
 */
package com.meltatra.stockradars.View;

import android.app.AlertDialog;
import android.content.Context;

import com.meltatra.stockradars.R;

import timber.log.Timber;

/**
 * The app's message dialog in the AlertDialogCustom style: a title and a message, with an OK button
 * when shown directly, or a builder for callers that add their own buttons.
 */
public class ErrorDialog {

    public static AlertDialog.Builder buildDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message);
    }

    /**
     * A context that cannot show a window (the application context, or an activity that is already
     * finishing) only logs the failure.
     */
    public static void showDialog(Context context, String title, String message) {
        try {
            buildDialog(context, title, message)
                    .setPositiveButton(R.string.OK_BUTTON, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        } catch (Exception e) {
            // The title and message go into the log, so a dialog that could not appear can still
            // be traced; nothing is rethrown.
            Timber.e(e, "ErrorDialog %s: %s", title, message);
        }
    }
}
