/*
 * Lists warrants for the symbol the shared StockRadarsAPI is currently showing, with the same flow
 * as the mutual fund insight. The callback is registered in onCreate, onCreateView builds the view
 * and premium block, onResume requests data, and the callback fills the adapter. The loaded list
 * is kept in a static field that WarrantActivity reads through getWarrantList, so the full-screen
 * list shows what this fragment last received. Tapping a warrant opens its quote in place of the
 * host quote screen.
 */
package com.meltatra.stockradars.QuoteV2.Insight;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Model.Warrant;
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

public class InsightWarrantsFragment extends Fragment implements WarrantsAdapterKt.WarrantInterface {
    /**
     * Static hand-off to WarrantActivity; it is reset to null in onCreateView and set only by the
     * callback.
     */
    static List<Warrant> warrantList;
    WarrantsAdapterKt adapter;
    StockRadarsRequestModel stockRadarsRequestModel;
    RecyclerView listView;
    StockRadarsAPI stockRadarsAPI;
    View rootView;
    BlinkTextView txtNoData;
    BlinkTextView seeAll;
    private PremiumBlockView blockLayout;
    private String symbol;

    /**
     * The arguments bundle stays empty, and nothing in this class reads it.
     */
    public static InsightWarrantsFragment newInstance() {
        InsightWarrantsFragment fragment = new InsightWarrantsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // Registered before onResume sends the first request, so the response can reach
        // updateData.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_company_profile_warrants, container, false);
        listView = rootView.findViewById(R.id.recyclerView);
        blockLayout = rootView.findViewById(R.id.radios_block_layout);
        txtNoData = rootView.findViewById(R.id.txtNoData);
        seeAll = rootView.findViewById(R.id.seeAll);
        symbol = stockRadarsAPI.getIsShowingSymbol();
        // Clearing the static list here keeps a list left from an earlier symbol from being shown,
        // or opened through See all, before this symbol's warrants arrive.
        warrantList = null;
        seeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trackEvent("insight_see_all_warrants");
                Intent intentAll = new Intent(getActivity(), WarrantActivity.class);
                startActivity(intentAll);
            }
        });
        // Non-realtime users get the premium block; only Thai users can open the store from it
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") ||
                stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {

            // The tier test already holds here, so only the country code separates the arms. Both
            // hide See all, and only Thai users get a clickable block.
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
            blockLayout.setVisibility(View.GONE);
        }
        adapter = new WarrantsAdapterKt(getContext(), this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(mLayoutManager);
        listView.setHasFixedSize(true);
        listView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the success branch the views are not made visible up front; they change only when
        // updateData runs on the response.
        if (!stockRadarsAPI.CheckStock(symbol)) {
            listView.setVisibility(View.INVISIBLE);
            txtNoData.setVisibility(View.VISIBLE);
            seeAll.setVisibility(View.INVISIBLE);
        } else {
            stockRadarsRequestModel.requestCompanyProfileWarrants(symbol);
        }
    }

    private void updateData() {
        // On success See all is not touched, so it keeps the visibility chosen in onCreateView.
        if (warrantList == null || warrantList.isEmpty()) {
            listView.setVisibility(View.INVISIBLE);
            txtNoData.setVisibility(View.VISIBLE);
            seeAll.setVisibility(View.INVISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            adapter.setWarrantsList(warrantList);
        }
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean success, String message, Object obj) {
            // Failed requests are ignored, so the views keep whatever state they had before the
            // request.
            if (!success) return;
            if (requestName.equals("requestCompanyProfileWarrant")) {
                try {
                    // A payload that is not an ArrayList throws here and is only logged, leaving
                    // warrantList unchanged. A null payload gives the empty state.
                    warrantList = (ArrayList<Warrant>) obj;
                    updateData();
                } catch (Exception e) {
                    Timber.e("Error %s", e.getMessage());
                }
            }
        }
    };

    public static List<Warrant> getWarrantList(){
        return warrantList;
    }


    @Override
    public void onItemClick(int position) {
        // The position indexes the static list, the same list handed to the adapter in updateData.
        stockRadarsAPI.setIsShowingSymbol(warrantList.get(position).getSymbol());
        Intent intent = new Intent(getActivity(), NewQuoteActivity.class);
        intent.putExtra("SYMBOL", warrantList.get(position).getSymbol());
        // CLEAR_TOP, together with finishing a NewQuoteActivity host, makes the warrant's quote
        // replace the current quote rather than stack on it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (getActivity() instanceof NewQuoteActivity) {
            getActivity().finish();
        }
        startActivity(intent);
    }

    /**
     * Falls back to the store screen when the host is not a NewQuoteActivity and the cast throws;
     * does nothing when the fragment has no activity.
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
