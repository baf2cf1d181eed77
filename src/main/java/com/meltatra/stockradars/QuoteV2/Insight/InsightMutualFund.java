/*
 * Shows a list of mutual funds for the symbol the shared StockRadarsAPI is currently showing.
 * onCreate registers a callback on the shared request model. onCreateView captures the symbol and
 * sets up the premium block and the See all link by the user's realtime tier. Each onResume either
 * shows the no-data state or asks the request model for the symbol's funds. The answer arrives in
 * the callback, is stored in a static list that getMutualFundList exposes, and is pushed to the
 * adapter by updateData.
 */
package com.meltatra.stockradars.QuoteV2.Insight;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailActivity;
import com.meltatra.stockradars.QuoteV2.Model.MutualFund;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InsightMutualFund extends Fragment implements MutualFundAdapterKt.MutualFundListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Static, so the last loaded list outlives this fragment and is shared by every instance;
     * getMutualFundList returns it. It stays null until the first response with a list payload.
     */
    static List<MutualFund> mutualFundList;
    MutualFundAdapterKt adapter;
    StockRadarsRequestModel stockRadarsRequestModel;
    RecyclerView listView;
    StockRadarsAPI stockRadarsAPI;
    View rootView;
    BlinkTextView txtNoData;
    private PremiumBlockView blockLayout;
    BlinkTextView seeAll;
    private String symbol;

    private String mParam1;
    private String mParam2;

    public InsightMutualFund() {
        // Required empty public constructor
    }
    /**
     * Both strings go into the arguments bundle, which onCreate reads back; a bundle survives
     * fragment re-creation, which constructor arguments would not.
     */
    public static InsightMutualFund newInstance(String param1, String param2) {
        InsightMutualFund fragment = new InsightMutualFund();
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
        // The API object and its request model come from a singleton. The callback is registered
        // here, before onResume sends the first request, so the response has a listener to reach.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_company_profile_mutual_fund, container, false);
        listView = rootView.findViewById(R.id.recyclerView);
        blockLayout = rootView.findViewById(R.id.radios_block_layout);
        txtNoData = rootView.findViewById(R.id.txtNoData);
        seeAll = rootView.findViewById(R.id.seeAll);
        // The symbol is read once per view creation, and every later request in onResume reuses
        // it.
        symbol = stockRadarsAPI.getIsShowingSymbol();
        seeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trackEvent("insight_see_all_selected_fund");
                Intent intentAll = new Intent(getActivity(), InsightDetailActivity.class);
                intentAll.putExtra("INSIGHT_TYPE", "Selected from Mutual Fund");
                startActivity(intentAll);
            }
        });

        // Non-realtime users get the premium block; only Thai users can open the store from it
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") ||
                stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            // The tier test has already passed in this branch, so only the country code decides
            // between the arms. Both hide See all with INVISIBLE, which keeps its space, and only
            // the first makes the block clickable.
            if (stockRadarsAPI.getUserModel().getCountryCode().equals("th") &&
                    (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay"))) {
                seeAll.setVisibility(View.INVISIBLE);
                blockLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRadarsStoreDialog();
                    }
                });
            } else {
                seeAll.setVisibility(View.INVISIBLE);
            }
        } else {
            // Realtime users see no premium block, and See all is left for showSeeAll to reveal
            // once funds arrive.
            blockLayout.setVisibility(View.GONE);
        }

        // The adapter starts empty and is filled later by updateData; the fragment itself is the
        // listener for fund selection.
        adapter = new MutualFundAdapterKt(getContext(), this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(mLayoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);
        return rootView;
    }

    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getContext().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When CheckStock rejects the symbol, no request is sent and the empty state shows at
        // once. Otherwise a request runs on every resume, so returning to the screen refreshes the
        // list.
        if (!stockRadarsAPI.CheckStock(symbol)) {
            listView.setVisibility(View.INVISIBLE);
            txtNoData.setVisibility(View.VISIBLE);
            seeAll.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            stockRadarsRequestModel.requestCompanyProfileMutualFund(symbol);
        }
    }

    private void updateData() {
        // A null list (no response yet, or a null payload) and an empty list both fall into the
        // no-data branch.
        if (mutualFundList != null && mutualFundList.size() > 0) {
            showSeeAll();
            listView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            adapter.setFundsList(mutualFundList);
        } else {
            listView.setVisibility(View.INVISIBLE);
            txtNoData.setVisibility(View.VISIBLE);
            seeAll.setVisibility(View.GONE);
        }
    }

    private void showSeeAll() {
        // Uses the same tier rule as onCreateView but with GONE, which collapses the link. For eod
        // or delay users See all stays hidden even when funds exist, while other users see it.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") ||
                stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            seeAll.setVisibility(View.GONE);
        } else {
            seeAll.setVisibility(View.VISIBLE);
        }
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean success, String message, Object obj) {
            // A failure under any request name switches to the empty state, because success is
            // checked before the name.
            if (!success) {
                listView.setVisibility(View.INVISIBLE);
                txtNoData.setVisibility(View.VISIBLE);
                seeAll.setVisibility(View.GONE);
                return;
            }
            if (requestName.equals("requestCompanyProfileMutualFund")) {
                try {
                    // The cast is unchecked. A payload that is not an ArrayList throws
                    // ClassCastException, which is only logged, so the previous list and views
                    // stay as they were. A null payload casts fine and leads to the empty state.
                    mutualFundList = (ArrayList<MutualFund>) obj;
                    updateData();
                } catch (Exception e) {
                    Timber.e("Error " + e.getMessage());
                }
            }
        }
    };

    public static List<MutualFund> getMutualFundList(){
        return mutualFundList;
    }

    @Override
    public void onSelectedFund(int position) {

    }

    /**
     * Prefers the host NewQuoteActivity's purchase flow. If the host is another activity the cast
     * throws and the catch opens the store screen instead, while a null host does nothing.
     */
    private void showRadarsStoreDialog() {
        try {
            NewQuoteActivity nActivity = (NewQuoteActivity) getActivity();
            if (nActivity != null ) nActivity.showPurchaseRadars();
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(getContext(), NewRadarStoreActivity.class));
        }
    }
}
