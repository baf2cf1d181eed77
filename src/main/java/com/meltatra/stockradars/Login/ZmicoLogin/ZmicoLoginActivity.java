/*
 * Signs a user in to one broker account and then opens MainActivity. login() checks the fields,
 * shows a non-cancelable loading dialog and passes the credentials to the StockRadarsAPI
 * singleton. The result can come back three ways: an EventBus MessageLoginUpdate (delivered only
 * between onResume and onPause), a PropertyChangeListener on the login status, or the request
 * callback installed on the shared request model in onCreate. On success goingToMainPage stores
 * the user name and remember choice in the "STOCKRADARS" preferences, marks the session as
 * realtime, connects the socket and, after a short delay, starts MainActivity with the deep-link
 * extras passed along. On failure the dialog is dismissed and the server's reason is shown, mapped
 * to a localized string when it is recognised.
 */
package com.meltatra.stockradars.Login.ZmicoLogin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltatra.stockradars.ConfigByBuildVariants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate;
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
 * Extends the plain platform Activity rather than an AppCompat one, so dialogs and colours are set
 * up by hand with ContextCompat and MaterialDialog.
 */
public class ZmicoLoginActivity extends Activity{

    private EditText editUser, editPassword;
    private Button buttonLogin, buttonRegister;
    private TextView buttonForget;

    private EventBus mBus = EventBus.getDefault();
    private RelativeLayout bgLayout;

    private CheckBox checkBoxRemember;
    private ImageView imageViewLogo;
    private TypefaceTextView desc, versionApp;
    /**
     * The login branch and the broker-specific styling both read this. onCreate ends by setting it
     * to "ZMICO" whatever the intent extras held.
     */
    private String brokerName = "";
    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;

    /**
     * These three values are read from the launching intent and passed unchanged to MainActivity
     * under the same keys. Bundle.getString gives null when an extra is absent, so they may be
     * null.
     */
    private String deeplinkSymbol = "";
    private String deeplinkOperation = "";
    private boolean isNotification = false;





    /**
     * The order matters here. Views must be found before loadUserProfile and applyTheme touch
     * them. The loading dialog and request callback must exist before any login result can call
     * dismiss() on them. The broker block runs after applyTheme so its colours and logo replace
     * the generic theme's.
     */
    @Override
    protected void onCreate(Bundle extras) {
        super.onCreate(extras);
        setContentView(R.layout.activity_login_znet);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            brokerName = bundle.getString("BROKER");
        }

        if (bundle != null){
            deeplinkOperation = bundle.getString("OPERATION");
            deeplinkSymbol = bundle.getString("Quote");
            brokerName = bundle.getString("BROKER");
            isNotification = bundle.getBoolean("isNotification", false);
        }

        // This assignment wins over both bundle reads above, so the BROKER extra never reaches the
        // branches below.
        brokerName = "ZMICO";


        bgLayout = this.findViewById(R.id.bg_layout);
        editUser = this.findViewById(R.id.input_username);
        editPassword = this.findViewById(R.id.input_password);
        buttonLogin = this.findViewById(R.id.next_button);
        buttonForget = this.findViewById(R.id.forgotBtn);
        buttonRegister = this.findViewById(R.id.register);
        checkBoxRemember = this.findViewById(R.id.checkBox);
        imageViewLogo = findViewById(R.id.imageView);
        desc = findViewById(R.id.disclaimerdesc);
        versionApp = findViewById(R.id.versionApp);

        desc.setMovementMethod(new ScrollingMovementMethod());

        // The dialog is created once and reused. showDialog, hideDialog and every result path use
        // this same instance.
        loadingDialog = initLoadingDialog();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // The request model comes from the shared API instance, so this callback stays installed
        // on it after the activity has finished.
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // If the disclaimer lookup throws, the layout's own text stays in place.
        try {
            desc.setText(ConfigByBuildVariants.getBrokerDisclaimer());
        } catch (Exception e) {

        }

        // applyTheme stops at the first failure, such as a missing font asset, so views after that
        // point keep their layout styling.
        try {
            applyTheme();
        }catch (Exception e){}


        loadUserProfile();

