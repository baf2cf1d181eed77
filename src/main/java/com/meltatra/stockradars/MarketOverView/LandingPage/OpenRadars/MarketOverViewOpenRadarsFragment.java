/*
 * Shows a two-column grid of radar categories on the landing page and routes taps from it.
 * onCreate takes the request model from the StockRadarsAPI singleton and registers this fragment's
 * callback. onCreateView builds the grid around an empty list. Each onResume requests the category
 * list, and a successful "requestCategoryList" reply replaces the adapter's list and redraws it.
 * Tapping a cell opens SignalDetailActivity for that category; tapping "see all" posts a
 * QuickMenuMessage on the default EventBus for whatever listens there.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.OpenRadars;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.Tracker;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenuMessage;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.Category;
import com.meltatra.stockradars.StockRadarsApi.model.CategoryModel;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MarketOverViewOpenRadarsFragment extends Fragment implements OpenRadarsRecyclerViewAdapter.AdapterOpenRadarsInterface, View.OnClickListener {

    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;
    Tracker tracker ;

    RecyclerView recyclerView;
    BlinkTextView textViewSeeAll;
    OpenRadarsRecyclerViewAdapter adapter;
    ArrayList<Category> radars;
    Handler handler;

    View rootView;

    /**
     * The request model reports every request kind through this one callback, so replies are
     * filtered by method name. Failed replies and null data leave the list that is already shown.
     * For this method the data is cast to CategoryModel.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String method, boolean isSuccess, String message, Object data) {

            if (!isSuccess) return;

            if (method.equals("requestCategoryList")) {
                if (data != null) {
                    CategoryModel model = (CategoryModel) data;
                    // The adapter is handed the reply's list object, so this field and the adapter
                    // share the same list again after each reply.
                    radars = (ArrayList<Category>) model.getData();
                    adapter.setRadars(radars);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    public MarketOverViewOpenRadarsFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; no values are passed in.
     */
    public static MarketOverViewOpenRadarsFragment newInstance() {
        MarketOverViewOpenRadarsFragment fragment = new MarketOverViewOpenRadarsFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // The callback is registered here, before the first request in onResume, so the first
        // reply has somewhere to go.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_open_radars, container, false);

        setUpView();
        textViewSeeAll.setOnClickListener(this);

        // Two vertical columns. Nested scrolling is off, so the grid does not handle scroll
        // gestures apart from its parent.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2,RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);


        // Starts empty, so the grid shows no cells until the first reply arrives.
        radars = new ArrayList<>();

        adapter = new OpenRadarsRecyclerViewAdapter(getContext(), radars, this);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    private void setUpView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        textViewSeeAll = rootView.findViewById(R.id.txt_seeall);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so returning to the screen refreshes the grid. The
        // adapter already exists by then because onCreateView runs before onResume.
        stockRadarsRequestModel.requestCategoryList();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void openRadarsClick(Category radar){

        Intent intent = new Intent(getActivity(), SignalDetailActivity.class);
        intent.putExtra("ServiceName", radar.getName());
        intent.putExtra("ServiceDesc", radar.getDesc());
        // The id is sent as a string, and StockCount is always blank from this screen.
        intent.putExtra("ServiceId",String.valueOf(radar.getRadar_id()));
        intent.putExtra("StockCount", "");
        startActivity(intent);

    }


    @Override
    public void onClick(View v) {

        // Only the see-all text has this listener, but the id is still checked.
        if (v.getId() == R.id.txt_seeall) {
            QuickMenuMessage quickMenuMessage = new QuickMenuMessage();
            quickMenuMessage.setMenuName("Radars");
            // The receiver reads the menu name "Radars" and this fixed param1 to decide where to
            // go.
            quickMenuMessage.setParam1("10043");
            EventBus.getDefault().post(quickMenuMessage);
            Util.trackEvent("landing_see_all_open_radars");
        }

    }
}
