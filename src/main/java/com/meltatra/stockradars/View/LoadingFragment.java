/*
 * Gives fragments a cancelable loading dialog whose cancellation calls an overridable hook.
 */
package com.meltatra.stockradars.View;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;

public class LoadingFragment extends Fragment {

    public ProgressDialog loadingDialog;

    public ProgressDialog initLoadingDialog() {
        // A new dialog is built on each call; this local variable shadows the public field, so
        // keeping the returned dialog is up to the caller.
        ProgressDialog loadingDialog = new ProgressDialog(getActivity(), R.style.MyDialogTheme);
        loadingDialog.setCancelable(true);
        // The back press cancels it, but touches outside do not.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onDialogCancle();
            }
        });
        return loadingDialog;

    }

    /**
     * Empty by default; subclasses override it to react when the user cancels loading.
     */
    public void onDialogCancle(){};

}
