/*
 * Builds the login landing screen as a single activity with no presenter: onCreate binds and wires
 * the widgets, stores any deep-link "Quote" and "OPERATION" extras, styles the screen for
 * StockRadarsAPI's current country and sets the version label. Clicks start the country picker,
 * the broker or email login, or the disclaimer directly, passing the stored extras on. A country
 * picked in SelectCountryActivity restyles the screen in onActivityResult, and each resume
 * refreshes the static Util fields and PACKAGE_NAME and restyles for the API's country. The
 * "firstSelectCountry" preference forces the picker until a result comes back.
 */
package com.meltatra.stockradars.Login.StockRadarsLogin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.meltatra.stockradars.Login.GloblexLogin.BrokerLoginActivity;
import com.meltatra.stockradars.Login.GloblexLogin.DisclaimerWebViewActivity;
import com.meltatra.stockradars.Login.SelectCountry.SelectCountryActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class StockRadarsMainLoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to the app's package name on each resume by FindAppVersionAndScreenSize.
     */
    public static String PACKAGE_NAME;
    private int TAG_RESULT = 1234;
    private StockRadarsAPI stockRadarsAPI;

    //region Widget
    private AppCompatImageView mImageFlag;
    private AppCompatImageView mImageBroker;
    private RelativeLayout mLayoutBroker;
    private AppCompatButton mBrokerButton;
    private RelativeLayout mLayoutEmail;
    private AppCompatButton mEmailButton;
    private TypefaceTextView mTextDisclimer;
    private TypefaceTextView txtVersion;
    private TypefaceTextView txtBrokerTitle;
    private AppCompatImageView mImageLine;
    //endregion
    private String deeplinkOperation = "";
    private String deeplinkSymbol = "";

    //region Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_login);
        // setUpView must run first because setFlagImage below touches the bound widgets, and
        // stockRadarsAPI must be assigned before setFlagImage since it reads the country code from
        // that field.
        setUpView();
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.getString("Quote") != null) {
                deeplinkSymbol = bundle.getString("Quote");
                deeplinkOperation = bundle.getString("OPERATION");
            }
        }
        // The screen is styled here and again in onResume, which follows onCreate, so the first
        // showing applies the same styling twice.
        setFlagImage(stockRadarsAPI.getCountryName());
        if ("release".toLowerCase().equals("debug")) {
            String version = "Version 8.8.108 (Develop Version)";
            txtVersion.setText(version);
        }
        else {
            String version = "Version 8.8.108";
            txtVersion.setText(version);
        }

        // Check first time to select country
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences preferences = getSharedPreferences("STOCKRADARS", MODE_PRIVATE);
                boolean forceChoose = preferences.getBoolean("firstSelectCountry", true);
                if (forceChoose){
                    Intent intent = new Intent(StockRadarsMainLoginActivity.this, SelectCountryActivity.class);
                    startActivityForResult(intent, TAG_RESULT);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // OK and CANCELED both clear the first-run flag; only OK restyles, using the "result"
        // extra. Other request codes are not passed to the base class here.
        if (requestCode == TAG_RESULT) {
            if (resultCode == RESULT_OK){
                SharedPreferences preferences = getSharedPreferences("STOCKRADARS", MODE_PRIVATE);
                preferences.edit().putBoolean("firstSelectCountry", false).apply();

                String result = data.getStringExtra("result");
                setFlagImage(result);
            }
            if (resultCode == RESULT_CANCELED){
                SharedPreferences preferences = getSharedPreferences("STOCKRADARS", MODE_PRIVATE);
                preferences.edit().putBoolean("firstSelectCountry", false).apply();
            }
        }
    }

    /**
     * Example: "Thailand (TH)" has " (" at index 8, so " (TH)" is removed and "THAILAND" picks the
     * broker layout and "<image URL>/images/flag/THAILAND.png". With no " (", indexOf is -1,
     * substring throws and the catch uppercases the whole string.
     */
    private void setFlagImage(String info) {
        String countryName;
        try {
            countryName = info.replace(info.substring(info.indexOf(" (")), "").toUpperCase();
        }
        catch (IndexOutOfBoundsException e) {
            countryName = info.toUpperCase();
        }
        Picasso.with(this).load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/" + countryName + ".png").into(mImageFlag);
        if (countryName.equals("THAILAND")) {
            mBrokerButton.setVisibility(View.VISIBLE);
            mImageBroker.setImageResource(R.drawable.logo_main_login);
            mLayoutBroker.setOnClickListener(this);
            txtBrokerTitle.setVisibility(View.VISIBLE);
            mImageLine.setVisibility(View.VISIBLE);
        }
        else {
            // GONE takes the button out of layout while title and divider stay INVISIBLE and keep
            // their space; clearing the row's listener stops row taps reaching onClick.
            mBrokerButton.setVisibility(View.GONE);
            mImageBroker.setImageResource(R.drawable.tutorial_03);
            mLayoutBroker.setOnClickListener(null);
            txtBrokerTitle.setVisibility(View.INVISIBLE);
            mImageLine.setVisibility(View.INVISIBLE);
        }

        // Wording follows the API's country code, checked apart from the name passed in.
        if (stockRadarsAPI.getCountryCode().equals("th")) {
            mEmailButton.setText(this.getString(R.string.login_button_th));
        }
        else {
            mEmailButton.setText(this.getString(R.string.login_button));
        }
    }

    /**
     * Every tappable widget, including the broker row that setFlagImage may later detach, uses
     * this activity as its click listener.
     */
    private void setUpView() {
        mImageFlag = findViewById(R.id.img_flag);
        mImageBroker = findViewById(R.id.imgBrokerImage);
        mLayoutBroker = findViewById(R.id.layoutBroker);
        mBrokerButton = findViewById(R.id.btnTradeWithSR);
        mLayoutEmail = findViewById(R.id.layoutEmail);
        mEmailButton = findViewById(R.id.bntLoginWithEmail);
        mTextDisclimer = findViewById(R.id.layoutDisclaimer);
        txtVersion = findViewById(R.id.txt_sr_version);
        txtBrokerTitle = findViewById(R.id.txtLoginBrokerTitle);
        mImageLine = findViewById(R.id.layout_sector_line);

        mImageFlag.setOnClickListener(this);
        mLayoutBroker.setOnClickListener(this);
        mBrokerButton.setOnClickListener(this);
        mLayoutEmail.setOnClickListener(this);
        mEmailButton.setOnClickListener(this);
        mTextDisclimer.setOnClickListener(this);
    }

    /**
     * Diagonal in inches: 1080 x 1920 pixels at 480 dpi is 2.25 by 4.0 inches, about 4.59 across.
     * Values go into static Util fields on each resume; a failed package lookup records version
     * "0".
     */
    private void FindAppVersionAndScreenSize() {
        String versionName;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int density  = metrics.densityDpi;
        double widthInches = (double) width / density;
        double heightInches = (double) height / density;
        double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "0";
        }
        Util.APP_NAME = getResources().getString(R.string.app_name_useragent);
        Util.APP_VERSION = String.valueOf(versionName);
        Util.PHONE_SERIES = Build.BRAND + " " + Build.MODEL;
        Util.OS_VERSION = Build.VERSION.RELEASE;
        Util.SCREEN_DIMEN = String.valueOf(diagonalInches);

        PACKAGE_NAME = getPackageName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FindAppVersionAndScreenSize();
        setFlagImage(stockRadarsAPI.getCountryName());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, then the HOME intent with NEW_TASK brings the launcher
        // forward.
        super.onBackPressed();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    //endregion

    @Override
    public void onClick(View view) {
        // Views are compared by identity; row and button send the same intent for broker and for
        // email, each carrying the stored deep-link values, and the flag reuses TAG_RESULT so its
        // result is handled like the first-run pick.
        if (view == mImageFlag) {
            Intent intent = new Intent(this, SelectCountryActivity.class);
            startActivityForResult(intent, TAG_RESULT );
        }
        else if (view == mLayoutBroker) {
            Intent intent = new Intent(this, BrokerLoginActivity.class);
            intent.putExtra("Quote", deeplinkSymbol);
            intent.putExtra("OPERATION", deeplinkOperation);
            startActivity(intent);
        }
        else if (view == mBrokerButton) {
            Intent intent = new Intent(this, BrokerLoginActivity.class);
            intent.putExtra("Quote", deeplinkSymbol);
            intent.putExtra("OPERATION", deeplinkOperation);
            startActivity(intent);
        }
        else if (view == mLayoutEmail) {
            Intent intent = new Intent(this, StockRadarsAPILoginActivity.class);
            intent.putExtra("Quote", deeplinkSymbol);
            intent.putExtra("OPERATION", deeplinkOperation);
            startActivity(intent);
        }
        else if (view == mEmailButton) {
            Intent intent = new Intent(this, StockRadarsAPILoginActivity.class);
            intent.putExtra("Quote", deeplinkSymbol);
            intent.putExtra("OPERATION", deeplinkOperation);
            startActivity(intent);
        }
        else if (view == mTextDisclimer) {
            Intent intent = new Intent(this, DisclaimerWebViewActivity.class);
            startActivity(intent);
        }
    }
}
