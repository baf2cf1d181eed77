/*
 * Base activity that supplies session-expiry and logout UI to screens extending it. While resumed
 * it reports the app as visible to StockRadarsApp, connects the socket, binds mRequestCallBack to
 * the request model and listens for local "LOGOUT" broadcasts; onPause undoes the visibility mark
 * and the receiver. A failed request or a LOGOUT broadcast leads to a non-cancelable re-login
 * dialog whose OK calls onLogOut. It also builds a logout confirmation, a loading dialog and a
 * general message dialog that suppresses a repeat of the last shown text.
 */
package com.meltatra.stockradars;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.Template.activity.ApplyFontActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import timber.log.Timber;

public class LogOutActivity extends ApplyFontActivity {

    public ProgressDialog loadingDialog;
    private static AlertDialog alert;
    private static AlertDialog alertTimeOut;
    /**
     * Static, so the last shown message is shared by every instance of this class and its
     * subclasses.
     */
    private static String tempGCM = "";
    private StockRadarsRequestModel requestModel;
    /**
     * Guards mRequestCallBack from opening a second re-login dialog; reset only in onDestroy.
     */
    private boolean isReLoginDialogShown = false;

    public boolean getIsReLoginDialogShown() {
        return isReLoginDialogShown;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isReLoginDialogShown = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StockRadarsApp.activityResumed();
        StockRadarsAPI.INSTANCE.connectSocket();
        // The model is fetched and the callback rebound on every resume.
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(this);
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // Paired with the unregister in onPause; the receiver also unregisters itself after
        // handling one broadcast, so at most one LOGOUT is handled per resume.
        LocalBroadcastManager.getInstance(this).registerReceiver(mLogoutMessageReceiver, new IntentFilter("LOGOUT"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        StockRadarsApp.activityPaused();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLogoutMessageReceiver);
    }

    /**
     * The outcome arrives in mRequestCallBack.
     */
    public void requestCheckSession() {
        requestModel.requestCheckUserSession();
    }

    /**
     * Any failed request, not only the session check, shows the re-login dialog with the returned
     * message, at most once until the flag is set.
     */
    private final OnRequestCallBack mRequestCallBack = (requestName, isSuccess, message, data) -> {
        if (!isSuccess && !isReLoginDialogShown) {
            try {
               showReLoginDialog(message);
            } catch (Exception ex) {
                Timber.e(ex.getLocalizedMessage());
            }
        }
    };

    /**
     * Builds the timeout text from the "REASON" extra. The KS white label uses its own string. For
     * a non-white-label user with a broker name "abc" and reason "expired", the text is
     * SESSION_TIMEOUT then a newline and "(Abc expired)". An empty or missing reason leaves out
     * the bracketed part.
     */
    private BroadcastReceiver mLogoutMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                // getString with a default of "" does not return null here, so the empty check is
                // what decides the branch.
                if (bundle.getString("REASON", "") != null && !bundle.getString("REASON", "").isEmpty()) {
                    trackerSessionTimeout(bundle.getString("REASON"));


                    if (Util.isWhiteLabelBroker()) {
                        if (Util.isWhiteLabelKS()) {
                            showReLoginDialog(getString(R.string.SESSION_TIMEOUT_KS) + "\n(" + bundle.getString("REASON") + ")");
                        } else {
                            showReLoginDialog(getString(R.string.SESSION_TIMEOUT) + "\n(" + bundle.getString("REASON") + ")");
                        }
                    } else {
                        if (StockRadarsAPI.INSTANCE.getUserModel().getBrokerName().isEmpty()) {
                            showReLoginDialog(getString(R.string.SESSION_TIMEOUT) + "\n(" + bundle.getString("REASON") + ")");
                        } else {
                            // The broker name is shown with its first letter capitalised; the
                            // branch runs only for a non-empty name, so substring(0, 1) has a
                            // character to take.
                            showReLoginDialog(getString(R.string.SESSION_TIMEOUT) + "\n(" + StockRadarsAPI.INSTANCE.getUserModel().getBrokerName().substring(0, 1).toUpperCase() + StockRadarsAPI.INSTANCE.getUserModel().getBrokerName().substring(1) + " " + bundle.getString("REASON") + ")");
                        }
                    }
                } else {
                    if (Util.isWhiteLabelBroker()) {
                        if (Util.isWhiteLabelKS()) {
                            showReLoginDialog(getString(R.string.SESSION_TIMEOUT_KS));
                        } else {
                            showReLoginDialog(getString(R.string.SESSION_TIMEOUT));
                        }
                    } else {
                        showReLoginDialog(getString(R.string.SESSION_TIMEOUT));
                    }
                }
            } else {
                Timber.e("Error: bundle is null");
            }

