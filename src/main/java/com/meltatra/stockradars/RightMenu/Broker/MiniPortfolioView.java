/*
 * Lists the user's portfolio holdings in a RecyclerView, each with a percent profit/loss computed
 * here. onCreate reads the cached portfolio from the shared StockRadarsAPI instance, builds
 * stockList and stockMap to line up with portList, and prepares a 3-second timer that pulls a
 * fresh portfolio. onResume registers on the default EventBus, starts that timer and asks for a
 * pull; onPause unregisters, so events arrive only while the fragment is resumed. A
 * MessagePortfolioUpdate rebuilds the whole adapter, while stock-update and test messages
 * recompute values and hand the changed row's index to the adapter.
 */
package com.meltatra.stockradars.RightMenu.Broker;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.meltatra.stockradars.Constants;
import com.meltatra.stockradars.Interface.AdapterInterface;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Quote.QuoteActivity;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RightMenu.RightMiniPortfolioListAdapter;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTestPortfolio;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.SimpleDividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import timber.log.Timber;

public class MiniPortfolioView extends Fragment implements AdapterInterface {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    RecyclerView listView;
    // Adapter
    RightMiniPortfolioListAdapter adapter;
    TextView txtSymbol;
    TextView txtPrice;
    TextView txtUPL;

    // Array List
    ArrayList<Portfolio> portList;
    /**
     * Parallel to portList: entry i is the quote for holding i, or a blank ITStockDetail for a
     * Bond holding.
     */
    ArrayList<ITStockDetail> stockList;
    /**
     * Maps a symbol to its index in portList; if a symbol appears twice, the later index
     * overwrites the earlier one.
     */
    HashMap<String, Integer> stockMap;

    // Event bus
    EventBus mBus = EventBus.getDefault();
    Handler mainHandler;

    // Api
    StockRadarsAPI stockRadarsAPI;

    Activity mActivity;
    View rootView;
    SwipyRefreshLayout swipyrefreshlayout;

    public MiniPortfolioView() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MiniPortfolioView.
     */
    public static MiniPortfolioView newInstance(String param1, String param2) {
        MiniPortfolioView fragment = new MiniPortfolioView();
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


        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        portList = stockRadarsAPI.getPortfolioList();


        // onTick does nothing; after 3000 ms onFinish pulls the portfolio once, and each onResume
        // starts the countdown again.
        timer = new CountDownTimer(3000,1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                stockRadarsAPI.pullPortfolio(false);
            }
        };

        // Runs before any view exists, so it only prepares the lists; a null portList here
        // triggers pullPortfolio(true) instead.
        getStockListFromPortfolio();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView =   inflater.inflate(R.layout.fragment_mini_portfolio_view, container, false);
        setUpView();
        mainHandler = new Handler();

