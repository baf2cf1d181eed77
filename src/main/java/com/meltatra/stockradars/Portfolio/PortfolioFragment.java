/*
 * Hosts a two-button segmented switch that swaps child fragments in one container:
 * SRPortfolioFragment for the portfolio button and PortfolioClinicMainFragment for the clinic
 * button, each created once with this fragment. onCreate registers a request callback that reports
 * delete-symbol results with a toast and a portfolio reload, and failures with an error dialog.
 * onCreateView inflates the layout, applies tint and fonts, reads a first-run flag from shared
 * preferences and wires the button clicks. onResume clicks the portfolio button, so that tab is
 * shown on every resume, and the options menu opens symbol search.
 */
package com.meltatra.stockradars.Portfolio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Portfolio.NewPortClinic.PortfolioClinicMainFragment;
import com.meltatra.stockradars.Portfolio.StockRadars.SRPortfolioFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.ErrorDialog;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class PortfolioFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores its two arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View rootView;

    RadioButton radioPortfolio;
    RadioButton radioPortfolioClinic;
    StockUserModel userModel;
    public static ProgressDialog loadingDialog;
    SegmentedGroup segment;
    SharedPreferences prefs;
    Boolean portfolioFirstRun;
    public Typeface tf;
    Portfolio.Status portStatus;
    static ArrayList<Portfolio> portList;
    Activity mActivity;

    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;

    Boolean firstRun = true;
    String symbol;
    static ArrayList<ITStockDetail> stockList;
    /**
     * Created with the fragment, so each tab switch reattaches the same instance through replace
     * instead of building a new one.
     */
    SRPortfolioFragment srPortfolioFragment = new SRPortfolioFragment();
    PortfolioClinicMainFragment portfolioClinicMainFragment = new PortfolioClinicMainFragment();


    /**
     * On success only "requestDeleteSymbolPortfolio" is handled: data is a Portfolio.Status whose
     * status "yes" means the symbol was deleted, which triggers a forced portfolio reload; other
     * successful actions are ignored. Any failed action shows an error dialog.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String action, boolean success, String message, Object data) {

            if (success) {
                if (action.equals("requestDeleteSymbolPortfolio")) {
                    portStatus = (Portfolio.Status) data;

                    if (portStatus.getStatus().equals("yes")) {
                        Toast.makeText(getActivity(), "Delete Success", Toast.LENGTH_SHORT).show();
                        StockRadarsAPI.INSTANCE.pullPortfolio(true);
                    } else {
                        Toast.makeText(getActivity(), "Delete Fail", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                try {
                    // getString throws IllegalStateException when the fragment is not attached;
                    // the catch keeps a late callback from crashing.
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), message);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };

    public PortfolioFragment() {
        // Required empty public constructor
    }

    /**
     * Both arguments go into the arguments bundle under the keys above.
     */
    public static PortfolioFragment newInstance(String param1, String param2) {
        PortfolioFragment fragment = new PortfolioFragment();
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
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // Registered in onCreate, before any view exists, so results can arrive while the view is
        // being built.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        userModel = StockRadarsAPI.INSTANCE.getUserModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_portfolio, container, false);

        // Must run before the click listeners are attached, since it assigns the radio button
        // fields.
        setUpView();
        prefs = getActivity().getSharedPreferences("com.meltatra.stockradars", Context.MODE_PRIVATE);
        // Defaults to true when the key has never been stored; nothing here writes it back.
        portfolioFirstRun = prefs.getBoolean("portfolioFirstRun", true);

        radioPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction ft = childFragmentManager.beginTransaction();
                ft.replace(R.id.portfolio_container, srPortfolioFragment);
                // Each click pushes a back-stack entry, so Back steps through earlier tab
                // switches, and the click made in onResume adds one as well.
                ft.addToBackStack(null);
                ft.commit();
                Util.trackEvent("portfolio_page_portfolio");
            }
        });

        radioPortfolioClinic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction ft = childFragmentManager.beginTransaction();
                ft.replace(R.id.portfolio_container, portfolioClinicMainFragment);
                ft.addToBackStack(null);
                ft.commit();
                Util.trackEvent("portfolio_page_clinic");
            }
        });

        return rootView;
    }

    /**
     * Returns "" for null (the NullPointerException is caught) and for an empty string, otherwise
     * the value unchanged.
     */
    private String checkNull(String value) {
        try {
            if (value.isEmpty()) return "";
        } catch (Exception e) {
            return "";
        }
        return value;
    }

    public void setUpView() {

        tf = Util.getEngTypeface(getActivity());

        radioPortfolio      = rootView.findViewById(R.id.portfolio);
        radioPortfolioClinic = rootView.findViewById(R.id.portfolioClinic);
        segment             = rootView.findViewById(R.id.segmented);

        segment.setTintColor(ContextCompat.getColor(getActivity(), R.color.theme_segment_color), getActivity().getResources().getColor(R.color.white));

        // A font failure, such as a missing asset, is printed and ignored so the view is still
        // built.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void applyTheme() {

        // The font path comes from a string resource, and a separate Typeface is created for each
        // button.
        radioPortfolio.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        radioPortfolioClinic.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Only the search item is handled here; every item still falls through to super.
        if(id == R.id.action_search_port){
            Intent intent = new Intent(getActivity(), SearchSymbolActivity2.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the portfolio click listener shows the portfolio tab on every resume;
        // radioPortfolio is only set once onCreateView has run.
        radioPortfolio.performClick();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    public static ArrayList<Portfolio> getPortList() {return portList;}

    /**
     * Same effect as the click in onResume; it needs onCreateView to have assigned radioPortfolio.
     */
    public void goToPortfolio() {
        radioPortfolio.performClick();
    }
}
