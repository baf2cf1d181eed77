/*
 * Shows a market overview screen with two pagers. The top ViewPager pages through a fixed list of
 * market names using MarketOverViewLandingAdapter, and a CirclePageIndicator tracks it. The bottom
 * HorizontalPager holds three cards: top gainers and losers, portfolio, and, depending on the
 * user's data plan, either radar highlights or the index card. A row of text dots mirrors the
 * bottom pager. onResume and onPause attach and detach the cards' property-change listeners by
 * slot position, so they depend on the order set in onCreateView.
 */
package com.meltatra.stockradars.MarketOverView.SRMarketOverView;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.MarketOverView.LandingPage.MarketOverViewLandingAdapter;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.HorizontalPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import timber.log.Timber;

public class MarketOverViewSRFragment extends Fragment {

    StockRadarsAPI stockRadarsAPI;
    /**
     * There are three bottom cards and three dots. onScreenSwitched uses the screen number as an
     * index into dots_Down, so this count must equal the number of views added to
     * realViewSwitcherDown.
     */
    private int dotsCount_Down = 3;
    private TextView[] dots_Down;


    ViewPager pagerMarketOverView;
    LinearLayout dotsLayout_Down;
    CirclePageIndicator indicatorMarketOverView;

    HorizontalPager realViewSwitcherDown;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    MarketOverViewLandingAdapter adapterMarketOverView;
    MarketOverViewSR_HighLight marketOverViewPort;

    /**
     * Both strings go into the argument bundle, which survives re-creation of the fragment, and
     * onCreate reads them back out.
     */
    public static MarketOverViewSRFragment newInstance(String param1, String param2) {
        MarketOverViewSRFragment fragment = new MarketOverViewSRFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MarketOverViewSRFragment() {
        // Required empty public constructor
    }

    ArrayList<String> marketList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        Timber.e("onCreate", "onCreate");

        // After one pass the list holds seven names. The size check therefore stops the names
        // being appended again when onCreate runs a second time on the same instance.
        if (marketList != null && marketList.size() < 6){
            marketList.add("SET");
            marketList.add("SET50");
            marketList.add("SET100");
            marketList.add("sSET");
            marketList.add("SETHD");
            marketList.add("SETCLMV");
            marketList.add("MAI");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_market_over_view_sr, container, false);
        // The shared API singleton is kept in a field so that onCreateView can read the user model
        // when it picks the third card.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        pagerMarketOverView = view.findViewById(R.id.real_view_switcher_top);
        indicatorMarketOverView = view.findViewById(R.id.viewPagerCountDots_top);

        adapterMarketOverView = new MarketOverViewLandingAdapter(getChildFragmentManager());
        adapterMarketOverView.setMarketList(marketList);
        pagerMarketOverView.setAdapter(adapterMarketOverView);
        // The indicator is bound after setAdapter, so it can read the page count (seven markets)
        // from the adapter it finds on the pager.
        indicatorMarketOverView.setViewPager(pagerMarketOverView);


        realViewSwitcherDown = view.findViewById(R.id.real_view_switcher_bottom);

        //  set default value
        for (int i = 0; i < dotsCount_Down; i++) {
            // Slots are filled in a fixed order: 0 is the gainer/loser card and 1 is the
            // portfolio. onResume later casts child 0 without a type check, so this order must
            // stay.
            if (i == 0) {
                //top gainer and loser
                MarketOverViewSR_TopLoseGain2 s_topLoseGain = new MarketOverViewSR_TopLoseGain2(getActivity(),
                        getActivity());
                s_topLoseGain.setGravity(Gravity.CENTER);
                realViewSwitcherDown.addView(s_topLoseGain);

            } else if (i == 1) {
                MarketOverViewSR_Portfolio s_Portfolio = new MarketOverViewSR_Portfolio(getActivity(),
                        getActivity());
                s_Portfolio.setGravity(Gravity.CENTER);
                realViewSwitcherDown.addView(s_Portfolio);
            } else if (i == 2) {
                // An "eod" realtime flag gets the radar highlight grid, and any other value gets
                // the live index card. This choice is the reason onPause and onResume test the
                // type of child 2 before casting it.
                if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
                    marketOverViewPort = new MarketOverViewSR_HighLight(getActivity().getApplicationContext());
                    marketOverViewPort.setGravity(Gravity.CENTER);
                    realViewSwitcherDown.addView(marketOverViewPort);
                } else {
                    MarketOverViewSR_Index index = new MarketOverViewSR_Index(getActivity());
                    index.setGravity(Gravity.CENTER);
                    realViewSwitcherDown.addView(index);
                }

            }
        }

