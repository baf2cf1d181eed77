/*
 * Runs the email and password sign-in screen. It restores a remembered email from the
 * "STOCKRADARS" preferences, checks the fields, and asks StockRadarsAPI to log in. It then waits
 * for the user model's "loginStatus" property to change. On "Success", goingToMainPage saves the
 * session to preferences and requests the favorite list and user type. Those results arrive in
 * mRequestCallBack, which either opens MainActivity or connects the realtime socket, whose outcome
 * comes back as a MessageLoginRealtimeUpdate on the EventBus. The property listeners and the bus
 * registration live only between onResume and onPause, so results are handled only while this
 * screen is in the foreground.
 */
package com.meltatra.stockradars.Login.GloblexLogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.SplashActivity;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginRealtimeUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * One onClick and one onCheckedChanged serve every view, telling the sender apart by comparing it
 * with the view fields.
 */
public class StockRadarsEmailLoginActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Default bus instance, registered in onResume, so onEvent receives realtime-login results
     * while the screen is resumed.
     */
    private EventBus mBus = EventBus.getDefault();

    /**
     * Passed to showDialog and matched in onCreateDialog to build the forgot-password dialog; it
     * is also given as the id of that dialog's input field.
     */
    private static final int TEXT_ID = 0;

    /**
     * Fetched from the API for this activity, with mRequestCallBack attached, in both onCreate and
     * onResume.
     */
    private StockRadarsRequestModel requestModel;

    /**
     * Shared progress dialog. It is shown before the login, reset-password and post-login requests
     * and dismissed by the listeners and the request callback.
     */
    public ProgressDialog loadingDialog;

    EditText edtEmail;
    EditText edtPassword;

    Button btnEmailLogin;

    CheckBox checkbox_remember_me;
    TypefaceTextView txtForgotPassword;

    private boolean isSignIn = false;
    /**
     * Filled from the "Quote" and "OPERATION" extras and forwarded unchanged to MainActivity; they
     * stay empty when the screen is opened without them.
     */
    private String deeplinkSymbol = "";
    private String deeplinkOpearation = "";
    private StockRadarsAPI stockRadarsAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_globlex_email_login);

        // Created before any request can be sent, because every request path calls show on it.
        loadingDialog = initLoadingDialog();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // OPERATION is read only when a Quote extra exists, so an operation sent without a
            // symbol is ignored.
            if (extras.getString("Quote") != null) {
                deeplinkSymbol = extras.getString("Quote");
                deeplinkOpearation = extras.getString("OPERATION");
            }
        }

        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // Binding the callback routes the responses of reset-password, favorite-list and user-type
        // requests to mRequestCallBack.
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // Order matters: the listener setup and loadUserProfile both dereference the view fields
        // that setUpView looks up.
        setUpView();
        initOnClickListener();
        loadUserProfile();
    }

    private void setUpView() {
        btnEmailLogin = findViewById(R.id.btnEmailLogin);

        edtEmail = findViewById(R.id.edtEmail);
        edtPassword = findViewById(R.id.edtPassword);

        checkbox_remember_me = findViewById(R.id.checkbox_remember_me);
        txtForgotPassword = findViewById(R.id.txtForgotPassword);

        // A font that fails to load leaves the default typefaces; the exception is swallowed so
        // the screen still opens.
        try {
            applyTheme();
        } catch (Exception e) {
        }
    }

    /**
     * Each view gets its own Typeface, loaded from the asset path held in the font_eng2 string.
     */
    private void applyTheme() {

        btnEmailLogin.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtEmail.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtPassword.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

        checkbox_remember_me.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtForgotPassword.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    private void initOnClickListener() {
        btnEmailLogin.setOnClickListener(this);
        txtForgotPassword.setOnClickListener(this);

        // The listener is attached before loadUserProfile runs. When a remembered profile ticks
        // the box, onCheckedChanged fires and writes the restored email straight back to
        // preferences.
        checkbox_remember_me.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with unregister in onPause, so an event posted while the screen is paused is not
        // delivered here.
        mBus.register(this);

        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE;

            // Login and signup results come as property changes on the user model; the listeners
            // are added on every resume and removed in onPause.
            stockRadarsAPI.getUserModel().addPropertyChangeListener("loginStatus", mPropertyChangeListenerLogin);
            stockRadarsAPI.getUserModel().addPropertyChangeListener("signupStatus", mPropertyChangeListenerSignup);

            requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
            // Repeats the onCreate binding on every resume, so request responses come back to this
            // activity after it returns to the foreground.
            requestModel.setOnRequestCallBack(mRequestCallBack);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        // The bus is unregistered before super.onPause.
        mBus.unregister(this);

        super.onPause();

        // Separate try blocks keep a failure on one removal from skipping the other.
        try {
            if (stockRadarsAPI.getUserModel() != null) {
                stockRadarsAPI.getUserModel().removePropertyChangeListener("loginStatus", mPropertyChangeListenerLogin);
            }
        } catch (Exception e) {

        }

        try {
            if (stockRadarsAPI.getUserModel() != null) {
                stockRadarsAPI.getUserModel().removePropertyChangeListener("signupStatus", mPropertyChangeListenerSignup);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Restores the email and ticks the box only when EMAILREMEMBER is true; otherwise both fields
     * start empty and unchecked.
     */
    private void loadUserProfile() {
        SharedPreferences mPrefs = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);

        int userId = mPrefs.getInt("userId", -1);

        String edt_email = mPrefs.getString("EMAILUSER", "");
        boolean checkBoxStatus = mPrefs.getBoolean("EMAILREMEMBER", false);

        if (checkBoxStatus) {
            edtEmail.setText(edt_email);
            checkbox_remember_me.setChecked(checkBoxStatus);
        }
    }

    /**
     * Goes back to SplashActivity with a "Logout" extra. FLAG_ACTIVITY_CLEAR_TOP drops the
     * activities above an existing splash instance in the task, and this screen finishes. It is
     * reached when the login call throws.
     */
    public void logout() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Logout", true);
        startActivity(intent);
        finish();
    }

    /**
     * Picks one of two dialogs by whether the raw response contains "Please update version". The
     * update dialog has Cancel and an Update button that opens the store listing; the other has
     * only OK. In both, the text shown is the message mapped by checkResponse.
     */
    private void displayErrorDialog(String response) {
        try {
            if (response.contains("Please update version")) {
                AlertDialog.Builder setupAlert = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                setupAlert.setTitle(R.string.app_name)
                        .setMessage(checkResponse(response))
                        .setCancelable(false)
                        .setNegativeButton(R.string.CANCEL_BUTTON,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                        .setPositiveButton(R.string.Call_UPDATE,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // ACTION_VIEW hands the store listing URL to whatever app
                                        // handles it.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.meltatra.stockradars"));
                                        startActivity(intent);
                                    }
                                }).setIcon(R.drawable.ic_launcher);

                AlertDialog alertDialog = setupAlert.create();
                alertDialog.show();
                // Centers the message and sets it to 14sp after show.
                TextView textView = alertDialog.findViewById(android.R.id.message);
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);
            } else {
                AlertDialog.Builder setupAlert = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                setupAlert.setTitle(R.string.app_name)
                        .setMessage(checkResponse(response))
                        .setCancelable(false)
                        .setNegativeButton(R.string.OK_BUTTON,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).setIcon(R.drawable.ic_launcher);

                AlertDialog alertDialog = setupAlert.create();

                // The message view only exists once the dialog is shown
                alertDialog.show();

                TextView textView = alertDialog.findViewById(android.R.id.message);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(14);
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog falls back to a short toast of the
            // raw, unmapped response.
            Toast.makeText(StockRadarsEmailLoginActivity.this, response, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps known server messages to localized strings using exact, case-sensitive equality. For
     * example, "Invalid username or password" becomes INVALID_USERNAME_PASSWORD, while "invalid
     * username or password" matches nothing and is returned as it is. Only the update message is
     * matched by substring, and it is checked last.
     */
    private String checkResponse(String response) {
        if (response.equals("Invalid Login or Password !!") ||
                response.equals("Invalid username or password") ||
                response.equals("The user name or password is incorrect.")
        ) {
            return getString(R.string.INVALID_USERNAME_PASSWORD);
        } else if (response.equals("No Permission!!") ||
                response.equals("Access is Disable")) {
            return getString(R.string.ACCESS_IS_DISABLE);
        } else if (response.equals("Invalid username")) {
            return getString(R.string.INVALID_USERNAME);
        } else if (response.equals("username already exists")) {
            return getString(R.string.USERNAME_ALREADY);
        } else if (response.equals("account expired")) {
            return getString(R.string.ACCOUNT_EXPIRE);
        } else if (response.equals("Authenticathing...")) {
            return getString(R.string.AUTHENTICATING);
        } else if (response.equals("Login Complete")) {
            return getString(R.string.LOGIN_COMPLETE);
        } else if (response.equals("invalid email")) {
            return getString(R.string.INVALID_EMAIL);
        } else if (response.equals("Creating your account...")) {
            return getString(R.string.CREATING_YOUR_ACCOUNT);
        } else if (response.contains("Please update version")) {
            return getString(R.string.UPDATE_VERSION);
        } else
            return response;
    }

    /**
     * Receives the realtime-connection result that follows connectSocket; greenrobot's bus finds
     * it by the method name onEvent. True opens the main screen. False dismisses the loading
     * dialog and leaves the user here with an explanatory dialog.
     */
    public void onEvent(MessageLoginRealtimeUpdate response) {
        if (response.getStatus()) {
            startMainActivity();
        } else {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
            }
            invalidRealtimeServer();
        }
    }

    /**
     * Passes on the deeplink extras and finishes, so pressing back from MainActivity does not
     * return to the login screen.
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("OPERATION", deeplinkOpearation);
        intent.putExtra("Quote", deeplinkSymbol);
        startActivity(intent);
        finish();
    }

    /**
     * Tells the user the realtime connection failed. Its only button just closes the dialog.
     */
    private void invalidRealtimeServer() {

        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidrealtime)
                    .setCancelable(false)
                    .setPositiveButton(R.string.login_forgetpassword,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).setIcon(R.drawable.ic_launcher).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.login_invalidpassword, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Its positive button sends a reset-password request for whatever the email field holds,
     * without further checks. It shows the loading dialog, and the reply arrives in
     * mRequestCallBack as "requestFotgotPassword".
     */
    private void invalidPassword() {
        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidpassword)
                    .setCancelable(false)
                    .setPositiveButton(R.string.login_forgetpassword,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    loadingDialog.show();
                                    requestModel.requestResetPasswordWithEmail(edtEmail.getText().toString());
                                }
                            })
                    .setNegativeButton(R.string.CANCEL_BUTTON,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).setIcon(R.drawable.ic_launcher).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.login_invalidpassword, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Informational only. Both the OK button and the toast fallback leave the user on this screen.
     */
    private void invalidUserName() {
        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidusername)
                    .setCancelable(false)
                    .setPositiveButton(R.string.OK_BUTTON,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).setIcon(R.drawable.ic_launcher).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.login_invalidusername, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Runs when loginStatus becomes "Success". It shows the loading dialog and saves the remember
     * state, user id, token, login type, username and an autoLogin flag to preferences. The
     * password is kept only on the user model. It then requests the favorite list and user type,
     * whose replies in mRequestCallBack decide where the user goes next.
     */
    public void goingToMainPage() {
        try {
            loadingDialog.show();
        } catch (Exception e) {
        }

        stockRadarsAPI.getUserModel().removePropertyChangeListener("loginStatus", mPropertyChangeListenerSignup);
        // Detaching the login listener stops later loginStatus changes from running this method
        // again.
        stockRadarsAPI.getUserModel().removePropertyChangeListener("loginStatus", mPropertyChangeListenerLogin);

        SharedPreferences mPrefs = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();

        prefsEditor.putString("EMAILUSER", edtEmail.getText().toString());
        prefsEditor.putBoolean("EMAILREMEMBER", checkbox_remember_me.isChecked());
        prefsEditor.putString("USER_ID", stockRadarsAPI.getUserModel().getUser_id());
        prefsEditor.putString("USER_TOKEN", stockRadarsAPI.getUserModel().getToken());
        // Calls toString on loginType, which throws if the user model's login type is null.
        prefsEditor.putString("USER_TYPE", stockRadarsAPI.getUserModel().loginType.toString());
        prefsEditor.putString("USER_NAME", edtEmail.getText().toString());
        stockRadarsAPI.getUserModel().setUserPassword(edtPassword.getText().toString());
        prefsEditor.putBoolean("autoLogin", true);
        // apply writes to disk in the background, but the values can be read from the preferences
        // at once.
        prefsEditor.apply();

        // Both requests report to mRequestCallBack; only the requestUserType reply moves the user
        // on.
        requestModel.requestFavoriteList();
        requestModel.requestUserType();


        stockRadarsAPI.getUserModel().setUsername(edtEmail.getText().toString());
    }

    /**
     * Neither the back key nor an outside touch can close the dialog; only the code that dismisses
     * it does.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog _loadingDialog = new ProgressDialog(this, R.style.MyDialogTheme);
        _loadingDialog.setCancelable(false);
        _loadingDialog.setCanceledOnTouchOutside(false);
        _loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return _loadingDialog;
    }

    @Override
    public void onBackPressed() {
        // Sends a local "FINISH" broadcast to receivers in this app process before the default
        // back handling closes the screen.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("FINISH"));
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == btnEmailLogin) {
            // Checks only for zero length, so an email or password made of spaces passes and is
            // sent to the server.
            if (edtEmail.getText().toString().length() == 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.PLEASE_ENTER_EMAIL_PASSWORD), Toast.LENGTH_SHORT).show();
            } else if (edtPassword.getText().toString().length() == 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.PLEASE_ENTER_EMAIL_PASSWORD), Toast.LENGTH_SHORT).show();
            } else if (edtEmail.getText().toString().length() == 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.INVALID_USERNAME_PASSWORD), Toast.LENGTH_SHORT).show();
            } else {
                // The remember choice is saved before the attempt, so it persists even when the
                // login fails.
                loadingDialog.show();

                SharedPreferences mPrefs = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = mPrefs.edit();

                prefsEditor.putString("EMAILUSER", edtEmail.getText().toString());
                prefsEditor.putBoolean("EMAILREMEMBER", checkbox_remember_me.isChecked());
                prefsEditor.apply();

                try {
                    // The result does not return here. It arrives as a "loginStatus" change on the
                    // user model. If the call itself throws, the app falls back to the splash
                    // screen through logout.
                    stockRadarsAPI.loginWithUsernamePassword(edtEmail.getText().toString(), edtPassword.getText().toString(), "StockRadars");
                } catch (Exception e) {
                    logout();
                }
            }
        } else if (v == txtForgotPassword) {
            // showDialog builds this dialog through onCreateDialog only the first time, then
            // reuses it. So the input is prefilled with the email field's text only on first
            // creation.
            showDialog(TEXT_ID);
        }
    }


    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        switch (id) {
            case TEXT_ID:
                dialog = createForgotEmailDialog();
                break;
            default:
                break;
        }

        return dialog;
    }


    /**
     * Shown when the forgot-password input is blank; a failure to show it is swallowed.
     */
    private void createInvalidEmailDialog() {
        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidemail)
                    .setCancelable(false)
                    .setNegativeButton(R.string.OK_BUTTON,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).setIcon(R.drawable.ic_launcher).show();
        } catch (Exception e) {
        }
    }

    /**
     * Builds the forgot-password dialog: a text input prefilled from the email field, with OK and
     * Cancel buttons.
     */
    private Dialog createForgotEmailDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle(getString(R.string.FORGOT_PASSWORD_BUTTON));
        builder.setMessage(getString(R.string.PLEASE_ENTER_EMAIL));

        final EditText input = new EditText(this);
        input.setId(TEXT_ID);
        input.setText(edtEmail.getText().toString());
        builder.setView(input);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String sentEmail = input.getText().toString();
                // The trimmed-length check rejects whitespace. For example, "  " trims to length 0
                // and shows the invalid-email dialog, while any non-blank text sends the reset
                // request.
                if (sentEmail.length() > 0 && sentEmail.trim().length() > 0) {
                    loadingDialog.show();
                    requestModel.requestResetPasswordWithEmail(sentEmail);
                } else {
                    createInvalidEmailDialog();
                }

            }
        });

        builder.setNegativeButton(getString(R.string.CANCEL_BUTTON), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });

        return builder.create();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking stores the current email text with EMAILREMEMBER true. Unticking clears the
        // stored email and sets the flag to false. Because onClick writes the same two keys again,
        // the box's state when login is pressed is what gets kept.
        if (buttonView == checkbox_remember_me) {
            if (isChecked) {
                SharedPreferences mPrefs = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = mPrefs.edit();

                prefsEditor.putString("EMAILUSER", edtEmail.getText().toString());
                prefsEditor.putBoolean("EMAILREMEMBER", checkbox_remember_me.isChecked());
                prefsEditor.apply();
            } else {
                SharedPreferences mPrefs = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = mPrefs.edit();

                prefsEditor.putString("EMAILUSER", "");
                prefsEditor.putBoolean("EMAILREMEMBER", false);
                prefsEditor.apply();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //Mark: Handler
    private PropertyChangeListener mPropertyChangeListenerLogin = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            // The new value is turned into a string and compared exactly. "Success" continues in
            // goingToMainPage. "Invalid password" and "Invalid username" get their own dialogs.
            // Any other status, such as "account expired", goes to displayErrorDialog and is shown
            // as the ACCOUNT_EXPIRE text.
            String status = event.getNewValue().toString();
            Timber.d("loginStatus", event.getNewValue().toString());

            if (status.equals("Success")) {
                goingToMainPage();
            } else {
                loadingDialog.dismiss();
                if (status.equals("Invalid password")) {
                    invalidPassword();
                } else if (status.equals("Invalid username")) {
                    invalidUserName();
                } else {
                    displayErrorDialog(status);
                }
            }
        }
    };

    private PropertyChangeListener mPropertyChangeListenerSignup = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            String status = event.getNewValue().toString();
            Timber.d("signupStatus", event.getNewValue().toString());

            // A successful signup logs in at once with the same email and password fields, so the
            // flow continues through the loginStatus listener. A failed one shows the status in a
            // long toast.
            if (status.equals("Success")) {
                stockRadarsAPI.loginWithUsernamePassword(edtEmail.getText().toString(), edtPassword.getText().toString(), "StockRadars");
            } else {
                loadingDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Sign Up Fail, " + status.toString(), Toast.LENGTH_LONG).show();
            }
        }
    };

    //Mark: request data from server
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        // Dispatches each response by comparing requestName with exact strings, so every name here
        // has to match the name the request model reports. The loading dialog is dismissed first
        // for every response. Any failure goes to ErrorDialog with the server message.
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess,
                                      String message, Object object) {

            loadingDialog.dismiss();

            if (isSuccess) {
                // A successful reset request only tells the user to check their email; they stay
                // on this screen.
                if (requestName.equals("requestFotgotPassword")) {
                    new AlertDialog.Builder(StockRadarsEmailLoginActivity.this, R.style.AlertDialogCustom)
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.login_checkemail)
                            .setCancelable(false)
                            .setNegativeButton(R.string.OK_BUTTON,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).setIcon(R.drawable.ic_launcher).show();

                } else if (requestName.equals("requestAllRadars")) {
                    try {
                        // Unchecked casts and index errors in this block are caught and swallowed,
                        // which leaves the loading dialog dismissed and the user on this screen.
                        ArrayList<Radar> radarResponses = (ArrayList<Radar>) object;
                        stockRadarsAPI.setRadarMenu(radarResponses);

                        stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                        // The favorite list is taken from the first radar in the response.
                        stockRadarsAPI.setFavList(radarResponses.get(0));

                        // pullPortfolio is called with false before the user is moved on.
                        stockRadarsAPI.pullPortfolio(false);

                        loadingDialog.dismiss();

                        // A realtime value of "realtime" or "ais" connects the socket and waits
                        // for onEvent; any other value opens MainActivity at once.
                        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                            stockRadarsAPI.connectSocket();
                        } else {
                            startMainActivity();
                        }
                    } catch (Exception e) {
                    }
                } else if (requestName.equals("requestRadarsList")) {
                    // Handles the same steps as requestAllRadars, except for the favorite list and
                    // portfolio.
                    try {

                        ArrayList<Radar> radarResponses = (ArrayList<Radar>) object;

                        loadingDialog.dismiss();

                        stockRadarsAPI.setRadarMenu(radarResponses);
                        stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());

                        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                            stockRadarsAPI.connectSocket();
                        } else {
                            startMainActivity();
                        }
                    } catch (Exception e) {
                    }
                } else if (requestName.equals("requestFavoriteList")) {
                    // Only stores the first radar as the favorite list and does not navigate; any
                    // error is swallowed.
                    try {
                        ArrayList<Radar> radarResponses = (ArrayList<Radar>) object;
                        stockRadarsAPI.setFavList(radarResponses.get(0));

                        Radar fav = stockRadarsAPI.getFavList().getSubRadars().get(0);

                    } catch (Exception e) {
                    }
                } else if (requestName.equals("requestUserType")) {
                    // The last step of a normal login: it stores the purchased items and then
                    // connects the socket or opens the main screen, by the same realtime test as
                    // above.
                    try {
                        ArrayList purchasedItems = (ArrayList) object;
                        stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                        stockRadarsAPI.setPurchasedItem(purchasedItems);

                        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                            stockRadarsAPI.connectSocket();
                        } else {
                            startMainActivity();
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // Failures of any request show the server message under the error title.
                ErrorDialog.showDialog(StockRadarsEmailLoginActivity.this, getString(R.string.ERROR_TITLE), message);
            }

        }
    };

}
