/*
 * Shows a read-only summary of sign-up details passed in through intent extras, then finishes the
 * registration when Done is tapped. In plug-in broker mode, Done fills the shared user model and
 * asks the API to verify the email. The result then flows through EventBus events:
 * MessageVerifiedEmail leads to signUpToBroker, and MessageSignUpSRByBroker opens a dialog whose
 * OK button calls goingToMainPage. Outside plug-in mode, Done calls signInToStockRadars directly.
 * goingToMainPage either logs in again with email and password, which continues in
 * onEvent(MessageLoginUpdate), or requests the user type, whose OK reply in mRequestCallBack opens
 * MainActivity. The activity receives events only between onResume and onPause, so a reply posted
 * while it is paused does not reach these handlers.
 */
package com.meltatra.stockradars.Login.GloblexRegister;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.SplashActivity;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginBroker;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSignUpSRByBroker;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageVerifiedEmail;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import timber.log.Timber;

public class ConfirmRegisterActivity extends Activity implements View.OnClickListener {

    /**
     * Registered in onResume and unregistered in onPause, so the event handlers below run only
     * while this activity is in the foreground.
     */
    private EventBus mBus = EventBus.getDefault();
    TypefaceTextView txtNameSurname,
            txtRegisterTitle,
            txtUsername,
            txtPassword,
            txtEmail,
            txtPhone,
            txtHeadDisclaimer,
            register_disclaimer;

    String registered;
    /**
     * Filled from intent extras in initView. name and surname are joined with one space whenever a
     * full name is sent to the API.
     */
    String name, surname, username, password, email, tel;
    Button btnEdit, btnDone;
    private ProgressDialog loadingDialog;

    /**
     * Request model bound to this activity. Its replies, including requestUserType, arrive in
     * mRequestCallBack.
     */
    private StockRadarsRequestModel sRequestModel;
    private StockRadarsAPI stockRadarsAPI;
    /**
     * Holds the REGISTER_FROM extra, which only picks the layout in onCreate.
     */
    private String registerFrom;
    String brokerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching intent must carry extras with REGISTER_FROM. A null value would throw on
        // the equals call below.
        registerFrom = getIntent().getExtras().getString("REGISTER_FROM");

        // Only the exact lowercase "stockradars" selects the StockRadars layout. Any other value
        // uses the Globlex layout.
        if (registerFrom.equals("stockradars")) {
            setContentView(R.layout.activity_stockradars_confirm_register);
        } else {
            setContentView(R.layout.activity_globlex_confirm_register);
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        sRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // The callback is attached before any request is made, so the requestUserType reply sent
        // from goingToMainPage is not lost.
        sRequestModel.setOnRequestCallBack(mRequestCallBack);
        // If creating the dialog throws, loadingDialog stays null. The show call in onClick is
        // wrapped for that case.
        try {
            loadingDialog = initLoadingDialog();
        } catch (Exception e) {
        }
        // setUpView must run before initView, because initView writes into the views that
        // setUpView binds.
        setUpView();
        initView();

        btnDone.setOnClickListener(this);
        btnEdit.setOnClickListener(this);

    }

    /**
     * Copies the extras into fields and displays them. In plug-in broker mode the Broker extra
     * must be non-null. A broker other than "globlex" or "rhb" keeps the disclaimer text set in
     * the layout.
     */
    private void initView() {
        Bundle extras = getIntent().getExtras();
        username = extras.getString("Username");
        password = extras.getString("Password");
        email = extras.getString("Email");
        tel = extras.getString("Tel");
        registered = extras.getString("Registered");
        name = extras.getString("Name");
        surname = extras.getString("Surname");
        brokerName = extras.getString("Broker");

        // A missing extra is concatenated as the text "null". For example, name "Ann" and surname
        // "Lee" show "Ann Lee", which goingToMainPageStockRadars later splits back into two parts.
        txtNameSurname.setText(name + " " + surname);
        txtUsername.setText(username);
        txtPassword.setText(password);
        txtEmail.setText(email);
        txtPhone.setText(tel);

        // Only plug-in broker builds show a broker disclaimer. Otherwise both the heading and the
        // body are hidden.
        if (Util.isPlugInBroker()) {
            if (brokerName.equals("globlex")) {
                register_disclaimer.setText(getResources().getString(R.string.REGISTER_DETAIL_GLOBLEX));
            } else if (brokerName.equals("rhb")) {
                register_disclaimer.setText(getResources().getString(R.string.REGISTER_DETAIL_RHB));
            }
        } else {
            register_disclaimer.setVisibility(View.GONE);
            txtHeadDisclaimer.setVisibility(View.GONE);
        }

    }