        // An empty broker name keeps the register and forgot controls at their layout visibility.
        if (brokerName.length() != 0){
            buttonRegister.setVisibility(View.VISIBLE);
            buttonForget.setVisibility(View.VISIBLE);
            if (brokerName.equals("ZMICO")){
                versionApp.setVisibility(View.VISIBLE);
                checkBoxRemember.setTextColor(ContextCompat.getColor(this, R.color.white));
                bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_splash_color));
                desc.setTextColor(ContextCompat.getColor(this, R.color.normaltextcolor));
                versionApp.setTextColor(ContextCompat.getColor(this, R.color.normaltextcolor));
                versionApp.setText("Version " + Util.APP_VERSION);
                imageViewLogo.setImageResource(R.drawable.select_znet);
                buttonRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent openWebPage = new Intent(Intent.ACTION_VIEW);
                        openWebPage.setData(Uri.parse(""));
                        startActivity(openWebPage);
                    }
                });
                buttonForget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent openWebPage = new Intent(Intent.ACTION_VIEW);
                        openWebPage.setData(Uri.parse(""));
                        startActivity(openWebPage);
                    }
                });
            }
        }
    }

    /**
     * Only the user name is restored, and only when REMEMBER was saved as true. No password is
     * ever read, so the password field always starts empty.
     */
    private void loadUserProfile(){
        // The "STOCKRADARS" file is shared with goingToMainPage, which writes the same keys.
        SharedPreferences pref = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        int userId = pref.getInt("userId",  -1);
        String user = pref.getString("USER", "");
        boolean isRemember = pref.getBoolean("REMEMBER", false);

        if (isRemember){
            editUser.setText(user);
            checkBoxRemember.setChecked(isRemember);
        }
    }

    /**
     * The View parameter matches the signature Android uses for XML onClick handlers. Only
     * zero-length input is rejected, so a username of " " passes this check and goes to the
     * server.
     */
    public void login(View view) {

        if (editUser.getText().toString().length() == 0 || editPassword.getText().toString().length() == 0){
            try {
                ErrorDialog.showDialog(this, "Login", "Please enter Username and password");
            } catch (Exception e){}
            return;
        }

        // The dialog stays up until one of the result paths dismisses it. It cannot be cancelled
        // by the user.
        showDialog();

        if (brokerName.equals("ZMICO")){
            Timber.d("ZMICOLogin", "ActivityRequest");
            stockRadarsAPI.loginWithUsernamePassword(editUser.getText().toString(), editPassword.getText().toString(), "ZMICO");
        }else if (brokerName.equals("KEiTrade")){
            stockRadarsAPI.loginWithUsernamePassword(editUser.getText().toString(), editPassword.getText().toString(), "KEiTrade");
        }
    }



    /**
     * EventBus finds this method by its name and parameter type. It runs only while the activity
     * is registered. On success the dialog is left showing; initialRealTime's delayed task hides
     * it just before navigating.
     */
    public void onEvent(MessageLoginUpdate messageLoginUpdate){
        if (messageLoginUpdate.getStatus()) {


            goingToMainPage();
        } else {
            try {
                loadingDialog.dismiss();
            } catch (Exception e){}
            invalidPassword(messageLoginUpdate.getReason());
        }
    }

    /**
     * A reason containing "please update version", in any letter case, gets a dialog with an
     * update button that opens the app's store listing. Any other reason gets a single OK dialog.
     * If building either dialog throws, the mapped message falls back to a short Toast.
     */
    private void invalidPassword(final String reason){
        try {
            if (reason.toLowerCase().contains("please update version")) {
                String message = checkResponse(reason);
                // The message view is looked up only after show() has inflated the custom layout.
                // dialog_content_msg must be a TypefaceTextView, or the cast throws and the Toast
                // fallback is used.
                TypefaceTextView richTextView = (TypefaceTextView) new MaterialDialog.Builder(this)
                        .title(R.string.app_name)
                        .titleColor(ContextCompat.getColor(this, R.color.white))
                        .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                        .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
                        .customView(R.layout.dialog_layout, false)
                        .positiveText(R.string.Call_UPDATE)
                        .positiveColorRes(R.color.white)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent openWebPage = new Intent(Intent.ACTION_VIEW);
                                openWebPage.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.meltatra.stockradars"));
                                startActivity(openWebPage);
                            }
                        })
                        .negativeText(R.string.CANCEL_BUTTON)
                        .negativeColorRes(R.color.white)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show().getCustomView().findViewById(R.id.dialog_content_msg);
                richTextView.setText(message);
            } else{
                String message = checkResponse(reason);
                TypefaceTextView richTextView = (TypefaceTextView) new MaterialDialog.Builder(this)
                        .title(R.string.app_name)
                        .titleColor(ContextCompat.getColor(this, R.color.white))
                        .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                        .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
                        .customView(R.layout.dialog_layout, false)
                        .negativeText(R.string.OK_BUTTON)
                        .negativeColorRes(R.color.white)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show().getCustomView().findViewById(R.id.dialog_content_msg);
                richTextView.setText(message);
            }
        }catch (Exception e){
            String message = checkResponse(reason);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Matching is exact and case-sensitive. For example, "Invalid username" maps to
     * R.string.INVALID_USERNAME, but "invalid username" or a version with trailing spaces is
     * returned unchanged. Unknown text is returned as-is and shown raw.
     */
    public String checkResponse(String s){
        if (s.equals("Invalid Login or Password !!") || s.equals("Invalid username or password") || s.equals("The user name or password is incorrect."))
            return getString(R.string.INVALID_USERNAME_PASSWORD);
        else if (s.equals("No Permission!!") || s.equals("Access is Disable")){
            return getString(R.string.ACCESS_IS_DISABLE);
        } else if (s.equals("Invalid username")){
            return getString(R.string.INVALID_USERNAME);
        } else if (s.equals("username already exists")){
            return getString(R.string.USERNAME_ALREADY);
        }else if (s.equals("account expired")){
            return getString(R.string.ACCOUNT_EXPIRE);
        }else if (s.equals("Authenticathing...")){
            return getString(R.string.AUTHENTICATING);
        }else if (s.equals("Login Complete")){
            return getString(R.string.LOGIN_COMPLETE);
        }else if (s.equals("Creating your account...")){
            return getString(R.string.CREATING_YOUR_ACCOUNT);
        }
        return s;
    }

    /**
     * This is null until onCreate runs initLoadingDialog. showDialog and hideDialog guard it with
     * try/catch, but some callers dismiss it directly.
     */
    public ProgressDialog loadingDialog;

    /**
     * Exceptions, such as showing after the window is gone, are printed and ignored, so a failed
     * show never blocks the login request.
     */
    private void showDialog() {
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideDialog() {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is detached first, so a later login-status change cannot start navigation a
     * second time. Preferences are written before the realtime setup so the remembered name
     * survives even if navigation fails.
     */
    public void goingToMainPage(){
        Timber.d("ZMICOLogin", "goingToMainPage");
        stockRadarsAPI.getUserModel().removePropertyChangeListener("loginStatus", mPropertyChangeListener);
        // save the entered user name and remember choice
        SharedPreferences preferences = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The same text is stored under two keys. loadUserProfile reads only "USER".
        editor.putString("USER", editUser.getText().toString());
        editor.putString("USER_NAME", editUser.getText().toString());
        editor.putBoolean("REMEMBER", checkBoxRemember.isChecked());
        // commit writes to disk synchronously before returning, so the values are saved before
        // this activity finishes in initialRealTime.
        editor.commit();

        StockRadarsAPI.INSTANCE.getUserModel().pin = "";
        // This runs with the Contextor context, not this activity, so it does not depend on the
        // login screen staying alive.
        stockRadarsAPI.pullFav(Contextor.getInstance().getContext());
        // An empty purchased list is passed, so any items recorded earlier on the API singleton
        // are replaced with none.
        initialRealTime(new ArrayList<>());
    }

    /**
     * Setting it non-cancelable and ignoring outside touches means neither Back nor a tap closes
     * it. Only code dismisses it.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog loadingDialog = new ProgressDialog(this, R.style.MyDialogTheme);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return loadingDialog;
    }

    @Override
    public void onBackPressed() {
        // The local "FINISH" broadcast is sent before the default back handling closes this
        // activity, so any receiver for that action hears it first.
        LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(new Intent("FINISH"));
        super.onBackPressed();
    }

    /**
     * Each call loads the same font again from assets. Any failure throws out of the method and
     * leaves the remaining views unstyled.
     */
    private void applyTheme(){
        bgLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_actionbar_color));
        editUser.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        editPassword.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        checkBoxRemember.setHintTextColor(ContextCompat.getColor(this,R.color.white));
        buttonLogin.setBackgroundResource(R.drawable.login_btn_zm);
        buttonLogin.setTextColor(ContextCompat.getColor(this,R.color.theme_text_color));
        buttonLogin.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

        buttonRegister.setBackgroundResource(R.drawable.register_btn_zm);
        buttonRegister.setTextColor(ContextCompat.getColor(this,R.color.white));
        buttonRegister.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        buttonForget.setTextColor(ContextCompat.getColor(this,R.color.theme_builder_text_button_color));
        buttonForget.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        versionApp.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        desc.setTextColor(ContextCompat.getColor(this,R.color.white));
        checkBoxRemember.setTextColor(ContextCompat.getColor(this,R.color.white));
        checkBoxRemember.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        imageViewLogo.setImageResource(R.drawable.logo_login_sr);
    }

    /**
     * getNewValue() is turned into a string, so a null new value throws here. Only the exact text
     * "Success" counts as a login. Anything else is treated as a failure reason and shown through
     * invalidPassword.
     */
    private PropertyChangeListener mPropertyChangeListener = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            hideDialog();
            final String loginStatus = evt.getNewValue().toString();
            Timber.d("loginStatus",evt.getNewValue().toString());
            if (loginStatus.equals("Success"))
                goingToMainPage();
            else
                try{
                    invalidPassword(loginStatus);
                }catch (Exception e){}
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause, so events posted while the activity is in the
        // background are not delivered here.
        mBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Every callback dismisses the dialog first, even when the request succeeded. A failed request
     * shows the error message and stops.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String requestType, boolean success, String errorMessage, Object data) {

            loadingDialog.dismiss();

            if (!success) {
                try {
                    ErrorDialog.showDialog(ZmicoLoginActivity.this, "Login", errorMessage);
                } catch (Exception e) {
                }
                return;
            }
            // The data for this request type is expected to be an ArrayList of Integer. The socket
            // is connected only when the user type is "realtime" or "ais". Navigation then happens
            // after 1000 ms either way.
            if (requestType.equals("requestUserType")) {
                try {
                    ArrayList<Integer> purchasedItem = (ArrayList<Integer>) data;
                    stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                    StockRadarsAPI.INSTANCE.setPurchasedItem(purchasedItem);

                    if (StockRadarsAPI.INSTANCE.getUserModel().getIsRealtimeUser().equals("realtime")
                            || StockRadarsAPI.INSTANCE.getUserModel().getIsRealtimeUser().equals("ais")
                            ) {
                        stockRadarsAPI.connectSocket();
                    }

                    // new Handler() binds to the calling thread's Looper. If the callback runs on
                    // a thread without one, the constructor throws and the outer catch stops
                    // navigation.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                            }
                            Intent moveMain = new Intent(ZmicoLoginActivity.this, MainActivity.class);
                            moveMain.putExtra("isNotification", isNotification);
                            moveMain.putExtra("OPERATION", deeplinkOperation);
                            moveMain.putExtra("Quote", deeplinkSymbol);
                            startActivity(moveMain);
                            // Finishing removes the login screen from the back stack, so Back from
                            // MainActivity does not return here.
                            finish();
                        }
                    }, 1000);
                } catch (Exception e) {

                }

            } else if (requestType.equals("requestFavoriteList")) {
                try {
                    ArrayList<Radar> favouriteList = ((ArrayList<Radar>) data);

                    stockRadarsAPI.setFavList(favouriteList.get(0));

                    Radar subRadar = stockRadarsAPI.getFavList().getSubRadars().get(0);

                } catch (Exception e) {

                }
            }
        }
    };



    /**
     * Wrapping the base context sends every view this activity inflates through ViewPump's
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * The user is marked "realtime" and the socket is connected without checking the user model's
     * type. The 200 ms delay gives the connection a moment before MainActivity opens with the
     * deep-link extras. Any exception during setup is swallowed before the delayed task is posted.
     */
    private void initialRealTime(final ArrayList<Integer> purchasedItem) {
        try {
            Timber.d("ZMICOLogin", "GET_USER_TYPE");
            StockRadarsAPI.INSTANCE.setUserRealTime("realtime");
            StockRadarsAPI.INSTANCE.setPurchasedItem(purchasedItem);
            StockRadarsAPI.INSTANCE.connectSocket();

            Handler handler = new Handler();
            Timber.d("ZMICOLogin", "Before postDelayed");
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        hideDialog();
                    } catch (Exception e) {
                    }

                    Timber.d("ZMICOLogin", "postDelayed");
                    Intent moveMain = new Intent(ZmicoLoginActivity.this, MainActivity.class);
                    moveMain.putExtra("isNotification", isNotification);
                    moveMain.putExtra("OPERATION", deeplinkOperation);
                    moveMain.putExtra("Quote", deeplinkSymbol);
                    startActivity(moveMain);
                    finish();
                }
            }, 200);

        } catch (Exception e) {

        }
    }

}
