/*
 * Collects a registration form (name, surname, username, password, confirmation, email, phone and
 * a yes/no radio choice), checks the fields one at a time in a fixed order, and passes the values
 * as extras to ConfirmRegisterActivity. It closes itself only when that screen returns RESULT_OK.
 * It also registers a callback on the shared API request model. On a successful "requestUserType"
 * response, the callback stores the user's real-time status and purchased items, may connect the
 * socket, and opens MainActivity after one second. Any failed request shows an error dialog
 * instead.
 */
package com.meltatra.stockradars.Login.GloblexRegister;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.SplashActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own click listener for the register button and its own change listener for the radio
 * group; both are attached in onCreate.
 */
public class GloblexRegisterActivity extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private EventBus mBus = EventBus.getDefault();
    private StockRadarsRequestModel requestModel;
    private ProgressDialog loadingDialog;
    /**
     * Becomes true the first time either radio button is chosen; because onCreate clicks radioNo,
     * it is normally already true before the form is submitted.
     */
    private boolean isChecked = false;
    /**
     * Set by onCheckedChanged: true when radioYes is chosen, false for radioNo.
     */
    private boolean isExiting = false;

    private StockRadarsAPI stockRadarsAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_globlex_register);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Routes every response from this request model to mRequestCallBack, so the callback must
        // be set before any request is sent.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // If building the dialog throws, loadingDialog stays null; the later dismiss call is
        // wrapped in its own try, so that case is tolerated.
        try {
            loadingDialog = initLoadingDialog();
        } catch (Exception e) {
        }

        // Views must be bound before listeners are attached, and the group listener must be
        // attached before the performClick below, so the click fires onCheckedChanged, showing the
        // description and setting isChecked.
        setUpView();
        initOnClickListener();
        initOnCheckChangeListener();

        radioNo.performClick();
    }

    private void setScrollToBottom() {
        // Posting defers the scroll until after the pending layout from the description becoming
        // visible, so the scroll reaches the new bottom rather than the old one.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    public void logout() {
        // CLEAR_TOP removes any activities above an existing SplashActivity in the task; the
        // "Logout" extra is set to true, and this screen then finishes.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Logout", true);
        startActivity(intent);
        finish();
    }

    /**
     * Builds but does not show the dialog; it cannot be dismissed by back or by touching outside,
     * so code must dismiss it.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog loadingDialog = new ProgressDialog((this), R.style.MyDialogTheme);

        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);

        return loadingDialog;
    }

    /**
     * Like every validator below, this reports the first problem it finds through invalidPassword
     * and returns false, so the caller stops at that field.
     */
    private boolean validateTextName() {

        if (edtName.getText().toString().length() == 0) {
            invalidPassword("กรุณาใส่ชื่อจริง (ภาษาไทย)");
            return false;
        }

        return true;
    }

    private boolean validateTextSurName() {

        if (edtSurname.getText().toString().length() == 0) {
            invalidPassword("กรุณาใสนามสกุล (ภาษาไทย)");
            return false;
        }

        return true;
    }

    private boolean validateTextUser() {

        if (edtUsername.getText().toString().length() == 0) {
            invalidPassword("กรุณาตั้งชื่อผู้ใช้งาน");
            return false;
        }

        return true;
    }

    /**
     * Rules are checked in this order: not empty, longer than 5 characters, at least one digit, at
     * least one lowercase a-z letter, equal to the confirmation; e.g. "abc12" fails on length,
     * "abcdef" on the digit, "ABC123" on lowercase.
     */
    private boolean validateTextPassword() {

        String password = edtPassword.getText().toString();
        String confirmPassword = edtConfirmPassword.getText().toString();
        Pattern numberPattern = Pattern.compile("[0-9]");
        Pattern lowerCasePattern = Pattern.compile("[a-z]");
        // find() searches anywhere in the string, so a single matching character in any position
        // is enough.
        Matcher numberMatcher = numberPattern.matcher(password);
        Matcher lowerCaseMatcher = lowerCasePattern.matcher(password);


        if (password.length() == 0) {
            invalidPassword("กรุณาตั้งรหัสผ่าน");
            return false;
        } else if (password.length() <= 5) {
            invalidPassword("กรุณาตั้งรหัสผ่านมีความยาวอย่างน้อย 6 ตัว");
            return false;
        } else if (!numberMatcher.find()) {
            invalidPassword("กรุณาตั้งรหัสผ่านมีตัวเลขอย่างน้อย 1 ตัว");
            return false;
        } else if (!lowerCaseMatcher.find()) {
            invalidPassword("กรุณาตั้งรหัสผ่านมีตัวอักษรพิมพ์เล็กอย่างน้อย 1 ตัว");
            return false;
        } else if (!password.equals(confirmPassword)) {
            invalidPassword("ขออภัย ยืนยันรหัสผ่านไม่ถูกต้อง");
            return false;
        }

        return true;
    }

    private boolean validateTextEmail() {
        String email = edtEmail.getText().toString();

        // Only emptiness and the presence of "@" are checked, so "a@" passes.
        if (email.length() == 0) {
            invalidPassword("กรุณากรอกอีเมลที่ติดต่อได้");
            return false;
        } else if (!email.contains("@")) {
            invalidPassword("ขออภัย อีเมลไม่ถูกต้อง");
            return false;
        }

        return true;
    }

    private boolean validateTextPhone() {
        String tel = edtTel.getText().toString();

        if (tel.length() == 0) {
            invalidPassword("กรุณากรอกเบอร์โทรศัพท์ที่ติดต่อได้");
            return false;
        } else if (tel.length() != 10) {
            invalidPassword("ขออภัย เบอร์โทรศัพท์ไม่ถูกต้อง");
            return false;
        }

        return true;
    }

    private boolean validateTextGloblexCheck() {

        if (!isChecked) {
            invalidPassword("กรุณาแจ้งว่าท่านเคยมีบัญชีของบริษัทหลักทรัพย์ โกลเบล็ก อยู่หรือไม่");
            return false;
        }

        return true;
    }

    private void initOnClickListener() {
        txtRegister.setOnClickListener(this);
    }

    private void initOnCheckChangeListener() {
        radioGroup.setOnCheckedChangeListener(this);
    }

    TypefaceTextView txtRegister, registerDescription;
    EditText edtUsername, edtPassword, edtConfirmPassword, edtEmail, edtTel, edtName, edtSurname;
    RadioGroup radioGroup;
    RadioButton radioYes, radioNo;
    ScrollView scrollView;

    private void setUpView() {
        scrollView = findViewById(R.id.scrollView);
        edtUsername = findViewById(R.id.edtUsername);
        edtPassword = findViewById(R.id.edtPassword);
        edtConfirmPassword = findViewById(R.id.edtConfirmPassword);
        edtEmail = findViewById(R.id.edtEmail);
        edtTel = findViewById(R.id.edtTel);
        edtName = findViewById(R.id.edtName);
        edtSurname = findViewById(R.id.edtSurName);
        radioYes = findViewById(R.id.radioYes);
        radioNo = findViewById(R.id.radioNo);
        txtRegister = findViewById(R.id.txtRegister);
        radioGroup = findViewById(R.id.radioGroup);
        registerDescription = findViewById(R.id.registerDescription);

        // If a font asset cannot be loaded, createFromAsset throws and the exception is swallowed
        // here, so any views not yet themed keep their default typeface.
        try {
            applyTheme();
        } catch (Exception e) {

        }
    }

    /**
     * Each call loads a new Typeface from the same asset path given by R.string.font_eng2.
     */
    private void applyTheme() {
        edtUsername.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtPassword.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtConfirmPassword.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtEmail.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtTel.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtName.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        edtSurname.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioYes.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioNo.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtRegister.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        registerDescription.setVisibility(View.VISIBLE);
        setScrollToBottom();

        // The radio group already keeps only one button checked; the setChecked calls clear the
        // other button explicitly as well.
        if (checkedId == radioYes.getId()) {
            registerDescription.setText(getString(R.string.register_yes));
            radioNo.setChecked(false);
            isChecked = true;
            isExiting = true;
        } else {
            registerDescription.setText(getString(R.string.register_no));
            radioYes.setChecked(false);
            isChecked = true;
            isExiting = false;
        }
    }

    @Override
    public void onClick(View v) {

        if (v == txtRegister) {

            // && short-circuits, so the checks run in order (name, surname, user, password, email,
            // phone, radio choice) and only the first failure shows a dialog.
            if (validateTextName() && validateTextSurName() && validateTextUser() && validateTextPassword() && validateTextEmail() && validateTextPhone() && validateTextGloblexCheck()) {

                Intent intent = new Intent(this, ConfirmRegisterActivity.class);
                intent.putExtra("Username", edtUsername.getText().toString());
                intent.putExtra("Password", edtPassword.getText().toString());
                intent.putExtra("Email", edtEmail.getText().toString());
                intent.putExtra("Tel", edtTel.getText().toString());
                intent.putExtra("Name", edtName.getText().toString());
                intent.putExtra("Surname", edtSurname.getText().toString());

                // "Registered" is "yes" or "no" depending on the checked button; the extra is left
                // out only if neither button is checked.
                if (radioYes.isChecked()) {
                    intent.putExtra("Registered", "yes");
                } else if (radioNo.isChecked()) {
                    intent.putExtra("Registered", "no");
                }

                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the confirmation screen closes this form; back or cancel
        // returns to it with the entered values intact.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Shows a non-cancelable dialog whose single OK button only dismisses it; if building or
     * showing the dialog throws, the same message is shown as a short Toast instead.
     */
    private void invalidPassword(String message) {

        try {
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton(R.string.OK_BUTTON, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })

                    .show();
        } catch (Exception e) {
            Toast.makeText(this, message,
                    Toast.LENGTH_SHORT).show();
        }
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestType, boolean isSuccess, String message, Object data) {

            // Any failure shows the error dialog with the server message, whatever the request
            // type was.
            if (!isSuccess) {
                ErrorDialog.showDialog(GloblexRegisterActivity.this, getString(R.string.ERROR_TITLE), message);

            } else if (requestType.equals("requestUserType")) {
                try {
                    // If data is not an ArrayList, the cast throws and the outer catch ends the
                    // handler silently, so the stored state is not updated and no navigation
                    // happens.
                    ArrayList purchasedItem = (ArrayList) data;
                    stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                    stockRadarsAPI.setPurchasedItem(purchasedItem);

                    // The socket is connected only for the user types "realtime" and "ais".
                    if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                        stockRadarsAPI.connectSocket();
                    }


                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {

                    }

                    // The Handler uses the looper of the thread running this callback;
                    // MainActivity starts after 1000 ms, and this activity is not finished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(GloblexRegisterActivity.this, MainActivity.class));
                        }
                    }, 1000);
                } catch (Exception e) {

                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets that library intercept view inflation for
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
