package com.meltatra.stockradars.View;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.meltatra.stockradars.R;

/**
 * One dialog shared app-wide, re-created whenever a different Activity is passed in.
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

        if(dialog == null || dialog.getOwnerActivity() != activity) {

            dialog = new Dialog(activity, android.R.style.Theme_Translucent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.loading);
            dialog.setOwnerActivity(activity);

        } else {

            // Reused only for the same Activity that created it, so its window stays valid.
            dialog.setOwnerActivity(activity);
        }

        dialog.setCancelable(true);

        return dialog;
    }
}
