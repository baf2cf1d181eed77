/*
 * Login screen that offers broker login, email login, Facebook login, registration, the disclaimer
 * and country selection, and carries any deeplink symbol and operation on to the next screen. A
 * Facebook login runs in steps: the button callback makes a Graph "me" request, and updateUI fills
 * the shared user model and calls loginWithFB. The outcome comes back as a MessageLoginUpdate on
 * the EventBus, and goingToMainPage then saves the session and fires follow-up requests. The
 * requestUserType reply in mRequestCallBack either opens MainActivity or connects the socket,
 * whose outcome comes back as a MessageLoginRealtimeUpdate. Bus events reach this screen only
 * between onResume and onPause.
 */
package com.meltatra.stockradars.Login.GloblexLogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.meltatra.stockradars.Login.Register.BrokerRegisterActivity;
import com.meltatra.stockradars.Login.SelectCountry.SelectCountryActivity;
import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginRealtimeUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Holds the views, the shared StockRadarsAPI singleton and the state that updateUI produces and
 * goingToMainPage later reads.
 */
public class BrokerMainLoginActivity extends Activity {

    Button btnTradeWithSR;
    LoginButton fb_login;
    Button bntLoginWithEmail;
    TypefaceTextView txtJoinNow;
    TypefaceTextView txtDisclaimer;
    ImageView flagsImage;

    CallbackManager callbackManager;
    GraphRequest request;

    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;
    String[] firstAndLast;
    /**
     * Shown when the Facebook profile arrives and dismissed on any failure or when the user-type
     * reply is handled.
     */
    public ProgressDialog loadingDialog;
    /**
     * Set by updateUI and read later by goingToMainPage, so these only hold values after a
     * Facebook profile has been received.
     */
    String fbId, sex;

    /**
     * The default bus instance, on which the login and realtime outcome events are delivered to
     * the onEvent methods below.
     */
    private EventBus mBus = EventBus.getDefault();

    /**
     * Request code that marks results from SelectCountryActivity; onActivityResult passes every
     * other code to the Facebook callback manager.
     */
    private int TAG_RESULT=1234;

    /*
    Deeplink
     */
    private String deeplinkSymbol="";
    /**
     * Both stay empty strings unless the launching intent carries a "Quote" extra, and every
     * onward intent forwards them under the same keys.
     */
    private String deeplinkOperation="";

