/*
 * Shows the broker login form, signs the user in, and then opens the main screen. The chosen
 * broker name comes from the shared user model or from the broker picker. It decides which links
 * show, whether the form may be submitted, which logo loads, and how errors are worded. On submit,
 * the username and the remember flag are written to the "STOCKRADARS" preferences and the login
 * call is made. The result then arrives through EventBus onEvent handlers, which run only between
 * onResume and onPause. A successful login starts the favorite-list and user-type requests, and
 * the user-type answer in mRequestCallBack leads to the main screen or to a realtime socket
 * connection.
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
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Login.Register.BrokerRegisterActivity;
import com.meltatra.stockradars.Login.Register.SelectBrokerActivity;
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

/**
 * Listens both for clicks on its own views and for changes to the remember-username checkbox.
 */
public class BrokerLoginActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    RelativeLayout broker_layout;

    ImageView logo;
    TextInputEditText edtUsername,edtPassword;
    TextInputLayout edtPassword_layout;
    Button btnSubmit;
    TypefaceTextView txtRegister,txtSelectBroker,txtBrokerPromotion;
    CheckBox checkbox_remember_username;
    /**
     * Non-cancelable spinner shown while login runs. It stays null if creation fails, which is why
     * every show and dismiss call is wrapped in a try.
     */
    private ProgressDialog loadingDialog;
    /**
     * The default bus instance, registered in onResume and unregistered in onPause, so the onEvent
     * handlers only fire while this screen is in the foreground.
     */
    private EventBus mBus = EventBus.getDefault();
    private StockRadarsRequestModel requestModel;
    private StockRadarsAPI stockRadarsAPI;
    /**
     * Deep-link values carried in from the launching intent and passed on unchanged to the main
     * screen. Both default to empty strings when no quote is given.
     */
    private String deeplinkSymbol = "";
    private String deeplinkOperation = "";

    /**
     * Current broker name, compared against fixed names throughout the class. It is set from the
     * user model in onCreate and replaced by the picker result in onActivityResult.
     */
    String broker_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_globlex_login2);

        // The callback must be attached before any request is made, because the user-type result
        // that finishes login is handled only in mRequestCallBack.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        requestModel.setOnRequestCallBack(mRequestCallBack);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The operation is read only when a quote extra is present; otherwise both deep-link
            // fields keep their empty defaults.
            if (extras.getString("Quote")!= null){
                deeplinkSymbol = extras.getString("Quote");
                deeplinkOperation = extras.getString("OPERATION");
            }
        }
        try {
            loadingDialog = initLoadingDialog();
        }catch (Exception e){}
        // Views must be bound before listeners are attached and before loadUserProfile fills them.
        // Because the listener is already set, the setChecked call there also runs
        // onCheckedChanged.
        setUpView();
        initOnClickListener();
        loadUserProfile();
        // Must run before showOrHidePromotionAndSelectText, which calls equals on this value.
        broker_name = stockRadarsAPI.getUserModel().getLastedBrokerName();
        showOrHidePromotionAndSelectText();
        try {
            logo.setBackgroundDrawable(null);
            // The drawable is looked up by name from the lower-cased broker name, so a broker
            // "Abc" loads the resource named ic_login_abc.
            int res_id  = getResources().getIdentifier("ic_login_" + broker_name.toLowerCase(), "drawable", getPackageName());
            Picasso.with(Contextor.getInstance().getContext()).load(res_id).into(logo);
        } catch (Exception ex) {
            // If the lookup or the image load throws, the logo falls back to a plain round
            // background.
            ex.printStackTrace();
            logo.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.blue2_round_button));
        }

    }

    /**
     * Sets link visibility from broker_name. The promotion text is hidden in every branch, and
     * only the register and select-broker links change.
     */
    private void showOrHidePromotionAndSelectText() {
        // With no broker chosen, only the register link is shown. Note that equals throws if
        // broker_name is null.
        if(broker_name.equals("")){
            txtBrokerPromotion.setVisibility(View.INVISIBLE);
            txtSelectBroker.setVisibility(View.INVISIBLE);
            txtRegister.setVisibility(View.VISIBLE);
        }
        else if(broker_name.equalsIgnoreCase("krungsri") || broker_name.equalsIgnoreCase("yuanta") || broker_name.contains("RHB") || broker_name.contains("YUANTA")){
            // For these brokers the register link is hidden. The first two names are matched
            // ignoring case, while the contains checks are case-sensitive.
            txtBrokerPromotion.setVisibility(View.INVISIBLE);
            txtSelectBroker.setVisibility(View.VISIBLE);
            txtRegister.setVisibility(View.INVISIBLE);
        }
        else {
            // Any other non-empty name shows both the select-broker and register links.
            txtBrokerPromotion.setVisibility(View.INVISIBLE);
            txtSelectBroker.setVisibility(View.VISIBLE);
            txtRegister.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds but does not show the spinner. Because it cannot be cancelled by back or by an
     * outside touch, only code dismisses it.
     */
    public ProgressDialog initLoadingDialog(){
        ProgressDialog loadingDialog = new ProgressDialog(this, R.style.MyDialogTheme);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);

        return loadingDialog;
    }

    private void initOnClickListener(){
        btnSubmit.setOnClickListener(this);
        txtRegister.setOnClickListener(this);
        txtSelectBroker.setOnClickListener(this);
        logo.setOnClickListener(this);
        // The checkbox gets its own listener, so ticking it saves or clears the remembered
        // username at once, separately from submit.
        checkbox_remember_username.setOnCheckedChangeListener(this);
    }

    private void setUpView(){
        broker_layout = findViewById(R.id.broker_layout);
        btnSubmit = findViewById(R.id.btnSubmit);
        edtUsername = findViewById(R.id.edtUsername);
        edtPassword = findViewById(R.id.edtPassword);
        edtPassword_layout = findViewById(R.id.edtPassword_layout);
        checkbox_remember_username = findViewById(R.id.radio_username);
        txtRegister = findViewById(R.id.txtRegister);
        txtSelectBroker = findViewById(R.id.txtSelectBroker);
        txtBrokerPromotion = findViewById(R.id.txtBrokerPromotion);
        logo = findViewById(R.id.logo);

        // Font loading errors, such as a missing asset, are swallowed here, so the views keep
        // their default typefaces.
        try {
            applyTheme();
        } catch (Exception e){

        }
    }

    /**
     * Loads the font named by the font_eng2 string resource from assets and applies it to each
     * text view in turn. A new Typeface is created for every view.
     */
    private void applyTheme() {
        edtPassword_layout.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        btnSubmit.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtUsername.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtPassword.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        checkbox_remember_username.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtRegister.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtSelectBroker.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    /**
     * Fills the username only when the remember flag is stored as true; otherwise the field is
     * left as it is. It runs again on every onResume, so a remembered name replaces whatever text
     * is in the field.
     */
    private void loadUserProfile(){
        SharedPreferences globleLoginPref = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        String saveUsername = globleLoginPref.getString("GLOBLEX_EMAILUSER","");
        boolean saveUsernameBool = globleLoginPref.getBoolean("GLOBLEX_EMAILREMEMBER",false);
        if(saveUsernameBool) {
            edtUsername.setText(saveUsername);
            checkbox_remember_username.setChecked(saveUsernameBool);
        }
    }

    /**
     * Dispatches by identity against the bound views. The logo and the select-broker link both
     * open the broker picker with request code 1.
     */
    @Override
    public void onClick(View v) {
        if(v == btnSubmit){
            // Submitting is blocked when no real broker is chosen, meaning the name is empty or
            // equals one fixed name compared in lower case. The user is sent to pick a broker
            // first.
            if(broker_name.toLowerCase().equals("") || broker_name.toLowerCase().equals("stockradars")){
                showDialogSelectBroker();
            } else {
                // Both fields must be non-empty. Otherwise a fixed Thai prompt goes to
                // invalidPassword, and since checkResponse does not match it, that text is shown
                // unchanged.
                if (validateText()) {
                    try {
                        loadingDialog.show();
                    } catch (Exception e) {
                    }
                    // The username and remember flag are saved before the network call, so they
                    // persist even if login fails.
                    SharedPreferences.Editor globleLoginPrefEditor = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
                    globleLoginPrefEditor.putString("GLOBLEX_EMAILUSER", edtUsername.getText().toString());
                    globleLoginPrefEditor.putBoolean("GLOBLEX_EMAILREMEMBER", checkbox_remember_username.isChecked());
                    globleLoginPrefEditor.apply();
                    try {
                        // The broker is read from the user model rather than from the field;
                        // onActivityResult keeps the two in step. The outcome comes back later as
                        // a MessageLoginUpdate event, and any exception thrown here is swallowed.
                        stockRadarsAPI.loginWithUsernamePassword(edtUsername.getText().toString(), edtPassword.getText().toString(), StockRadarsAPI.INSTANCE.getUserModel().getLastedBrokerName());
                    } catch (Exception e) {
                    }
                } else {
                    invalidPassword("กรุณากรอกชื่อผู้ใช้งานและรหัสผ่าน");
                }
            }
        }
        else if(v == txtRegister){
            // Registration is opened only for three broker names, matched ignoring case. The
            // lasted broker name is copied into the user model's broker name first, and the
            // register screen is told it was opened from here.
            if(stockRadarsAPI.getUserModel().getLastedBrokerName().equalsIgnoreCase("Globlex") || stockRadarsAPI.getUserModel().getLastedBrokerName().equalsIgnoreCase("RHB") || stockRadarsAPI.getUserModel().getLastedBrokerName().equalsIgnoreCase("yuanta")) {
                stockRadarsAPI.getUserModel().setBrokerName(stockRadarsAPI.getUserModel().getLastedBrokerName());
                Intent intentRegisterFrom = new Intent(this, BrokerRegisterActivity.class);
                intentRegisterFrom.putExtra("REGISTER_FROM", "broker");
                startActivity(intentRegisterFrom);
            }
            else {
                // Any other broker, or none at all, gets the select-broker prompt instead.
                showDialogSelectBroker();
            }
        }
        else if(v == logo){
            // The result comes back in onActivityResult under request code 1.
            Intent intentSelectBroker = new Intent(this, SelectBrokerActivity.class);
            startActivityForResult(intentSelectBroker, 1);
        }
        else if(v == txtSelectBroker){
            Intent intentSelectBroker = new Intent(this, SelectBrokerActivity.class);
            startActivityForResult(intentSelectBroker, 1);
        }
    }

    /**
     * Returns true only when both fields have at least one character. Whitespace-only input
     * passes.
     */
    private boolean validateText(){
        String username = edtUsername.getText().toString();
        String password = edtPassword.getText().toString();
        if(username.length() == 0){
            return false;
        }
        if(password.length() == 0){
            return false;
        }
        return true;
    }

    /**
     * First step after a successful login. It stores the credentials, the remember state and the
     * user id, then starts two requests. Only the user-type answer, handled in mRequestCallBack,
     * moves the flow on.
     */
    public void goingToMainPage(){
        SharedPreferences.Editor globleLoginPrefEditor = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
        globleLoginPrefEditor.putString("GLOBLEX_EMAILUSER",edtUsername.getText().toString());
        globleLoginPrefEditor.putBoolean("GLOBLEX_EMAILREMEMBER",checkbox_remember_username.isChecked());
        globleLoginPrefEditor.putString("USER_ID", stockRadarsAPI.getUserModel().getUser_id());
        globleLoginPrefEditor.apply();

        // The spinner stays up here. It is dismissed later on the user-type path or on failure.
        requestModel.requestFavoriteList();
        requestModel.requestUserType();
        stockRadarsAPI.getUserModel().setUsername(edtUsername.getText().toString());
    }

    /**
     * Delivered by EventBus for the login attempt. Success continues to goingToMainPage; failure
     * hides the spinner and shows a dialog chosen from the reason text.
     */
    public void onEvent(MessageLoginUpdate event){
        if(event.getStatus()) {
            goingToMainPage();
        } else {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) { }
            invalidPassword(event.getReason());
        }
    }

    /**
     * Handles the realtime login outcome, which is the last step for users whose type led to
     * connectSocket. Success opens the main screen, and failure shows an alert.
     */
    public void onEvent(MessageLoginRealtimeUpdate event){
        if(event.getStatus()){
            startMainActivity();
        } else {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) { }
            invalidRealtimeServer();
        }
    }

    /**
     * The OK button does nothing beyond closing the alert. If the alert cannot be built, a short
     * toast is shown instead.
     */
    private void invalidRealtimeServer(){
        try
        {
            new AlertDialog.Builder(this,R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.login_invalidrealtime)
                    .setCancelable(false)
                    .setPositiveButton(R.string.OK_BUTTON, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(R.drawable.ic_launcher)
                    .show();
        }
        catch(Exception e) {
            // The fallback toast uses the invalid-password string resource, not the realtime one.
            Toast.makeText(this, R.string.login_invalidpassword, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwards the deep-link extras, which are empty strings unless a quote came in. It then
     * finishes so this login screen is removed from the back stack.
     */
    private void startMainActivity() {
        Intent intentMain = new Intent(this,MainActivity.class);
        intentMain.putExtra("OPERATION",deeplinkOperation);
        intentMain.putExtra("Quote",deeplinkSymbol);
        startActivity(intentMain);
        finish();
    }

    /**
     * Material dialog whose single button opens the broker picker with request code 1. Its message
     * is set on the custom layout's text view after show, because the custom view only exists once
     * the dialog is built.
     */
    private void showDialogSelectBroker() {
        final MaterialDialog gb = new MaterialDialog.Builder(this)
                .title(R.string.app_name)
                .iconRes(R.drawable.ic_launcher)
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .customView(R.layout.dialog_layout, false)
                .positiveText("เลือก")
                .positiveColorRes(R.color.white)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Intent intentSelectBroker = new Intent(BrokerLoginActivity.this, SelectBrokerActivity.class);
                        startActivityForResult(intentSelectBroker, 1);
                    }
                })
                .show();
        TypefaceTextView msg = gb.getCustomView().findViewById(R.id.dialog_content_msg);
        msg.setText("กรุณาเลือก Broker ก่อนลงทะเบียน");

    }

    /**
     * Receives results of requests made through requestModel. Failures are handled only while the
     * activity is not finishing. On success, only the requestUserType message is acted on, and
     * other messages fall through with no effect.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String shortMessage,boolean status, String reason,Object data) {
            // Shows the failure reason as both the title and the message of the error dialog, then
            // stops.
            if (!status && !isFinishing()) {
                try{loadingDialog.dismiss();}catch(Exception e){}
                ErrorDialog.showDialog(BrokerLoginActivity.this, reason, reason);
                return;
            }
            if (shortMessage.equals("requestUserType")) {
                try {
                    // The payload is expected to be a list of purchased items. A failed cast or
                    // any other exception in this block is swallowed silently.
                    ArrayList datas = (ArrayList)data;
                    stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                    stockRadarsAPI.setPurchasedItem(datas);
                    // For user types "realtime" or "ais", the socket is connected and the spinner
                    // stays up; the flow then waits for MessageLoginRealtimeUpdate. Any other type
                    // goes straight to the main screen.
                    if(stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")){
                        stockRadarsAPI.connectSocket();
                    }else{
                        try{loadingDialog.dismiss();}catch(Exception e){}
                        startMainActivity();
                    }
                } catch (Exception e){};
            }
        }
    };

    @Override
    public void onResume() {
        // Registers with the bus before calling super, so events posted while resuming reach the
        // onEvent handlers.
        mBus.register(this);
        super.onResume();
        // Reloads the saved username each time the screen returns, for example after coming back
        // from the picker or the register screen.
        loadUserProfile();
    }
    @Override
    public void onPause() {
        // After this no login events reach this screen, so the spinner is dismissed too rather
        // than left up with nothing to close it.
        mBus.unregister(this);
        super.onPause();
        try{loadingDialog.dismiss();}catch(Exception e){}
    }

    /**
     * Chooses a dialog by the reason text: an exact "account expired" match, a text containing
     * "Please verify your email", a text containing "Please update version", or anything else.
     * Each dialog's message is set after show on the custom view. If any step throws, the mapped
     * text is shown as a toast instead.
     */
    private void invalidPassword(String reason) {
        try
        {
            if(reason.equals("account expired")){
                final MaterialDialog gb = new MaterialDialog.Builder(this)
                        .title(R.string.app_name)
                        .iconRes(R.drawable.ic_launcher)
                        .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                        .customView(R.layout.dialog_layout, false)
                        .positiveText(R.string.Call_NOW_TH)
                        .positiveColorRes(R.color.white)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                try {
                                    // A default number is used unless the broker name exactly
                                    // equals one specific name, which uses a second number.
                                    // ACTION_DIAL only opens the dialer with the number filled in.
                                    String phoneNum = "025550102";
                                    if(broker_name.equals("Globlex"))
                                        phoneNum = "025550101";

                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneNum));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    // Starting the dialer throws on devices that have no dial
                                    // handler, and that case is reported with this toast.
                                    Toast.makeText(BrokerLoginActivity.this,"Can't use in tablet.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .negativeText(R.string.Call_LATER_TH)
                        .negativeColorRes(R.color.white)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) { }
                        }).show();
                TypefaceTextView msg = gb.getCustomView().findViewById(R.id.dialog_content_msg);
                msg.setText(checkResponse(reason));
            } else if(reason.contains("Please verify your email")){
                // The email-verification case shows a fixed Thai message and does not pass through
                // checkResponse.
                final MaterialDialog gb = new MaterialDialog.Builder(this)
                        .title(R.string.app_name)
                        .iconRes(R.drawable.ic_launcher)
                        .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                        .customView(R.layout.dialog_layout, false)
                        .positiveText(R.string.OK_BUTTON)
                        .positiveColorRes(R.color.white)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) { }
                        })
                        .show();
                TypefaceTextView msg = gb.getCustomView().findViewById(R.id.dialog_content_msg);
                msg.setText("ขออภัย กรุณายืนยันตัวตนตามอีเมล\nที่สมัครไว้ ก่อนใช้งาน");
            } else if (reason.contains("Please update version")){
                // The update case offers a button that opens the app's store page, or a cancel
                // button that does nothing.
                final MaterialDialog gb = new MaterialDialog.Builder(this)
                        .title(R.string.app_name)
                        .iconRes(R.drawable.ic_launcher)
                        .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                        .customView(R.layout.dialog_layout, false)
                        .positiveText(R.string.Call_UPDATE)
                        .positiveColorRes(R.color.white)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.meltatra.stockradars"));
                                startActivity(intent);
                            }
                        })
                        .negativeText(R.string.CANCEL_BUTTON)
                        .negativeColorRes(R.color.white)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) { }
                        }).show();
                TypefaceTextView msg = gb.getCustomView().findViewById(R.id.dialog_content_msg);
                msg.setText(checkResponse(reason));
            } else {
                // The general case has a single OK button, placed on the negative slot, and shows
                // the text from checkResponse.
                final MaterialDialog gb = new MaterialDialog.Builder(this)
                        .title(R.string.app_name)
                        .iconRes(R.drawable.ic_launcher)
                        .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                        .customView(R.layout.dialog_layout, false)
                        .negativeText(R.string.OK_BUTTON)
                        .negativeColorRes(R.color.white)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) { }
                        }).show();
                TypefaceTextView msg = gb.getCustomView().findViewById(R.id.dialog_content_msg);
                msg.setText(checkResponse(reason));
            }
        }
        catch(Exception e) {
            // Used when building the dialog throws, so the message still reaches the user.
            Toast.makeText(this, checkResponse(reason), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps known English server reasons, matched exactly or by contains, to user-facing text. Any
     * reason that is not matched is returned unchanged.
     */
    public String checkResponse(String reason) {
        // Plug-in broker builds use hard-coded Thai text; other builds use string resources and
        // recognise a different set of reasons.
        if(Util.isPlugInBroker()){
            if(reason.equals("Invalid Login or Password !!") || reason.equals("Invalid username or password") || reason.equals("The user name or password is incorrect.")){
                return "ขออภัย\nชื่อผู้ใช้งานหรือรหัสผ่านไม่ถูกต้อง";
            }
            else if(reason.equals("No Permission!!") || reason.equals("Access is Disable")){
                return "ขออภัย\nกรุณาลองเข้าใช้งานใหม่ภายหลัง";
            }
            else if(reason.equals("Invalid username")){
                return "ขออภัย\nกรุณาตรวจสอบชื่อผู้ใช้งานอีกครั้ง";
            }
            else if(reason.equals("username already exists")){
                return "ขออภัย\nชื่อผู้ใช้งานนี้มีอยู่แล้ว";
            }
            else if(reason.equals("account expired") && broker_name.equals("Globlex")){
                // Expiry and certificate messages depend on an exact, case-sensitive broker name.
                // For example, "account expired" with a third broker matches no branch and is
                // returned as the raw English text.
                return "ขออภัย บัญชีนี้สิ้นสุดระยะเวลาทดลองใช้แล้ว\nกรุณาติดต่อเจ้าหน้าที่การตลาดของท่าน\n(02-555-0101)";
            }
            else if(reason.equals("account expired") && broker_name.equals("RHB")){
                return "ขออภัย บัญชีนี้สิ้นสุดระยะเวลาทดลองใช้แล้ว\nกรุณาติดต่อเจ้าหน้าที่การตลาดของท่าน\n(02-555-0102)";
            }
            else if(reason.equals("Certificate expired") && broker_name.equals("RHB")){
                return "ขออภัย ไม่สามารถเชื่อมต่อเซิฟเวอร์ได้ในขณะนี้\nกรุณาลองใหม่ภายหลัง หรือติดต่อที่เบอร์โทรศัพท์\n092-555-0103";
            }
            else if(reason.equals("PLEASE_UPDATE_VERSION")){
                return "ขออภัย\nกรุณาอัพเดทเวอร์ชั่นใหม่จาก Play Store";
            }
            else if(reason.equals("Login Realtime Server Error")){
                return "ขออภัย\nไม่สามารถรับข้อมูลเรียลไทม์ได้ในขณะนี้\nกรุณาลองเข้าใช้งานใหม่ภายหลัง";
            }
            else if(reason.equals("PLEASE_ENTER_USERNAME_PASSWORD")){
                return "กรุณากรอกชื่อผู้ใช้งาน และ รหัสผ่าน";
            }
            else if (reason.contains("Please update version")){
                return "ขออภัย กรุณาอัพเดทเวอร์ชั่นใหม่จาก Play Store";
            }
            else{
                // Includes reasons that invalidPassword sends here after matching them by
                // contains, such as an update notice that is worded differently.
                return reason;
            }
        } else {
            if(reason.equals("Invalid Login or Password !!") || reason.equals("Invalid username or password") || reason.equals("The user name or password is incorrect.")){
                return getString(R.string.INVALID_USERNAME_PASSWORD);
            }
            else if(reason.equals("No Permission!!") || reason.equals("Access is Disable")){
                return getString(R.string.ACCESS_IS_DISABLE);
            }
            else if(reason.equals("Invalid username")){
                return getString(R.string.INVALID_USERNAME);
            }
            else if(reason.equals("username already exists")){
                return getString(R.string.USERNAME_ALREADY);
            }
            else if(reason.equals("account expired")){
                // Unlike the plug-in branch, expiry here uses one message for every broker, and
                // the progress texts for authenticating, login complete and creating an account
                // are also translated.
                return getString(R.string.ACCOUNT_EXPIRE);
            }
            else if(reason.equals("Authenticathing...")){
                return getString(R.string.AUTHENTICATING);
            }
            else if(reason.equals("Login Complete")){
                return getString(R.string.LOGIN_COMPLETE);
            }
            else if(reason.equals("Creating your account...")){
                return getString(R.string.CREATING_YOUR_ACCOUNT);
            }
            else{
                return reason;
            }
        }
    }

    /**
     * Ticking the box saves the current username at once. Unticking clears both the saved name and
     * the flag, so nothing is refilled on the next launch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView == checkbox_remember_username) {
            if(isChecked) {
                SharedPreferences.Editor globleLoginPrefEditor = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
                globleLoginPrefEditor.putString("GLOBLEX_EMAILUSER", edtUsername.getText().toString());
                globleLoginPrefEditor.putBoolean("GLOBLEX_EMAILREMEMBER", checkbox_remember_username.isChecked());
                globleLoginPrefEditor.apply();
            } else {
                // The stored username is cleared together with the flag, so loadUserProfile has
                // nothing to restore.
                SharedPreferences.Editor globleLoginPrefEditor = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE).edit();
                globleLoginPrefEditor.putString("GLOBLEX_EMAILUSER", "");
                globleLoginPrefEditor.putBoolean("GLOBLEX_EMAILREMEMBER", false);
                globleLoginPrefEditor.apply();
            }
        }
    }

    /**
     * Wraps the base context with ViewPump so that inflation interceptors installed elsewhere,
     * such as font injection, apply to this activity's views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Handles only the broker picker's result (code 1, RESULT_OK). The returned BROKER_NAME
     * updates both the field and the user model, then the logo and the link visibility are
     * refreshed the same way as in onCreate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if(resultCode == RESULT_OK){
                String brokerName = data.getStringExtra("BROKER_NAME");
                try {
                    // The field and the model are updated before the logo lookup, so a failure
                    // later in this block still leaves the new broker selected.
                    broker_name = brokerName;
                    stockRadarsAPI.getUserModel().setLastedBrokerName(broker_name);
                    logo.setBackgroundDrawable(null);
                    int res_id = getResources().getIdentifier("ic_login_" + brokerName.toLowerCase(), "drawable", getPackageName());
                    Picasso.with(Contextor.getInstance().getContext()).load(res_id).into(logo);
                    showOrHidePromotionAndSelectText();
                } catch (Exception ex) {
                    // If reading the name, looking up the resource or loading the image fails, the
                    // logo falls back to the plain round background, as in onCreate.
                    ex.printStackTrace();
                    logo.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.blue2_round_button));
                }
            }
        }
    }
}
