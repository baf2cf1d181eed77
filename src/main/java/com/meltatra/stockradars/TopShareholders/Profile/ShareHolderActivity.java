/*
 * Shows one shareholder's profile. onCreate builds the toolbar and views, registers
 * mRequestCallBack on the shared request model, reads the shareholder id and list position from
 * the launching intent, and requests the profile feed while a loading dialog is shown. The
 * callback stores the profile in a static field, fills the header, picks the institution or
 * individual portfolio adapter and avatar placeholder, and hides the dialog. Follow and unfollow
 * taps go through the same request model and callback, which also update the member list exposed
 * by SurNameProfileTwo. Back or Up returns the shareholder id and follow state to the caller as
 * the activity result.
 */
package com.meltatra.stockradars.TopShareholders.Profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Model.Follow;
import com.meltatra.stockradars.TopShareholders.Model.ShareholderProfile;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.meltatra.stockradars.TopShareholders.Profile.Shareholder.InstitutionProfilePortfolioAdapter;
import com.meltatra.stockradars.TopShareholders.Profile.Shareholder.ShareholderProfilePagerAdapter;
import com.meltatra.stockradars.TopShareholders.Profile.Shareholder.ShareholderProfilePortfolioAdapter;
import com.meltatra.stockradars.TopShareholders.Profile.SurName.SurNameProfileTwo;
import com.meltatra.stockradars.View.TopHeaderUtil;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.grantland.widget.AutofitHelper;

import timber.log.Timber;

public class ShareHolderActivity extends LogOutActivity {
    /**
     * Static so other classes can read the last loaded profile through getShareholderProfile(). It
     * is set only by the profile-feed response, so it is null until that response arrives, and
     * every instance of this activity shares it.
     */
    static ShareholderProfile shareholderProfile;

    //Progress Loading
    ProgressDialog loadingDialog;

    //Request Header
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;

    //Request Data int
    int shareHolderId, position, groupPosition;

    //Top
    ViewPager pagerProfile, pagerPortfolio;
    ImageView imgProfile, imgProfileIcon;
    CirclePageIndicator topIndicator, downIndicator;
    ImageView profile_layout;