    /**
     * Both layouts must define every id bound here, because findViewById returns null for a
     * missing id and the later setText or setTypeface calls would then throw.
     */
    private void setUpView() {
        btnEdit = findViewById(R.id.btnEdit);
        btnDone = findViewById(R.id.btnDone);
        txtNameSurname = findViewById(R.id.txtNameSurname);
        txtRegisterTitle = findViewById(R.id.txtRegisterTitle);
        txtUsername = findViewById(R.id.txtUsername);
        txtPassword = findViewById(R.id.txtPassword);
        txtEmail = findViewById(R.id.txtEmail);
        txtPhone = findViewById(R.id.txtPhone);
        register_disclaimer = findViewById(R.id.register_disclaimer);
        txtHeadDisclaimer =  findViewById(R.id.txtDisclaimer);
        applyTheme();
    }

    /**
     * Builds a new Typeface from the asset path named by the font_eng2 string for each button.
     */
    private void applyTheme() {
        btnEdit.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        btnDone.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    @Override
    public void onClick(View v) {
        if (v == btnDone) {
            try {
                // Shown before the asynchronous call and dismissed by whichever event handler
                // receives the reply.
                loadingDialog.show();
            } catch (Exception ignored) {
            }
            // Plug-in path: it stores the entered details in the shared user model and then asks
            // for email verification. The reply arrives as MessageVerifiedEmail. Any exception
            // here, for example a null last broker name, sends the user to SplashActivity through
            // logout.
            if (Util.isPlugInBroker()) {

                try {
                    // When the last broker name is "StockRadars", the email doubles as the
                    // username. Otherwise the username field is used. The same choice is repeated
                    // in goingToMainPage, the event handlers and the success dialog.
                    if (stockRadarsAPI.getUserModel().getLastedBrokerName().equals("StockRadars")) {
                        stockRadarsAPI.getUserModel().setUsername(txtEmail.getText().toString());
                    } else {
                        stockRadarsAPI.getUserModel().setUsername(txtUsername.getText().toString());
                    }
                    stockRadarsAPI.getUserModel().setPassword(txtPassword.getText().toString());
                    stockRadarsAPI.getUserModel().setEmail(txtEmail.getText().toString());
                    stockRadarsAPI.getUserModel().setTel(txtPhone.getText().toString());
                    stockRadarsAPI.getUserModel().setExiting("no");
                    stockRadarsAPI.getUserModel().setFullName(name + " " + surname);
                    stockRadarsAPI.getUserModel().setBrokerName(stockRadarsAPI.getUserModel().getBrokerName());

                    stockRadarsAPI.verifiedBrokerEmail(stockRadarsAPI.getBrokerName(), txtEmail.getText().toString(), txtEmail.getText().toString());
                } catch (Exception ex) {
                    logout();
                }

            } else {
                // This path has no try block, so an exception from getUserModel or
                // getLastedBrokerName propagates out of onClick.
                if (stockRadarsAPI.getUserModel().getLastedBrokerName().equals("StockRadars")) {
                    stockRadarsAPI.signInToStockRadars(txtEmail.getText().toString(), txtPassword.getText().toString(), name, surname, txtPhone.getText().toString());
                } else {
                    stockRadarsAPI.signInToStockRadars(txtUsername.getText().toString(), txtPassword.getText().toString(), name, surname, txtPhone.getText().toString());
                }
            }
        } else if (v == btnEdit) {
            // Edit simply closes this screen, returning to the activity beneath it on the back
            // stack.
            finish();
        }
    }

    /**
     * Not cancelable by back press or an outside touch, so the spinner stays up until an event
     * handler dismisses it.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog dialog = new ProgressDialog(this, R.style.MyDialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return dialog;
    }

    /**
     * Runs when OK is tapped on the success dialog. The "StockRadars" branch saves the session and
     * logs in again through checkLoginWithEmail. The other branch requests the favorites and user
     * type and opens MainActivity.
     */
    public void goingToMainPage() {

        SharedPreferences.Editor preference = getSharedPreferences("STOCKRADARS", MODE_PRIVATE).edit();
        if (stockRadarsAPI.getUserModel().getLastedBrokerName().equals("StockRadars")) {
            preference.putString("EMAILUSER", txtEmail.getText().toString());
        } else {
            preference.putString("EMAILUSER", txtUsername.getText().toString());
        }

        preference.putString("USER_ID", stockRadarsAPI.getUserModel().getUser_id());
        Timber.d("USER_ID", stockRadarsAPI.getUserModel().getUser_id());
        Timber.d("USER_TOKEN", stockRadarsAPI.getUserModel().getToken());

        if (stockRadarsAPI.getUserModel().getLastedBrokerName().equals("StockRadars")) {
            preference.putString("USER_TOKEN", stockRadarsAPI.getUserModel().getToken());
            preference.putString("USER_TYPE", stockRadarsAPI.getUserModel().loginType);
            // Within the outer "StockRadars" branch this condition holds as well, so USER_NAME
            // receives the email text.
            if(stockRadarsAPI.getUserModel().getLastedBrokerName().equals("StockRadars")) {
                preference.putString("USER_NAME", txtEmail.getText().toString());
            } else {
                preference.putString("USER_NAME", txtUsername.getText().toString());
            }
            // The password comes from the launch intent's Password extra, not from the text view.
            stockRadarsAPI.getUserModel().setUserPassword(getIntent().getStringExtra("Password"));
            preference.putBoolean("autoLogin", true);
            // The edits are applied before checkLoginWithEmail, which opens its own editor on the
            // same "STOCKRADARS" file.
            preference.apply();
            checkLoginWithEmail();
        } else {
            preference.apply();
            sRequestModel.requestFavoriteList();
            sRequestModel.requestUserType();
            stockRadarsAPI.getUserModel().setUsername(txtEmail.getText().toString());
            startMainActivity();
        }

    }

    /**
     * Returns to SplashActivity with a Logout extra, using FLAG_ACTIVITY_CLEAR_TOP, and finishes
     * this screen.
     */
    public void logout() {
        Intent i = new Intent(this, SplashActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("Logout", true);
        startActivity(i);
        finish();
    }

    /**
     * Only the exact status string "yes" moves on to signUpToBroker. Any other status closes the
     * spinner and shows the reason, translated through checkResponse.
     */
    public void onEventMainThread(MessageVerifiedEmail messageVerifiedEmail) {
        if (messageVerifiedEmail.getStatus().equals("yes")) {
            stockRadarsAPI.signUpToBroker(stockRadarsAPI.getUserModel().getLastedBrokerName().equals("StockRadars") ? txtEmail.getText().toString() : txtUsername.getText().toString(), txtEmail.getText().toString(),
                    txtPassword.getText().toString(), name + " " + surname, txtPhone.getText().toString());
        } else {
            loadingDialog.dismiss();
            showAlertFailDialog(messageVerifiedEmail.getReason());
        }
    }

    /**
     * A successful broker login continues with signInToBroker using the same identity fields. A
     * failure closes the spinner and shows the reason.
     */
    public void onEventMainThread(MessageLoginBroker messageUserBroker) {
        if (messageUserBroker.isStatus()) {
            stockRadarsAPI.signInToBroker(stockRadarsAPI.getUserModel().getLastedBrokerName().equals("StockRadars") ? txtEmail.getText().toString() : txtUsername.getText().toString(), txtEmail.getText().toString(), txtPassword.getText().toString(), name + " " + surname, txtPhone.getText().toString());
        } else {
            loadingDialog.dismiss();
            showAlertFailDialog(messageUserBroker.getReason());
        }
    }

    /**
     * The success dialog opens in two cases: plug-in mode with a false status, or broker
     * "StockRadars" with a true status. A false status with broker "StockRadars" outside plug-in
     * mode shows the failure dialog. Any other combination only closes the spinner.
     */
    public void onEventMainThread(MessageSignUpSRByBroker messageSignUp) {
        loadingDialog.dismiss();
        if ((Util.isPlugInBroker() && !messageSignUp.isStatus()) ||
                (stockRadarsAPI.getBrokerName().equals("StockRadars") && messageSignUp.isStatus())) {
            showAlertSuccessRegisterDialog(messageSignUp.getReason());
        } else if (stockRadarsAPI.getBrokerName().equals("StockRadars") && !messageSignUp.isStatus()) {
            showAlertFailDialog(messageSignUp.getReason());
        }
    }

    /**
     * Shows a non-cancelable notice whose button does nothing. If the dialog cannot be shown, a
     * short toast appears instead.
     */
    private void invalidRealtimeServer() {
        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidrealtime).setCancelable(false)
                    .setPositiveButton(R.string.login_forgetpassword, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();

        } catch (Exception ex) {
            Toast.makeText(this, R.string.login_invalidpassword, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Any text containing "already taken" is replaced with a fixed localized message. If the alert
     * cannot be shown, the same text appears as a toast.
     */
    private void invalidPassword(String text) {
        if (text.contains("already taken")) {
            text = "ขออภัย ชื่อผู้ใช้งานนี้มีอยู่แล้ว";
        }

        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle(R.string.app_name)
                    .setMessage(text).setCancelable(false)
                    .setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();

        } catch (Exception ex) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * An empty email or password shows a prompt and stops. Otherwise it remembers the email and
     * calls loginWithUsernamePassword, whose result arrives in onEvent(MessageLoginUpdate). An
     * exception from that call logs the user out.
     */
    private void checkLoginWithEmail() {
        if (txtEmail.getText().toString().length() == 0) {
            invalidPassword(getString(R.string.PLEASE_ENTER_EMAIL_PASSWORD));
        } else if (txtPassword.getText().toString().length() == 0) {
            invalidPassword(getString(R.string.PLEASE_ENTER_EMAIL_PASSWORD));
        } else if (txtEmail.getText().toString().length() != 0) {

            SharedPreferences.Editor preference = getSharedPreferences(
                    "STOCKRADARS", MODE_PRIVATE).edit();
            preference.putString("EMAILUSER", txtEmail.getText().toString());
            preference.putBoolean("EMAILREMEMBER", true);
            preference.apply();

            try {
                stockRadarsAPI.loginWithUsernamePassword(txtEmail.getText().toString(), txtPassword.getText().toString(), stockRadarsAPI.getUserModel().getBrokerName());
            } catch (Exception ex) {
                logout();
            }
        } else {
            invalidPassword(getString(R.string.INVALID_USERNAME_PASSWORD));
        }
    }

    /**
     * A failed reply from any action shows an error dialog. Among successful replies, only
     * requestUserType is handled.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @SuppressWarnings("unchecked")
        @Override
        public void onRequestCallBack(String action, boolean status,
                                      String message, Object data) {
            if (status == false) {
                ErrorDialog.showDialog(ConfirmRegisterActivity.this, getString(R.string.ERROR_TITLE), message);
            } else {
                if (action.equals("requestUserType")) {
                    try {
                        // The data for requestUserType is expected to be an ArrayList of Integer.
                        // Any exception in this block is only logged, and the user stays on this
                        // screen.
                        ArrayList<Integer> purchasedItem = (ArrayList<Integer>) data;
                        stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                        stockRadarsAPI.setPurchasedItem(purchasedItem);
                        // A socket connection opens only for the user types "realtime" or "ais".
                        // MainActivity starts either way.
                        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                            stockRadarsAPI.connectSocket();
                        }
                        startMainActivity();
                    } catch (Exception ex) {
                        Timber.e(ex);
                    }
                }
            }
        }
    };
    /**
     * Cannot be cancelled, so the user must tap OK. OK remembers the login under the GLOBLEX_ keys
     * and continues to goingToMainPage. The message TextView is taken from the dialog after show()
     * so its spacing, size, alignment and font can be restyled.
     */
    private void showAlertSuccessRegisterDialog(String message) {
        TextView textMessage = (TextView) new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.StockRadars))
                .setMessage(checkResponse(message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.OK_BUTTON),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharedPreferences.Editor preference = getSharedPreferences(
                                        "STOCKRADARS", MODE_PRIVATE).edit();
                                if (stockRadarsAPI.getUserModel().getLastedBrokerName().equals("StockRadars")) {
                                    preference.putString("GLOBLEX_EMAILUSER", txtEmail.getText().toString());
                                } else {
                                    preference.putString("GLOBLEX_EMAILUSER", txtUsername.getText().toString());
                                }
                                preference.putBoolean("GLOBLEX_EMAILREMEMBER", true);
                                preference.apply();
                                goingToMainPage();
                            }
                        }).show().findViewById(android.R.id.message);
        textMessage.setLineSpacing(0, 1.3f);
        textMessage.setTextSize(14.0f);
        textMessage.setGravity(Gravity.CENTER);
        textMessage.setTypeface(Typeface.createFromAsset(getAssets(),
                getString(R.string.font_eng2)));
    }