            LocalBroadcastManager.getInstance(LogOutActivity.this).unregisterReceiver(mLogoutMessageReceiver);
        }
    };

    public void trackerSessionTimeout(String type) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Shows a non-cancelable dialog, so OK, which calls onLogOut, is the only way out. Any
     * exception while building or styling is logged, and isReLoginDialogShown becomes true only if
     * every earlier step completed.
     */
    public void showReLoginDialog(String message) {
        try {
            Typeface engTypeface = Util.getEngTypeface(this);

            TextView title = new TextView(this);
            title.setText(getString(R.string.SESSION_TIMEOUT_HEADER));
            title.setPadding(5, 5, 5, 5);
            title.setGravity(Gravity.CENTER);
            title.setTextAppearance(this,
                    android.R.style.TextAppearance_Medium);
            title.setTextColor(ContextCompat.getColor(this, R.color.white));
            title.setTypeface(engTypeface);

            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setCustomTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            onLogOut();
                        }
                    }).show();

            Button button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setTypeface(engTypeface);

            TextView text = alertDialog.findViewById(android.R.id.message);
            text.setTextSize(14);
            text.setTextColor(ContextCompat.getColor(this, R.color.white));
            text.setGravity(Gravity.CENTER);
            text.setTypeface(engTypeface);

            isReLoginDialogShown = true;
        } catch (Exception ex) {
            Timber.e(ex.getLocalizedMessage());
        }
    }

    /**
     * Empty hook run when the loading dialog is cancelled; subclasses can override it.
     */
    public void onDialogCancle() {
    }

    /**
     * Returns a new, unshown dialog on each call; the back key cancels it but a touch outside does
     * not, and cancelling calls onDialogCancle.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog loadingDialog;
        loadingDialog = new ProgressDialog(this, R.style.MyDialogTheme);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);

        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                onDialogCancle();

            }
        });

        return loadingDialog;
    }

    // creating a new method for the
    // dialog or an alert dialog box.
    protected void dialogLogout() {
        // Yes dismisses and calls onLogOut; No only dismisses.
        MaterialDialog dialogLogout = new MaterialDialog.Builder(this)
                .title(R.string.LOGOUT_TITLE)
                .titleColor(ContextCompat.getColor(this, R.color.white))
                .content(getString(R.string.LOGOUT_SENTENCE_CONFIRM))
                .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
                .contentGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.white)
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        onLogOut();
                    }
                })
                .positiveText(R.string.YES_BUTTON)
                .positiveColorRes(R.color.theme_dialog_button_color)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .negativeText(R.string.NO_BUTTON)
                .negativeColorRes(R.color.theme_dialog_button_color)
                .build();

        // getContentView can return null, which the catch below absorbs.
        TextView contentTextView = dialogLogout.getContentView();

        try {
            contentTextView.setTextSize(14);
        } catch (NullPointerException ex) {
            Timber.e("Error %s", ex.getLocalizedMessage());
        }

        try {
            if (!dialogLogout.isShowing()) {
                dialogLogout.show();
            }
        } catch (Exception e) {
            Timber.e("Error %s", e.getLocalizedMessage());
        }

    }

    public void restoreActionBar() {
    }

    /**
     * Shows a pushed message under the app name; OK dismisses and asks the API to pull alerts,
     * ignoring failures. Styling runs even when the dialog was suppressed, and any failure there
     * is logged.
     */
    public void showMessage(String message) {
        Typeface engTypeface = Util.getEngTypeface(Contextor.getInstance().getContext());

        TextView title = new TextView(this);
        title.setText(getString(R.string.app_name));
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextAppearance(this,
                android.R.style.TextAppearance_Large);
        title.setTypeface(engTypeface);

        Timber.d("MSG " + message);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setCustomTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.OK_BUTTON,
                (dialog, which) -> {
                    dialog.dismiss();

                    try {
                        StockRadarsAPI.INSTANCE.pullAlert();
                    } catch (Exception e) {
                        // doNothing
                    }
                });
        alert = builder.create();

        try {
            // show each distinct message only once
            if (!alert.isShowing() && !tempGCM.equals(message)) {
                alert.show();
                // Recorded only when the dialog is actually shown, so the texts "A", "A", "B", "A"
                // display A, B, A.
                tempGCM = message;
            }
        } catch (Exception ex) {
            Timber.e(ex.getLocalizedMessage());
        }

        try {
            Button alertButton = alert
                    .getButton(DialogInterface.BUTTON_POSITIVE);
            alertButton.setTypeface(engTypeface);
            alertButton.setTextColor(ContextCompat.getColor(this, R.color.theme_dialog_button_color));

            TextView textView = alert.findViewById(android.R.id.message);
            textView.setGravity(Gravity.LEFT);
            textView.setTextAppearance(this,
                    android.R.style.TextAppearance_Medium);
            textView.setLineSpacing(0, 1.2f);
            textView.setTypeface(engTypeface);

        } catch (Exception ex) {
            Timber.e(ex.getLocalizedMessage());
        }

        // The pending message is cleared whether or not the dialog was shown.
        StockRadarsAPI.INSTANCE.setGcmMessage("");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation, which is how the
        // custom fonts get applied.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The secure flag is on only while the window lacks focus, such as when a dialog or
        // another window is in front, and is cleared once focus returns.
        if (!hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