        // Asks the parent not to intercept touches so an enclosing scroll container does not take
        // the list's gestures; returning false lets the RecyclerView still handle the touch
        // itself.
        listView.setOnTouchListener(new View.OnTouchListener() {

            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Swipy Layout
        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // The spinner this starts is stopped in onEventMainThread(MessagePortfolioUpdate)
                // once the pulled data arrives.
                stockRadarsAPI.pullPortfolio(false);
            }
        });

        setAdapter();
        return rootView;
    }



    /**
     * Re-reads the cached portfolio, recomputes values and builds a new adapter each call, and is
     * called from onCreateView and from the updateUI runnable.
     */
    public void setAdapter() {

        // Get portList
        portList = stockRadarsAPI.getPortfolioList();
        getStockListFromPortfolio();


        // A null or empty portfolio hides the list instead of showing an empty adapter.
        if (portList != null && portList.size() > 0) {

            showPortfolio();

            getStockListFromPortfolio();
            // mActivity is set in onAttach, which runs before onCreateView.
            adapter = new RightMiniPortfolioListAdapter(mActivity, portList, stockList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            listView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
            listView.setLayoutManager(layoutManager);
            listView.setAdapter(adapter);
        }
        else{
            hidePortfolio();
        }
    }

    /**
     * Rebuilds stockList and stockMap from scratch, and for each holding writes its market price
     * and percent profit/loss back into the Portfolio object, so the adapter reads those values
     * through portList. d is the market value, price times sellable quantity; which P/L formula
     * applies depends on the active white-label or login mode.
     */
    private void getStockListFromPortfolio() {

        stockList = new ArrayList<>();
        stockMap = new HashMap<>();

        if(portList != null) {
            for (int i = 0; i < portList.size(); i++) {
                Double pl = 0.0;
                Double d = 0.0;
                ITStockDetail stock = new ITStockDetail();

                // A Bond gets no quote lookup: stock stays blank, d stays 0.0 and marketPrice is
                // left unchanged.
                if(!portList.get(i).product.equalsIgnoreCase("Bond")) {
                    stock = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
                    d = stock.getPrice() * portList.get(i).sellable;
                    portList.get(i).marketPrice = stock.getPrice();
                }

                // In KS mode type "20" uses (cost - totalMarketValue) / cost * 100, e.g. cost 1000
                // and totalMarketValue 900 give 10.0; type "22" keeps 0.0, and other types use
                // calculatePercentUpl(d, cost).
                if (Util.isWhiteLabelKS()) {
                    if("20".equalsIgnoreCase(portList.get(i).type)) {
                        if(portList.get(i).avgPrice != 0) {
                            pl = (portList.get(i).cost - portList.get(i).totalMarketValue) / portList.get(i).cost * 100;
                        }
                    }else if(!"22".equalsIgnoreCase(portList.get(i).type)){
                        if (portList.get(i).avgPrice != 0) {
                            pl = Util.calculatePercentUpl(d, portList.get(i).cost);
                        }
                    }
                } else if (Util.isGBXLogin()) {
                    // GBX mode needs both a non-zero market price and average price, and measures
                    // against totalCost rather than cost.
                    if ((portList.get(i).marketPrice != 0) &&
                            (portList.get(i).avgPrice != 0)) {
                        pl = Util.calculatePercentUpl(d, portList.get(i).totalCost);
                    }
                }
                else if(Util.isWhiteLabelMKET() || Util.isWhiteLabelYuanta()){
                    if(portList.get(i).avgPrice != 0){
                        // Type "S" uses the cost and totalMarketValue formula, e.g. cost 500 and
                        // totalMarketValue 450 give 10.0; other types use calculatePercentUpl(d,
                        // cost).
                        if(portList.get(i).type.equalsIgnoreCase("S")){
                            pl = (portList.get(i).cost-portList.get(i).totalMarketValue)/portList.get(i).cost*100;
                        }else{
                            pl = Util.calculatePercentUpl(d, portList.get(i).cost);
                        }
                    }
                } else {
                    // Bonds keep P/L at 0.0. Unlike the branches above, this one applies no
                    // zero-price check.
                    if (!portList.get(i).product.equalsIgnoreCase("Bond")) {
                        pl = Util.calculatePercentUpl(d, portList.get(i).totalCost);
                    }
                }

                portList.get(i).setPercentProfitLoss(pl);
                stockList.add(stock);

                // Setup HashMap
                stockMap.put(portList.get(i).getSymbol(),i);
            }
        } else {
            // With no cached portfolio there is nothing to compute, so a pull is requested and the
            // lists stay empty.
            stockRadarsAPI.pullPortfolio(true);
        }
    }

    private void hidePortfolio() {
        listView.setVisibility(View.GONE);
    }

    private void showPortfolio() {
        listView.setVisibility(View.VISIBLE);
    }

    private void setUpView() {
        listView = rootView.findViewById(R.id.recyclerView);
        txtSymbol = rootView.findViewById(R.id.txtSymbol);
        txtPrice = rootView.findViewById(R.id.txtPrice);
        txtUPL = rootView.findViewById(R.id.txtUPL);
        swipyrefreshlayout = rootView.findViewById(R.id.swipyrefreshlayout);


        // A failure while loading the font is only printed, so the rest of the view setup still
        // runs.
        try{
            applyTheme();
        }catch(Exception ex) {
            ex.printStackTrace();
        }


        if("com.meltatra.stockradars".contains("stockradars")){
            txtPrice.setText("Avg");
        }
    }


    private void applyTheme() {
        // The asset path comes from a string resource; this needs an attached activity, which
        // holds during onCreateView.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),
                getActivity().getString(R.string.font_eng2));
        txtSymbol.setTypeface(typeface);
        txtPrice.setTypeface(typeface);
        txtUPL.setTypeface(typeface);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mActivity = activity;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }



    /**
     * Created in onCreate and started in each onResume; calling start again restarts the full
     * 3-second countdown.
     */
    private CountDownTimer timer;
    @Override
    public void onResume() {
        super.onResume();

        // Paired with the unregister in onPause; greenrobot EventBus throws if the same subscriber
        // registers twice.
        mBus.register(this);

        timer.start();

        getRightPortfolio();
    }

    public void getRightPortfolio() {
        // Objects.equals tolerates a null investor number: null does not equal "", so a pull still
        // goes out in that case.
        if(!Objects.equals(stockRadarsAPI.getUserModel().getInvestorNumber(), "")) {
            stockRadarsAPI.pullPortfolio(false);
        }
    }

    /**
     * Posted rather than called directly, so the adapter rebuild runs in a later pass of the main
     * looper.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            setAdapter();
        }
    };

    /**
     * EventBus 2 delivers methods named onEventMainThread on the UI thread, so the spinner can be
     * stopped here directly.
     */
    public void onEventMainThread(MessagePortfolioUpdate messagePortfolioUpdate) {
        mainHandler.post(updateUI);
        swipyrefreshlayout.setRefreshing(false);
    }


    /**
     * Acts only outside test mode and only when the updated symbol is held; it reloads the list,
     * recomputes values and passes the row index to the adapter. If the symbol is missing from the
     * reloaded list, unboxing the null map value throws and the catch logs the error.
     */
    public void onEventMainThread(MessageStockUpdate messageStockUpdate) {
        try {
            if (!Constants.isTest) {
                for (Portfolio p : portList) {
                    if (p.getSymbol().equals(messageStockUpdate.getSymbol())) {
                        portList = stockRadarsAPI.getStockPortfolioList().getPortList();

                        getStockListFromPortfolio();
                        int portIndex = stockMap.get(messageStockUpdate.getSymbol());

                        adapter.updateListData(portIndex, portList, stockList);

                        break;
                    }
                }
            }
        }catch(Exception e) {
            Timber.e("Error " + e.getLocalizedMessage());
        }
    }




    /**
     * Test-mode counterpart of the stock-update handler, with the same reload, recompute and
     * row-update steps.
     */
    public void onEventMainThread(MessageTestPortfolio testPortfolio) {
        try {
            if (Constants.isTest) {

                for (Portfolio p : portList) {

                    if (p.getSymbol().equals(testPortfolio.getSymbol())) {

                        // The loop keeps iterating the old list object; the break stops it after
                        // the first match.
                        portList = stockRadarsAPI.getStockPortfolioList().getPortList();

                        getStockListFromPortfolio();
                        int portIndex = stockMap.get(testPortfolio.getSymbol());

                        adapter.updateListData(portIndex, portList, stockList);

                        break;
                    }
                }
            }
        }catch(Exception e) {
            Timber.e("Error " + e.getLocalizedMessage());
        }

    }


    @Override
    public void onPause() {
        super.onPause();

        mBus.unregister(this);
    }

    /**
     * Finishes the host only when it is a QuoteActivity or a NewQuoteActivity; any other host is
     * left open.
     */
    @Override
    public void buttonFinishPressed() {
        if(getActivity() instanceof QuoteActivity) {
            getActivity().finish();
        }

        if(getActivity() instanceof  NewQuoteActivity) {
            getActivity().finish();
        }
    }
}
