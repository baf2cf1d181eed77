/*
 * Shows the SET index name, level, change and total value, reading from a live market object
 * unless the user type is "eod", in which case an end-of-day stock record is used. initialAll
 * fetches both objects and fills the views; onResume registers for stock update events and adds a
 * "hasUpdate" property listener to whichever object matches the user type, and onPause removes
 * them. Property callbacks may come from any thread, so they post the refresh through a Handler
 * made on the main thread. The objects must already be fetched by onCreateView before onResume
 * attaches the listener.
 */
package com.meltatra.stockradars.View.IndexFeed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class MarketIndexFeedFragment extends Fragment {
    private String mParam1;
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private EventBus mBus = EventBus.getDefault();
    StockRadarsAPI stockRadarsAPI;
    Handler mainHandler;
    Handler handler;
    BlinkTextView symbol;
    BlinkTextView price;
    BlinkTextView chg;
    BlinkTextView value;
    ITEquityMarket market;
    ITStockDetail marketEod;

    public MarketIndexFeedFragment() {
        // Required empty public constructor
    }

    public static MarketIndexFeedFragment newInstance(String param1, String param2) {
        MarketIndexFeedFragment fragment = new MarketIndexFeedFragment();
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
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_market_index_feed, container, false);
        symbol = view.findViewById(R.id.newfeed_market);
        price = view.findViewById(R.id.newfeed_index);
        chg = view.findViewById(R.id.newfeed_change);
        value = view.findViewById(R.id.newfeed_value);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // A Handler built with no arguments binds to the current thread's looper, which is the
        // main thread while the view is created.
        mainHandler = new Handler();
        initialAll();

        return view;
    }

    /**
     * Only "hasUpdate" changes trigger a refresh, posted rather than run so the views are touched
     * on the main thread.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
            if (propertyChangeEvent.getPropertyName().equals("hasUpdate")) {
                mainHandler.post(updateUI);
            }
        }
    };

    private Runnable updateUI = new Runnable() {
        public void run() {
            // The same user-type test picks the data source here, in the event handler, in the
            // lifecycle methods and in initialAll.
            if(!stockRadarsAPI.getUserType().equals("eod")){
                updateData(market);
            }else{
                updateData();
            }
        }
    };

    public void updateData(ITEquityMarket market){
        symbol.setText(market.getName()+" ");
        // The market's prior value is passed as the comparison figure for the blinking price.
        price.setPriceByDoubleAndBlink(market.getIndexValue(), market.getPrior(), true);
        chg.setPercentChangeWithColor(market.getPercentChange());
        chg.setTextChangeFormatStyle(market.getChange(),market.getPercentChange());
        value.setTextBigFormathStyle(market.totalValue);
    }

    public void updateData(){
        symbol.setText(marketEod.getSymbol()+" ");
        // The end-of-day record has no prior figure, so it is rebuilt as price minus change: a
        // price of 1600 with a change of 12 gives 1588.
        price.setPriceByDoubleAndBlink(marketEod.getPrice(), marketEod.getPrice()-marketEod.getChange(), true);
        chg.setPercentChangeWithColor(marketEod.getPercentChange());
        chg.setTextChangeFormatStyle(marketEod.getChange(),marketEod.getPercentChange());
        value.setTextBigFormathStyle(marketEod.getTotalValue());
    }

    /**
     * Called by EventBus on the main thread; the event symbol is compared with the market name
     * prefixed by a dot, so a name of "SET" matches ".SET".
     */
    public void onEventMainThread(MessageStockUpdate msg) {

            // Refreshes from the object matching the user type; market must be
            // non-null here.
            if(msg.getSymbol().equals("."+market.getName()))
            {
                if(!stockRadarsAPI.getUserType().equals("eod")){
                    updateData(market);
                }else{
                    updateData();
                }
            }

    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        // Removal uses the same user-type test as onResume, so the listener is taken off the
        // object it was added to while the user type stays the same.
        if(!stockRadarsAPI.getUserType().equals("eod")){
            market.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        }else{
            marketEod.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        mBus.register(this);

        // Attaches the refresh listener before initialAll refetches the objects and redraws the
        // views.
        if(!stockRadarsAPI.getUserType().equals("eod")){
            market.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        }else{
            marketEod.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        }


        initialAll();
    }

    /**
     * Both objects are fetched on every call whatever the user type, and the views are filled at
     * once so the page shows data before any update arrives.
     */
    private void initialAll() {
        handler = new Handler();
        market = stockRadarsAPI.getMarket("SET");
        marketEod = stockRadarsAPI.getStockBySymbol(".SET");
        if(!stockRadarsAPI.getUserType().equals("eod")){
            updateData(market);
        }else{
            updateData();
        }
    }
}
