/*
 * Shows the Znet deal summary for the current investor number and keeps it up to date. On resume
 * it subscribes to the bus, draws whatever summary the user model already holds, then requests a
 * fresh one. Each reply stops the refresh spinner and replaces the list. tradingRecordList is the
 * single list the adapter holds, so updates clear and refill it in place instead of swapping it.
 * Because it unsubscribes on pause, replies that arrive while paused are dropped until the next
 * resume reloads the cached copy.
 */
package com.meltatra.stockradars.Portfolio.ZNET;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.TradingRecord;
import com.meltatra.stockradars.databinding.FragmentZnetDealSummaryBinding;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Deal summary tab of the Znet portfolio. Asks the user model for the trading summary of the
 * current account; DealSumaryParser stores the rows on the user model and posts the same list on
 * the bus, and this fragment shows it through DealSummaryAdapter.
 */
public class ZnetDealSummaryFragment extends Fragment {

    EventBus mBus = EventBus.getDefault();
    StockRadarsAPI stockRadarsAPI;
    FragmentZnetDealSummaryBinding binding;
    DealSummaryAdapter adapter;
    /**
     * Shared with DealSummaryAdapter by reference and only ever changed in place.
     */
    List<TradingRecord> tradingRecordList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentZnetDealSummaryBinding.inflate(inflater, container, false);

        adapter = new DealSummaryAdapter(getActivity(), tradingRecordList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        // A pull refresh asks again; the rows come back on the bus.
        binding.swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                requestDealSummary();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before the request, so a reply posted straight away still finds this
        // subscriber.
        mBus.register(this);
        // The cached summary is shown at once; a null cache gives an empty list.
        showTradingSummary(stockRadarsAPI.getUserModel().getTradeingSummary());
        requestDealSummary();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    private void requestDealSummary() {
        // The result does not come back as a return value; it reaches onEventMainThread through
        // the bus.
        stockRadarsAPI.requestDealSummary(stockRadarsAPI.getUserModel().getInvestorNumber());
    }

    /**
     * EventBus delivers the trading summary list that DealSumaryParser posts.
     */
    public void onEventMainThread(ArrayList<TradingRecord> tradingSummary) {
        // Also ends a pull refresh that the swipe layout started.
        binding.swipyrefreshlayout.setRefreshing(false);
        showTradingSummary(tradingSummary);
    }

    private void showTradingSummary(List<TradingRecord> tradingSummary) {
        // Clearing before adding means repeated replies replace the rows rather than append to
        // them.
        tradingRecordList.clear();
        if (tradingSummary != null) {
            tradingRecordList.addAll(tradingSummary);
        }
        adapter.notifyDataSetChanged();
    }
}
