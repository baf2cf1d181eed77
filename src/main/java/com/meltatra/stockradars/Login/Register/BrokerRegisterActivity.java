/*
 * Collects registration details, checks them and passes them to ConfirmRegisterActivity. The
 * "REGISTER_FROM" extra picks the layout and header. "stockradars" shows the app logo, while
 * "broker" shows that broker's logo and name. On a confirmed result the screen returns RESULT_OK
 * to whoever started it. In the "stockradars" flow it first copies the email and password into the
 * shared user model. mRequestCallBack handles replies from the shared request model, and the
 * window is marked secure whenever it loses focus.
 */
package com.meltatra.stockradars.Login.Register;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Login.GloblexRegister.ConfirmRegisterActivity;
import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.SplashActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BrokerRegisterActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView imgLogo;

    /**
     * edtUsername is sent only when registerFrom is not "stockradars". The "stockradars" flow
     * sends an empty username and later stores the email as the username.
     */
    TextInputEditText edtUsername, edtPassword, edtConfirmPassword, edtEmail, edtTel, edtName, edtSurname;

    TypefaceTextView txtRegister;

    RadioGroup radioGroup;

    TypefaceTextView registerDescription;
    TextView txtRegisterDetail;
    TextInputLayout edtPassword_layout, edtConfirmPassword_layout;

    private TypefaceTextView txtRegisterTitle;

    private StockRadarsRequestModel requestModel;
    private StockRadarsAPI stockRadarsAPI;
    private ProgressDialog loadingDialog;

    /**
     * Lowercase broker name read from the user model in onCreate, before the "stockradars" flow
     * overwrites it. It is used to find the logo drawable and is sent as the "Broker" extra.
     */
    private String broker_name;
    private String registerFrom;

    private boolean isChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra has to be read before setContentView, because it decides which layout is
        // inflated.
        registerFrom = getIntent().getExtras().getString("REGISTER_FROM");
        if(registerFrom.equals("stockradars")){
            setContentView(R.layout.activity_stockradars_register);
        }else{
            setContentView(R.layout.activity_broker_register);
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Replies to requests made through this model come back to mRequestCallBack, which is
        // attached here.
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        requestModel.setOnRequestCallBack(mRequestCallBack);
        try {
            // If creating the dialog throws, loadingDialog stays null. The later dismiss call is
            // wrapped in its own try for that reason.
            loadingDialog = initLoadingDialog();
        } catch (Exception e) {
        }

        // Must run before the next lines rename the broker to "StockRadars". Otherwise broker_name
        // would hold "stockradars" instead of the name that was stored before.
        broker_name = stockRadarsAPI.getUserModel().getBrokerName().toLowerCase();
        if(registerFrom.equals("stockradars")){
            stockRadarsAPI.getUserModel().setBrokerName("StockRadars");
        }
        // setUpView has to run before initOnClickListener and the header code below, since both
        // use the views it looks up.
        setUpView();
        initOnClickListener();

        if(registerFrom != null){
            if(registerFrom.equals("broker")){

                try {
                    // The drawable name is "ic_login_" + the lowercase broker name, so a broker
                    // "globlex" looks up ic_login_globlex. If the lookup or the load throws, the
                    // trace is printed and the layout's own image stays.
                    int getFlag = getResources().getIdentifier("ic_login_" + broker_name.toLowerCase(), "drawable", getPackageName());

                    Picasso.with(Contextor.getInstance().getContext()).load(getFlag).into(imgLogo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The title is the description string, a space, then the broker's full name from
                // Util.
                txtRegisterTitle.setText(getResources().getString(R.string.REGISTER_DESCRIPTION) + " " + Util.getBrokerFullName());
                txtRegisterDetail.setText(getResources().getString(R.string.REGISTER_DETAIL));
            }else if(registerFrom.equals("stockradars")){
                imgLogo.setImageResource(R.drawable.logo_login_sr);
                imgLogo.setAdjustViewBounds(true);
                txtRegisterDetail.setText("");
            }
        }
    }

    /**
     * Starts SplashActivity with a "Logout" extra of true. FLAG_ACTIVITY_CLEAR_TOP removes the
     * activities above an existing Splash instance in the task, and this screen then finishes.
     */
    public void logout() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Logout", true);
        startActivity(intent);
        finish();
    }

    /**
     * Neither back nor an outside touch dismisses this dialog, so code that shows it must dismiss
     * it itself.
     */
    public ProgressDialog initLoadingDialog(){
        ProgressDialog progressdialog = new ProgressDialog(this, R.style.MyDialogTheme);
        progressdialog.setCancelable(false);
        progressdialog.setCanceledOnTouchOutside(false);
        progressdialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);

        return progressdialog;
    }


    /**
     * Each validator reads one field. On failure it shows that field's message through
     * invalidPassword and returns false, and on success it returns true. An empty field is the
     * only failure for name, surname, username and phone.
     */
    private boolean validateTextName() {
        String nameText =  edtName.getText().toString();

        if (nameText.length() == 0) {
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_FIRSTNAME));
            return false;
        } else {
            return true;
        }
    }


    private boolean validateTextSurName() {
        String surNameText =  edtSurname.getText().toString();

        if (surNameText.length() == 0) {
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_SURNAME));
            return false;
        } else {
            return true;
        }
    }

    private boolean validateTextUser() {
        String username =  edtUsername.getText().toString();

        if (username.length() == 0) {
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_USERNAME));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks run in this order: empty, length of 5 or less (so at least 6 characters are needed),
     * no digit, no a–z letter, then a mismatch with the confirm field. find() searches anywhere in
     * the text. Examples: "abc12" fails on length, "abcdef" fails on the digit, "ABC123" fails on
     * the lowercase letter, and "abc123" passes only if the confirm field is identical.
     */
    private boolean validateTextPassword() {
        String password1 =  edtPassword.getText().toString();
        String password2 =  edtConfirmPassword.getText().toString();

        Pattern number = Pattern.compile("[0-9]");
        Pattern lowcase = Pattern.compile("[a-z]");

        Matcher hasNumber = number.matcher(password1);
        Matcher hasLowcase = lowcase.matcher(password1);

        if (password1.length() == 0) {
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_PASSWORD));
            return false;
        } else if (password1.length()  <= 5) {
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_PASSWORD_LESS6));
            return false;
        }
        else if (!hasNumber.find()) {
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_PASSWORD_NUMBER_LESS1));
            return false;
        }
        else if (!hasLowcase.find()) {
            invalidPassword("กรุณาตั้งรหัสผ่านมีตัวอักษรพิมพ์เล็กอย่างน้อย 1 ตัว");
            return false;
        }
        else if (!password1.equals(password2)) {
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_PASSWORD_CONFIRM_WRONG));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The format check is only whether "@" appears anywhere, so "a@" passes.
     */
    private boolean validateTextEmail() {
        String emailText =  edtEmail.getText().toString();

        if (emailText.length() == 0) {
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_EMAIL));
            return false;
        } else if(!emailText.contains("@")){
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_FORMAT_EMAIL));
            return false;
        } else {
            return true;
        }
    }

    private boolean validateTextPhone() {
        String phoneText =  edtTel.getText().toString();

        if (phoneText.length() == 0) {
            invalidPassword(this.getString(R.string.TEXT_REGISTER_ERROR_PHONE));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the register button uses this activity as its listener, and onClick checks for that
     * view.
     */
    private void initOnClickListener() {
        txtRegister.setOnClickListener(this);
    }

    private void setUpView() {
        imgLogo = findViewById(R.id.imageView);

        edtUsername = findViewById(R.id.edtUsername);
        edtPassword = findViewById(R.id.edtPassword);
        edtConfirmPassword = findViewById(R.id.edtConfirmPassword);
        edtPassword_layout = findViewById(R.id.edtPassword_layout);
        edtConfirmPassword_layout = findViewById(R.id.edtConfirmPassword_layout);
        edtEmail = findViewById(R.id.edtEmail);
        edtTel = findViewById(R.id.edtTel);
        edtName = findViewById(R.id.edtName);
        edtSurname = findViewById(R.id.edtSurName);
        txtRegister = findViewById(R.id.txtRegister);
        txtRegisterDetail = findViewById(R.id.txtRegisterDetail);

        radioGroup = findViewById(R.id.radioGroup);
        registerDescription = findViewById(R.id.registerDescription);
        txtRegisterTitle = findViewById(R.id.txtRegisterTitle);

        // If applyTheme throws, the fields keep the typeface from the layout.
        try {
            applyTheme();
        } catch (Exception e) {
        }
    }

    /**
     * Each call creates a new Typeface from the asset path held in the font_eng2 string.
     */
    private void applyTheme() {
        edtUsername.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
        edtPassword.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
        edtConfirmPassword.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
        edtPassword_layout.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
        edtConfirmPassword_layout.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
        edtEmail.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
        edtTel.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
        edtName.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
        edtSurname.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
        txtRegister.setTypeface(Typeface.createFromAsset(getAssets(), this.getString(R.string.font_eng2)));
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that its interceptors act on every view inflated by
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View view) {
        if(view == txtRegister){
            // && stops at the first false result. Checks therefore run in the order name, surname,
            // email, phone, password, and only the first failure's dialog is shown.
            if(validateTextName() && validateTextSurName()
                    && validateTextEmail() && validateTextPhone() && validateTextPassword()){
                Intent intent = new Intent(this, ConfirmRegisterActivity.class);
                intent.putExtra("Username", registerFrom.equals("stockradars") ? "" : edtUsername.getText().toString());
                intent.putExtra("Password", edtPassword.getText().toString());
                intent.putExtra("Email", edtEmail.getText().toString());
                intent.putExtra("Tel", edtTel.getText().toString());
                intent.putExtra("Name", edtName.getText().toString());
                intent.putExtra("Surname", edtSurname.getText().toString());
                intent.putExtra("Broker", broker_name);
                intent.putExtra("REGISTER_FROM", registerFrom);

                // Request code 1 is the one onActivityResult waits for.
                startActivityForResult(intent,1);
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // Make sure the request was successful
                if (resultCode == RESULT_OK) {
                    // In the "stockradars" flow the email becomes the username in the shared user
                    // model, and the password is stored beside it.
                    if(registerFrom.equals("stockradars")) {
                        stockRadarsAPI.getUserModel().setUsername(edtEmail.getText().toString());
                        stockRadarsAPI.getUserModel().setPassword(edtPassword.getText().toString());
                    }
                    Intent returnIntent = new Intent();
                    // Passes success back to the caller and closes. Any other result code leaves
                    // this screen open so the user can edit and try again.
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Shows the message in a dialog that cannot be cancelled and whose OK button only closes it.
     * If building or showing the dialog throws, a short toast shows the message instead.
     */
    private void invalidPassword(String message) {
        try{
            new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton(R.string.OK_BUTTON, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }catch (Exception e){
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // FLAG_SECURE is set while the window has no focus, which blocks screenshots and the
        // recent-apps preview of the form. It is cleared again when focus returns.
        if (!hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * A failed request of any kind shows ErrorDialog with the error code and stops there.
     * "requestUserType" is the only successful request handled.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean result, String errorCode, Object object) {
            if (!result) {
                ErrorDialog.showDialog(BrokerRegisterActivity.this, getString(R.string.ERROR_TITLE), errorCode);
                return;
            }

            if (requestName.equals("requestUserType")) {
                try {
                    ArrayList purchasedItems = (ArrayList) object;

                    // The realtime setting and purchased items come from this reply. A socket is
                    // opened only when the user type is "realtime", "ais" or "delay".
                    stockRadarsAPI.setUserRealTime(stockRadarsAPI.getUserModel().getIsRealtimeUser());
                    stockRadarsAPI.setPurchasedItem(purchasedItems);

                    if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay"))
                        stockRadarsAPI.connectSocket();

                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                    }
                    // MainActivity starts 1000 ms after the loading dialog closes, posted on this
                    // thread's Handler. Any exception in this block is swallowed, so nothing
                    // starts in that case.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(BrokerRegisterActivity.this, MainActivity.class));
                        }
                    }, 1000);
                } catch (Exception e) {

                }
            }
        }
    };
}
