/*
 * Builds a landing screen that stacks several child fragments inside a nested scroll view above a
 * swipeable market chart pager. onCreate logs a screen-view event and fills marketList before any
 * view exists. onCreateView inflates the layout and calls initInstances, which puts the feed
 * fragment and five market section fragments into their containers. The chart pager's adapter is
 * created in a runnable that runs 200 ms after the view is built. That runnable first scrolls the
 * page back to the top, then hands marketList to the adapter and binds the page indicator to the
 * pager.
 */
package com.meltatra.stockradars.MarketOverView.LandingPageNoTimeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.MarketOverView.LandingPage.MarketOverViewLandingAdapter;
import com.meltatra.stockradars.MarketOverView.LandingPage.MarketOverViewLandingIndexFragment;
import com.meltatra.stockradars.MarketOverView.LandingPage.MarketOverViewLandingMostActiveFragment;
import com.meltatra.stockradars.MarketOverView.LandingPage.MarketOverViewLandingMostGainLossFragment;
import com.meltatra.stockradars.MarketOverView.LandingPage.OpenRadars.MarketOverViewOpenRadarsFragment;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenuFragment;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.IndexFeed.IndexFeedFragment;
import com.meltatra.stockradars.View.NewsFeedSetView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class LandingPageNoTimelineFragment extends Fragment implements View.OnClickListener,
        NewsFeedSetView.NewsFeedSetViewInterface {

    /**
     * Constructed once for each fragment object, so initInstances puts this same instance into the
     * newfeed_view container every time the view is rebuilt.
     */
    IndexFeedFragment indexFeedFragment = new IndexFeedFragment();

    FirebaseAnalytics mFirebaseAnalytics;

    MarketOverViewLandingAdapter adapterMarketOverView  ;
    ViewPager pagerMarketOverView;

    CirclePageIndicator indicatorMarketOverView ;
    NestedScrollView   landingScroll ;
    LinearLayout  marketOverView_layout;

    /**
     * init reassigns this list in onCreate. The posted runnable in initInstances then passes it to
     * the chart adapter through setMarketList.
     */
    ArrayList<String> marketList = new ArrayList<>();


    public LandingPageNoTimelineFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method that creates a new instance of this fragment
     * with an empty arguments bundle.
     *
     * @return A new instance of this fragment.
     */
    public static LandingPageNoTimelineFragment newInstance() {
        LandingPageNoTimelineFragment fragment = new LandingPageNoTimelineFragment();

        // The bundle stays empty; nothing in this class reads fragment arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        // getContext() is already usable here because a fragment is attached to its host before
        // onCreate runs, so the screen view is recorded under the name Landing Page.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Util.trackScreen(getActivity(), mFirebaseAnalytics ,"Landing Page");




        super.onCreate(savedInstanceState);
        // init has to run here, before onCreateView, so that marketList is already filled when the
        // delayed pager setup reads it.
        init(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // The restore step runs only when the fragment is being recreated with saved state.
        if(savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_overview_landing_no_timeline, container, false);
        initInstances(view, savedInstanceState);


        return view;
    }

    private void init(Bundle savedInstanceState) {

        // The list is reassigned rather than appended to, so after init it holds exactly these
        // nine entries in this order. That is the order passed to the chart adapter.
        marketList = new ArrayList<>();
        marketList.add("SET");
        marketList.add("SET50");
        marketList.add("SET100");
        marketList.add("sSET");
        marketList.add("SETHD");
        marketList.add("SETCLMV");
        marketList.add("SETESG");
        marketList.add("SETWB");
        marketList.add("MAI");


    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        landingScroll = rootView.findViewById(R.id.landingScroll);
        marketOverView_layout = rootView.findViewById(R.id.marketOverView_layout);

        // replace, rather than add, keeps a rebuilt view from stacking a second feed fragment in
        // the same container.
        getChildFragmentManager().beginTransaction().replace(R.id.newfeed_view,
                indexFeedFragment).commit();
        // This class implements the listener interface, so onIconClick is called on this fragment.
        indexFeedFragment.setNewsFeedSetViewListener(this);


        //add fragment marketOverview
        if (getChildFragmentManager().findFragmentById(R.id.landingMarketMostActiveValue) == null) {
        // The null check on the most-active container guards all five adds. On recreation the
        // child fragment manager restores these fragments by itself, and adding them again would
        // place duplicates in the containers. Each add is committed as its own transaction.
        getChildFragmentManager().beginTransaction().add(R.id.landingMarketMostActiveValue ,
                MarketOverViewLandingMostActiveFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.landingMarketIndex ,
                MarketOverViewLandingIndexFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.landingMarketMostGainLoss ,
                MarketOverViewLandingMostGainLossFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.landingOpenRadars ,
                MarketOverViewOpenRadarsFragment.newInstance()).commit();
        getChildFragmentManager().beginTransaction().add(R.id.landingQuickMenu ,
                QuickMenuFragment.newInstance()).commit();
        }

        pagerMarketOverView = rootView.findViewById(R.id.landingMarketChart);
        indicatorMarketOverView = rootView.findViewById(R.id.indicatorMarketChart);



        // Pager setup is deferred by 200 ms on the scroll view's message queue. The isAdded check
        // drops the work if the fragment was detached in the meantime, since
        // getChildFragmentManager throws when the fragment is not attached.
        landingScroll.postDelayed(new Runnable() {
            public void run() {

                if(!isAdded())
                    return;


                // Resets the scroll position to the top once the delay has passed.
                landingScroll.scrollTo(0, 0);

                adapterMarketOverView = new MarketOverViewLandingAdapter(getChildFragmentManager());
                adapterMarketOverView.setMarketList(marketList);
                pagerMarketOverView.setAdapter( adapterMarketOverView );

                // Keeps up to four pages on each side of the current one alive. With nine markets,
                // most pages stay alive while swiping and are not recreated.
                pagerMarketOverView.setOffscreenPageLimit(4);
                // The indicator is bound after setAdapter because it reads the page count from the
                // pager's adapter.
                indicatorMarketOverView.setViewPager(pagerMarketOverView);


            }
        }, 200);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }



    @Override
    public void onClick(View v) {
    }

    @Override
    public void onIconClick() {

    }


}
