/*
 * Shows a timeline screen that hosts a single MarketOverViewLandingTimeLineFragment and talks to
 * it over the default EventBus. Taps on the more button post a "LandingRefreshData" message and
 * hide the button, which comes back when a MessageF2A "LandingShowMoreButton" arrives. Taps on the
 * filter open NewTimelineFilterActivity for a result, and the chosen category and post type are
 * forwarded as a "setFilterTimeline" message. The activity subscribes to the bus only between
 * onResume and onPause.
 */
package com.meltatra.stockradars.Timeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.MarketOverView.LandingPage.MarketOverViewLandingTimeLineFragment;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class TimelineActivity extends LogOutActivity implements View.OnClickListener {

    /**
     * Shared default EventBus instance; the same bus carries MessageA2F commands out to the
     * fragment and MessageF2A commands back.
     */
    private EventBus mBus = EventBus.getDefault();
    /**
     * Request code passed when the filter screen is started; onActivityResult does not compare it,
     * it checks only the result code.
     */
    private int requestCode = 1;
    FrameLayout timelineFrame;
    TypefaceTextView btnMore;
    ImageView imgFilter, btnBack;
    LinearLayout layout_filter;

    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_timeline, R.id.bg_header);

        Bundle bundle = getIntent().getExtras();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Util.trackScreen(TimelineActivity.this,mFirebaseAnalytics, "Timeline");

        timelineFrame = findViewById(R.id.landingTimeline);
        btnMore = findViewById(R.id.landingMore);
        imgFilter = findViewById(R.id.filterIcon);
        btnBack = findViewById(R.id.close);
        layout_filter = findViewById(R.id.layout_filter);
        btnMore.setOnClickListener(this);
        imgFilter.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        layout_filter.setOnClickListener(this);

        // The "Timeline" tag given here is the one scrollToTop looks up, so the two strings must
        // stay equal; empty strings are passed as both factory parameters.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.landingTimeline, MarketOverViewLandingTimeLineFragment.newInstance("", ""), "Timeline")
                .commit();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A result code of 1 means the filter screen returned a choice in the
            // "setFilterTimeline" and "setFilterType" extras; any other code is handed to the
            // superclass.
            if (resultCode ==  1){
                String category = data.getStringExtra("setFilterTimeline");
                String post_type = data.getStringExtra("setFilterType");

                MessageA2F messageA2F = new MessageA2F();
                messageA2F.setCommand("setFilterTimeline");
                messageA2F.setParam(category);
                messageA2F.setParam2(post_type);
                mBus.post(messageA2F);
            }else{
                super.onActivityResult(requestCode, resultCode, data);
            }
    }

    @Override
    public void onClick(View view) {

        if( view == btnBack ){
            onBackPressed();
        }else if( view == btnMore){
            // The button is hidden until the fragment posts "LandingShowMoreButton", which keeps a
            // second refresh request from being sent while one is running.
            btnMore.setVisibility(View.GONE);
            MessageA2F messageA2F = new MessageA2F();
            messageA2F.setCommand("LandingRefreshData");
            mBus.post(messageA2F);
        }else if( view == layout_filter || view == imgFilter){
            Intent intent = new Intent(this, NewTimelineFilterActivity.class);
            startActivityForResult(intent,requestCode);
        }
    }

    /**
     * Called on the main thread by EventBus for each MessageA2F posted while this activity is
     * registered; a "setFilterTimeline" command scrolls the timeline back to its top.
     */
    public void onEventMainThread(MessageA2F messageA2F) {
        if(messageA2F.getCommand().equals("setFilterTimeline")){
            scrollToTop();
        }else if(messageA2F.getCommand().equals("setPositionTimeline")){
        }
    }

    private void scrollToTop() {
        Fragment profileFragment = getSupportFragmentManager().findFragmentByTag("Timeline");
        // instanceof is also false when no fragment carries the tag, so a missing fragment is
        // skipped rather than dereferenced.
        if (profileFragment instanceof MarketOverViewLandingTimeLineFragment) {
            MarketOverViewLandingTimeLineFragment f = (MarketOverViewLandingTimeLineFragment) profileFragment;
            f.scrollToTop();
        }
    }

    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events are only delivered while the
        // activity is in the foreground.
        mBus.register(this);
    }

    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * Reacts to messages sent from the fragment; only "LandingShowMoreButton" is handled, and it
     * shows the more button again.
     */
    public void onEventMainThread(MessageF2A messageF2A){
        if(messageF2A.getCommand().equals("LandingShowMoreButton")){
            btnMore.setVisibility(View.VISIBLE);
        }
    }
}
