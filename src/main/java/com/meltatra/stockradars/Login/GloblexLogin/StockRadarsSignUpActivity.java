/*
 * Runs an email-and-password sign-up screen that checks the form locally, asks the shared API
 * singleton to create the account, and then logs in straight away with the same credentials.
 * Progress arrives through two property-change listeners on the API's user model, one for sign-up
 * status and one for login status. These listeners are attached in onResume and removed in
 * onPause, alongside the EventBus registration. A successful login stores the email, id, token and
 * type in the STOCKRADARS preferences and sends favorite-list and user-type requests, whose
 * replies come back through one request callback keyed by a type string. Users whose realtime
 * value is realtime or ais open a socket and reach the main screen only when the EventBus login
 * event reports success; all other users go there directly.
 */
package com.meltatra.stockradars.Login.GloblexLogin;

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
import android.widget.EditText;
import android.widget.Toast;

import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;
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

public class StockRadarsSignUpActivity extends Activity implements View.OnClickListener {


    /**
     * Obtained from the API for this activity, with its reply callback set to mRequestCallBack
     * both in onCreate and on every resume.
     */
    private StockRadarsRequestModel requestModel;
    TypefaceTextView txtJoinNow;
    /**
     * Shown before each network step and dismissed on failure or just before moving on to the main
     * screen.
     */
    public ProgressDialog loadingDialog;
    private StockRadarsAPI stockRadarsAPI;
    EditText edtEmail,edtPassword,edtConfirmPassword;
    /**
     * Registered only between onResume and onPause, so onEvent receives posts only while this
     * screen is in the foreground.
     */
    private EventBus mBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_radars_sign_up);
        setUpView();
        initOnClickListener();
        // Created once and reused for every request made from this screen; it is not shown until a
        // request starts.
        loadingDialog = initLoadingDialog();
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(StockRadarsSignUpActivity.this);
        // The callback must be in place before any request from this screen, or its replies would
        // have no handler here.
        requestModel.setOnRequestCallBack(mRequestCallBack);
    }

    private void initOnClickListener() {
        txtJoinNow.setOnClickListener(this);
    }

    /**
     * Must run after setContentView, because findViewById searches that layout; applyTheme then
     * relies on the four fields assigned here.
     */
    private void setUpView() {
        edtEmail = findViewById(R.id.edtEmail);
        edtPassword = findViewById(R.id.edtPassword);
        edtConfirmPassword = findViewById(R.id.edtConfirmPassword);
        txtJoinNow = findViewById(R.id.btnJoinNow);
        applyTheme();
    }

    /**
     * Each call loads the font named by font_eng2 from assets again, so the four views get
     * separate Typeface objects of the same font.
     */
    private void applyTheme() {
        edtEmail.setTypeface(Typeface.createFromAsset(getAssets(),getString(R.string.font_eng2)));
        edtPassword.setTypeface(Typeface.createFromAsset(getAssets(),getString(R.string.font_eng2)));
        edtConfirmPassword.setTypeface(Typeface.createFromAsset(getAssets(),getString(R.string.font_eng2)));
        txtJoinNow.setTypeface(Typeface.createFromAsset(getAssets(),getString(R.string.font_eng2)));
    }

    @Override
    public void onClick(View v) {
        // Reference comparison; the join button is the only view given this listener.
        if (v == txtJoinNow) {
            // Checks run top to bottom and the first one that fails shows a short toast and stops;
            // for example, an empty email gives PLEASE_ENTER_EMAIL even if the two passwords
            // differ.
            if (edtEmail.getText().toString().length() == 0) {
                Toast toast = Toast.makeText(getApplicationContext(),
                        getString(R.string.PLEASE_ENTER_EMAIL), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }else if (edtPassword.getText().toString().length() == 0) {
                Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.INVALID_PASSWORD),
                        Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }else if (edtPassword.getText().toString().length() == 0) {
                Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.PASSWORD_NOT_MATCH_TRY_AGAIN)
                        , Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }else if (edtConfirmPassword.getText().toString().equals(edtPassword.getText().toString())) {
                // The only email test is for an @ character anywhere in the text, so a lone @
                // passes.
                if (edtEmail.getText().toString().contains("@")) {
                    loadingDialog.show();
                    // The email is written before the network call, so it stays in preferences
                    // even if sign-up later fails; commit writes synchronously.
                    SharedPreferences.Editor editor = getSharedPreferences(
                            "STOCKRADARS", MODE_PRIVATE).edit();
                    editor.putString("EMAILUSER", edtEmail.getText().toString());
                    editor.commit();
                    // No result is returned; the outcome arrives as a signupStatus change handled
                    // by mPropertyChangeListenerSignup.
                    stockRadarsAPI.signInNewUser(edtEmail.getText().toString(),
                            edtPassword.getText().toString());
                }else{
                    Toast.makeText(getApplicationContext(), getString(R.string.INVALID_EMAIL), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(getApplicationContext(),getString(R.string.PASSWORD_NOT_MATCH),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Neither Back nor a touch outside closes this dialog, so it disappears only through the
     * dismiss calls in this class.
     */
    public ProgressDialog initLoadingDialog() {
        final ProgressDialog progressDialog = new ProgressDialog(this,
                R.style.MyDialogTheme);
        progressDialog.setCancelable(false);

        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog
                .setProgressStyle(android.R.style.Widget_ProgressBar_Large);

        return progressDialog;
    }

    /**
     * Compares the new loginStatus value as text: Success keeps the dialog up and continues in
     * goingToMainPage, Invalid password offers a reset, and any other text is shown as-is in a
     * toast.
     */
    private PropertyChangeListener mPropertyChangeListenerLogin = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            String loginStatus = event.getNewValue().toString();
            Timber.d("loginStatus",event.getNewValue().toString());
            if (loginStatus.equals("Success")) {
                goingToMainPage();

            } else {
                loadingDialog.dismiss();
                if (loginStatus.equals("Invalid password")) {
                    invalidPassword();
                } else {
                    Toast.makeText(getApplicationContext(), "" + loginStatus,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * On Success, logs in using the email and password read from the fields at that moment, with
     * StockRadars as the login type; any other status only dismisses the dialog and shows no
     * message.
     */
    private PropertyChangeListener mPropertyChangeListenerSignup = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            String signupStatus = event.getNewValue().toString();
            Timber.d("signupStatus",event.getNewValue().toString());

            if (signupStatus.equals("Success")) {
                stockRadarsAPI.loginWithUsernamePassword(edtEmail.getText()
                        .toString(), edtPassword.getText().toString(),"StockRadars");

            } else {
                loadingDialog.dismiss();
            }
        }
    };

    /**
     * EventBus delivers posted MessageLoginRealtimeUpdate objects to this method by its onEvent
     * name while the screen is registered; this is how realtime users reach the main screen after
     * connectSocket.
     */
    public void onEvent(MessageLoginRealtimeUpdate loginStatus){
        if(loginStatus.getStatus()){
            startMainActivity();
        }else{
            try{
                // Wrapped so that a failure while dismissing does not prevent the alert below from
                // appearing.
                loadingDialog.dismiss();
            }catch (Exception e){

            }
            invalidRealtimeServer();
        }

    }

    /**
     * Its single button is labeled with FORGOT_PASSWORD_BUTTON but only closes the alert; if
     * building or showing the alert throws, an INVALID_PASSWORD toast appears instead.
     */
    private void invalidRealtimeServer(){
        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidrealtime).setCancelable(false)
                    .setPositiveButton(R.string.FORGOT_PASSWORD_BUTTON, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    }).show();
        }catch (Exception e){
            Toast.makeText(this, R.string.INVALID_PASSWORD,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * finish removes this screen, so Back from the main screen does not return to sign-up.
     */
    private void startMainActivity(){
        Intent mainIntent = new Intent(this, MainActivity.class);

        startActivity(mainIntent);
        finish();
    }

    /**
     * The positive button shows the loading dialog and requests a password reset for the typed
     * email, and the reply goes to mRequestCallBack; the negative button only closes the alert.
     */
    private void invalidPassword() {
        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle(R.string.app_name)
                    .setMessage(R.string.INVALID_PASSWORD).setCancelable(false)
                    .setPositiveButton(R.string.FORGOT_PASSWORD_BUTTON, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            loadingDialog.show();
                            requestModel.requestResetPasswordWithEmail(edtEmail.getText().toString());
                        }
                    }).setNegativeButton(R.string.CANCEL_BUTTON, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {

                }
            })
                    .show();
        }catch (Exception e){
            Toast.makeText(this, R.string.INVALID_PASSWORD,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The loading dialog stays up while the follow-up requests run, and removing the listeners
     * stops later status changes from re-entering the handlers above.
     */
    public void goingToMainPage() {
        try {
            loadingDialog.show();
        } catch (Exception e) {
        }


        stockRadarsAPI.getUserModel().removePropertyChangeListener("loginStatus", mPropertyChangeListenerSignup);
        stockRadarsAPI.getUserModel().removePropertyChangeListener("loginStatus", mPropertyChangeListenerLogin);
        // USER_NAME and EMAILUSER both take the typed email, and autoLogin is set true; the
        // password goes only into the in-memory user model, not into preferences.
        SharedPreferences.Editor editor_user_id = getSharedPreferences("STOCKRADARS",
                MODE_PRIVATE).edit();
        editor_user_id.putString("EMAILUSER", edtEmail.getText().toString());
        editor_user_id.putString("USER_ID", stockRadarsAPI.getUserModel().getUser_id());
        editor_user_id.putString("USER_TOKEN", stockRadarsAPI.getUserModel().getToken());
        editor_user_id.putString("USER_TYPE", stockRadarsAPI.getUserModel().loginType.toString());
        editor_user_id.putString("USER_NAME", edtEmail.getText().toString());
        stockRadarsAPI.getUserModel().setUserPassword(edtPassword.getText().toString());
        editor_user_id.putBoolean("autoLogin", true);
        editor_user_id.commit();
        // The screen moves on only from the requestUserType reply; the requestFavoriteList reply
        // just records the favorite list.
        requestModel.requestFavoriteList();
        requestModel.requestUserType();
        stockRadarsAPI.getUserModel().setUsername(edtEmail.getText().toString());
    }

    @Override
    protected void onResume() {
        // Together with the listener attachment below, this is undone in onPause, so each resume
        // and pause pair adds and removes them once.
        mBus.register(this);
        super.onResume();
        try {
            // The singleton and request model are fetched again and the callback reattached so
            // replies reach this screen after every resume.
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
            stockRadarsAPI.getUserModel().addPropertyChangeListener("loginStatus", mPropertyChangeListenerLogin);
            stockRadarsAPI.getUserModel().addPropertyChangeListener("signupStatus", mPropertyChangeListenerSignup);

            requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
            requestModel.setOnRequestCallBack(mRequestCallBack);
        } catch (Exception e) {

        }
    }

    /**
     * Each removal sits in its own try block, so a failure on the login listener does not skip
     * removing the sign-up listener.
     */
    @Override
    protected void onPause() {
        mBus.unregister(this);
        super.onPause();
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
     * Any reply with success false dismisses the loading dialog and shows the server message in an
     * ErrorDialog, whatever its type; successful replies are dispatched by the type string.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String type, boolean success, String message, Object responseObject) {

            if (!success) {
                loadingDialog.dismiss();
                ErrorDialog.showDialog(StockRadarsSignUpActivity.this, getString(R.string.ERROR_TITLE), message);
                return;
            }
            if (type.equals("requestFotgotPassword")) {

                // Confirms that a reset email was requested; the OK button only closes the alert.
                new AlertDialog.Builder(StockRadarsSignUpActivity.this, R.style.AlertDialogCustom)
                        .setTitle(
                                R.string.app_name)
                        .setMessage(
                                R.string.PLEASE_CHECK_EMAIL)
                        .setCancelable(false)
                        .setNegativeButton(
                                R.string.OK_BUTTON,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                    }
                                }).show();
            } else if (type
                    .equals("requestAllRadars")) {
                try {
                    // Unchecked cast; the first radar becomes the favorite list, and an empty list
                    // makes get(0) throw into the catch below.
                    ArrayList<Radar> rootRadar = (ArrayList<Radar>) responseObject;
                    stockRadarsAPI.setRadarMenu(rootRadar);
                    stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                    stockRadarsAPI.setFavList(rootRadar.get(0));
                    stockRadarsAPI.pullPortfolio(false);
                    // Realtime users open the main screen once the socket login event arrives
                    if(stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                        stockRadarsAPI.connectSocket();
                    }else{
                        loadingDialog.dismiss();
                        startMainActivity();
                    }
                } catch (Exception e) {

                }
            } else if (type
                    .equals("requestRadarsList")) {
                try {
                    // Same handling as requestAllRadars, but without setting the favorite list or
                    // pulling the portfolio.
                    ArrayList<Radar> rootRadar = (ArrayList<Radar>) responseObject;
                    stockRadarsAPI.setRadarMenu(rootRadar);
                    stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                    if(stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                        stockRadarsAPI.connectSocket();
                    }else{
                        loadingDialog.dismiss();
                        startMainActivity();
                    }
                } catch (Exception e) {
                }
            } else if (type.equals("requestFavoriteList")) {
                try {
                    // Only records the favorite list; this reply never leaves the screen.
                    ArrayList<Radar> rootRadar = (ArrayList<Radar>) responseObject;
                    stockRadarsAPI.setFavList(rootRadar.get(0));
                    Radar favoriteRadar = stockRadarsAPI.getFavList().getSubRadars().get(0);
                } catch (Exception e) {

                }
            } else if (type.equals("requestUserType")) {
                try {
                    // The integer list is stored as purchased items, and the realtime value
                    // already set on the user model decides the next step: realtime or ais
                    // connects the socket and waits for onEvent, while any other value dismisses
                    // the dialog and opens the main screen.
                    final ArrayList<Integer> rootRadar = (ArrayList<Integer>) responseObject;
                    stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                    stockRadarsAPI.setPurchasedItem(rootRadar);
                    if(stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                        stockRadarsAPI.connectSocket();
                    }else{
                        loadingDialog.dismiss();
                        startMainActivity();
                    }
                } catch (Exception e) {

                }
            }
        }

    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


}
