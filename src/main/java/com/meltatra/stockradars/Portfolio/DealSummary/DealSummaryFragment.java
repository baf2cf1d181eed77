/*
 * Shows the user's deal summary list with a net paid total underneath. onResume registers on the
 * default EventBus and asks StockRadarsAPI for the deal summary by investor number, and a pull on
 * the SwipyRefreshLayout sends the same request. The reply arrives as a MessageDealSummary in
 * onEventMainThread, which stops the refresh indicator. On success it reads the list from the
 * API's user model, builds a new adapter and writes the summed amount into netPaid. onPause
 * unregisters, so the fragment gets no replies while paused.
 */
package com.meltatra.stockradars.Portfolio.DealSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.ASP.ASPDealSummary;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageDealSummary;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DealSummaryFragment extends Fragment {

    /**
     * Registration follows onResume and onPause, so each register call has a matching unregister.
     */
    EventBus mBus = EventBus.getDefault();
    ListView listView;
    TextView netPaid;
    StockRadarsRequestModel stockRadarsRequestModel;
    StockRadarsAPI stockRadarsAPI;
    SwipyRefreshLayout swipyrefreshlayout;
    DealSummaryAdapter adapter;
    /**
     * Set to an empty list in onCreate so that sumAmount works before the first reply. Each
     * successful reply replaces it with the user model's list.
     */
    List<ASPDealSummary> dealSummaries;

    public static DealSummaryFragment newInstance() {
        DealSummaryFragment fragment = new DealSummaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        dealSummaries = new ArrayList<>();

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.fragment_asp_deal_summary, container, false);
        // Must run before the listener is attached below, because swipyrefreshlayout is null until
        // initInstances assigns it.
        initInstances(view);

        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Sends the same request as onResume; the result comes back through
                // onEventMainThread, which also ends the refreshing state.
                stockRadarsAPI.requestDealSummary(stockRadarsAPI.getUserModel().getInvestorNumber());
            }
        });

        return view;
    }

    private void initInstances(View view) {
        // The ListView is looked up by the id recyclerView.
        listView = view.findViewById(R.id.recyclerView);
        netPaid = view.findViewById(R.id.netPaid);
        swipyrefreshlayout = view.findViewById(R.id.swipyrefreshlayout);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registering before the request is sent means a reply posted afterwards reaches
        // onEventMainThread.
        mBus.register(this);
        stockRadarsAPI.requestDealSummary(stockRadarsAPI.getUserModel().getInvestorNumber());
    }

    /**
     * Adds up getAmount over every deal; VAT and fee are not included. For example, amounts 1000.0
     * and 2500.5 give 3500.5, and an empty list gives 0.
     */
    private double sumAmount() {

        double temp = 0;
        for (int i = 0; i < dealSummaries.size(); i++) {
            temp += dealSummaries.get(i).getAmount();
        }

        return temp;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so the next onResume can register again.
        mBus.unregister(this);
    }

    public void onEventMainThread(MessageDealSummary event) {
        // Both branches stop the refresh indicator, but only a successful reply replaces the rows
        // and total; after a failed refresh the previous rows stay on screen.
        if (event.isStatus()) {

            swipyrefreshlayout.setRefreshing(false);
            dealSummaries = stockRadarsAPI.getUserModel().getDealSummary();
            // A new adapter is built for each reply instead of updating the old one.
            adapter = new DealSummaryAdapter(getActivity(), dealSummaries);
            listView.setAdapter(adapter);

            // sumAmount reads dealSummaries, so it must run after the new list is assigned above.
            netPaid.setText(UtilFormater.formatValueNotMillion(Double.valueOf(sumAmount())));

        } else {
            swipyrefreshlayout.setRefreshing(false);

        }
    }
}
