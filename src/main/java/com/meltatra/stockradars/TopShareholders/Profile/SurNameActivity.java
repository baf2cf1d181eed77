/*
 * Shows a surname group's profile. onCreate sets up the toolbar and pagers, registers
 * mRequestCallBack on the shared request model, reads "SURNAME" from the intent into a static
 * field, and requests the surname profile feed while a loading dialog is shown. On success the
 * callback stores the result statically for getShareholderProfile(), attaches the profile and
 * portfolio adapters and their indicators, loads the top-sector image, and hides the dialog. On
 * failure it hides the dialog and shows an error dialog with the server's message.
 */
package com.meltatra.stockradars.TopShareholders.Profile;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Model.TopSurName;
import com.meltatra.stockradars.TopShareholders.Profile.SurName.SurNameProfilePagerAdapter;
import com.meltatra.stockradars.TopShareholders.Profile.SurName.SurNameProfilePortfolioAdapter;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TopHeaderUtil;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;

public class SurNameActivity extends LogOutActivity {
    /**
     * Both fields are static, so they are shared by every instance. Opening another surname screen
     * overwrites them for all readers of the static getters.
     */
    static TopSurName shareholderProfile;
    static String mSurName;

    //Progress Loading
    ProgressDialog loadingDialog;

    private ActionBar actionBar;

    //Request Header
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;

    //Top
    ViewPager pagerProfile, pagerPortfolio;
    CirclePageIndicator topIndicator, downIndicator;
    ImageView profile_layout;
    //Adapter
    SurNameProfilePagerAdapter profileAdapter;
    SurNameProfilePortfolioAdapter portfolioAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog is shown before the request is sent and is hidden from the callback.
        setContentViewColorToolbar(R.layout.activity_sur_name,R.id.toolbar);
        loadingDialog = initLoadingDialog();
        showProgressDialog();

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView logoIcon = toolbar.findViewById(R.id.logo_icon);
        toolbar.setTitle("");
        logoIcon.setImageResource(TopHeaderUtil.getTopHeader());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        setSupportActionBar(toolbar);

        // The API instance must be assigned before getStockRadarsRequestModel is called below.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        setUpView();
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // The callback is registered before the request so the response reaches mRequestCallBack.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        Bundle db = getIntent().getExtras();
        // getString yields null for a missing key, and that value is passed to the request
        // unchanged.
        mSurName = db.getString("SURNAME");
        try {
            // The response arrives in mRequestCallBack with the type "requestSurNameProfileFeed".
            stockRadarsRequestModel.requestSurNameProfileFeed(mSurName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void setUpView() {
        pagerProfile = findViewById(R.id.pagerProfile);
        pagerPortfolio = findViewById(R.id.pagerPortfolio);

        topIndicator = findViewById(R.id.topIndicator);
        downIndicator = findViewById(R.id.downIndicator);

        profile_layout = findViewById(R.id.profile_layout);

    }

    /**
     * Static, so other classes can read the requested surname without a reference to this
     * activity.
     */
    public static String getmSurName() {
        return mSurName;
    }

    public static TopSurName getShareholderProfile() {
        return shareholderProfile;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves like back. With no onBackPressed override here, back simply finishes
                // the activity.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showProgressDialog() {
        try {
            // Failures are printed and ignored, so a dialog error never interrupts loading.
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ProgressDialog initLoadingDialog() {
        ProgressDialog dialog = new ProgressDialog(this, R.style.MyDialogTheme);
        // The user can dismiss the loader by pressing back or touching outside it; the request is
        // not cancelled.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return dialog;
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestType, boolean flag, String msg, Object result) {
            if (flag) {
                // Only the surname feed is handled; successful responses of any other type are
                // ignored.
                if (requestType.equals("requestSurNameProfileFeed")) {
                    shareholderProfile = (TopSurName) result;
                    // A null result leaves the screen unchanged.
                    if (shareholderProfile != null) {
                        profileAdapter = new SurNameProfilePagerAdapter(getSupportFragmentManager());
                        portfolioAdapter = new SurNameProfilePortfolioAdapter(getSupportFragmentManager());
                        pagerProfile.setAdapter(profileAdapter);
                        pagerPortfolio.setAdapter(portfolioAdapter);
                        // Indicators are bound only after their pagers have adapters, which the
                        // indicator needs when it binds.
                        topIndicator.setViewPager(pagerProfile);
                        downIndicator.setViewPager(pagerPortfolio);
                        // The sector comes from the surname profile list. For example, top sector
                        // "5" gives base + "/images/sector/sector5_iphone.png", with the
                        // placeholder shown while loading and again on error.
                        String profileImg = StockRadarsAPI.INSTANCE.getImageURL() + "/images/sector/sector" + shareholderProfile.getSurNameProfileList().getTopsector() + "_iphone.png";
                        Picasso.with(SurNameActivity.this)
                                .load(profileImg)
                                .placeholder(R.drawable.sector_placeholder)
                                .error(R.drawable.sector_placeholder)
                                .into(profile_layout);
                        hideProgressDialog();
                    }
                }
            } else {
                // On failure the dialog is hidden and the server message is shown in an error
                // dialog. Any exception raised while doing this is silently ignored.
                try {
                    hideProgressDialog();
                    ErrorDialog.showDialog(SurNameActivity.this, getString(R.string.ERROR_TITLE), msg);
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump interceptors apply to the views inflated here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_appcompat_empty, menu);

        // The single menu item's icon is tinted transparent, so it is present but invisible.
        MenuItem item = menu.findItem(R.id.action_empty);
        Drawable icon = DrawableCompat.wrap(item.getIcon());
        DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.transparent));

        menu.findItem(R.id.action_empty).setIcon(icon);
        return true;
    }
}
