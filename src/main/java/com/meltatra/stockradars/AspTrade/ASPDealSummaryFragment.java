/*
 * Shows the logged-in investor's deal summaries and their combined net paid amount. On resume the
 * fragment registers on the event bus and requests the summary for the user's investor number. A
 * pull-to-refresh sends the same request again. The result arrives as a MessageDealSummary on the
 * main thread. On success the handler reads the list back from the user model, totals it, and
 * rebuilds the adapter. The fragment unregisters on pause, so results posted while it is paused
 * are not handled here.
 */
package com.meltatra.stockradars.AspTrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

public class ASPDealSummaryFragment extends Fragment {
    EventBus mBus = EventBus.getDefault();
    TextView netPaid;
    StockRadarsAPI stockRadarsAPI;
    ExpandableListView listView;
    ASPDealSummaryExAdapter adapter;
    SwipyRefreshLayout swipyrefreshlayout;
    List<ASPDealSummary> dealSummaries;
    StockRadarsRequestModel stockRadarsRequestModel;

    public ASPDealSummaryFragment(){
    }

    public static ASPDealSummaryFragment newInstance() {
        ASPDealSummaryFragment fragment = new ASPDealSummaryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The list starts empty and stays empty until the first successful message replaces it.
        dealSummaries = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asp_deal_summary, container, false);

        initInstances(view);
        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                stockRadarsAPI.requestDealSummary(stockRadarsAPI.getUserModel().getInvestorNumber());
            }
        });

        return view;
    }

    private void initInstances(View view) {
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before the request ensures a quick response is not posted while the fragment
        // is still unsubscribed.
        mBus.register(this);
        stockRadarsAPI.requestDealSummary(stockRadarsAPI.getUserModel().getInvestorNumber());
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * The refresh spinner is stopped on both success and failure. On failure the previously shown
     * list and total are left as they were.
     */
    public void onEventMainThread(MessageDealSummary msg){
        if (msg.isStatus()){
            swipyrefreshlayout.setRefreshing(false);
            // The adapter is given this same list reference from the user model rather than a copy
            // made here.
            dealSummaries = stockRadarsAPI.getUserModel().getDealSummary();
            double sumNetPaid = sumNet();

            // Only a positive total gets an explicit "+" prefix; zero and negative totals are
            // passed to the formatter unchanged.
            if (sumNetPaid > 0){
                netPaid.setText("+"+UtilFormater.formatValueNotMillion(sumNetPaid));
            }else{
                netPaid.setText(UtilFormater.formatValueNotMillion(sumNetPaid));
            }

            adapter = new ASPDealSummaryExAdapter(getActivity(),dealSummaries);
            listView.setAdapter(adapter);
        }else {
            swipyrefreshlayout.setRefreshing(false);
        }
    }

    /**
     * Sells add their net and every other side subtracts it. For example, one sell with net 1000
     * and one buy with net 400 give 600. Here the side is lower-cased, so both "S" and "s" count
     * as sells, unlike the adapter's case-sensitive colour check. An empty list gives 0.
     */
    private double sumNet(){
        double sum = 0;
        for ( int i = 0; i < dealSummaries.size(); i++ ){
            if (dealSummaries.get(i).getSide().toLowerCase().equals("s")){
                sum += dealSummaries.get(i).getNet();
            }else{
                sum -= dealSummaries.get(i).getNet();
            }
        }

        return sum;
    }
}
