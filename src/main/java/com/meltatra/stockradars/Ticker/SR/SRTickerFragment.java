/*
 * Shows a live ticker table filled from MessageLastTicker events on the default EventBus, filtered
 * by a three-way segmented selector. SET passes every symbol, while favorites and portfolio pass
 * only the symbols that getStockList gathers into arrayStock. Each selector tap asks
 * StockRadarsAPI to pull the ticker, clears the table and, for the two filter modes, rebuilds the
 * filter list. The fragment listens to the bus only between onResume and onPause. onPause also
 * drops the API's ticker callback and clicks SET, so the fragment comes back in unfiltered mode.
 */
package com.meltatra.stockradars.Ticker.SR;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Portfolio.StockInPortfolioList;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLastTicker;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.Ticker.TickerTableView;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

import timber.log.Timber;

public class SRTickerFragment extends Fragment {

    // Instance Variables
    private EventBus mBus;
    private StockRadarsAPI stockRadarsAPI;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;


    private TickerTableView tickerTableView;

    SegmentedGroup segmentSelector;
    RadioButton radioSET, radioFav,radioPORT;
    RelativeLayout tickerHeader;
    TextView textHeader;
    /**
     * Filter list for the favorites and portfolio modes, rebuilt by getStockList on each of those
     * taps and matched against incoming ticks by symbol. When SET is checked, its contents do not
     * change whether a tick is shown.
     */
    private ArrayList<ITStockDetail> arrayStock;

    private Radar favService;