    /**
     * Unlike the success dialog, this one can be cancelled, and OK only closes it.
     */
    private void showAlertFailDialog(String message) {
        TextView textMessage = (TextView) new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(getString(R.string.StockRadars))
                .setMessage(checkResponse(message))
                .setPositiveButton(getString(R.string.OK_BUTTON),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show().findViewById(android.R.id.message);
        textMessage.setLineSpacing(0, 1.3f);
        textMessage.setTextSize(14.0f);
        textMessage.setGravity(Gravity.CENTER);
        textMessage.setTypeface(Typeface.createFromAsset(getAssets(),
                getString(R.string.font_eng2)));
    }

    /**
     * Matches substrings in order and returns the first localized match. "verify your email"
     * formats the BROKER_SIGN_UP_TH string with the email from the extras. Other text is returned
     * unchanged. message must be non-null.
     */
    public String checkResponse(String message) {
        if (message.contains("email already exist")) {
            return getString(R.string.EMAIL_ALREADY_TH);
        } else if (message.contains("username already exist")) {
            return getString(R.string.USERNAME_ALREADY_TH);
        } else if (message.contains("verify your email")) {
            return String.format(getString(R.string.BROKER_SIGN_UP_TH), email);
        }
        return message;
    }

    /**
     * Registering here pairs with unregistering in onPause, so the EventBus never holds this
     * activity while it is paused.
     */
    @Override
    public void onResume() {
        mBus.register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Marks the result as cancelled for any caller waiting on this activity.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Unlike the onEventMainThread handlers, greenrobot EventBus delivers onEvent on the thread
     * that posted the event. A true status saves the session; otherwise the reason is shown
     * through invalidPassword.
     */
    public void onEvent(final MessageLoginUpdate msg) {
        if (msg.getStatus()) {
            goingToMainPageStockRadars();
        } else {
            invalidPassword(msg.getReason());
        }
    }

    /**
     * Saves the session from the user model and turns on autoLogin. The requestUserType reply then
     * reaches mRequestCallBack, which opens MainActivity.
     */
    private void goingToMainPageStockRadars() {
        SharedPreferences.Editor preference = getSharedPreferences("STOCKRADARS", MODE_PRIVATE).edit();
        preference.putString("USER_ID", stockRadarsAPI.getUserModel().getUser_id());
        preference.putString("USER_TOKEN", stockRadarsAPI.getUserModel().getToken());
        preference.putString("USER_TYPE", stockRadarsAPI.getUserModel().loginType);
        preference.putString("USER_NAME", txtEmail.getText().toString());
        stockRadarsAPI.getUserModel().setUsername(txtEmail.getText().toString());

        preference.putBoolean("autoLogin", true);
        preference.apply();

        sRequestModel.requestFavoriteList();
        sRequestModel.requestUserType();


        // Only update the profile when the full name splits into exactly first and last name
        String[] nameCheckV3 = txtNameSurname.getText().toString().split("\\s+");
        // For example, "Ann Lee" splits into ["Ann", "Lee"] and the profile is updated. "Ann Marie
        // Lee" splits into three parts, so no update is sent.
        if(nameCheckV3.length == 2 ) {
            sRequestModel.requestUpdateUserProfileCompleted(nameCheckV3[0],nameCheckV3[1],2);

        }
    }

}
