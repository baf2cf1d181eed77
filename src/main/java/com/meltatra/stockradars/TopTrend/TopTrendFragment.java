/*
 * Hosts the three trend pages in a ViewPager fed by TopTrendPagerAdapter, with a
 * CirclePageIndicator showing the current page. newInstance packs two strings into the arguments,
 * and onCreate reads them back into mParam1 and mParam2. Each lifecycle callback logs its own name
 * at error level through Timber.
 */
package com.meltatra.stockradars.TopTrend;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.viewpagerindicator.CirclePageIndicator;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 */
public class TopTrendFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_PARAM1
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    StockRadarsAPI stockRadarsAPI;
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    final String[] trendsName = {"Top Stock Trends","Top SET50 Trends","Top Sector Trends"};

    TopTrendPagerAdapter adapter;

    ViewPager viewPager;

    CirclePageIndicator indicator;


    public TopTrendFragment() {
        // Required empty public constructor
    }



    /**
     * Arguments go through a Bundle so the values survive the fragment being recreated by the
     * system.
     */
    public static TopTrendFragment newInstance(String param1, String param2) {
        TopTrendFragment fragment = new TopTrendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;





    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_top_trend, container, false);


        indicator = rootView.findViewById(R.id.indicator);
        viewPager = rootView.findViewById(R.id.viewPager);
        // The child fragment manager makes the pages nested fragments owned by this fragment.
        adapter = new TopTrendPagerAdapter(getChildFragmentManager());
        // With only three pages, a limit of 3 keeps every page alive while swiping, so none is
        // rebuilt or re-requests its data.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        // Runs after setAdapter, because the indicator reads the pager's adapter when it is bound.
        indicator.setViewPager(viewPager);



        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Timber uses the first argument as the message format, so this logs "onPause"; the second
        // argument is only a format argument.
        Timber.e("onPause", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume", "onResume");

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
