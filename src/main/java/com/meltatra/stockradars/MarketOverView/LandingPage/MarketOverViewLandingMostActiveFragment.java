/*
 * Shows the most-active-by-value stocks in a two-column grid, capped at DISPLAY_NUMBER entries.
 * Each onResume registers on the EventBus, gives the shared StockRadarsAPI singleton this
 * fragment's list callback, and pulls the list. Each usable result rebuilds the grid and restarts
 * a one-minute timer whose finish pulls again, so refreshes repeat while the fragment is resumed.
 * Stock-update events for any symbol in the latest list redraw the grid. onPause clears the
 * callback, unregisters and cancels the timer, which ends the cycle.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.StockRecyclerViewAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class MarketOverViewLandingMostActiveFragment extends Fragment implements View.OnClickListener, StockRecyclerViewAdapter.OnItemClickListener{
    /**
     * The default is 4, and onCreate may overwrite it from the arguments; 4 picks the compact
     * layout with a visible header, and any other value picks the full layout with the header
     * hidden.
     */
    private int DISPLAY_NUMBER = 4;
    private static final String PARAM1 = "param1";

    RecyclerView gridView;
    StockRecyclerViewAdapter gridAdapter;
    RelativeLayout headLayout;
    BlinkTextView textViewSeeAll;
    Handler handler;

    /**
     * stocklist stays null until the first usable load; stocklistMost is the prefix of it that the
     * grid shows, so a grid position indexes the same stock in both lists.
     */
    ArrayList<ITStockDetail> stocklist, stocklistMost = new ArrayList<>();
    /**
     * Maps each symbol of the last loaded list to its position as a string; only the keys are
     * read, to match incoming stock updates.
     */
    HashMap<String, String> stockMap;
    private EventBus mBus = EventBus.getDefault();
    BlinkTextView txtDescription;

    boolean onScroll = false;
    boolean refresh = false;
    boolean isFirst = true;
    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsAPI.MostActiveValueListsCallBackAPI mostActiveCallBack;

    public MarketOverViewLandingMostActiveFragment() {

    }

    /**
     * With no PARAM1 in the arguments, onCreate falls back to 4 entries.
     */
    public static MarketOverViewLandingMostActiveFragment newInstance() {
        MarketOverViewLandingMostActiveFragment fragment = new MarketOverViewLandingMostActiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * param1 becomes DISPLAY_NUMBER, for example 100 for a full list with the header hidden.
     */
    public static MarketOverViewLandingMostActiveFragment newInstance(int param1) {
        MarketOverViewLandingMostActiveFragment fragment = new MarketOverViewLandingMostActiveFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ticks are ignored; only the finish after 60 s matters, and it pulls the list again.
     * setUpAdapter restarts it after each grid build, and onPause cancels it.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            pullMostStock();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            DISPLAY_NUMBER = getArguments().getInt(PARAM1, 4);
        }

        // Runs before onCreateView so the handler and API reference already exist when the views
        // are wired.
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view;
        if (DISPLAY_NUMBER == 4){
            view = inflater.inflate(R.layout.fragment_market_overview_landing_most_active, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_market_overview_landing_most_active_full, container, false);
        }

        initInstances(view, savedInstanceState);
        initVariable();
        return view;
    }

    private void initVariable() {
        if ( DISPLAY_NUMBER != 4 ) {
            headLayout.setVisibility(View.GONE);
        } else {
            headLayout.setVisibility(View.VISIBLE);
        }
        textViewSeeAll.setOnClickListener(this);
        // The callback is set on the shared API singleton while this fragment is resumed. If
        // building the grid throws, the callback is removed so that later loads no longer reach this fragment.
        mostActiveCallBack = new StockRadarsAPI.MostActiveValueListsCallBackAPI() {
            @Override
            public void onMostActiveValueListsLoadFinish(ArrayList<ITStockDetail> arrayList) {
                if (arrayList.size() > 1) {
                    stocklist = new ArrayList<>(arrayList);
                    try {
                        setUpAdapter(stocklist);
                    } catch (Exception e) {
                        stockRadarsAPI.setOnMostActiveValueListsCallBackAPI(null);
                    }
                }
            }
        };
    }

    private void init(Bundle savedInstanceState) {
        handler = new Handler();
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        gridView = rootView.findViewById(R.id.gridView);
        headLayout = rootView.findViewById(R.id.headview1);
        textViewSeeAll = rootView.findViewById(R.id.txt_seeall);
        // Users of type "eod" get no See All link.
        if(!StockRadarsAPI.INSTANCE.getUserType().equals("eod")){
            textViewSeeAll.setVisibility(View.VISIBLE);
        } else {
            textViewSeeAll.setVisibility(View.GONE);
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Redraws the grid from its current data; before the first load gridAdapter is null, and the
     * resulting exception is only logged.
     */
    private Runnable updateUI = new Runnable() {
        public void run() {
            try {
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Timber.e("Exception", e.getMessage() + "");
            }
        }
    };

    /**
     * Schedules a redraw three seconds later and asks the API for the list; the data itself comes
     * back through mostActiveCallBack.
     */
    private void pullMostStock() {
        handler.postDelayed(updateUI, 3000);
        stockRadarsAPI.pullMostActiveValLanding(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        // The callback is attached before the pull so the result of this very request reaches the
        // fragment.
        stockRadarsAPI.setOnMostActiveValueListsCallBackAPI(mostActiveCallBack);
        pullMostStock();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        // Detaching here keeps loads that finish while paused from rebuilding this fragment's
        // grid.
        stockRadarsAPI.setOnMostActiveValueListsCallBackAPI(null);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Delivered on the main thread by EventBus. Because stockMap holds every symbol of the loaded
     * list, updates for loaded stocks that are not displayed also trigger a redraw; the scan stops
     * at the first match.
     */
    public void onEventMainThread(MessageStockUpdate messageStockUpDate) {
        if (onScroll)
            return;
        if (stockMap == null)
            return;
        for (String key : stockMap.keySet()) {
            if (messageStockUpDate.getSymbol().equals(key)) {
                getActivity().runOnUiThread(updateUI);
                break;
            }
        }
    }

    /**
     * The loop reads at most DISPLAY_NUMBER entries, fewer when the list is shorter than that.
     */
    private void setUpAdapter(ArrayList<ITStockDetail> listM) {
        // The symbol map is built from the whole list, not only the displayed part.
        addListenerToStock(listM);
        ArrayList<String> list = new ArrayList<>();
        stocklistMost = new ArrayList<>();
        // With DISPLAY_NUMBER 4 and a list of 10, symbols 0 to 3 are taken; with a list of 2, both
        // are taken.
        for (int i = 0; i < Math.min(DISPLAY_NUMBER, listM.size()); i++) {
            list.add(listM.get(i).getSymbol());
            stocklistMost.add(listM.get(i));
        }
        // Details are requested only for the displayed symbols.
        stockRadarsAPI.pullStockDetailByList(list);
        // A new layout manager and adapter are made on every load, and the adapter uses the user's
        // quote style.
        gridView.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));

        gridAdapter = new StockRecyclerViewAdapter(stockRadarsAPI.getUserModel().quoteStyle , stocklistMost, this);
        gridView.setAdapter(gridAdapter);
        gridView.invalidate();
        // Restarting the timer sets the next pull 60 s after this build.
        timer.start();
    }

    /**
     * With a duplicated symbol, the later position overwrites the earlier one.
     */
    public void addListenerToStock(ArrayList<ITStockDetail> listM) {
        stockMap = new HashMap<>();
        int index = 0;
        for (ITStockDetail itStockDetail : listM) {
            stockMap.put(itStockDetail.getSymbol(), Integer.toString(index));
            index++;
        }
    }

    @Override
    public void onClick(View v) {
        // Posts a screen-change command on the bus and records an analytics event.
        if (v == textViewSeeAll) {
            MessageF2A message = new MessageF2A();
            String whichpage = "MARKETMOVER";
            message.setCommand("CHANGESCREEN:" + whichpage);
            mBus.post(message);
            Util.trackEvent("landing_see_all_most_active_value");
        }
    }

    @Override
    public void OnItemClick(int pos) {
        // Opens the quote screen only when the symbol is found by
        // checkIsFoundSymbolFromDataStockZip.
        if(StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(stocklist.get(pos).getSymbol())){
            PageNavigator.INSTANCE.gotoQuoteActivity(getContext(),stocklist.get(pos).getSymbol());
        }
    }

}
