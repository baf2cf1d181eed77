/*
 * Builds a six-screen swipeable market summary: five MarketOverView index views followed by a
 * WorldView inside a HorizontalPager, with a row of bullet dots marking the current screen.
 * onCreateView creates the dots first, then adds the screens, wires the screen-switch listener and
 * calls StockRadarsAPI.pullMarket. onResume and onPause attach and detach the property change
 * listeners of the five index views, so those views listen only while the fragment is resumed.
 */
package com.meltatra.stockradars.MarketOverView;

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

public class MarketOverViewFragment extends Fragment{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    HorizontalPager realViewSwitcher;
    LinearLayout dotsLayout;

    private TextView[] dots;
    /**
     * Number of screens and dots. The switch listener uses the screen index to index dots, so this
     * must equal the six views added in onCreateView.
     */
    private int dotsCount = 6;

    public static MarketOverViewFragment newInstance(String param1, String param2) {
        MarketOverViewFragment fragment = new MarketOverViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MarketOverViewFragment() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_market_over_view, container, false);
        realViewSwitcher = v.findViewById(R.id.real_view_switcher);

        createDots(v);

        // titles[i] is read only for i from 0 to 4, giving SET through SETCLMV. Index 5 becomes
        // the WorldView.
        String[] titles = {"SET","SET50","SET100", "SETHD", "SETCLMV", "sSET", "MAI"};
        for (int i = 0; i <dotsCount; i++) {
            if (i== 5){
                WorldView marketView = new WorldView(getActivity());
                marketView.setGravity(Gravity.CENTER);
                realViewSwitcher.addView(marketView);
            }else{
                MarketOverView marketView = new MarketOverView(getActivity(),titles[i]);
                marketView.setGravity(Gravity.CENTER);
                realViewSwitcher.addView(marketView);
            }

        }
      realViewSwitcher.setOnScreenSwitchListener(onScreenSwitchListener);
        StockRadarsAPI.INSTANCE.pullMarket();
        Timber.e("onCreateView", "onCreateView");
        return  v;
    }

    public void createDots(View v){
        dotsLayout = v.findViewById(R.id.viewPagerCountDots);
        dots = new TextView[dotsCount];

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(1, 0, 1, 0);

        for (int i = 0; i < dotsCount; i++){
            dots[i] = new TextView(getActivity());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(20);
            dots[i].setGravity(Gravity.CENTER);
            dots[i].setLayoutParams(params);
            dots[i].setTextColor(Color.DKGRAY);

            dotsLayout.addView(dots[i]);
        }

        // Screen 0 is shown first, so its dot starts highlighted.
        dots[0].setTextColor(getResources().getColor(R.color.boulder));
    }

    /**
     * Resets every dot to dark gray, then highlights the one for the new screen. Switching to
     * screen 5 highlights dots[5], the WorldView's dot.
     */
    private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {
        @Override
        public void onScreenSwitched(int screen) {
            for (int i = 0; i < dotsCount; i++){
                dots[i].setTextColor(Color.DKGRAY);
            }
            dots[screen].setTextColor(getResources().getColor(R.color.boulder));
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        Timber.e("onPause", "onPause");

        // The bound of 5 covers exactly the MarketOverView screens. Child 5 is a WorldView and
        // would fail the cast.
        for(int i=0;i<5;i++){
            ((MarketOverView)realViewSwitcher.getChildAt(i)).removePropertyChangeListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume", "onResume");

        // Same five index views as in onPause, so each add here is matched by a remove when the
        // fragment pauses.
        for(int i=0;i<5;i++){
            ((MarketOverView)realViewSwitcher.getChildAt(i)).addPropertyChangeListner();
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
