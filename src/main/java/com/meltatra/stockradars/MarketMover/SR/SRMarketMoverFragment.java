/*
 * Shows a market-mover stock list chosen from a spinner (built-in rankings, five favorite
 * sub-radars, portfolio) as either a RecyclerView list or a GridView. pullMostStock asks
 * StockRadarsAPI for the chosen list. Ranking results come back later as MessageMost events on
 * EventBus; favorites and portfolio are built at once from local data. Either way setUpAdapter
 * maps symbols to positions, requests live details and hands the list to the active adapter.
 * MessageStockUpdate events redraw only when the symbol is on screen, not during a drag, and only
 * while the refresh flag is open. While resumed, the fragment listens on the bus and re-requests
 * the current selection every 60 seconds; onPause stops both.
 */
package com.meltatra.stockradars.MarketMover.SR;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.MarketMover.MVP.MarketMoverRecyclerViewAdapter;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.StockAdapter;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SRMarketMoverFragment extends Fragment implements MarketMoverRecyclerViewAdapter.MarketMoverListener{
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    StockAdapter gridAdapter;
    private EventBus mBus = EventBus.getDefault();
    RecyclerView marketMoverList;
    GridView gridView;
    ImageView style;
    ImageView grid;
    MarketMoverRecyclerViewAdapter adapter;
    BlinkTextView text1;
    BlinkTextView text2;
    /**
     * True while the user drags the list; stock update events are dropped until 400 ms after
     * scrolling stops.
     */
    boolean onScroll = false;
    /**
     * Gate for redraws caused by stock updates: a redraw closes it, and the one-second timer or a
     * new list from setUpAdapter opens it again.
     */
    boolean refresh = false;
    int mStyle = 0;//0 = change, 1 = bid/offer,2 = value/volume, 3 = high/low, 4 = prior/projected price
    /**
     * Exclusive upper bound for mStyle, so the style button cycles 0 to 4 and wraps to 0.
     */
    int maxStyle = 5;
    /**
     * Spinner position last chosen; onResume and the 60-second poll use it to reload the same
     * list.
     */
    int currentSelect = 0;
    boolean gridStyle = false;
    /**
     * While true, spinner selections are ignored. onCreateView loads the first list itself, and
     * the first onResume clears this flag.
     */
    boolean isFirst = true;
    private String selected = "";
    private Spinner spinner;
    /**
     * The list currently shown. Each selection replaces it with a new list, and grid clicks index
     * into it by position.
     */
    ArrayList<ITStockDetail> stocklist;
    Radar fav;
    private LinearLayoutManager layoutManager;
    LinearLayout headView;
    Handler handler;
    /**
     * Symbol to row index (as a decimal string), rebuilt for each new list by addListenerToStock.
     */
    HashMap<String,String> stockMap;
    private StockRadarsAPI stockRadarsAPI;
    /**
     * Code of the ranking last requested; MessageMost replies of any other type are dropped, so a
     * late reply for an earlier choice cannot replace the current list.
     */
    private String mostType = "";
    private CompositeDisposable disposables;
    /**
     * Spinner positions match pullMostStock: 0 to 4 are rankings, 5 to 9 favorites, 10 portfolio.
     * The display arrays may be replaced by localized resources, while the analytics arrays keep
     * these labels for event names; both must keep the same order.
     */
    String[] spinnerItemBroker = new String[]{"Most Active Value", "Most Active Volume","Top Gainer", "Top Loser","Most Swing", "Favorite 1", "Favorite 2", "Favorite 3", "Favorite 4", "Favorite 5", "Portfolio"};
    String[] spinnerAnalytic = new String[]{"Most Active Value", "Most Active Volume","Top Gainer", "Top Loser","Most Swing", "Favorite 1", "Favorite 2", "Favorite 3", "Favorite 4", "Favorite 5", "Portfolio"};
    String[] spinnerItemWithoutPort = new String[]{"Most Active Value", "Most Active Volume","Top Gainer", "Top Loser","Most Swing", "Favorite 1", "Favorite 2", "Favorite 3", "Favorite 4", "Favorite 5"};
    String[] spinnerAnalyticWithoutPort = new String[]{"Most Active Value", "Most Active Volume","Top Gainer", "Top Loser","Most Swing", "Favorite 1", "Favorite 2", "Favorite 3", "Favorite 4", "Favorite 5"};
    public SRMarketMoverFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SRMarketMoverFragment.
     */
    public static SRMarketMoverFragment newInstance(String param1, String param2) {
        // Parameters go into the arguments bundle so onCreate can read them back.
        SRMarketMoverFragment fragment = new SRMarketMoverFragment();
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
        FirebaseAnalytics.getInstance(getContext());
        // Holds the polling subscription that onResume adds and onPause clears.
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sr_market_mover, container, false);
        marketMoverList = view.findViewById(R.id.recyclerView);
        gridView = view.findViewById(R.id.gridView);
        style = view.findViewById(R.id.style);
        grid = view.findViewById(R.id.grid);
        text1 = view.findViewById(R.id.text1);
        text2 = view.findViewById(R.id.text2);
        spinner = view.findViewById(R.id.spinner);
        headView = view.findViewById(R.id.head);
        handler = new Handler();


        // Only the array matching the account type gets resource labels; the favorite-name loop
        // and spinner adapter below branch on the same flag.
        if (Util.isBrokerWithoutTrade()) {
            spinnerItemWithoutPort = getResources().getStringArray(R.array.dropdownmenu_srmover_withoutport);
        } else {
            spinnerItemBroker = getResources().getStringArray(R.array.dropdownmenu_srmover);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int s, long id) {
                if(isFirst){
                    return;
                }
                // The same index s selects the request and the analytics label, so both arrays
                // must line up with the display order.
                currentSelect = s;
                pullMostStock(s);
                if (Util.isBrokerWithoutTrade()) {
                    Util.trackEvent("market_mover_filter_" + spinnerAnalyticWithoutPort[s]);
                } else {
                    Util.trackEvent("market_mover_filter_" + spinnerAnalytic[s]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches views, then pushes the current list into the adapter that is now
                // active, because setUpAdapter fills only the active one.
                if(gridStyle==false){
                    showGridLayout();
                    gridStyle = true;
                }else{
                    showListLayout();
                    gridStyle = false;
                }
                try {
                    setUpAdapter(stocklist);
                }catch (Exception e){
                }
                Util.trackEvent("market_mover_view_change");
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the quote screen only for symbols found in the locally loaded stock data.
                if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(stocklist.get(position).getSymbol())) {
                    PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), stocklist.get(position).getSymbol());
                }
            }
        });
        style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps through the five column styles, e.g. from 4 it reaches 5, equals maxStyle
                // and wraps to 0 (change and percent change).
                mStyle++;
                if(mStyle == maxStyle){
                    mStyle = 0;
                }
                // Headers update before the null check, so they change even without an adapter.
                changeText();
                if(adapter == null){
                    return;
                }
                adapter.setStyle(mStyle);
                adapter.notifyDataSetChanged();
                Util.trackEvent("market_mover_switch");
            }
        });
        // Adapters are created before the first request so its result has somewhere to go.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        fav = stockRadarsAPI.getFavList();
        stocklist = new ArrayList<>();
        adapter = new MarketMoverRecyclerViewAdapter(this);
        adapter.setStyle(mStyle);
        layoutManager = new LinearLayoutManager(getContext());
        marketMoverList.setLayoutManager(layoutManager);
        marketMoverList.setAdapter(adapter);
        // The grid starts on the same empty list object; later lists reach it through
        // setStockList.
        gridAdapter = new StockAdapter(getActivity(),stocklist,2,stockRadarsAPI.getUserModel().quoteStyle);
        gridView.setAdapter(gridAdapter);
        // Loads position 0 (Most Active Value) directly, since the spinner callback is ignored
        // until the first onResume.
        pullMostStock(currentSelect);
        // Sub-radar names replace the favorite labels from index 5 on, e.g. the second sub-radar
        // names slot 6. Without a favorite list it is requested and the default labels stay.
        if(stockRadarsAPI.getFavList() != null && stockRadarsAPI.getFavList().getSubRadars() != null ) {
            ArrayList<Radar> subRadars = stockRadarsAPI.getFavList().getSubRadars();
            for(int i=0;i<subRadars.size();i++) {
                if (Util.isBrokerWithoutTrade()) {
                    spinnerItemWithoutPort[5+i] = subRadars.get(i).getName();
                } else {
                    spinnerItemBroker[5 + i] = subRadars.get(i).getName();
                }
            }
        }else {
            stockRadarsAPI.requestFavoriteList();
        }

        ArrayAdapter<String> dataAdapter;
        if (Util.isBrokerWithoutTrade()) {
            dataAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_item, spinnerItemWithoutPort);
        } else {
            dataAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_item, spinnerItemBroker);
        }
        dataAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        spinner.setAdapter(dataAdapter);

        // Dragging pauses blinking and update redraws and cancels any pending resume; reaching
        // idle schedules onScrollFinish 400 ms later.
        marketMoverList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.postDelayed(onScrollFinish, 400);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    onScroll = true;
                    adapter.setBlink(false);
                    handler.removeCallbacks(onScrollFinish);
                }
            }
        });

        // Only "Most Active Value" moves the spinner; other values are just kept in selected.
        if(mParam1!=null&&!mParam1.equals("")){
            selected = mParam1;
            if(selected.equals("Most Active Value")) {
                spinner.setSelection(0);
            }
        }
        // Sets headers for the starting style 0.
        changeText();
        return view;
    }
    /**
     * Grid mode hides the list, its header and the style button, because column styles apply only
     * to the list; the icon switches to the list image.
     */
    private void showGridLayout(){
        grid.setImageResource(R.drawable.list);
        gridView.setVisibility(View.VISIBLE);
        marketMoverList.setVisibility(View.GONE);
        headView.setVisibility(View.GONE);
        style.setVisibility(View.INVISIBLE);
    }
    private void showListLayout(){
        grid.setImageResource(R.drawable.grid);
        gridView.setVisibility(View.GONE);
        style.setVisibility(View.VISIBLE);
        headView.setVisibility(View.VISIBLE);
        marketMoverList.setVisibility(View.VISIBLE);
    }

    /**
     * Maps mStyle to the two column headers; any other value leaves the texts unchanged.
     */
    private void changeText(){
        if(mStyle==0){
            text1.setText(getString(R.string.CHANGE));
            text2.setText(getString(R.string.PERCENT_CHANGE));
        }else if(mStyle == 1){
            text1.setText(getString(R.string.BID));
            text2.setText(getString(R.string.OFFER));
        }else if(mStyle == 2){
            text1.setText(getString(R.string.VALUE_TABLE));
            text2.setText(getString(R.string.VOLUME_TABLE));
        }else if(mStyle == 3){
            text1.setText(getString(R.string.HIGH));
            text2.setText(getString(R.string.LOW));
        }else if(mStyle == 4){
            text1.setText(getString(R.string.PRIOR_TABLE));
            text2.setText(getString(R.string.PRJ_PRICE_TABLE));
        }
    }
    /**
     * Ends a scroll pause: updates are accepted again and blinking resumes.
     */
    private Runnable onScrollFinish = new Runnable() {
        @Override
        public void run() {
            onScroll = false;
            adapter.setBlink(true);
        }
    };


    /**
     * addListenerToStock runs first so stockMap matches the new list before any update events
     * arrive for it. Then bid/offer is requested per symbol, and details and DX for the whole
     * list.
     */
    private void setUpAdapter(final ArrayList<ITStockDetail> stocklist){
        addListenerToStock(stocklist);
        ArrayList<String> subscribeList = new ArrayList<>();
        for (int i = 0; i < stocklist.size(); i++) {
            subscribeList.add(stocklist.get(i).getSymbol());
            stockRadarsAPI.pullBidOfferOfStock(stocklist.get(i).getSymbol());
        }
        stockRadarsAPI.pullStockDetailByList(subscribeList);
        stockRadarsAPI.pullStockDXByList(subscribeList);

        // Only the active adapter gets the new list; toggling the view calls this method again to
        // fill the other.
        if(gridStyle){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gridAdapter.setStockList(stocklist);
                    gridAdapter.setStyle(stockRadarsAPI.getUserModel().quoteStyle);
                    gridAdapter.notifyDataSetChanged();
                }
            });
        }else{
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setStyle(mStyle);
                    adapter.setStockList(stocklist);
                }
            });
        }
        // Opens the gate so the next visible stock update redraws.
        refresh = true;
    }

    /**
     * Redraws whichever view is active. pullMostStock posts it 3 seconds after each request, and
     * visible stock updates run it right away.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            try {
                if(gridStyle){
                    gridAdapter.notifyDataSetChanged();
                }else{
                    adapter.notifyDataSetChanged();
                }
            }catch (Exception e){
                Timber.e(e.getLocalizedMessage());
            }
        }
    };

    /**
     * One-shot one-second timer; it does nothing per tick and reopens the refresh gate when it
     * finishes, spacing update-driven redraws.
     */
    private CountDownTimer timer = new CountDownTimer(1000, 1000) {

        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            refresh = true;
        }
    };

    public void onEventMainThread(MessageMost msgMostStock) {
        // Accepts only successful replies for the current mostType with at least two stocks;
        // anything else leaves the previous list. The list is copied before use.
        if(msgMostStock.getStatus() && msgMostStock.getMostType().equals(mostType) && msgMostStock.getMostList().size() > 1) {
            stocklist = new ArrayList<>(msgMostStock.getMostList());
            setUpAdapter(stocklist);
        }
    }

    /**
     * Updates are dropped while the user drags the list.
     */
    public void onEventMainThread(MessageStockUpdate stockProperty) {
        if (onScroll) {
            return;
        }
        if (refresh == true) {
            int posData = 0;
            try {
                // Row of the updated symbol. An unknown symbol makes parsing fail and leaves
                // posData at 0, so it is treated as the first row.
                posData = Integer.parseInt(stockMap.get(stockProperty.getSymbol()));
            } catch (Exception e) {
                Timber.e("PropertyChangeEvent Error " + stockProperty.getSymbol());
            }
            // Visible range comes from the list's layout manager, also when the grid is showing.
            int visiblePos = layoutManager.findFirstVisibleItemPosition();
            int lastPos = layoutManager.findLastVisibleItemPosition();

            // E.g. with rows 3 to 12 visible, an update for row 7 redraws and one for row 15 is
            // ignored.
            if (posData >= visiblePos && posData <= lastPos) {
                try {
                    getActivity().runOnUiThread(updateUI);
                    // Closes the gate until the timer below finishes.
                    refresh = false;
                    adapter.setBlink(true);
                    timer.start();
                } catch (Exception e) {
                    timer.cancel();
                }
            }
        }
    }

    /**
     * Positions are list indices, so with a repeated symbol the later index wins. Symbols starting
     * with "." are fetched with pullSector instead of being added to the detail request.
     */
    public void addListenerToStock(ArrayList<ITStockDetail> stockDetail) {
        stockMap = new HashMap<>();
        int pos = 0;
        ArrayList<String> subscribeList = new ArrayList<>();
        for (ITStockDetail stock : stockDetail) {
            stockMap.put(stock.getSymbol(), Integer.toString(pos));
            pos++;
            if (stock.getSymbol().startsWith("."))
                stockRadarsAPI.pullSector(stock.getSymbol());
            else
                subscribeList.add(stock.getSymbol());
        }
        stockRadarsAPI.pullStockDetailByList(subscribeList);
    }
    private void pullMostStock(int s) {
        // Redraw is scheduled 3 seconds out for every selection, whether the data arrives through
        // events or is built locally.
        handler.postDelayed(updateUI,3000);
        switch (s) {
            case 0:// most active
                // mostType is set before the request so the MessageMost filter matches the reply.
                mostType = "MA";
                stockRadarsAPI.pullMostActiveVal(getActivity());
                break;
            case 1:// most vol
                mostType = "MV";
                stockRadarsAPI.pullMostActiveVol(getActivity());
                break;
            case 2:// MOST_GAINER
                mostType = "MG";
                stockRadarsAPI.pullMostGainer(getActivity());
                break;
            case 3:// MOST_LOSER
                mostType = "ML";
                stockRadarsAPI.pullMostLoser(getActivity());
                break;
            case 4:// MOST_SWING
                mostType = "MS";
                stockRadarsAPI.pullMostSwing(getActivity());
                break;
            case 10://port
                selectPortfolio();
                break;
            // Positions 5 to 9 map to sub-radar 0 to 4, e.g. position 7 loads the third sub-radar.
            default://fav
                selectFavNum(s - 5);
                break;
        }
    }



    /**
     * Builds the list at once from portfolio symbols, skipping empty ones, with no MessageMost
     * round trip.
     */
    private void selectPortfolio() {
        stocklist = new ArrayList<>();
        for (String stockSymbol : stockRadarsAPI.getSymbolsInPortfolio()) {
            if (!stockSymbol.equals(""))
                stocklist.add(stockRadarsAPI.getStockBySymbol(stockSymbol));
        }
        setUpAdapter(stocklist);
    }
    private void selectFavNum(int num) {
        // Without sub-radars the favorite list is only fetched again; nothing changes on screen
        // until the next selection or poll.
        if (fav == null || fav.getSubRadars() == null) {
            fav = stockRadarsAPI.getFavList();
        } else if (num < fav.getSubRadars().size()) {
            // The spinner offers five favorite slots whatever the count; a slot without a
            // sub-radar leaves the current list on screen.
            ArrayList<String> arrayList = fav.getSubRadars().get(num).getStockSymbolList();
            String[] symbol = arrayList.toArray(new String[arrayList.size()]);
            stocklist = new ArrayList<>();
            for (String stockSymbol : symbol) {
                if (!stockSymbol.equals(""))
                    stocklist.add(stockRadarsAPI.getStockBySymbol(stockSymbol));
            }
            setUpAdapter(stocklist);
        }
    }


    @Override
    public void onResume() {
        // Registers before the reload below so its replies reach this fragment.
        mBus.register(this);
        super.onResume();
        // First tick comes after 60 seconds and repeats every 60; results are delivered on the
        // main thread.
        disposables.add(
                Observable.interval(60, 60, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(getObserver()));
        // The first resume only enables the spinner, since onCreateView already loaded the list.
        // Later resumes reselect the last position, reload it, rebuild stockMap and reapply grid
        // mode.
        if (isFirst) {
            isFirst = false;
        } else {
            if (stocklist != null) {
                spinner.setSelection(currentSelect);
                pullMostStock(currentSelect);
                addListenerToStock(stocklist);
                if (gridStyle) {
                    showGridLayout();
                }
            }
        }

    }

    private DisposableObserver<Long> getObserver() {
        return new DisposableObserver<Long>() {

            @Override
            public void onNext(Long milliSeconds) {
                // Each tick re-requests the current selection; new data arrives through the same
                // event and setUpAdapter path.
                if (stocklist != null)
                    pullMostStock(currentSelect);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                Timber.d("onComplete");
            }
        };
    }

    @Override
    public void onPause() {
        // No events or polling while paused. clear() keeps the container usable, so onResume can
        // add a new subscription.
        mBus.unregister(this);
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Empty input is ignored. Only "Most Active Value" acts, selecting position 0 after 200 ms;
     * other values are just stored.
     */
    public void setSpinnerFromAnother(String s){
        if(s.equals("")){
            return;
        }
        this.mParam1 = s;
        if(mParam1!=null&&!mParam1.equals("")){
            selected = mParam1;
            if(selected.equals("Most Active Value")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        spinner.setSelection(0);
                    }
                },200);
            }
        }
    }

    @Override
    public void onClickedOpenTrade(String symbol, double price, String type) {
        // Opens the trade screen with the row's symbol, price and type and an empty final
        // argument.
        PageNavigator.INSTANCE.goToTradeWithCondition(getContext(), symbol, price, type, "");
    }

    @Override
    public void onSymbolClicked(String symbol) {
        // Same check as the grid click: only symbols found in the local stock data open a quote.
        if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)) {
            PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), symbol);
        }
    }
}
