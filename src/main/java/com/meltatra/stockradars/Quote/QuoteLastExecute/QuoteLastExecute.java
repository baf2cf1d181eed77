/*
 * Shows the latest trades for one stock symbol in a RecyclerView and refreshes them from EventBus
 * MessageStockUpdate events. onCreate resolves the symbol and the stock object. onResume registers
 * on the bus, resets the stock's tickers and asks the API to pull them. Each matching event,
 * handled on the main thread, replaces the adapter list with the stock's items whose volume is
 * nonzero. onPause unregisters, so events are only handled between resume and pause. Tapping the
 * cover view or the see-all text opens the ticker history screen.
 */
package com.meltatra.stockradars.Quote.QuoteLastExecute;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Quote.QuoteTickerHistory.QuoteTickerHistoryActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class QuoteLastExecute extends Fragment {

    private static final String ARG_SYMBOL = "symbol";
    /**
     * The value stored under this key gates live updates: the string "true" turns canUpdate on in
     * onCreate.
     */
    private static final String ARG_PARAM2 = "param2";

    ITStockDetail stock;
    StockRadarsAPI stockRadarsAPI;
    private String symbol;
    private String mParam2;

    private EventBus mBus = EventBus.getDefault();

    private ArrayList<LastExecuteItem> tickers;
    private LinearLayoutManager linearLayoutManager;
    private LastExecuteRecyclerViewAdapter adapter;

    private RecyclerView tickerRecyclerView;

    /**
     * Gate for onEventMainThread. It is set by a "true" second argument or by registerStock, and
     * cleared by unregisterStock.
     */
    boolean canUpdate = false;

    RelativeLayout txtNoData;
    View coverView;
    BlinkTextView txtSeeAll;

    public QuoteLastExecute() {
        // Required empty public constructor
    }

    public static QuoteLastExecute newInstance(String p1, String p2) {
        QuoteLastExecute fragment = new QuoteLastExecute();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, p1);
        args.putString(ARG_PARAM2, p2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // A null or empty symbol argument falls back to the symbol the API reports as currently
        // shown.
        if(symbol != null && !symbol.equals("")){
            stock = stockRadarsAPI.getStockBySymbol(symbol);
        }else{
            symbol = StockRadarsAPI.INSTANCE.getIsShowingSymbol();
            stock = stockRadarsAPI.getStockBySymbol(symbol);
        }

        if (mParam2 != null && mParam2.equals("true")) {
            canUpdate = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quote_last_execute, container, false);

        tickerRecyclerView = root.findViewById(R.id.recyclerView);
        txtNoData = root.findViewById(R.id.txtNoData);
        coverView = root.findViewById(R.id.vCover);
        txtSeeAll = root.findViewById(R.id.txtSetting);

        // The adapter starts with this empty list; later updates hand it a new filtered list
        // through setTickerList.
        tickers = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        tickerRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LastExecuteRecyclerViewAdapter(tickers);
        tickerRecyclerView.setAdapter(adapter);

        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTickerHistory(symbol);
            }
        });
        txtSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTickerHistory(symbol);
            }
        });
        return root;
    }


    private void openTickerHistory(String symbol){
        Intent mTickerHistory = new Intent(getContext(), QuoteTickerHistoryActivity.class);
        // The history activity reads the symbol from the "SYMBOL" extra.
        mTickerHistory.putExtra("SYMBOL", symbol);
        startActivity(mTickerHistory);
    }

    /**clean ticker data i.e. clean data when vol is 0*/
    private ArrayList<LastExecuteItem> cleanTicker(ArrayList<LastExecuteItem> tickerList){
        // Builds a new list and keeps the order. For volumes [100, 0, 50], the two nonzero items
        // remain; the input list is not modified.
        ArrayList<LastExecuteItem> cleanList = new ArrayList<>();
        for(int i=0; i<tickerList.size(); i++){
            if(tickerList.get(i).getVol() != 0){
                cleanList.add(tickerList.get(i));
            }
        }
        return cleanList;
    }

    @Override
    public void onPause() {
        // Unregistering here means no update arrives while the views may be off screen.
        mBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Registering before the pull below lets the resulting update events reach this fragment.
        mBus.register(this);
        super.onResume();
        if(symbol != null && mParam2 != null && !mParam2.equals("trade")){
            stock = stockRadarsAPI.getStockBySymbol(symbol);
        }else if(symbol != null){
            stock = stockRadarsAPI.getStockBySymbol(symbol);
        }
        if(stock != null && adapter != null){
            // Only runs after onCreateView has built the adapter, so this reset and refresh apply
            // to a fragment with a view.
            stock.resetTickerArray();
            adapter.notifyDataSetChanged();
        }
        if(symbol != null){
            // For brokers, registerStock also enables canUpdate. Otherwise only a pull is
            // requested, and rows update only if canUpdate was already true from the second
            // argument.
            if (Util.isBroker()){
                registerStock();
            }else {
                getTicker();
            }
        }
    }


    public void registerStock() {
        canUpdate = true;
        getTicker();
    }

    private void getTicker(){
        if("com.meltatra.stockradars".contains("znet")){
            stockRadarsAPI.pullStock(symbol);
        }else{
            stockRadarsAPI.pullTickerOfStock(symbol);
        }
    }

    public void unregisterStock() {
        canUpdate = false;
    }

    /**get event to update at UIThread*/
    public void onEventMainThread(MessageStockUpdate event) {

        // Events for other symbols are ignored, as are all events while canUpdate is false.
        if (stock.getSymbol().equals(event.getSymbol()) && canUpdate ) {
            adapter.setTickerList(cleanTicker(stock.getTickerArray()));
            adapter.notifyDataSetChanged();
            // Visibility follows the stock's full ticker array, not the cleaned list given to the
            // adapter.
            if(stock.getTickerArray().size() != 0){
                txtNoData.setVisibility(View.GONE);
            }else{
                txtNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
