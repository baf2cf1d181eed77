/*
 * Builds the quote profile screen: it inflates a scrollable layout and places five panel fragments
 * (logo, business, free float, statistics, ratios) into its containers through its child fragment
 * manager. The panel instances are created together with this host and are reinserted each time
 * its view is built. The scroll view reference is kept so that scrollToTop can reset the position
 * from outside once the view exists.
 */
package com.meltatra.stockradars.QuoteInter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

public class QuoteInterInsiderFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * The five panels are final fields, so every call to onCreateView puts these same instances
     * back into the containers instead of creating new panels.
     */
    final QuoteInterLogoFragment logoFragment = new QuoteInterLogoFragment();
    final QuoteInterBusinessFragment businessFragment = new QuoteInterBusinessFragment();
    final QuoteInterFleeFloatFragment fleeFloatFragment= new QuoteInterFleeFloatFragment();
    final QuoteInterStatisticsFragment statisticsFragment= new QuoteInterStatisticsFragment();
    final QuoteInterRatioFragment ratioFragment= new QuoteInterRatioFragment();
    StockRadarsAPI stockRadarsAPI;
    NestedScrollView insider_scrollview;


    public QuoteInterInsiderFragment() {
        // Required empty public constructor
    }


    /**
     * Both strings go into the argument Bundle so they survive recreation of the fragment, and
     * onCreate reads them back from it. Either value may be null.
     */
    public static QuoteInterInsiderFragment newInstance(String param1, String param2) {
        QuoteInterInsiderFragment fragment = new QuoteInterInsiderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // There are no arguments when the no-argument constructor is used directly, as the host
        // does for its panels. The null check prevents a NullPointerException in that case.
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
        View view = inflater.inflate(R.layout.fragment_insider_inter, container, false);
        // setUpView has to run after inflation because it looks up ids inside the view that was
        // just inflated. It runs on every view creation, not once per fragment.
        setUpView(view);
        return view;
    }

    private void setUpView(View view) {
        insider_scrollview = view.findViewById(R.id.insider_scrollview);

        // Each panel gets its own transaction, committed in order logo, business, free float,
        // statistics, ratios; all five go through the child manager.
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        // replace removes any fragment already in the container. Rebuilding the view therefore
        // does not stack a second copy of the panel on top of the first.
        t.replace(R.id.company_profile_logo,logoFragment);
        // Panel commits are not pushed onto the back stack, so back leaves the screen as a whole.
        t.commit();

        FragmentTransaction b = getChildFragmentManager().beginTransaction();
        b.replace(R.id.company_profile_business,businessFragment);
        b.commit();

        FragmentTransaction fb = getChildFragmentManager().beginTransaction();
        fb.replace(R.id.company_profile_freefloat,fleeFloatFragment);
        fb.commit();

        FragmentTransaction statistics = getChildFragmentManager().beginTransaction();
        statistics.replace(R.id.company_profile_statistics,statisticsFragment);
        statistics.commit();

        FragmentTransaction ratios = getChildFragmentManager().beginTransaction();
        ratios.replace(R.id.company_profile_ratios,ratioFragment);
        ratios.commit();
    }

    /**
     * This can be called before onCreateView has run. The null check makes it do nothing until the
     * scroll view has been found.
     */
    public void scrollToTop() {
        if(insider_scrollview !=null) {
            insider_scrollview.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