    /**
     * Portfolio data is read once in onCreateView, so the portfolio filter uses this snapshot
     * rather than re-reading the user model on each tap.
     */
    StockInPortfolioList portfolioLists;
    ArrayList<Portfolio> portList;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of SRTickerFragment.
     */
    public static SRTickerFragment newInstance(String param1, String param2) {
        SRTickerFragment fragment = new SRTickerFragment();
        // The strings go into the arguments bundle rather than fields so that the framework can
        // hand them back to onCreate when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only fetches the default bus here. Registration waits for onResume, so events are not
     * delivered before the views exist.
     */
    public SRTickerFragment() {

        // Event bus
        this.mBus = EventBus.getDefault();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Get instance of StockRadarsAPI
        this.stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    /**
     * Binds the views, snapshots the portfolio list and wires the three selector buttons. Clicks
     * and bus events both run on the main thread, so no tick is matched while a handler is
     * clearing the table and rebuilding arrayStock.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout and locate the views
        View rootView = inflater.inflate(
                R.layout.fragment_ticker8, container, false);

        tickerTableView = rootView.findViewById(R.id.tickerTable);

        segmentSelector = rootView.findViewById(R.id.tickerSegmented);
        radioSET = rootView.findViewById(R.id.ticker_segmented_1);
        radioFav = rootView.findViewById(R.id.ticker_segmented_2);
        radioPORT = rootView.findViewById(R.id.ticker_segmented_3);

        tickerHeader = rootView.findViewById(R.id.tickerHeader);
        textHeader = rootView.findViewById(R.id.tickerHeadText);

        arrayStock = new ArrayList<>();

        // Port list
        portfolioLists = stockRadarsAPI.getUserModel().getStockPortfolioList();
        portList = portfolioLists.getPortList();

        radioSET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pullTicker();
                tickerTableView.clearTableTicker();
                Util.trackEvent("ticker_filter_set");
            }
        });

        radioFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullTicker();
                tickerTableView.clearTableTicker();
                getStockList("FAV");
                Util.trackEvent("ticker_filter_favorite");
            }
        });

        radioPORT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullTicker();
                tickerTableView.clearTableTicker();
                getStockList("PORT");
                Util.trackEvent("ticker_filter_portfolio");
            }
        });
        // Any failure while loading the font asset or setting tint colors is only logged, so the
        // inflated view is still returned.
        try {
            applyTheme();

        } catch (Exception e) {
            Timber.e("Exception", e.getMessage());
        }
        // Return main view
        return rootView;
    }

    private void pullTicker(){
        StockRadarsAPI.INSTANCE.pullTicker();
    }

    /**
     * EventBus calls this on the main thread for each ticker message while the fragment is
     * registered. A tick is drawn when its symbol is in arrayStock or SET is checked, and only if
     * the stock's last ticker side is set. For example, with favorites holding two symbols, a tick
     * for a third symbol is dropped.
     */
    public void onEventMainThread(MessageLastTicker message){
        if(isInStockList(message.getSymbol()) || radioSET.isChecked()){
            ITStockDetail stock = stockRadarsAPI.getStockBySymbol(message.getSymbol());

            if(stock.getLastTickerSide() != null){
                tickerTableView.setTickerListViewAdapter(stock,getActivity());
            }
        }
    }

    /**
     * Linear scan comparing the symbol with each entry's symbol. An empty list gives false, so
     * every tick fails this check until a filter list is built.
     */
    private boolean isInStockList(String symbol){
        for(int i = 0; i < arrayStock.size(); i++){
            if(symbol.equals(arrayStock.get(i).getSymbol())){
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds arrayStock for the given mode. Rule values other than FAV and PORT leave it
     * untouched.
     */
    private void getStockList(String rule){
        if(rule.equals("FAV")){
            arrayStock.clear();
            // Get favorite
            favService = stockRadarsAPI.getFavList();
            // When favorites are not loaded yet, the filter stays empty and a fetch is requested
            // instead. The loaded data is only read on a later FAV tap, because this method runs
            // only from taps.
            if (stockRadarsAPI.getFavList() != null && stockRadarsAPI.getFavList().getSubRadars() != null) {
                for (int i = 0; i < favService.getSubRadars().size(); i++) {

                    // Radar Model **
                    Radar stockInRadarList = favService.getSubRadars().get(i);
                    String[] arrayStockString = new String[stockInRadarList.getStockSymbolList().size()];
                    // Flattens the symbols of every sub radar into one list and skips empty
                    // strings. A symbol found in two sub radars is added twice, which does not
                    // change the outcome of isInStockList.
                    for (String arrayStockString1 : stockInRadarList.getStockSymbolList().toArray(arrayStockString)) {


                        if (!arrayStockString1.equals("")) {
                            ITStockDetail stock = stockRadarsAPI.getStockBySymbol(arrayStockString1);
                            //Add to array
                            arrayStock.add(stock);
                        }
                    }
                }
            }else{
                // Request favorite
                stockRadarsAPI.requestFavoriteList();
            }


        } else if(rule.equals("PORT")){
            arrayStock.clear();
            // A null portfolio list leaves the filter empty, so no ticks pass in portfolio mode.
            if(portList != null){
                for(int i = 0; i < portList.size(); i++){
                    ITStockDetail stockSym = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
                    arrayStock.add(stockSym);
                }
            }
        }
    }

    private void applyTheme(){
        textHeader.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        segmentSelector.setTintColor(ContextCompat.getColor(getContext(), R.color.theme_segment_color), ContextCompat.getColor(getContext(), R.color.theme_text_dropdowncolor));
        radioSET.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        radioFav.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        radioPORT.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    @Override
    public void onPause() {

        // Unregistering first stops ticks from being applied to the table while the fragment is
        // paused.
        mBus.unregister(this);
        super.onPause();

        // Remove callback
        stockRadarsAPI.setOnTickerCallBack(null);
        // Clicking SET checks it and runs its handler, which pulls the ticker and clears the
        // table, so the selector is back on SET when the fragment resumes.
        radioSET.performClick();
    }

    @Override
    public void onResume() {
        // Registers before pulling, so ticks produced by the pull reach onEventMainThread. The
        // table is cleared first so that rows from before the pause are gone.
        mBus.register(this);
        super.onResume();
        tickerTableView.clearTableTicker();

        pullTicker();
    }
}
