/*
 * Shows one of several stock lists (five favourite radars, the portfolio, or one of five
 * server-ranked lists) as rows or as a grid of tiles. A spinner choice goes through pullMostStock.
 * That call either builds the list locally (favourites, portfolio) or asks StockRadarsAPI and
 * waits for a MessageMost event with the matching mostType. setUpAdapter then indexes the symbols
 * into stockMap and installs the row or grid adapter. Live MessageStockUpdate events redraw only
 * when the symbol's row is on screen, no scroll is active, and the refresh flag is set; a
 * one-second timer sets the flag again.
 */
package com.meltatra.stockradars.MarketMover;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.StockAdapter;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class MarketMoverFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Row adapter for list mode. It is null until the first list-mode setUpAdapter call and is
     * replaced on every later one.
     */
    MarketMoverAdapter adapter;
    ListView marketMoverList;
    GridView gridView;
    ImageView style;
    ImageView grid;
    BlinkTextView text1;
    BlinkTextView text2;
    Radar fav;
    LinearLayout headView;
    ArrayList<ITStockDetail> stocklist;
    /**
     * Maps each symbol to its row index, stored as a decimal string; the update handlers parse it
     * back with Integer.parseInt. addListenerToStock rebuilds it for each new list.
     */
    HashMap<String, String> stockMap;
    StockAdapter gridAdapter;
    Handler handler;
    private String mParam1;
    private String mParam2;
    private Spinner spinner;
    private EventBus mBus = EventBus.getDefault();
    /**
     * True while the list is dragged or flung and for 400 ms after it stops; both update handlers
     * return early while it is set.
     */
    boolean onScroll = false;
    /**
     * Gate for redraws. setUpAdapter and the timer's onFinish set it, and each redraw clears it,
     * so visible updates redraw at most once per timer run.
     */
    boolean refresh = false;
    private StockRadarsAPI stockRadarsAPI;
    /**
     * Column pair shown by the rows, 0 to 4. The style button cycles it and changeText mirrors it
     * in the header labels.
     */
    int mStyle = 0;
    /**
     * Spinner position last chosen; onResume reloads it.
     */
    int currentSelect = 0;
    boolean gridStyle = false;
    /**
     * Suppresses spinner selection callbacks until the first onResume has run. Until then the list
     * comes from the pullMostStock call in onCreateView.
     */
    boolean isFirst = true;
    /**
     * Code of the ranked list last requested. MessageMost replies with any other code are ignored,
     * so a late reply for an earlier choice does not replace the current list.
     */
    private String mostType = "";
    /**
     * Runs 400 ms after scrolling stops. It clears the scroll state in both the flag and the
     * adapter and redraws, which resumes live updates.
     */
    private Runnable onScrollFinish = new Runnable() {
        @Override
        public void run() {
            onScroll = false;
            adapter.setScroll(false);
            adapter.notifyDataSetChanged();
        }

    };
    /**
     * Stores both strings as arguments so they survive recreation; onCreate reads them back into
     * mParam1 and mParam2.
     */
    public static MarketMoverFragment newInstance(String param1, String param2) {
        MarketMoverFragment fragment = new MarketMoverFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MarketMoverFragment() {
        // Required empty public constructor
    }
    /**
     * Spinner labels by position: 0–4 favourites, 5 portfolio, 6–10 ranked lists. pullMostStock
     * dispatches on these same positions, and onCreateView overwrites the leading entries with the
     * user's favourite names.
     */
    String[] spinnerItem = {"Favourite 1", "Favourite 2", "Favourite 3"
            , "Favourite 4", "Favourite 5", "Portfolio",
            "Most Active Value", "Most Active Volume", "Top Gainer", "Top Loser", "Most Swing"};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_market_mover, container, false);
        marketMoverList = view.findViewById(R.id.recyclerView);
        gridView = view.findViewById(R.id.gridView);
        style = view.findViewById(R.id.style);
        grid = view.findViewById(R.id.grid);
        text1 = view.findViewById(R.id.text1);
        text2 = view.findViewById(R.id.text2);
        spinner = view.findViewById(R.id.spinner);
        headView=view.findViewById(R.id.head);
        handler = new Handler();
        // Position indexes stocklist directly, which matches the rows because the adapter is built
        // from that same list. The quote screen opens only for symbols that
        // checkIsFoundSymbolFromDataStockZip reports.
        marketMoverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean isFoundSymbol = StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(stocklist.get(position).getSymbol());

                if(isFoundSymbol) {
                    PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), stocklist.get(position).getSymbol());

                }

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // While isFirst is set the selection is ignored and currentSelect keeps its old
                // value.
                if(isFirst)
                    return ;
                currentSelect = position;
                pullMostStock(position);


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                        }
        });
        grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between grid and list. Grid mode hides the rows, their header and the
                // style button, since setStyle only reaches the row adapter. The adapter is then
                // rebuilt for the new mode.
                if(!gridStyle){
                    grid.setImageResource(R.drawable.table);
                    gridView.setVisibility(View.VISIBLE);
                    marketMoverList.setVisibility(View.GONE);
                    headView.setVisibility(View.GONE);
                    style.setVisibility(View.GONE);

                    gridStyle=true;
                }
                else{
                    grid.setImageResource(R.drawable.color);
                    gridStyle=false;
                    gridView.setVisibility(View.GONE);
                    style.setVisibility(View.VISIBLE);
                    headView.setVisibility(View.VISIBLE);
                    marketMoverList.setVisibility(View.VISIBLE);

                }try{
                // Exceptions from the rebuild, such as when no list has loaded yet and stocklist
                // is null, are discarded so the view toggle still takes effect.
                setUpAdapter(stocklist);}catch (Exception e){}

            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                boolean isFoundSymbol = StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(stocklist.get(position).getSymbol());

                if(isFoundSymbol) {
                    PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), stocklist.get(position).getSymbol());

                }

            }
        });
        style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles 0, 1, 2, 3, 4 and wraps: from 4 the increment gives 5, which resets to 0.
                // The labels change even when no row adapter exists yet.
                mStyle++;
                if (mStyle == 5) {
                    mStyle = 0;
                }changeText();
                if (adapter == null){
                    return;
                }
                adapter.setStyle(mStyle);
                adapter.notifyDataSetChanged();
            }
        });
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The favourites radar is read before the spinner is filled so its sub-radar names can
        // replace the default labels.
        fav = stockRadarsAPI.getFavList();
        // Loads position currentSelect straight away (0, the first favourite, on first creation),
        // because spinner callbacks are ignored while isFirst is set.
        pullMostStock(currentSelect);
        ArrayList<Radar> fav;
        // With no favourites radar the defaults stay. Otherwise entry i takes the name of
        // sub-radar i; for example, two sub-radars named A and B replace only "Favourite 1" and
        // "Favourite 2".
        fav = this.fav != null ? this.fav.getSubRadars() : new ArrayList<Radar>();
        for (int i = 0; i < fav.size(); i++) {
            spinnerItem[i] = fav.get(i).getName();
        }

        // This local adapter shadows the field, which is why the scroll listener below names
        // MarketMoverFragment.this.adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),R.layout.spinner_item,spinnerItem);
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        spinner.setAdapter(adapter);
        marketMoverList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // State 0 is idle, and it clears the scroll flag after a 400 ms delay. Any other
                // state sets the flag at once, stops blinking and cancels a pending clear, so a
                // new fling within 400 ms keeps updates paused.
                if (scrollState == 0) {

                    handler.postDelayed(onScrollFinish, 400);
                } else {
                    onScroll = true;
                  MarketMoverFragment.this.adapter.setScroll(true);
                    MarketMoverFragment.this.adapter.setBlink(false);
                    handler.removeCallbacks(onScrollFinish);

                }
             						}
        			@Override
         			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
        			{ }
        		});

        // Sets the header labels for the initial mStyle.
        changeText();
        return  view;
    }

    /**
     * Maps mStyle to the two header labels; values outside 0–4 leave the labels unchanged.
     */
    private void changeText() {
        if (mStyle == 0) {
            text1.setText("Last");
            text2.setText("Change");
        } else if (mStyle == 1) {
            text1.setText("Change");
            text2.setText("%Change");
        } else if (mStyle == 2) {
            text1.setText("Value");
            text2.setText("Volume");
        } else if (mStyle == 3) {
            text1.setText("High");
            text2.setText("Low");
        } else if (mStyle == 4) {
            text1.setText("Prior");
            text2.setText("Prj. Price");
        }

    }
    /**
     * Rebuilds the display. It indexes the symbols, requests bid/offer for each symbol and details
     * for all of them, then creates a fresh adapter for the current mode. Setting refresh at the
     * end reopens live redraws for the new list.
     */
    private void setUpAdapter(ArrayList<ITStockDetail> stockList) {
        addListenerToStock(stockList);
        ArrayList<String> symbolList = new ArrayList<String>();
        for (int i = 0; i < stockList.size(); i++) {
            symbolList.add(stockList.get(i).getSymbol());
            stockRadarsAPI.pullBidOfferOfStock(stockList.get(i).getSymbol());
        }
        stockRadarsAPI.pullStockDetailByList(symbolList);
        if(gridStyle){
            gridAdapter=new StockAdapter(getActivity(),stockList,2, stockRadarsAPI.getUserModel().quoteStyle);
            // Column count comes from the screen_type string resource: 4 when it reads "tablet", 2
            // otherwise.
            if (getActivity().getResources().getString(R.string.screen_type).equals("tablet")) {
                gridView.setNumColumns(4);}
            else{
                gridView.setNumColumns(2);}
            gridView.setAdapter(gridAdapter);
            gridView.invalidate();
        }else {
            adapter = new MarketMoverAdapter(getActivity(), R.layout.market_mover_item, stockList);
            adapter.setStyle(mStyle);
            marketMoverList.setAdapter(adapter);
        }
        refresh = true;
    }
    /**
     * Accepts a ranked list only if the reply succeeded, its type equals the one last requested,
     * and it holds more than one stock. A one-item or empty list leaves the current display in
     * place. The list is copied before use.
     */
    public void onEventMainThread(MessageMost message) {
        if (message.getStatus()){
            if(message.getMostType().equals(mostType)){
                if (message.getMostList().size() > 1) {
                    stocklist = new ArrayList<>(message.getMostList());
                    setUpAdapter(stocklist);
                }
            }

        }

    }
    /**
     * Live quote update. It is dropped while scrolling or during the timer's cool-down; otherwise
     * it redraws only when the symbol's row is visible.
     */
    public void onEventMainThread(MessageStockUpdate message) {
        if (onScroll)
            return;
        if (refresh) {
            try {
                adapter.setScroll(false);
            } catch (Exception e) {
            }

            int position = 0;
            try {
                // A symbol missing from stockMap makes parseInt fail and position stays 0. The
                // update is then treated as row 0 and redraws whenever the top row is on screen.
                position = Integer.parseInt(stockMap.get(message.getSymbol()));
            }
            catch (Exception e){

            }
            int firstVisibleItem = marketMoverList.getFirstVisiblePosition();
            int lastVisibleItem = marketMoverList.getLastVisiblePosition();

            if(position>=firstVisibleItem && position <= lastVisibleItem){
                try {


                    // Redraws, then closes the gate and blinks the changed values; the timer
                    // reopens the gate after one second. For example, three visible updates within
                    // that second give one redraw. An exception here cancels the timer.
                    getActivity().runOnUiThread(updateUI);
                    refresh = false;

                    adapter.setBlink(true);
                    timer.start();
                } catch (Exception e) {
                    timer.cancel();

                }}
        }

    }


    /**
     * Redraws whichever adapter the current mode uses. An adapter not yet created throws, and the
     * error is only logged.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            try {
                Timber.e("REFRESH");
                if (gridStyle){
                    gridAdapter.notifyDataSetChanged();
                }
                else {
                    adapter.notifyDataSetChanged();
                }
            }catch (Exception e){
                Timber.e("Exception" + e.getMessage());}
        }
    };

    /**
     * Same visibility-gated redraw as the MessageStockUpdate handler, keyed on the ITStockDetail
     * that is the event source. An unknown symbol is logged and treated as row 0.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            if (onScroll)
                return;
            if (refresh) {
                adapter.setScroll(false);
                ITStockDetail itStockObject = (ITStockDetail) event.getSource();
                int position = 0;
                try{
                    position = Integer.parseInt(stockMap.get(itStockObject.getSymbol()));}
                catch (Exception e)
                {
                    Timber.e("PropertyChangeEvent Error "+itStockObject.getSymbol());
                }
                int firstVisibleItem = marketMoverList.getFirstVisiblePosition();
                int lastVisibleItem = marketMoverList.getLastVisiblePosition();

                if(position>=firstVisibleItem && position <= lastVisibleItem) {


                    getActivity().runOnUiThread(updateUI);
                    refresh = false;
                    adapter.setBlink(true);
                    timer.start();} }

        }
    };

    /**
     * Single one-second cool-down; only onFinish acts, and it reopens redraws.
     */
    private CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            refresh = true;

        }
    };
    /**
     * Rebuilds stockMap with each symbol's list position and requests data. Symbols starting with
     * "." go through pullSector, the rest together through pullStockDetailByList. For example,
     * [".A", "B"] maps .A to "0" and B to "1", then pulls sector .A and details for B. A duplicate
     * symbol keeps its last index.
     */
    public void addListenerToStock(ArrayList<ITStockDetail> stockList ){

        stockMap = new HashMap<>();

        ArrayList<String> symbolList = new ArrayList<>();
        int index=0;
        for (ITStockDetail item : stockList) {
            stockMap.put(item.getSymbol(), Integer.toString(index));
            if (item.getSymbol().startsWith(".")) {

                stockRadarsAPI.pullSector(item.getSymbol());
            } else {
                symbolList.add(item.getSymbol());
            }
            index++;
        }
        stockRadarsAPI.pullStockDetailByList(symbolList);

    }
    /**
     * Dispatches a spinner position. Position 5 builds the portfolio list locally; 6–10 request a
     * ranked list and record its type so the MessageMost reply can be matched; any other position
     * is treated as a favourite slot. Every call also schedules an adapter redraw 3 seconds later.
     */
    private void pullMostStock(int position){
        handler.postDelayed(updateUI, 3000);
        if(position==5){
            selectPortfolio();
            return ;
        }else if(position==6){
            mostType="MA";
            stockRadarsAPI.pullMostActiveVal("ST","S");

        }
        else if(position==7){
            mostType="MV";
            stockRadarsAPI.pullMostActiveVol("ST","S");

        }
        else if(position==8){
            mostType="MG";
            stockRadarsAPI.pullMostGainer("ST","S");

        }
        else if(position==9){
            mostType="ML";
            stockRadarsAPI.pullMostLoser("ST","S");

        }
        else if(position==10){
            mostType="MS";
            stockRadarsAPI.pullMostSwing("ST","S");

        }
        else
            selectFavNum(position);
    }

    /**
     * Builds the list from the portfolio symbols, skipping empty entries, and shows it at once
     * without waiting for an event.
     */
    private void selectPortfolio(){
        stocklist = new ArrayList<>();
        ArrayList<String> splist;
        splist = new ArrayList<>(java.util.Arrays.asList(stockRadarsAPI.getSymbolsInPortfolio()));

        for (String symbol : splist) {
            if(!symbol.equals("")){
                stocklist.add(stockRadarsAPI.getStockBySymbol(symbol));
            }
        }
        setUpAdapter(stocklist);
    }
    /**
     * Re-reads the favourites radar on each choice. If the radar or its sub-radars are missing, it
     * only sends a favourites request and the current list stays. Otherwise it shows the slot's
     * symbols, minus empty ones.
     */
    private void selectFavNum(int position){
        ArrayList<String> splist;
        fav = stockRadarsAPI.getFavList();
        if(fav!=null&&fav.getSubRadars()!=null){
            // A favourite slot beyond the user's sub-radars has no stocks, so it shows an empty list.
            splist = position < fav.getSubRadars().size() ? fav
                    .getSubRadars().get(position)
                    .getStockSymbolList() : new ArrayList<String>();

            String[] symbolList = new String[splist.size()];
            symbolList = splist
                    .toArray(symbolList);

            stocklist = new ArrayList<>();
            for (String symbol : symbolList) {
                if(!symbol.equals("")){
                    stocklist.add(stockRadarsAPI.getStockBySymbol(symbol));
                }
            }
            setUpAdapter(stocklist);

        }
        else
            stockRadarsAPI.requestFavoriteList();
    }

    @Override
    public void onResume() {
        // Registered before the early return, so events reach the fragment from the first resume
        // onward.
        mBus.register(this);
        super.onResume();

        // The first resume only ends the suppression of spinner callbacks. Later resumes restore
        // the spinner to currentSelect, reload that choice and re-index the current list, provided
        // a list has been loaded.
        if (isFirst) {
            isFirst = false;
            return;
        }
        if(stocklist!=null){
            spinner.setSelection(currentSelect);
            pullMostStock(currentSelect);
            addListenerToStock(stocklist);}
    }
    @Override
    public void onPause(){
        // After unregistering, updates that arrive while paused are not delivered to this
        // fragment.
        mBus.unregister(this);
        super.onPause();
    }
    @Override
    public void onDetach() {
        super.onDetach();

    }



}
