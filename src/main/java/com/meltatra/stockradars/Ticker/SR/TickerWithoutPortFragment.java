/*
 * Shows a live ticker table with two filter modes: SET passes every ticker message, and favorites
 * passes only symbols collected into arrayStock from the favorite radars. Ticks arrive as
 * MessageLastTicker events on the default EventBus while the fragment is between onResume and
 * onPause. Neither the selector handlers nor onResume ask StockRadarsAPI to pull the ticker. The
 * table is only cleared, and is refilled by the events that arrive afterwards.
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

public class TickerWithoutPortFragment extends Fragment {

    // Instance Variables
    private EventBus mBus;
    private StockRadarsAPI stockRadarsAPI;

    private TickerTableView tickerTableView;

    SegmentedGroup segmentSelector;
    RadioButton radioSET, radioFav;
    RelativeLayout tickerHeader;
    TextView textHeader;
    /**
     * Favorites filter list, rebuilt on each favorites tap. When SET is checked, its contents do
     * not change whether a tick is shown.
     */
    private ArrayList<ITStockDetail> arrayStock;

    private Radar favService;

    StockInPortfolioList portfolioLists;
    ArrayList<Portfolio> portList;

    /**
     * Stores an empty arguments bundle, so getArguments is non-null after creation even though no
     * values are passed.
     */
    public static TickerWithoutPortFragment newInstance() {
        TickerWithoutPortFragment fragment = new TickerWithoutPortFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Only fetches the default bus. Registration waits for onResume, so events are not delivered
     * before the views exist.
     */
    public TickerWithoutPortFragment() {
        // Event bus
        this.mBus = EventBus.getDefault();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout and locate the views
        View rootView = inflater.inflate(
                R.layout.fragment_ticker_without_port, container, false);

        tickerTableView = rootView.findViewById(R.id.tickerTable);

        segmentSelector = rootView.findViewById(R.id.tickerSegmented);
        radioSET = rootView.findViewById(R.id.ticker_segmented_1);
        radioFav = rootView.findViewById(R.id.ticker_segmented_2);

        tickerHeader = rootView.findViewById(R.id.tickerHeader);
        textHeader = rootView.findViewById(R.id.tickerHeadText);

        arrayStock = new ArrayList<>();
        // Port list
        portfolioLists = stockRadarsAPI.getUserModel().getStockPortfolioList();
        portList = portfolioLists.getPortList();

        // SET only clears the table. Since SET passes every symbol, rows come back as new ticks
        // arrive.
        radioSET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tickerTableView.clearTableTicker();
                Util.trackEvent("ticker_filter_set");
            }
        });

        // Clicks and bus events both run on the main thread, so no tick is matched against a
        // half-built list while the table is cleared and arrayStock is rebuilt.
        radioFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tickerTableView.clearTableTicker();
                getStockList("FAV");
                Util.trackEvent("ticker_filter_favorite");
            }
        });

        // Any failure while setting fonts or tint colors is caught, so view creation still returns
        // the layout.
        try {
            applyTheme();

        } catch (Exception e) {

        }
        // Return main view
        return rootView;
    }

    /**
     * EventBus delivers this on the main thread. A tick is drawn when its symbol is in arrayStock
     * or SET is checked, and only if its last ticker side is set. For example, in favorites mode
     * with arrayStock empty because favorites were still loading, every tick is dropped.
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
     * Linear scan by symbol. An empty list gives false.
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
     * Only the FAV rule does anything. Other rule values leave arrayStock as it was.
     */
    private void getStockList(String rule){
        if(rule.equals("FAV")){
            arrayStock.clear();
            // Get favorite
            favService = stockRadarsAPI.getFavList();
            // If favorites are not loaded, the filter stays empty and a fetch is requested. The
            // loaded list is only read on a later favorites tap.
            if (stockRadarsAPI.getFavList() != null && stockRadarsAPI.getFavList().getSubRadars() != null) {
                for (int i = 0; i < favService.getSubRadars().size(); i++) {

                    // Radar Model **
                    Radar stockInRadarList = favService.getSubRadars().get(i);
                    String[] arrayStockString = new String[stockInRadarList.getStockSymbolList().size()];
                    // Symbols from all sub radars are flattened into one list. Empty strings are
                    // skipped, and duplicates across sub radars are kept.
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


        }
    }

    private void applyTheme(){
        textHeader.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        segmentSelector.setTintColor(ContextCompat.getColor(getContext(), R.color.theme_segment_color), ContextCompat.getColor(getContext(), R.color.theme_text_dropdowncolor));
        radioSET.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        radioFav.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    @Override
    public void onPause() {

        // Unregistering stops ticks from reaching the table while the fragment is paused.
        mBus.unregister(this);
        super.onPause();

        // Remove callback
        stockRadarsAPI.setOnTickerCallBack(null);
        // Clicking SET checks it and clears the table through its handler, so the fragment is in
        // unfiltered mode when it resumes.
        radioSET.performClick();
    }

    @Override
    public void onResume() {
        mBus.register(this);
        super.onResume();
        // Registration happens before clearing. Stale rows are removed, and the table refills only
        // from ticks received from now on.
        tickerTableView.clearTableTicker();
    }
}
