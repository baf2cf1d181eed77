/*
 * Computes a shareholder's volume-weighted average buy and sell price per symbol and lists them.
 * onCreate reads the shareholder ID from the host activity's intent, and onCreateView sets an
 * adapter over an empty list before sending requestShareholderProfileActivity. The callback
 * rebuilds the four maps from activities whose check_cost flag is true, turns them into one
 * ShareHolderCostModel per symbol, and replaces the adapter. Tapping a row stores its symbol on
 * the StockRadarsAPI singleton and opens NewQuoteActivity.
 */
package com.meltatra.stockradars.TopShareholders.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Model.ActivityData;
import com.meltatra.stockradars.TopShareholders.Model.ShareHolderCostModel;
import com.meltatra.stockradars.View.ErrorDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ProfileCostFragment extends Fragment implements ProfileAverageCostAdapter.ProfileAverageCostListener {

    private static final String ARG_PARAM1 = "param";

    /**
     * UI declare
     */
    RecyclerView recyclerView;
    TextView txtNoData;

    /**
     * Api
     */
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;
    ProfileAverageCostAdapter averageCostAdapter;

    List<ShareHolderCostModel> listAverageCost;
    List<ActivityData> activityList;
    /**
     * These four maps are fields and are cleared before each response is computed, so totals do
     * not carry over from an earlier response.
     */
    HashMap<String, Double> mapAverageBuy = new HashMap<>();
    HashMap<String, Double> mapAverageSell = new HashMap<>();

    /**
     * Total traded volume per symbol. It is filled along with the matching average map and is also
     * read by initAverageCost for the row's volume fields.
     */
    HashMap<String, Double> mapVolumeBuy = new HashMap<>();
    HashMap<String, Double> mapVolumeSell = new HashMap<>();

    int shareHolderId;

    public static ProfileCostFragment newInstance(int param) {
        ProfileCostFragment fragment = new ProfileCostFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        listAverageCost = new ArrayList<>();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        Bundle bd = getActivity().getIntent().getExtras();

        // The "ID" extra of the host activity's intent selects the shareholder.
        shareHolderId = bd.getInt("ID");
    }

    private void checkRequestPerson() {
        try {
            stockRadarsRequestModel.requestShareholderProfileActivity(String.valueOf(shareHolderId));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_cost, container, false);
        initInstances(view, savedInstanceState);

        averageCostAdapter = new ProfileAverageCostAdapter(listAverageCost, this);
        recyclerView.setAdapter(averageCostAdapter);

        // Sent after the adapter and RecyclerView exist, because the callback replaces the adapter
        // on recyclerView. The request is sent again each time the view is recreated.
        checkRequestPerson();

        return view;
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String method, boolean status, String errorMessage, Object obj) {

            if (status) {
                if (method.equals("requestShareholderProfileActivity")) {

                    activityList = (List<ActivityData>) obj;

                    if (activityList != null) {
                        if (activityList.size() > 0) {
                            // The init methods fill the same map objects that are cleared here and
                            // then return them, so the assignments below keep those same maps.
                            mapAverageBuy.clear();
                            mapAverageSell.clear();
                            mapVolumeBuy.clear();
                            mapVolumeSell.clear();
                            // Buy totals must be computed before sell totals, and both before
                            // initAverageCost, which reads all four maps.
                            mapAverageBuy = initAverageBuyCost(activityList);
                            mapAverageSell = initAverageSellCost(activityList);
                            // Each response gets a new list and a new adapter, so nothing from the
                            // previous response stays in the rows.
                            listAverageCost = new ArrayList<>();
                            listAverageCost = initAverageCost();
                            averageCostAdapter = new ProfileAverageCostAdapter(listAverageCost, ProfileCostFragment.this);
                            recyclerView.setAdapter(averageCostAdapter);
                            if (listAverageCost.size() > 0) {
                                hideNoData();
                            }
                            else {
                                // Reached when no activity has check_cost set or when none of them
                                // is "buy" or "sell".
                                showNoData();
                            }
                        }
                        else {
                            showNoData();
                        }
                    }
                    else {
                        showNoData();
                    }
                }
            } else {
                try {
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), errorMessage);
                } catch (Exception ignored) {
                }
            }
        }
    };

    private void initInstances(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        txtNoData = view.findViewById(R.id.txtNoData);
    }

    private void showNoData() {
        // A Handler created here uses the current thread's Looper, so the visibility change runs
        // on a later pass of that loop rather than inside the callback.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                txtNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void hideNoData() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                txtNoData.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Walks the buy and sell key sets together. A symbol seen on one side only still gets a row,
     * and the missing average comes through as null.
     */
    private List<ShareHolderCostModel> initAverageCost() {
        List<ShareHolderCostModel> costList = new ArrayList<>();
        // The union of buy and sell symbols, so a symbol that was only sold still gets a row, with
        // null buy values.
        HashSet<String> keys = new HashSet<>(mapAverageBuy.keySet());
        keys.addAll(mapAverageSell.keySet());

        // Every branch builds the same row for each key in the union, so the size comparison does
        // not change the result.
        if (mapAverageBuy.size() > mapAverageSell.size()) {
            for (String key : keys) {
                ShareHolderCostModel cost = new ShareHolderCostModel();
                cost.setSymbol(key);
                cost.setAverageBuy(mapAverageBuy.get(key));
                cost.setAverageSell(mapAverageSell.get(key));
                cost.setAverageVolumeBuy(mapVolumeBuy.get(key));
                cost.setAverageVolumeSell(mapVolumeSell.get(key));
                costList.add(cost);
            }
        } else if (mapAverageBuy.size() < mapAverageSell.size()) {
            for (String key : keys) {
                ShareHolderCostModel cost = new ShareHolderCostModel();
                cost.setSymbol(key);
                cost.setAverageBuy(mapAverageBuy.get(key));
                cost.setAverageSell(mapAverageSell.get(key));
                cost.setAverageVolumeBuy(mapVolumeBuy.get(key));
                cost.setAverageVolumeSell(mapVolumeSell.get(key));
                costList.add(cost);
            }
        } else {
            for (String key : keys) {
                ShareHolderCostModel cost = new ShareHolderCostModel();
                cost.setSymbol(key);
                cost.setAverageBuy(mapAverageBuy.get(key));
                cost.setAverageSell(mapAverageSell.get(key));
                cost.setAverageVolumeBuy(mapVolumeBuy.get(key));
                cost.setAverageVolumeSell(mapVolumeSell.get(key));
                costList.add(cost);
            }
        }

        // Rows follow the reversed HashSet iteration order, which is neither by time nor
        // alphabetical by symbol.
        Collections.reverse(costList);
        return costList;
    }

    /**
     * Accumulates price × volume and volume per symbol for "buy" rows, then divides. For example,
     * buys of 100 at 10.0 and 300 at 12.0 give a total of 1000 + 3600 = 4600 over a volume of 400,
     * which is an average of 11.5.
     */
    private HashMap<String, Double> initAverageBuyCost(List<ActivityData> list) {
        for (ActivityData data : list) {
            String symbol = data.getSymbol();

            // Rows with check_cost false add nothing to either the cost totals or the volume
            // totals.
            if (!data.isCheck_cost()) {
                continue;
            }

            // The match is exact and case-sensitive, so any value other than "buy" is skipped
            // here.
            if (data.getActivity().equals("buy")) {

                double originalBuyCost = mapAverageBuy.get(symbol) == null ? 0 : mapAverageBuy.get(symbol);
                // Price and volume arrive as strings. A non-numeric value makes Double.valueOf
                // throw NumberFormatException out of this method.
                double newBuyCost = Double.valueOf(data.getPrice());

                double volume = Double.valueOf(data.getVolume());

                double newCost = newBuyCost * volume;

                String key1 = data.getSymbol();

                mapAverageBuy.put(key1, originalBuyCost + newCost);

                double originalBuyVolume = mapVolumeBuy.get(symbol) == null ? 0 : mapVolumeBuy.get(symbol);
                double newBuyVolume = Double.valueOf(data.getVolume());

                mapVolumeBuy.put(symbol, originalBuyVolume + newBuyVolume);
            }
        }

        // Every key here also has a volume entry, because both are put in the same step. A total
        // volume of 0 gives Infinity or NaN from double division instead of an exception.
        for(String key : mapAverageBuy.keySet()) {
            double totalCost = mapAverageBuy.get(key);
            double totalVolume = mapVolumeBuy.get(key);

            // Replacing the value for an existing key is not a structural change, so iterating
            // keySet while doing it does not throw ConcurrentModificationException.
            mapAverageBuy.put(key, totalCost / totalVolume);
        }


        return mapAverageBuy;
    }

    /**
     * Same calculation as initAverageBuyCost, applied to rows whose activity is exactly "sell".
     */
    private HashMap<String, Double> initAverageSellCost(List<ActivityData> list) {

        for (ActivityData data : list) {
            String symbol = data.getSymbol();

            if (!data.isCheck_cost()) {
                continue;
            }

            if (data.getActivity().equals("sell")) {
                double originalSellCost = mapAverageSell.get(symbol) == null ? 0 : mapAverageSell.get(symbol);
                double newSellCost = Double.valueOf(data.getPrice());

                double volume = Double.valueOf(data.getVolume());

                double newCost = newSellCost * volume;

                String key1 = data.getSymbol();

                mapAverageSell.put(key1, originalSellCost + newCost);

                double originalSellVolume = mapVolumeSell.get(symbol) == null ? 0 : mapVolumeSell.get(symbol);
                double newSellVolume = Double.valueOf(data.getVolume());

                mapVolumeSell.put(symbol, originalSellVolume + newSellVolume);
            }
        }

        // Converts each summed price × volume into an average by dividing by that symbol's total
        // sell volume.
        for(String key : mapAverageSell.keySet()) {
            double totalCost = mapAverageSell.get(key);
            double totalVolume = mapVolumeSell.get(key);

            mapAverageSell.put(key, totalCost / totalVolume);
        }

        return mapAverageSell;
    }


    private void init(Bundle savedInstanceState) {

    }

    @Override
    public void onSelectedSymbol(String symbol) {
        Intent i = new Intent(getContext(), NewQuoteActivity.class);
        StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol);
        startActivity(i);
    }
}
