/*
 * Reuses the market index layout to show SET ticker counts instead of index figures. onCreateView
 * relabels the symbol view with a short frequency string in gray, hides the price and value views
 * and right-aligns the change view, which then holds the total count with its buy and sell split.
 * Both updateData overloads read only the end-of-day record and ignore the market argument, so the
 * text is the same whichever branch the user-type test picks. Listener and EventBus wiring follow
 * the same resume and pause pattern, with a "hasUpdate" property listener posting refreshes
 * through a main-thread Handler.
 */
package com.meltatra.stockradars.View.IndexFeed;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class MarketIndexTickerCountFragment extends Fragment {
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

    public MarketIndexTickerCountFragment() {
        // Required empty public constructor
    }

    public static MarketIndexTickerCountFragment newInstance(String param1, String param2) {
        MarketIndexTickerCountFragment fragment = new MarketIndexTickerCountFragment();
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
        
        // Of the four views in the shared layout, only the symbol label and the change view stay
        // visible here.
        symbol.setText(getString(R.string.FREQUENCY_SHORT));
        symbol.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        chg.setGravity(Gravity.RIGHT);
        price.setVisibility(View.GONE);
        value.setVisibility(View.GONE);
        
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        mainHandler = new Handler();
        initialAll();

        return view;
    }

    /**
     * Only "hasUpdate" changes post a refresh, and the post moves the work onto the main thread.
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
            if(!stockRadarsAPI.getUserType().equals("eod")){
                updateData(market);
            }else{
                updateData();
            }
        }
    };

    public void updateData(ITEquityMarket market){
        // Text reads total, then buy and sell in brackets, each formatted by
        // formatVolumeNotMillion; each count is cut to an int before formatting, so 1200.7 becomes
        // 1200. If either the buy or the sell count is null the view shows "N/A".
        chg.setText((marketEod.getBuyTicker() != null && marketEod.getSellTicker() != null) ?
                UtilFormater.formatVolumeNotMillion(
                        Double.valueOf(marketEod.sumTickerCount().intValue())) + " ("
                        + UtilFormater.formatVolumeNotMillion(Double.valueOf(marketEod.getBuyTicker().intValue())) + "/"
                        + UtilFormater.formatVolumeNotMillion(Double.valueOf(marketEod.getSellTicker().intValue()))+")" : "N/A");
    }

    public void updateData(){
        // Same text as the overload above, built from the end-of-day record alone.
        chg.setText((marketEod.getBuyTicker() != null && marketEod.getSellTicker() != null) ?
                UtilFormater.formatVolumeNotMillion(Double.valueOf(marketEod.sumTickerCount().intValue())) + " ("
                + UtilFormater.formatVolumeNotMillion(Double.valueOf(marketEod.getBuyTicker().intValue())) + "/"
                + UtilFormater.formatVolumeNotMillion(Double.valueOf(marketEod.getSellTicker().intValue()))+")" : "N/A");
    }

    /**
     * A symbol of ".SET" matches a market named "SET"; the refresh then calls the no-argument
     * overload whatever the user type, which gives the same text as the other overload.
     */
    public void onEventMainThread(MessageStockUpdate msg) {

        if(msg.getSymbol().equals("."+market.getName()))
        {
            updateData();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        // Removal follows the same user-type test as onResume, so it targets the object the
        // listener was added to while the user type is unchanged.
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

        // The listener goes on the live market object unless the user type is "eod", even though
        // the displayed text always comes from the end-of-day record.
        if(!stockRadarsAPI.getUserType().equals("eod")){
            market.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        }else{
            marketEod.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        }


        initialAll();
    }

    /**
     * Both objects are refetched on each call; the end-of-day record must be non-null, since both
     * updateData overloads read it.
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
