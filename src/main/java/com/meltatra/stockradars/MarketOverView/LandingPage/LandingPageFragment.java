/*
 * Builds the market landing screen as one NestedScrollView stacking an index news feed, a chart
 * pager for nine market codes, most-active, index and gain/loss child fragments, open radars, a
 * quick menu and a timeline. It talks to the rest of the app over the default EventBus, which it
 * registers with in onResume and leaves in onPause, so its onEventMainThread handlers run only
 * while resumed. Scroll changes, the More button and the filter dialog become bus messages.
 * Incoming filter and position messages scroll the view back to the top or down to the timeline.
 * The chart pager is built in a task posted 200 ms after the view, not inline.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.MarketOverView.LandingPage.OpenRadars.MarketOverViewOpenRadarsFragment;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenuFragment;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2F;
import com.meltatra.stockradars.View.IndexFeed.IndexFeedFragment;
import com.meltatra.stockradars.View.LandingpageFilterAdapter;
import com.meltatra.stockradars.View.NewsFeedSetView;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.viewpagerindicator.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LandingPageFragment extends Fragment implements View.OnClickListener,NewsFeedSetView.NewsFeedSetViewInterface {
    NestedScrollView landingScroll;
    FrameLayout timelineFrame;
    TypefaceTextView btnMore;
    ImageView imgFilter;
    ViewPager pagerMarketOverView;
    CirclePageIndicator indicatorMarketOverView;
    LinearLayout marketOverView_layout;
    MarketOverViewLandingAdapter adapterMarketOverView;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Default bus shared with the rest of the app; this fragment posts MessageF2F and MessageA2F
     * on it and receives MessageA2F and MessageF2A.
     */
    private EventBus mBus = EventBus.getDefault();
    /**
     * Created with the fragment, placed in the newfeed_view container by initInstances, and given
     * this fragment as its NewsFeedSetViewInterface listener.
     */
    IndexFeedFragment indexFeedFragment = new IndexFeedFragment();
    /**
     * Market codes in pager order; init replaces this list with nine entries, so the chart pager
     * gets nine pages, one per code.
     */
    ArrayList<String> marketList = new ArrayList<>();

    public static LandingPageFragment newInstance() {
        LandingPageFragment fragment = new LandingPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FirebaseAnalytics.getInstance(getContext());
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        FirebaseAnalytics.getInstance(getContext());
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_overview_landing2, container, false);
        // Init Fragment level's variable(s) here
        initInstances(fragmentView, savedInstanceState);
        return fragmentView;
    }

    /**
     * Runs from onCreate, before any view exists, so marketList is already filled when the delayed
     * pager setup in initInstances hands it to the adapter.
     */
    private void init(Bundle savedInstanceState) {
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

    private void initInstances(View fragmentView, Bundle savedInstanceState) {
        // Init 'View' instance(s) with rootView.findViewById here
        landingScroll = fragmentView.findViewById(R.id.landingScroll);
        timelineFrame = fragmentView.findViewById(R.id.landingTimeline);
        btnMore = fragmentView.findViewById(R.id.landingMore);
        imgFilter = fragmentView.findViewById(R.id.filterIcon);
        marketOverView_layout = fragmentView.findViewById(R.id.marketOverView_layout);
        // replace, not add, so any fragment already in newfeed_view, such as one the child
        // fragment manager restored, is removed before this instance is shown.
        getChildFragmentManager().beginTransaction().replace(R.id.newfeed_view,indexFeedFragment).commit();
        indexFeedFragment.setNewsFeedSetViewListener(this);

        btnMore.setOnClickListener(this);
        imgFilter.setOnClickListener(this);
        landingScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires on every scroll change, so receivers get the same value many times. With
                // the timeline at Y 1200, a scroll top of 1300 sends "false" and 1100 sends
                // "true".
                if (isViewVisible(timelineFrame)) {
                    MessageF2F messageF2F = new MessageF2F();
                    messageF2F.setCommand("LANDING:TIMELINE");
                    messageF2F.setParam("false");
                    mBus.post(messageF2F);
                } else {
                    MessageF2F messageF2F = new MessageF2F();
                    messageF2F.setCommand("LANDING:TIMELINE");
                    messageF2F.setParam("true");
                    mBus.post(messageF2F);
                }
            }
        });

        // The children are added only when the timeline container is empty. After a state restore
        // the child fragment manager has already put them back, and a second add would stack
        // duplicates in each container.
        if (getChildFragmentManager().findFragmentById(R.id.landingTimeline) == null) {
            //   timeline
            getChildFragmentManager().beginTransaction().add(R.id.landingTimeline, MarketOverViewLandingTimeLineFragment.newInstance("", "")).commit();

            //   market summary
            getChildFragmentManager().beginTransaction().add(R.id.landingMarketMostActiveValue, MarketOverViewLandingMostActiveFragment.newInstance()).commit();
            getChildFragmentManager().beginTransaction().add(R.id.landingMarketIndex, MarketOverViewLandingIndexFragment.newInstance()).commit();
            getChildFragmentManager().beginTransaction().add(R.id.landingMarketMostGainLoss, MarketOverViewLandingMostGainLossFragment.newInstance()).commit();

            //   open radars
            getChildFragmentManager().beginTransaction().add(R.id.landingOpenRadars, MarketOverViewOpenRadarsFragment.newInstance()).commit();

            //   quickmenu
            getChildFragmentManager().beginTransaction().add(R.id.landingQuickMenu, QuickMenuFragment.newInstance()).commit();
        }

        //   marketOverView
        pagerMarketOverView = fragmentView.findViewById(R.id.landingMarketChart);
        indicatorMarketOverView = fragmentView.findViewById(R.id.indicatorMarketChart);

        // isAdded stops the task if the fragment was detached during the 200 ms, because the
        // adapter is built on its child fragment manager.
        landingScroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isAdded()){
                    return;
                }
                landingScroll.scrollTo(0, 0);
                adapterMarketOverView = new MarketOverViewLandingAdapter(getChildFragmentManager());
                adapterMarketOverView.setMarketList(marketList);
                pagerMarketOverView.setAdapter(adapterMarketOverView);
                // Keeps four pages on each side of the current one alive, so with nine markets up
                // to all nine chart fragments exist at once.
                pagerMarketOverView.setOffscreenPageLimit(4);
                // Bound after setAdapter so the indicator can read the page count from the
                // adapter.
                indicatorMarketOverView.setViewPager(pagerMarketOverView);
            }
        }, 200);
    }

    /**
     * getDrawingRect on the scroll view is offset by its scroll position, so scrollBounds.top
     * equals the current scrollY, which is then compared with the view's Y.
     */
    private boolean isViewVisible(View view) {
        Rect scrollBounds = new Rect();
        landingScroll.getDrawingRect(scrollBounds);
        float top = view.getY();
        float bottom = top + view.getHeight();
        // true once the scroll has moved past the view's top edge
        if (scrollBounds.top > top) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Not to forget to call for proper handling for one of the 'View', 'FragmentManager', or 'LoaderManager'
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // The button hides itself until a LandingShowMoreButton message shows it again, scrolls to
        // the timeline and asks bus listeners for LandingRefreshData.
        if (v == btnMore) {
            btnMore.setVisibility(View.GONE);
            landingScroll.smoothScrollTo(0, timelineFrame.getTop());
            MessageA2F messageA2F = new MessageA2F();
            messageA2F.setCommand("LandingRefreshData");
            mBus.post(messageA2F);
        } else if (v == imgFilter) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
            List<String> labels = new ArrayList<>();
            List<String> description = new ArrayList<>();
            labels.add("Show All");
            labels.add("Social Radars");
            labels.add("Event");
            labels.add("News");
            labels.add("Top Shareholders Activity");
            labels.add("Opportunity Day");
            labels.add("Video");
            labels.add("Market Stat");
            labels.add("Inbox");

            description.add("");
            description.add("");
            description.add("XD, XE, XB, XW....");
            description.add("Company News, News from other");
            description.add("");
            description.add("");
            description.add("");
            description.add("Investor Type, Exchange Rate");
            description.add("");

            // labels, description and filterService are parallel lists of nine entries, and the
            // dialog row index selects the service key. Picking News (row 3) posts "NEWS" and
            // tracks "timeline_filter_NEWS", so all three must keep the same order and length.
            final String[] filterService = new String[]{"all", "social", "flag_effect", "NEWS", "insider", "opp_day", "video", "investor_type", "user_inbox"};
            builder.setAdapter(new LandingpageFilterAdapter(getContext(), labels, description), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String category = filterService[which];
                    MessageA2F messageA2F = new MessageA2F();
                    messageA2F.setCommand("setFilterTimeline");
                    messageA2F.setParam(category);
                    // This fragment also subscribes to MessageA2F, so while resumed its own
                    // onEventMainThread receives this filter and scrolls accordingly.
                    mBus.post(messageA2F);

                    Util.trackEvent("timeline_filter_"+category);
                }
            });

            builder.show();
        }
    }

    /**
     * setFilterTimeline scrolls to the top for "all" and to the timeline for any other key.
     * setPositionTimeline scrolls to the top only for "top". Other commands, including the
     * LandingRefreshData this fragment posts, are ignored.
     */
    public void onEventMainThread(final MessageA2F messageA2F) {
        if (messageA2F.getCommand().equals("setFilterTimeline")) {
            // Posting to the scroll view defers the scroll to a later pass of the main loop,
            // behind any layout work already queued.
            landingScroll.post(new Runnable() {
                @Override
                public void run() {
                    if (messageA2F.getParam().equals("all")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                landingScroll.smoothScrollTo(0, 0);
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                landingScroll.smoothScrollTo(0, timelineFrame.getTop());
                            }
                        });
                    }
                }
            });
        }else  if (messageA2F.getCommand().equals("setPositionTimeline")) {
            landingScroll.post(new Runnable() {
                @Override
                public void run() {
                    if (messageA2F.getParam().equals("top")) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                landingScroll.smoothScrollTo(0, 0);
                            }
                        });
                    }
                }
            });
        }

    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so events posted while the fragment is paused are
        // not delivered here.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }


    public void onEventMainThread(final MessageF2A messageF2A) {
        // Reverses the hiding done when the More button is clicked.
        if (messageF2A.getCommand().equals("LandingShowMoreButton")) {
            btnMore.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Called back through the listener set on indexFeedFragment in initInstances; scrolls the
     * whole landing page back to the top.
     */
    @Override
    public void onIconClick() {
        landingScroll.smoothScrollTo(0, 0);
    }
}