    TypefaceTextView txtFollowCount;
    TypefaceTextView txtViewCount;
    TextView txtRanking, txtFollow, txtNo, txtNoData, txtLastUpdate;
    //Adapter
    ShareholderProfilePagerAdapter profileAdapter;
    ShareholderProfilePortfolioAdapter portfolioAdapter;
    InstitutionProfilePortfolioAdapter institutionAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_shareholder_profile,R.id.toolbar);

        // Only obtains the analytics instance for this context; the returned object is not kept.
        FirebaseAnalytics.getInstance(this);

        loadingDialog = initLoadingDialog();
        // The dialog is shown before the request is sent and is dismissed from the callback.
        showProgressDialog();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView logoIcon = toolbar.findViewById(R.id.logo_icon);
        toolbar.setTitle("");
        logoIcon.setImageResource(TopHeaderUtil.getTopHeader());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        logoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.goToTrade(ShareHolderActivity.this);
            }
        });

        setSupportActionBar(toolbar);
        // setUpView must run after stockRadarsAPI is assigned, because it reads the country code.
        // It must also run before the click listener below, because it assigns txtFollow.
        setUpView();
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // Registering the callback before any request below ensures every response reaches
        // mRequestCallBack.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label is the follow state. "Follow" sends a follow request and
                // "Following" sends an unfollow request, both using the loaded profile's id; any
                // other text does nothing.
                if (txtFollow.getText().toString().equals("Follow")) {
                    try {
                        stockRadarsRequestModel.requestFollowShareHolder(Integer.valueOf(shareholderProfile.getId()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else if (txtFollow.getText().toString().equals("Following")) {
                    try {
                        stockRadarsRequestModel.requestUnFollowShareHolder(Integer.valueOf(shareholderProfile.getId()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // "ID" selects the shareholder to request, and "POSITION" indexes the SurNameProfileTwo
        // member list that is updated after a follow change. getInt yields 0 for a missing key.
        Bundle db = getIntent().getExtras();
        shareHolderId = db.getInt("ID");
        position = db.getInt("POSITION");
        groupPosition = db.getInt("GROUP_POSITION");
        try {
            // The response arrives in mRequestCallBack with the type
            // "requestShareholderProfileFeed".
            stockRadarsRequestModel.requestShareholderProfileFeed(shareHolderId);
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
        }
    }

    private void setUpView() {
        txtLastUpdate = findViewById(R.id.txtLastUpdate);
        pagerProfile = findViewById(R.id.pagerProfile);
        pagerPortfolio = findViewById(R.id.pagerPortfolio);

        topIndicator = findViewById(R.id.topIndicator);
        downIndicator = findViewById(R.id.downIndicator);

        txtRanking = findViewById(R.id.txtRanking);
        txtFollow = findViewById(R.id.txtFollow);
        imgProfileIcon = findViewById(R.id.imgProfileIcon);
        imgProfile = findViewById(R.id.imgProfile);
        txtNo = findViewById(R.id.txtNo);
        profile_layout = findViewById(R.id.profile_layout);
        txtNoData = findViewById(R.id.txtNoData);
        txtFollowCount = findViewById(R.id.txtFollowCount);
        txtViewCount = findViewById(R.id.txtViewCount);
        // Any exception from applyTheme is printed and ignored, so view setup continues with
        // whatever fonts were already applied.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The follower and view counts stay visible only when the API country code is exactly
        // "th".
        if (!stockRadarsAPI.getCountryCode().equals("th")) {
            txtFollowCount.setVisibility(View.GONE);
            txtViewCount.setVisibility(View.GONE);
        }


    }

    private void applyTheme() {

        // Makes txtLastUpdate shrink its text size to fit its width.
        AutofitHelper.create(txtLastUpdate);
        // Each line loads the same asset font again, creating one Typeface per view.
        txtLastUpdate.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtRanking.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtFollow.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtNo.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtFollowCount.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        txtViewCount.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));

    }

    // Shows the ordinal suffix of the rank in txtNo unless the rank is "N/A"; returns the rank unchanged
    public static String checkNull(String value, TextView txtNo) {
        // The ordinal is computed from the static profile's rank rather than from value, so the
        // profile must already be loaded. Any rank other than "N/A" must parse as an integer, or
        // Integer.valueOf throws NumberFormatException.
        if (!value.equals("N/A")) {
            txtNo.setText(TopShareholder.INSTANCE.ordinal(Integer.valueOf(shareholderProfile.getRank())));
        }
        return value;
    }

    public static ShareholderProfile getShareholderProfile() {
        return shareholderProfile;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up is routed through onBackPressed so that it also returns the follow result.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showProgressDialog() {
        try {
            // Failures here are printed and ignored, so a dialog error never interrupts loading.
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
        // The user can dismiss the loader by pressing back or touching outside it; this does not
        // cancel the pending request.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return dialog;
    }

    /**
     * One callback handles all three request types, told apart by requestType. A false flag means
     * the request failed, with msg describing the failure.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestType, boolean flag, String msg, Object result) {
            if (flag) {
                if (requestType.equals("requestShareholderProfileFeed")) {
                    // The profile is stored in the static field before any view is filled, so
                    // checkNull and getShareholderProfile() see it.
                    shareholderProfile = (ShareholderProfile) result;
                    if (shareholderProfile != null) {
                        // New adapters are built on every feed response. Both portfolio adapters
                        // are created, but only one is attached, depending on the position check
                        // below.
                        profileAdapter = new ShareholderProfilePagerAdapter(getSupportFragmentManager());
                        portfolioAdapter = new ShareholderProfilePortfolioAdapter(getSupportFragmentManager());
                        institutionAdapter = new InstitutionProfilePortfolioAdapter(getSupportFragmentManager());

                        txtLastUpdate.setText(getResources().getString(R.string.LAST_UPDATE) + " " + shareholderProfile.getUpdate());
                        txtFollowCount.setText(shareholderProfile.getFollow_count() + " followers");
                        txtViewCount.setText(shareholderProfile.getView_count() + " views");


                        // checkNull writes the ordinal suffix into txtNo and returns the rank
                        // unchanged for txtRanking.
                        txtRanking.setText(checkNull(shareholderProfile.getRank(), txtNo));
                        TopShareholder.INSTANCE.CheckFollow(shareholderProfile.getFollowing(), txtFollow);
                        // Looks up a drawable whose name equals the position string, so
                        // "institution" resolves to a drawable named institution. getIdentifier
                        // returns 0 when no such drawable exists.
                        int resID = getResources().getIdentifier(shareholderProfile.getPosition() + "", "drawable", getPackageName());
                        imgProfileIcon.setImageResource(resID);
                        // Builds the URL from the image base and the top sector. For example, top
                        // sector "5" gives base + "/images/sector/sector5_iphone.png". The
                        // placeholder is shown while loading and again on error.
                        String profileImg = StockRadarsAPI.INSTANCE.getImageURL() + "/images/sector/sector" + shareholderProfile.getTopsector() + "_iphone.png";
                        Picasso.with(ShareHolderActivity.this)
                                .load(profileImg)
                                .placeholder(R.drawable.sector_placeholder)
                                .error(R.drawable.sector_placeholder)
                                .into(profile_layout);
                        pagerProfile.setAdapter(profileAdapter);
                        // Keeps two profile pages on each side of the current one alive.
                        pagerProfile.setOffscreenPageLimit(2);
                        // Position "institution" selects the institution portfolio adapter, an
                        // offscreen limit of 3, and the institution placeholder. Any other
                        // position selects the individual adapter, a limit of 4, and the profile
                        // placeholder. Both branches load the same avatar URL, server + image path
                        // + id + ".jpg", cropped to a circle.
                        if (shareholderProfile.getPosition().equals("institution")) {
                            pagerPortfolio.setAdapter(institutionAdapter);
                            pagerPortfolio.setOffscreenPageLimit(3);
                            Picasso.with(ShareHolderActivity.this)
                                    .load(StockRadarsAPI.INSTANCE.urlImageServer() + TopShareholder.INSTANCE.getIMAGE_URL() + shareholderProfile.getId() + ".jpg")
                                    .transform(new CropCircleTransformation())
                                    .placeholder(R.drawable.ic_instutition_placeholder)
                                    .into(imgProfile);
                        } else {
                            pagerPortfolio.setAdapter(portfolioAdapter);
                            pagerPortfolio.setOffscreenPageLimit(4);
                            Picasso.with(ShareHolderActivity.this)
                                    .load(StockRadarsAPI.INSTANCE.urlImageServer() + TopShareholder.INSTANCE.getIMAGE_URL() + shareholderProfile.getId() + ".jpg")
                                    .transform(new CropCircleTransformation())
                                    .placeholder(R.drawable.ic_profile_placeholder)
                                    .into(imgProfile);
                        }


                        // The top indicator is bound only when info is non-empty, so an empty info
                        // string leaves it without a pager.
                        if (!shareholderProfile.getInfo().equals("")) {
                            topIndicator.setViewPager(pagerProfile);
                        }
                        // Both pagers already have adapters at this point, which the indicator
                        // needs when it binds.
                        downIndicator.setViewPager(pagerPortfolio);

                        hideProgressDialog();
                        txtNoData.setVisibility(View.INVISIBLE);
                    } else {
                        txtNoData.setVisibility(View.VISIBLE);
                    }
                } else if (requestType.equals("requestFollowShareholder")) {
                    Follow follow = (Follow) result;
                    // CheckFollowStatus sets the button label from the returned status, which is
                    // what the click listener and returnResultShareholder read.
                    TopShareholder.INSTANCE.CheckFollowStatus(follow.getStatus(), txtFollow, "requestFollowShareholder");
                    // When SurNameProfileTwo holds a member list, the entry at the intent's
                    // position gets the new following flag so that list matches this screen.
                    if (SurNameProfileTwo.getMembers() != null) {
                        SurNameProfileTwo.getMembers().get(position).setFollowing(true);
                    }
                } else if (requestType.equals("requestUnFollowShareholder")) {
                    Follow follow = (Follow) result;
                    TopShareholder.INSTANCE.CheckFollowStatus(follow.getStatus(), txtFollow, "requestUnFollowShareholder");
                    if (SurNameProfileTwo.getMembers() != null) {
                        SurNameProfileTwo.getMembers().get(position).setFollowing(false);
                    }
                }
            } else {
                // On failure the dialog is hidden. A message containing "Not found" also shows the
                // no-data text; other messages only hide the dialog. A null msg throws inside the
                // try, and the exception is logged.
                try {
                    hideProgressDialog();
                    if (msg.contains("Not found")) {
                        txtNoData.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Timber.e(e);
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // super is never called; returnResultShareholder sets the result and finishes the activity
        // itself.
        returnResultShareholder();
    }

    private void returnResultShareholder() {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("SHAREHOLDER_ID", shareHolderId);
        // The label decides the result. Exactly "Follow" gives IS_FOLLOW false; any other text,
        // including "Following", gives true.
        if (txtFollow.getText().toString().equals("Follow")) {
            returnIntent.putExtra("IS_FOLLOW", false);
        } else {
            returnIntent.putExtra("IS_FOLLOW", true);
        }
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
