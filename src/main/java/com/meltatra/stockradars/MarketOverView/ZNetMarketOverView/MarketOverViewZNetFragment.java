/*
 * A fragment that pages horizontally through seven index overviews followed by a world-markets
 * page, with a row of dots marking the current page. onCreateView fills the HorizontalPager with
 * one MarketOverViewZNet per code in ms plus a final WorldView, builds the dots and asks
 * StockRadarsAPI to pull market data. onResume and onPause start and stop each index page's chart
 * polling and EventBus registration, and the pager's switch listener recolours the dots.
 */
package com.meltatra.stockradars.MarketOverView.ZNetMarketOverView;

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

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.MarketOverView.World.WorldView;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.HorizontalPager;

import timber.log.Timber;

public class MarketOverViewZNetFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    LinearLayout dotsLayout;
    private TextView[] dots;
    /**
     * Page count, which must equal ms.length + 1: with 7 codes, i from 0 to 6 reads ms[0] to ms[6]
     * and i = 7 adds the WorldView, while a larger count would index past ms.
     */
    private int dotsCount = 8;

    HorizontalPager realViewSwitcher;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MarketOverViewZNetFragment.
     */
    public static MarketOverViewZNetFragment newInstance(String param1, String param2) {
        // The parameters go into the arguments Bundle, which the fragment keeps across recreation;
        // onCreate reads them back.
        MarketOverViewZNetFragment fragment = new MarketOverViewZNetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so setup goes through
     * arguments rather than constructor parameters.
     */
    public MarketOverViewZNetFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        Timber.e("onCreate", "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_market_over_view, container, false);
        realViewSwitcher = v.findViewById(R.id.real_view_switcher);


        String[] ms = new String[]{"SET", "SET50", "SET100", "sSET", "SETHD", "SETCLMV", "MAI"};

        createDots(v);
        // The last page shows the world markets instead of a Thai index
        for (int i = 0; i < dotsCount; i++) {
            // The WorldView has to be the last child, because onPause and onResume cast children 0
            // to dotsCount - 2 to MarketOverViewZNet.
            if (i == dotsCount - 1) {
                WorldView worldView = new WorldView(getActivity());
                worldView.setGravity(Gravity.CENTER);
                realViewSwitcher.addView(worldView);
            } else {
                MarketOverViewZNet mzn = new MarketOverViewZNet(getActivity(), ms[i]);
                mzn.setGravity(Gravity.CENTER);

                realViewSwitcher.addView(mzn);
            }
        }
        realViewSwitcher.setOnScreenSwitchListener(onScreenSwitchListener);
        // Any ITEquityMarket event posted on the default EventBus reaches a page only while it is
        // registered, which is between onResume and onPause.
        StockRadarsAPI.INSTANCE.pullMarket();
        Timber.e("onCreateView", "onCreateView");
        return v;
    }

    private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {
        @Override
        public void onScreenSwitched(int screen) {
            for (int i = 0; i < dotsCount; i++) {
                dots[i].setTextColor(Color.DKGRAY);

            }
            dots[screen].setTextColor(getResources().getColor(R.color.boulder));
        }
    };



    public void createDots(View v) {
        dotsLayout = v.findViewById(R.id.viewPagerCountDots);
        dots = new TextView[dotsCount];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(1,0,1,0);

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new TextView(getActivity());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(20);
            dots[i].setGravity(Gravity.CENTER);
            dots[i].setLayoutParams(params);
            dots[i].setTextColor(Color.DKGRAY);
            dotsLayout.addView(dots[i]);
        }

        // Highlights the first dot before any switch callback has fired.
        dots[0].setTextColor(getResources().getColor(R.color.boulder));

    }
    @Override
    public void onStart() {
        super.onStart();
        Timber.e("onStart", "onStart");
    }
    @Override
    public void onPause() {
        super.onPause();
        Timber.e("onPause", "onPause");
        // Stops each index page's listener, timer and EventBus registration; the loop ends before
        // the last child, the WorldView.
        for (int i = 0; i < dotsCount - 1; i++) {
            ((MarketOverViewZNet)realViewSwitcher.getChildAt(i)).removePropertyChangeListener();
            ((MarketOverViewZNet)realViewSwitcher.getChildAt(i)).fakeOnPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume", "onResume");

        // Each index page gets a new listener and Timer and registers on the EventBus; onPause
        // undoes all three.
        for (int i = 0; i < dotsCount - 1; i++) {
            ((MarketOverViewZNet)realViewSwitcher.getChildAt(i)).addPropertyChangeListener();
            ((MarketOverViewZNet)realViewSwitcher.getChildAt(i)).fakeOnResume();
        }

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
