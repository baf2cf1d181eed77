package com.meltatra.stockradars.View;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.meltatra.stockradars.R;

/**
 * One dialog shared app-wide, created with the first Activity passed in.
 */
public class LoadingDialog {

    private static final LoadingDialog instance = new LoadingDialog();
    private Dialog dialog;

    private LoadingDialog() {

    }

    public static LoadingDialog getInstance() {

        return instance;
    }

    public Dialog getDialog(Activity activity) {

        if(dialog == null) {

            dialog = new Dialog(activity, android.R.style.Theme_Translucent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading);

        } else {

            // Only the owner changes on reuse; the dialog's window stays tied to the Activity that
            // first created it.
            dialog.setOwnerActivity(activity);
        }

        dialog.setCancelable(true);

        return dialog;
    }
}
