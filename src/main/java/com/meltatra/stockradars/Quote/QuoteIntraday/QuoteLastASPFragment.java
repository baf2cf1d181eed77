/*
 * Shows a stock's intraday price block (last, change, percent change, prior, high, low, floor,
 * ceiling, average and projected price) and keeps it current from EventBus messages. onCreate and
 * onResume look the stock up in the StockRadarsAPI singleton and ask it to pull fresh data.
 * onCreateView binds the views and fills them once. Between onResume and onPause the fragment is
 * registered on the default EventBus. Each MessageStockUpdate for the same symbol then repaints
 * the views, provided the canUpdate flag set by registerStock and unregisterStock allows it.
 */
package com.meltatra.stockradars.Quote.QuoteIntraday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

public class QuoteLastASPFragment extends Fragment {
    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";

    private String symbol;
    private String mParam2;

    ITStockDetail stock;

    StockRadarsAPI stockRadarsAPI;

    /**
     * Price views; updateData gives each one the prior close as its reference value.
     */
    BlinkTextView last,change,percent_change,prev,high,low,floor,ceiling,avg,prj;
    private EventBus mBus = EventBus.getDefault();

    /**
     * Gate for event-driven refreshes. It is true by default and toggled only by registerStock and
     * unregisterStock.
     */
    boolean canUpdate = true;

    public static QuoteLastASPFragment newInstance(String param1, String param2) {
        QuoteLastASPFragment fragment = new QuoteLastASPFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public QuoteLastASPFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The lookup happens before pullStock, so onCreateView draws whatever the API already
        // holds for this symbol.
        stock = stockRadarsAPI.getStockBySymbol(symbol);
        stockRadarsAPI.pullStock(symbol);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_quote_last, container, false);
        setupView(view);
        updateData(stock);
        return view;
    }

    public void setupView(final View view){
        last = view.findViewById(R.id.price);
        high = view.findViewById(R.id.high);
        low = view.findViewById(R.id.low);
        floor = view.findViewById(R.id.floor);
        ceiling = view.findViewById(R.id.ceiling);
        change = view.findViewById(R.id.change);
        avg = view.findViewById(R.id.avg);
        prj = view.findViewById(R.id.prjprice);
        percent_change = view.findViewById(R.id.percent_change);
        prev = view.findViewById(R.id.prev);
    }

    public void updateData(final ITStockDetail stock){
        // Every price is passed together with the prior close. For example, a last of 25.50
        // against a prior of 25.00 goes in as (25.50, 25.00).
        final double prior = stock.getPrior();
        last.setPriceByDouble(stock.getPrice(),prior);
        prev.setPriceByDouble(prior,prior);
        high.setPriceByDouble(stock.getHigh(),prior);
        low.setPriceByDouble(stock.getLow(),prior);
        floor.setPriceByDouble(stock.getFloor(),prior);
        // Floor and ceiling colours are set after setPriceByDouble, so these fixed colours are the
        // last ones applied to those views.
        floor.setTextColor(ContextCompat.getColor(getContext(),R.color.pink));

        ceiling.setPriceByDouble(stock.getCeiling(),prior);
        ceiling.setTextColor(ContextCompat.getColor(getContext(),R.color.blue));

        avg.setPriceByDouble(stock.getAvg(),prior);
        prj.setPriceByDouble(stock.getPrjPrice(),prior);
        change.setPriceByDouble(stock.getPrice(),prior);
        change.setChangeStyleByDouble(stock.getChange());
        percent_change.setPercentChangeWithColor(stock.getPercentChange());

        // This check runs last so that "N/A" replaces the projected price written above whenever
        // the API reports exactly 0.0.
        if(stock.getPrjPrice() == 0.0d){
            prj.setText("N/A");
        }
    }

    /**
     * EventBus calls this on the main thread for each posted MessageStockUpdate while the fragment
     * is registered. Messages for other symbols, and all messages while canUpdate is false, are
     * ignored.
     */
    public void onEventMainThread(final MessageStockUpdate message) {
        if(stock.getSymbol().equals(message.getSymbol()) && canUpdate){
            updateData(stock);
        }
    }

    @Override
    public void onResume() {
        // Registering here and unregistering in onPause limits event-driven refreshes to the
        // period between resume and pause.
        mBus.register(this);
        super.onResume();
        // The symbol is replaced by the one the API currently marks as showing, so the argument
        // symbol only matters until the first resume.
        symbol = stockRadarsAPI.getIsShowingSymbol();
        stock = stockRadarsAPI.getStockBySymbol(symbol);
        stockRadarsAPI.pullStock(symbol);
        // Event refreshes are re-enabled on each resume only when Util.isBroker() is true.
        if (Util.isBroker()) {
            registerStock();
        }

    }

    @Override
    public void onPause() {
        mBus.unregister(this);
        super.onPause();
    }


    public void registerStock(){
        canUpdate = true;
    }

    public void unregisterStock(){
        canUpdate = false;
    }


}