        // The listener and the dots are set up together. onScreenSwitched writes into dots_Down,
        // so createDots has to have filled that array before any switch is reported.
        realViewSwitcherDown.setOnScreenSwitchListener(onScreenSwitchListener2);
        createDots(view);

        StockRadarsAPI.INSTANCE.pullMarket();

        Timber.e("onCreateView", "onCreateView");

        return view;
    }

    public void createDots(View view) {

        dotsLayout_Down = view.findViewById(R.id.viewPagerCountDots_bottom);
        dots_Down = new TextView[dotsCount_Down];

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Each dot gets 1px of horizontal spacing and no vertical margin, so the dots sit close
        // together in a row.
        params.setMargins(1, 0, 1, 0);

        for (int i = 0; i < dotsCount_Down; i++) {
            dots_Down[i] = new TextView(getActivity());
            // The HTML entity is rendered as a bullet, so each TextView draws a single dot
            // character.
            dots_Down[i].setText(Html.fromHtml("&#8226;"));
            dots_Down[i].setTextSize(20);
            dots_Down[i].setGravity(Gravity.CENTER);
            dots_Down[i].setLayoutParams(params);
            dots_Down[i].setTextColor(Color.DKGRAY);

            dotsLayout_Down.addView(dots_Down[i]);
        }

        // Dot 0 is coloured as current so that the row marks the first card until the first switch
        // event arrives.
        dots_Down[0].setTextColor(ContextCompat.getColor(getContext(), R.color.theme_text_subbar_color));

    }

    private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener2 = new HorizontalPager.OnScreenSwitchListener() {
        @Override
        public void onScreenSwitched(int screen) {
            // All dots are reset to grey first, so exactly one dot ends up highlighted. For
            // example, a switch to screen 2 greys dots 0 to 2 and then colours dot 2.
            for (int i = 0; i < dotsCount_Down; i++) {

                dots_Down[i].setTextColor(Color.DKGRAY);

            }

            dots_Down[screen].setTextColor(ContextCompat.getColor(getContext(), R.color.theme_text_subbar_color));
        }
    };


    @Override
    public void onPause() {
        super.onPause();
        Timber.e("onPause", "onPause");
        for (int i = 0; i < dotsCount_Down; i++) {
            if (i == 0) {
                //Top Los Gain

            } else if (i == 1) {
                //Portfolio
            } else if (i == 2) {
                // The card at slot 2 is checked directly, since the user type may have changed
                // since onCreateView.
                if (realViewSwitcherDown.getChildAt(i) instanceof MarketOverViewSR_Index) {
                    //Index
                    ((MarketOverViewSR_Index) realViewSwitcherDown.getChildAt(i)).removePropertyChangeListener();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume", "onResume");
        for (int i = 0; i < dotsCount_Down; i++) {
            // Child 0 is cast without a check, which relies on onCreateView having put the
            // TopLoseGain2 card first. The card's listener is re-added on every resume.
            if (i == 0) {
                //Top Los Gain
                ((MarketOverViewSR_TopLoseGain2) realViewSwitcherDown.getChildAt(i)).addPropertyChangeListner();

            } else if (i == 1) {
                //Portfolio
            } else if (i == 2) {
                // A failure while attaching the index card's listener is swallowed, so that
                // onResume finishes and the other cards stay active.
                try {
                    if (realViewSwitcherDown.getChildAt(i) instanceof MarketOverViewSR_Index) {
                        //Index
                        ((MarketOverViewSR_Index) realViewSwitcherDown.getChildAt(i)).addPropertyChangeListner();
                    }
                } catch (Exception e) {
                    // no console needed when cannot add listener to card
                }
            }
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.e("onStart", "onStart");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.e("onDetach", "onDetach");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Timber.e("onAttach", "onAttach");
    }
}