    /**
     * Static and filled on each onResume by FindAppVersionAndScreenSize, so it stays empty until
     * the first resume.
     */
    public static String PACKAGE_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_globlex_login);

        setUpView();

        loadingDialog = initLoadingDialog();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        // Initialize StockRadarsRequest
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // Must be set before goingToMainPage issues requests, because all their replies arrive
        // through mRequestCallBack.
        requestModel.setOnRequestCallBack(mRequestCallBack);

        /*
          fb callback
         */
        callbackManager = CallbackManager.Factory.create();

        Bundle bundle = getIntent().getExtras();
        // OPERATION is read only when Quote is present; if Quote is present and OPERATION is not,
        // getString returns null and deeplinkOperation becomes null.
        if(bundle != null){
            if(bundle.getString("Quote")!=null) {
                deeplinkSymbol= bundle.getString("Quote");
                deeplinkOperation= bundle.getString("OPERATION");
            }
        }

        initOnClickListener();
        // Shows the flag for the country already stored in the API before any new selection is
        // made.
        setFlagImage(stockRadarsAPI.getCountryName());
        // Runs last, so the listeners are in place before the country picker can return a result.
        checkFirstRun();

    }

    /**
     * The check is posted to the decor view, so the picker starts on a later pass of the main
     * thread rather than inside onCreate. The "firstSelectCountry" flag defaults to true and is
     * cleared in onActivityResult, so the picker opens on its own only until it returns once.
     */
    private void checkFirstRun() {
        // Get View
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences settings;
                final String PREFS_NAME = "STOCKRADARS";
                settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

                boolean firstRun = settings.getBoolean("firstSelectCountry", true);
                if(firstRun){
                    startActivityForResult(new Intent(BrokerMainLoginActivity.this, SelectCountryActivity.class),TAG_RESULT);
                }
            }
        });
    }

    /**
     * Converts pixel size to inches with densityDpi and takes the diagonal. For example, 1080x1920
     * at 480 dpi gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) ≈ 4.59. The results go into
     * static Util fields, together with version, brand, model and OS release, and are refreshed on
     * every resume.
     */
    private void FindAppVersionAndScreenSize () {

        //Find Screen Size
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        int dpi = dm.densityDpi;

        double wi = (double) widthPixels / (double) dpi;
        double hi = (double) heightPixels / (double) dpi;
        double x = Math.pow(wi, 2);
        double y = Math.pow(hi, 2);
        Double screenInches = Math.sqrt(x+y);

        //Find Version
        PackageInfo pInfo = null;
        // Stays "0" if the package lookup throws, so APP_VERSION is never left unset.
        String version = "0";
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Util.APP_NAME = getResources().getString(R.string.app_name_useragent);
        Util.APP_VERSION = String.valueOf(version);
        Util.PHONE_SERIES = Build.BRAND+" "+Build.MODEL;
        Util.OS_VERSION = Build.VERSION.RELEASE;
        Util.SCREEN_DIMEN = String.valueOf(screenInches);
        PACKAGE_NAME = getPackageName();
    }

    private void initOnClickListener() {

        // One listener serves all five views and branches on which view instance was clicked.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v==btnTradeWithSR){
                    // The broker and email login screens receive the deeplink extras so they can
                    // forward them once login finishes.
                    startActivity(new Intent(BrokerMainLoginActivity.this, BrokerLoginActivity.class).putExtra("OPERATION", deeplinkOperation).putExtra("Quote", deeplinkSymbol));
                }else if(v==bntLoginWithEmail){
                    startActivity(new Intent(BrokerMainLoginActivity.this, StockRadarsEmailLoginActivity.class).putExtra("OPERATION", deeplinkOperation).putExtra("Quote", deeplinkSymbol));
                }else if(v==txtJoinNow){
                    startActivity(new Intent(BrokerMainLoginActivity.this, BrokerRegisterActivity.class));
                }else if(v==txtDisclaimer){
                    startActivity(new Intent(BrokerMainLoginActivity.this, DisclaimerWebViewActivity.class));
                }else if (v==flagsImage) {
                    // Uses the same request code as the first-run check, so a manual pick also
                    // clears the first-run flag and updates the flag image.
                    startActivityForResult(new Intent(BrokerMainLoginActivity.this, SelectCountryActivity.class), TAG_RESULT);
                }
            }
        };

        //Facebook
        fb_login.setReadPermissions(Arrays.asList("email", "user_about_me"));

        // Facebook results reach this callback only because onActivityResult forwards non-country
        // request codes to callbackManager.
        fb_login.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Timber.d("FacebookSuccess", "User ID: " + loginResult.getAccessToken().getUserId() + "\n" + "Auth Token: " + loginResult.getAccessToken().getToken());

                //Graph request
                request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // A missing email is ignored and the login goes on with an empty one. A
                        // missing id, name or gender throws before updateUI runs, so the login
                        // stops silently and the loading dialog is never shown.
                        String email = "";
                        try {
                            email = object.getString("email");
                        } catch (JSONException e) {
                        }
                        try {
                            updateUI(object.getString("id"),email,object.getString("name") ,  object.getString("gender"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The "fields" parameter chooses which profile keys the Graph reply contains, and
                // the callback above reads them.
                Bundle bundle = new Bundle();
                bundle.putString("fields", "id,name,email,gender, birthday");
                request.setParameters(bundle);
                // Runs off the main thread. onCompleted fires later, and onSuccess returns at
                // once.
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Timber.d("FacebookCancel", "Login attempt canceled.");
            }

            @Override
            public void onError(FacebookException e) {
                Timber.d("FacebookCancel", "Login attempt failed.");
            }
        });

        btnTradeWithSR.setOnClickListener(onClickListener);
        bntLoginWithEmail.setOnClickListener(onClickListener);
        txtJoinNow.setOnClickListener(onClickListener);
        txtDisclaimer.setOnClickListener(onClickListener);
        flagsImage.setOnClickListener(onClickListener);

    }

    private void setUpView() {
        btnTradeWithSR = findViewById(R.id.btnTradeWithSR);
        fb_login = findViewById(R.id.fb_login);
        bntLoginWithEmail = findViewById(R.id.bntLoginWithEmail);
        txtJoinNow = findViewById(R.id.txtJoinNow);
        txtDisclaimer = findViewById(R.id.txtDisclaimer);
        flagsImage = findViewById(R.id.btnFlags);

        applyTheme();
    }

    private void applyTheme() {
        btnTradeWithSR.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        fb_login.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        bntLoginWithEmail.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtJoinNow.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtDisclaimer.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    /**
     * Maps gender to a code: "male" gives "0", "female" gives "1", anything else gives "2". The
     * full name is split on runs of whitespace into first and last name, so "Ann Marie Lee" gives
     * "Ann" and "Marie" and drops "Lee", while a single word becomes the first name with an empty
     * last name. loginWithFB is called only for a non-empty id, and its outcome arrives as
     * MessageLoginUpdate.
     */
    private void updateUI(String facebookId, String email, String full, String sex1) {

        try{
            // Showing can throw, for example while the activity is going away, and that is ignored
            // so the login still goes on.
            loadingDialog.show();
        }catch(Exception e){}


        sex = "";

        if(sex1.equals("male")){
            sex = "0";
        }else if(sex1.equals("female")){
            sex = "1";
        }else{
            sex = "2";
        }

        try{
            stockRadarsAPI.getUserModel().setSex(sex);
        }catch(Exception e){
            stockRadarsAPI.getUserModel().setSex(sex);
        }


        try{
            stockRadarsAPI.getUserModel().setEmail(email);
        }catch(Exception e){
            stockRadarsAPI.getUserModel().setEmail("");
        }

        // Kept in a field because goingToMainPage reuses these tokens for the profile update
        // request.
        firstAndLast = full.split("\\s+");

        if(firstAndLast.length>=2){

            stockRadarsAPI.getUserModel().firstName = firstAndLast[0];
            stockRadarsAPI.getUserModel().lastName = firstAndLast[1];

        }else{

            stockRadarsAPI.getUserModel().firstName = full;
            stockRadarsAPI.getUserModel().lastName = "";

        }


        if(facebookId!=null && facebookId.length()!=0){

            this.fbId=facebookId;

            stockRadarsAPI.loginWithFB(facebookId);

        }
    }

    /**
     * The dialog can't be cancelled by the back key or by an outside touch, so it stays up until
     * the code dismisses it.
     */
    public ProgressDialog initLoadingDialog() {

        ProgressDialog progressDialog = new ProgressDialog(this, R.style.MyDialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);

        return progressDialog;
    }

    /**
     * Called by the bus for a login outcome. Success goes on to saving the session; failure
     * dismisses the loading dialog and shows the reason.
     */
    public void onEvent(MessageLoginUpdate event) {

        if(event.getStatus()) {

            goingToMainPage();

        }else{

            try {
                loadingDialog.dismiss();
            }catch (Exception e){

            }

            invalidPassword(event.getReason());
        }
    }

    /**
     * An update-version reason gets a two-button dialog whose positive button opens the app's
     * store listing. Every other reason gets a single OK button. Any exception, such as a missing
     * message view, falls back to a toast of the raw reason.
     */
    private void invalidPassword(final String reason1) {

        try {

            if(reason1.contains("Please update version")){

                // 1. Instantiate an AlertDialog.Builder with its constructor
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

                builder.setTitle(R.string.app_name)
                        .setMessage(checkResponse(reason1))
                        .setCancelable(false)
                        .setNegativeButton(R.string.CANCEL_BUTTON, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setPositiveButton(R.string.Call_UPDATE, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.meltatra.stockradars"));
                                startActivity(intent);

                            }
                        })
                        .setIcon(R.drawable.ic_launcher);

                // Create the AlertDialog object
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                // The message TextView can be found only after show(), which is why the styling
                // comes after it.
                TextView textView = alertDialog.findViewById(android.R.id.message);
                textView.setTextSize(14);
                textView.setGravity(Gravity.CENTER);

            }else{

                AlertDialog dialog =  new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                        .setTitle(R.string.app_name)
                        .setMessage(checkResponse(reason1))
                        .setCancelable(false)
                        .setNegativeButton(R.string.OK_BUTTON, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(R.drawable.ic_launcher).create();

                // The message view only exists once the dialog is shown
                dialog.show();

                TextView textView = dialog.findViewById(android.R.id.message);
                textView.setGravity(Gravity.CENTER);

                textView.setTextSize(14);

            }

        }catch (Exception e){

            Toast toast =  Toast.makeText(this, reason1, Toast.LENGTH_SHORT);

            toast.show();
        }

    }

    /**
     * Matches exact server reason strings to localized resources; only the update check uses
     * contains. Anything else is returned unchanged. For example, "account expired" maps to
     * ACCOUNT_EXPIRE, but "Account Expired" differs in case and is shown as is.
     */
    public String checkResponse(String reason1) {

        String convPass;

        if (reason1.equals("Invalid Login or Password !!") || reason1.equals("Invalid username or password") || reason1.equals("The user name or password is incorrect.")) {

            convPass = getString(R.string.INVALID_USERNAME_PASSWORD);

        } else if (reason1.equals("No Permission!!") || reason1.equals("Access is Disable")) {

            convPass = getString(R.string.ACCESS_IS_DISABLE);

        } else if (reason1.equals("Invalid username")) {

            convPass = getString(R.string.INVALID_USERNAME);

        }else if(reason1.equals("username already exists")){

            convPass = getString(R.string.USERNAME_ALREADY);

        }else if(reason1.equals("account expired")) {

            convPass = getString(R.string.ACCOUNT_EXPIRE);

        }else if(reason1.equals("Authenticathing...")){

            convPass = getString(R.string.AUTHENTICATING);

        }else if(reason1.equals("Login Complete")){

            convPass = getString(R.string.LOGIN_COMPLETE);

        }else if(reason1.equals("Creating your account...")) {

            convPass = getString(R.string.CREATING_YOUR_ACCOUNT);

        }else if(reason1.contains("Please update version")){

            convPass = getString(R.string.UPDATE_VERSION);

        } else {

            convPass = reason1;

        }

        return convPass;
    }

    /**
     * Arrives after connectSocket was called for a realtime user. Success opens the main screen;
     * failure dismisses the loading dialog and shows the realtime error.
     */
    public void onEvent(MessageLoginRealtimeUpdate event) {
        if(event.getStatus()) {

            startMainActivity();

        }else{

            try {
                loadingDialog.dismiss();
            }catch (Exception e){

            }
            invalidRealtimeServer();

        }
    }

    /**
     * The single button only closes the dialog. If building it throws, a toast is shown instead.
     */
    private void invalidRealtimeServer() {

        try{

            new android.app.AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidrealtime)
                    .setCancelable(false)
                    .setPositiveButton(R.string.login_forgetpassword, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(R.drawable.ic_launcher).show();

        }catch (Exception e){

            Toast toast =  Toast.makeText(this, R.string.login_invalidpassword, Toast.LENGTH_SHORT);

            toast.show();
        }

    }

    /**
     * Logs out of the Facebook session, then forwards the deeplink extras. finish() takes this
     * screen off the back stack, so back from the main screen does not return here.
     */
    private void startMainActivity() {

        LoginManager.getInstance().logOut();

        Intent i=new Intent(BrokerMainLoginActivity.this,MainActivity.class);
        i.putExtra("OPERATION", deeplinkOperation);
        i.putExtra("Quote", deeplinkSymbol);
        startActivity(i);

        finish();
    }

    /*
    Override Method
     */
    @Override
    protected void onResume() {

        // Registering here and unregistering in onPause means login events posted while this
        // screen is paused are not delivered to it.
        mBus.register(this);

        super.onResume();

        FindAppVersionAndScreenSize();

        // Clears any cached Facebook session each time the screen resumes, so the login button
        // starts signed out.
        LoginManager.getInstance().logOut();

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both OK and cancel clear the first-run flag, so the picker is not forced again. Only OK
        // carries a "result" country string for the flag image.
        if(requestCode==TAG_RESULT){
            if(resultCode== Activity.RESULT_OK){
                SharedPreferences settings;
                final String PREFS_NAME = "STOCKRADARS";
                settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                settings.edit().putBoolean("firstSelectCountry", false).apply();
                String result=data.getStringExtra("result");
                Timber.d("SelectCountry","Flags "+result);
                setFlagImage(result);

            }
            if (resultCode == Activity.RESULT_CANCELED) {
                SharedPreferences settings;
                final String PREFS_NAME = "STOCKRADARS";
                settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                settings.edit().putBoolean("firstSelectCountry", false).apply();
                Timber.d("SelectCountry","Flags no result");
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data);
            // Required for the Facebook login button: without it the registered FacebookCallback
            // never fires.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Cuts the text from " (" onward and uppercases the rest. For example, "ab (cd)" gives "AB"
     * and loads imageURL + "/images/flag/AB.png". If there is no " (", indexOf returns -1,
     * substring throws, and the whole string is uppercased.
     */
    private void setFlagImage(String result) {
        String flag=null;
        try {
            String flagsName=result.substring(result.indexOf(" ("));
            flag =  result.replace(flagsName, "").toUpperCase();
        }catch (IndexOutOfBoundsException e){
            flag=result.toUpperCase();
        }
        Picasso.with(this)
                .load(StockRadarsAPI.INSTANCE.getImageURL()+"/images/flag/"+ flag +".png")
                .into(flagsImage);
    }

    @Override
    protected void onPause() {
        // Pairs with the register in onResume so the activity is not registered twice.
        mBus.unregister(this);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Saves id, token, login type and the Facebook id as the username, and sets autoLogin; commit
     * writes synchronously before the requests go out. It then requests the favourite list, the
     * user type and a profile update. The user-type reply in mRequestCallBack decides the next
     * screen.
     */
    public void goingToMainPage() {

        SharedPreferences settings;
        SharedPreferences.Editor editor;
        final String PREFS_NAME = "STOCKRADARS";
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        editor = settings.edit();

        // Save User Detail
        editor.putString("USER_ID", stockRadarsAPI.getUserModel().getUser_id());
        editor.putString("USER_TOKEN", stockRadarsAPI.getUserModel().getToken());
        editor.putString("USER_TYPE", stockRadarsAPI.getUserModel().loginType .toString());

        try{
            editor.putString("USER_NAME", fbId);

            stockRadarsAPI.getUserModel().setUsername(fbId);
        }catch(Exception e){

        }

        editor.putBoolean("autoLogin", true);
        editor.commit();

        //check and request favoritelist
        requestModel.requestFavoriteList();
        requestModel.requestUserType();

        // Update profile with the Facebook name
        String lastName = firstAndLast.length >= 2 ? firstAndLast[1] : "";
        requestModel.requestUpdateUserProfileCompleted(firstAndLast[0], lastName, "", Integer.valueOf(sex), "");


    }

    /*
    OnCallBack
         */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        // Any failed request dismisses the loading dialog and shows an error dialog. Among
        // successful replies only "requestUserType" is acted on. Users of type "realtime" or "ais"
        // connect the socket and wait for MessageLoginRealtimeUpdate; all others go straight to
        // the main screen.
        @Override
        public void onRequestCallBack(String status, boolean isSuccess, String errorMessage, Object object) {
            if (!isSuccess) {
                try {
                    loadingDialog.dismiss();
                }catch (Exception e){

                }
                ErrorDialog.showDialog(BrokerMainLoginActivity.this, getString(R.string.ERROR_TITLE), errorMessage);
            } else if (status.equals("requestUserType")) {

                try {

                    ArrayList ownMember = (ArrayList) object;

                    // Copies the realtime flag from the user model into the API and stores the
                    // returned item list as purchased items.
                    stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());

                    stockRadarsAPI.setPurchasedItem(ownMember);

                    try {
                        loadingDialog.dismiss();
                    }catch (Exception e){

                    }

                    // Any exception in this block, including a failed cast of the reply object, is
                    // swallowed, so the flow stops silently.
                    if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {


                        // Setup Socket
                        stockRadarsAPI.connectSocket();

                    } else {
                        startMainActivity();
                    }
                } catch (Exception e) {

                }
            }
        }
    };


    /**
     * super finishes this activity, and the HOME intent then brings the launcher forward.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Go to home screen
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Wraps the base context so ViewPump interceptors apply to the views this activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
