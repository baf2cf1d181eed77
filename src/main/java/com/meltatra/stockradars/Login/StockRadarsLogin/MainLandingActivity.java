/*
 * Shows the login landing screen as the view half of a presenter pair: bindView looks up the
 * widgets, setupView makes this activity their click listener, and onClick hands each tap to the
 * presenter, which calls back into the go-to and show methods below. On each resume the screen
 * records app and device details in static Util fields and restyles itself for the country held by
 * StockRadarsAPI.INSTANCE. A country picked in SelectCountryActivity returns through
 * onActivityResult and is styled by the presenter. The "firstSelectCountry" flag in the
 * "STOCKRADARS" preferences forces the picker until a result comes back.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.meltatra.stockradars.BaseClass.BaseMvpActivity;
import com.meltatra.stockradars.Login.GloblexLogin.BrokerLoginActivity;
import com.meltatra.stockradars.Login.GloblexLogin.DisclaimerWebViewActivity;
import com.meltatra.stockradars.Login.SelectCountry.SelectCountryActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MainLandingActivity extends BaseMvpActivity<MainLandingActivityInterface.Presenter>
                                    implements MainLandingActivityInterface.View, View.OnClickListener {
    /**
     * Request code for both launches of SelectCountryActivity, so onActivityResult can tell their
     * results from other requests.
     */
    private int TAG_RESULT = 1234;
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

    @Override
    public Integer getLayoutView() {
        return R.layout.activity_main_login;
    }

    @Override
    public void initialize() {

    }

    @Override
    public MainLandingActivityInterface.Presenter createPresenter() {
        return MainLandingActivityPresenter.create();
    }

    @Override
    public void bindView() {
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
    }

    /**
     * Deep-link extras reach the presenter only when a "Quote" string is present; otherwise the
     * presenter keeps null quote and operation, and those nulls are what later go into the login
     * intents.
     */
    @Override
    public void setupInstance() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.getString("Quote") != null) {
                getPresenter().setExtras(bundle.getString("Quote"), bundle.getString("OPERATION"));
            }
        }
    }

    @Override
    public void setupView() {
        mImageFlag.setOnClickListener(this);
        mLayoutBroker.setOnClickListener(this);
        mBrokerButton.setOnClickListener(this);
        mLayoutEmail.setOnClickListener(this);
        mEmailButton.setOnClickListener(this);
        mTextDisclimer.setOnClickListener(this);
        // Posting to the decor view queues the check on the UI thread until the current setup work
        // is done, so the picker opens over the built screen. The flag defaults to true, so with
        // no stored value the picker is always started.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences preferences = getSharedPreferences("STOCKRADARS", MODE_PRIVATE);
                boolean forceChoose = preferences.getBoolean("firstSelectCountry", true);
                if (forceChoose){
                    Intent intent = new Intent(MainLandingActivity.this, SelectCountryActivity.class);
                    startActivityForResult(intent, TAG_RESULT);
                }
            }
        });
    }

    /**
     * Measures the screen diagonal and reads the installed version name, then stores them with
     * brand, model and OS release in static Util fields and shows the version label. Example: 1080
     * x 1920 pixels at 480 dpi gives 2.25 by 4.0 inches and a diagonal of about 4.59.
     */
    private void FindAppVersionAndScreenSize() {
        String versionName;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int density  = metrics.densityDpi;
        // The cast comes before the division, so inches keep their fraction instead of truncating
        // to a whole number.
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

        getPresenter().setPackageName(getPackageName());
        if ("release".toLowerCase().equals("debug")) {
            String version = "Version 8.8.108 (Develop Version)";
            showVersion(version);
        }
        else {
            String version = "Version 8.8.108 (268)";
            showVersion(version);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void goToSelectCountryActivity() {
        // Reuses TAG_RESULT so a picker opened from the flag is handled by the same
        // onActivityResult branch as the first-run picker.
        startActivityForResult(new Intent(this, SelectCountryActivity.class), TAG_RESULT );
    }

    /**
     * The quote and operation, possibly null, pass unchanged to the next login screen.
     */
    @Override
    public void goToBrokerLoginActivity(String quote, String operation) {
        Intent intent = new Intent(this, BrokerLoginActivity.class);
        intent.putExtra("Quote", quote);
        intent.putExtra("OPERATION", operation);
        startActivity(intent);
    }

    @Override
    public void goToStockRadarsLoginActivity(String quote, String operation) {
        Intent intent = new Intent(this, StockRadarsAPILoginActivity.class);
        intent.putExtra("Quote", quote);
        intent.putExtra("OPERATION", operation);
        startActivity(intent);
    }

    @Override
    public void openDisclaimer() {
        Intent intent = new Intent(this, DisclaimerWebViewActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadImageFlags(String URL) {
        Picasso.with(this).load(URL).into(mImageFlag);
    }

    /**
     * Shows the broker button, title and divider and makes the broker row clickable again; it must
     * stay in step with the Thailand branch of setFlagImage.
     */
    @Override
    public void showThaiUiStyle() {
        mBrokerButton.setVisibility(View.VISIBLE);
        mImageBroker.setImageResource(R.drawable.logo_main_login);
        mLayoutBroker.setOnClickListener(this);
        txtBrokerTitle.setVisibility(View.VISIBLE);
        mImageLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInternationalUiStyle() {
        // GONE takes the button out of layout, while title and divider are only INVISIBLE and keep
        // their space; clearing the row's listener stops row taps from reaching onClick.
        mBrokerButton.setVisibility(View.GONE);
        mImageBroker.setImageResource(R.drawable.tutorial_03);
        mLayoutBroker.setOnClickListener(null);
        txtBrokerTitle.setVisibility(View.INVISIBLE);
        mImageLine.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showThaiWordEmailButton() {
        mEmailButton.setText(this.getString(R.string.login_button_th));
    }

    @Override
    public void showInternationWordEmailButton() {
        mEmailButton.setText(this.getString(R.string.login_button));
    }

    @Override
    public void showVersion(String versionInformation) {
        txtVersion.setText(versionInformation);
    }

    /**
     * Both OK and CANCELED clear the first-run flag, so dismissing the picker also stops it being
     * forced again; other result codes leave the flag alone. Only OK restyles, through the
     * presenter's setFlags with the "result" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == TAG_RESULT) {
            if (resultCode == RESULT_OK){
                SharedPreferences preferences = getSharedPreferences("STOCKRADARS", MODE_PRIVATE);
                preferences.edit().putBoolean("firstSelectCountry", false).apply();

                String result = data.getStringExtra("result");
                getPresenter().setFlags(result);
            }
            if (resultCode == RESULT_CANCELED){
                SharedPreferences preferences = getSharedPreferences("STOCKRADARS", MODE_PRIVATE);
                preferences.edit().putBoolean("firstSelectCountry", false).apply();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity; for broker and for email the row and its button make the
        // same presenter call, so tapping either does the same thing.
        if (view == mImageFlag) {
            getPresenter().clickImageFlag();
        }
        else if (view == mLayoutBroker) {
            getPresenter().clickBrokerButton();
        }
        else if (view == mBrokerButton) {
            getPresenter().clickBrokerButton();
        }
        else if (view == mLayoutEmail) {
            getPresenter().clickEmailButton();
        }
        else if (view == mEmailButton) {
            getPresenter().clickEmailButton();
        }
        else if (view == mTextDisclimer) {
            getPresenter().clickDisclaimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the Util fields and version label are refreshed and styling
        // resets to StockRadarsAPI's current country each time the screen returns.
        FindAppVersionAndScreenSize();
        setFlagImage(StockRadarsAPI.INSTANCE.getCountryName());
    }

    /**
     * Does directly what the presenter's setFlags does through view methods. Example: "Thailand
     * (TH)" has " (" at index 8, so " (TH)" is removed and "THAILAND" selects the broker layout
     * and "<image URL>/images/flag/THAILAND.png". With no " (", indexOf is -1, substring throws a
     * StringIndexOutOfBoundsException and the catch uppercases the whole string. replace strips
     * every copy of the suffix text, not only the trailing one.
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
            mBrokerButton.setVisibility(View.GONE);
            mImageBroker.setImageResource(R.drawable.tutorial_03);
            mLayoutBroker.setOnClickListener(null);
            txtBrokerTitle.setVisibility(View.INVISIBLE);
            mImageLine.setVisibility(View.INVISIBLE);
        }

        // The email wording follows StockRadarsAPI's country code, checked apart from the name
        // passed in, so the two can disagree.
        if (StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
            mEmailButton.setText(this.getString(R.string.login_button_th));
        }
        else {
            mEmailButton.setText(this.getString(R.string.login_button));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; the HOME intent with NEW_TASK then brings the launcher
        // forward.
        super.onBackPressed();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
