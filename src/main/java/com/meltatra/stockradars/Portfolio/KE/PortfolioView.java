/*
 * Shows the user's holdings as an expandable list with a paged summary, and keeps each holding's
 * market value and unrealized gain or loss current as prices arrive. On resume it subscribes to
 * the event bus, registers a portfolio callback and requests a fresh portfolio. Pull-to-refresh
 * requests it again. A portfolio message replaces the static portList, then setPortfolioView
 * builds the parallel stockList and the symbol-to-index stockMap and redraws the list and summary.
 * Each price message finds its row through stockMap, recomputes every row with updatePortfolio and
 * pushes the changed row and the totals to the adapters.
 */
package com.meltatra.stockradars.Portfolio.KE;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.meltatra.stockradars.Constants;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.Portfolio.ExpandablePortfolioRecyclerView.ExpandablePortfolioAdapter;
import com.meltatra.stockradars.Portfolio.SummaryView.MessageUpdatePortfolioSummary;
import com.meltatra.stockradars.Portfolio.SummaryView.SummaryViewPagerAdapter;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTestPortfolio;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.Trade.Globlex.GloblexTradeActivity;
import com.meltatra.stockradars.Trade.Kimeng.KimengTradeActivity;
import com.meltatra.stockradars.Trade.Znet.ZnetTradeActivity;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.SimpleDividerItemDecoration;
import com.viewpagerindicator.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * ExpandablePortfolioAdapter calls back into openTrade and openQuote through
 * onExpandablePortListener, because onCreateView passes this fragment to it as the listener.
 */
public class PortfolioView extends Fragment implements ExpandablePortfolioAdapter.onExpandablePortListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance and the getPortList accessor share one list. Portfolio messages
     * and the pull callback replace it wholesale, and updatePortfolio mutates its elements in
     * place.
     */
    static ArrayList<Portfolio> portList;
    /**
     * Parallel to portList by index: slot i holds the quote for holding i, or a
     * default-constructed ITStockDetail when that holding is a Bond.
     */
    static ArrayList<ITStockDetail> stockList;
    /**
     * Maps each holding's symbol to its index in portList and stockList. It is rebuilt on every
     * setPortfolioView, and when a symbol repeats the last index wins. It stays null until the
     * first portfolio is drawn.
     */
    HashMap<String, Integer> stockMap;
    TextView txtSymbol, txtOnHand, txtAvg, txtPrice, txtUPL;
    View rootView;
    StockRadarsRequestModel stockRadarsRequestModel;
    Boolean firstRun = true;
    /**
     * Default bus instance. Registering in onResume and unregistering in onPause decides when the
     * onEventMainThread handlers receive messages.
     */
    EventBus mBus = EventBus.getDefault();
    CirclePageIndicator indicator;
    RecyclerView listView;
    ExpandablePortfolioAdapter adapter;
    SummaryViewPagerAdapter summaryViewPagerAdapter;
    SwipyRefreshLayout swipyrefreshlayout;
    TextView txtNoData;
    ViewPager pager;
    public Typeface tf;
    StockRadarsAPI stockRadarsAPI;
    private String mParam1;
    private String mParam2;

    public PortfolioView() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PortfolioView.
     */
    public static PortfolioView newInstance(String param1, String param2) {
        // Arguments go into a Bundle so the framework can restore them when it recreates the
        // fragment through the empty constructor.
        PortfolioView fragment = new PortfolioView();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the bare constructor instead of
        // newInstance, hence the null check.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The request model is fetched once per creation from the API singleton and kept for the
        // fragment's lifetime.
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_portfolio_view, container, false);
        // Must run before the list and refresh layout are configured below, since setUpView is
        // what assigns listView and swipyrefreshlayout.
        setUpView();

        // add listview
        adapter = new ExpandablePortfolioAdapter(getContext(), this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        listView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        // A swipe only asks for a new pull. The spinner is stopped in setPortfolioView once a
        // portfolio result has been applied.
        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                stockRadarsAPI.pullPortfolio(true);
            }
        });
        return rootView;
    }

    /**
     * Looks up every view from rootView, so it can only run after onCreateView has inflated the
     * layout.
     */
    private void setUpView() {
        swipyrefreshlayout = rootView.findViewById(R.id.swipyrefreshlayout);
        txtSymbol = rootView.findViewById(R.id.txtSymbol);
        txtOnHand = rootView.findViewById(R.id.txtOnHand);
        txtAvg = rootView.findViewById(R.id.txtAvg);
        txtPrice = rootView.findViewById(R.id.txtPrice);
        txtUPL = rootView.findViewById(R.id.txtUPL);
        listView = rootView.findViewById(R.id.recyclerView);
        indicator = rootView.findViewById(R.id.indicator);
        pager = rootView.findViewById(R.id.viewPager);
        txtNoData = rootView.findViewById(R.id.txtNoData);
    }

    /**
     * Recomputes market value, market price, gain/loss and percent for every holding in place,
     * from the latest quote. The formula comes from the first matching white-label or login check.
     * Example in the last branch: 100 sellable at price 12.5 gives market value 1250, and with
     * cost 1000 gain/loss is 250 while percent comes from Util.calculatePercentUpl(1250, 1000).
     */
    private void updatePortfolio() {
        for (int i = 0; i < portList.size(); i++) {
            ITStockDetail stockDetail = new ITStockDetail();
            // Bonds skip the symbol lookup and price off a default-constructed ITStockDetail.
            if (!portList.get(i).product.equalsIgnoreCase("Bond")) {
                stockDetail = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
            }
            // Both value fields are the sellable count times the current price.
            portList.get(i).marketValue = portList.get(i).sellable * stockDetail.getPrice();
            portList.get(i).totalMarketValue = portList.get(i).sellable * stockDetail.getPrice();
            portList.get(i).marketPrice = stockDetail.getPrice();

            if (Util.isWhiteLabelKS()) {

                // Type "20" takes the inverted sign. With cost 1000 and market value 1250,
                // gain/loss is -250 and percent is -250 / 1000 * 100 = -25.
                if (portList.get(i).type.equalsIgnoreCase("20")) {
                    portList.get(i).gainLoss = portList.get(i).cost - portList.get(i).totalMarketValue; //Cost - MV
                    // A zero average price forces 0% instead of computing a ratio.
                    if (portList.get(i).avgPrice == 0) {
                        portList.get(i).setPercentProfitLoss(0.0);
                    } else {
                        portList.get(i).percentProfitLoss = (portList.get(i).cost - portList.get(i).totalMarketValue) / portList.get(i).cost * 100.0; //(Cost - MV) / Cost * 100
                    }
                } else if (portList.get(i).type.equalsIgnoreCase("22")) {
                    portList.get(i).gainLoss = 0.0;
                    portList.get(i).percentProfitLoss = 0.0;
                } else {
                    portList.get(i).gainLoss = portList.get(i).totalMarketValue - portList.get(i).cost; //MV - Cost
                    if (portList.get(i).avgPrice == 0) {
                        portList.get(i).percentProfitLoss = 0.0;
                    } else {
                        double percent = Util.calculatePercentUpl(portList.get(i).totalMarketValue, portList.get(i).cost);
                        portList.get(i).setPercentProfitLoss(percent);
                    }
                }

            } else if (Util.isGBXLogin()) {
                // With a zero market price, gain and percent are zeroed rather than computed.
                // Otherwise a market value of 0 would report the whole cost as a loss.
                if (portList.get(i).marketPrice == 0) {
                    portList.get(i).gainLoss = 0.0;
                    portList.get(i).percentProfitLoss = 0.0;
                } else {
                    portList.get(i).gainLoss = portList.get(i).totalMarketValue - portList.get(i).cost; //MV - Cost
                    if (portList.get(i).avgPrice == 0) {
                        portList.get(i).percentProfitLoss = 0.0;
                    } else {
                        Double percent = Util.calculatePercentUpl(portList.get(i).totalMarketValue, portList.get(i).cost);
                        portList.get(i).setPercentProfitLoss(percent);
                    }
                }
            } else if (Util.isWhiteLabelMKET()) {
                // Average price and market price must both be non-zero for anything to be
                // computed; otherwise the row is zeroed.
                if (portList.get(i).avgPrice != 0 && portList.get(i).marketPrice != 0) {
                    // Type "S" rows take the inverted sign, Cost - MV, like type "20" in the first
                    // branch.
                    if (portList.get(i).type.equalsIgnoreCase("S")) {
                        portList.get(i).gainLoss = portList.get(i).cost - portList.get(i).totalMarketValue; //Cost - MV
                        portList.get(i).percentProfitLoss = (portList.get(i).cost - portList.get(i).totalMarketValue) / portList.get(i).cost * 100.0; //(Cost - MV) / Cost * 100
                    } else {
                        portList.get(i).gainLoss = portList.get(i).totalMarketValue - portList.get(i).cost; //MV - Cost
                        double percent = Util.calculatePercentUpl(portList.get(i).totalMarketValue, portList.get(i).cost);
                        portList.get(i).setPercentProfitLoss(percent);
                    }
                } else {
                    portList.get(i).setPercentProfitLoss(0.0);
                    portList.get(i).gainLoss = 0.0;
                }
            } else if (Util.isWhiteLabelYuanta()) {
                // This branch has no zero guard, so percent comes straight from
                // Util.calculatePercentUpl even when the average price or market price is zero.
                Double percent = Util.calculatePercentUpl(portList.get(i).totalMarketValue, portList.get(i).cost);
                portList.get(i).setPercentProfitLoss(percent);
                portList.get(i).gainLoss = portList.get(i).totalMarketValue - portList.get(i).cost; //MV - Cost
            } else {
                // Fallback for every other login: percent is 0 when the average price is zero,
                // while gain/loss is always MV - Cost.
                if (portList.get(i).avgPrice == 0) {
                    portList.get(i).percentProfitLoss = 0.0;
                } else {
                    Double percent = Util.calculatePercentUpl(portList.get(i).totalMarketValue, portList.get(i).cost);
                    portList.get(i).setPercentProfitLoss(percent);
                }
                portList.get(i).gainLoss = portList.get(i).totalMarketValue - portList.get(i).cost; //MV - Cost
            }
        }
    }

    /**
     * On success the list comes from getStockPortfolioList(). On failure an empty list is
     * substituted, so setPortfolioView shows the no-data text instead of stale rows.
     */
    public void onEventMainThread(MessagePortfolioUpdate messagePortfolioUpdate) {
        if (messagePortfolioUpdate.getStatus()) {
            PortfolioView.portList = stockRadarsAPI.getStockPortfolioList().getPortList();
            setPortfolioView();
        } else {
            PortfolioView.portList = new ArrayList<>();
            setPortfolioView();
        }
    }


    public void onEventMainThread(MessageStockUpdate messageStockUpdate) {
        try {
            if (!Constants.isTest) {
                // Only symbols present in stockMap are touched, so a quote for a symbol that is
                // not held is ignored.
                if (stockMap.containsKey(messageStockUpdate.getSymbol())) {
                    int position = stockMap.get(messageStockUpdate.getSymbol());
                    ITStockDetail stock = new ITStockDetail();
                    if (!portList.get(position).product.equalsIgnoreCase("Bond")) {
                        stock = stockRadarsAPI.getStockBySymbol(portList.get(position).getSymbol());
                    }
                    portList.get(position).marketPrice = stock.getPrice();
                    // Every row is recomputed, not just this one, and the whole list is then
                    // handed to the summary adapter for its totals.
                    updatePortfolio();
                    // The new quote goes to the same index so that stockList stays aligned with
                    // portList.
                    stockList.set(position, stock);
                    adapter.updateListData(position, portList, stockList);

                    summaryViewPagerAdapter.updateSummaryViewPagerAdapter(portList);
                }
            }

        } catch (Exception e) {
            Timber.e("Error " + e.getLocalizedMessage());
        }
    }

    /**
     * Test-mode twin of the stock-update handler. It acts only when Constants.isTest is true and
     * the other acts only when it is false, so exactly one of them handles price changes.
     */
    public void onEventMainThread(MessageTestPortfolio messageTestPortfolio) {
        try {
            if (Constants.isTest) {
                if (stockMap.containsKey(messageTestPortfolio.getSymbol())) {
                    int position = stockMap.get(messageTestPortfolio.getSymbol());
                    ITStockDetail stock = new ITStockDetail();
                    if (!portList.get(position).product.equalsIgnoreCase("Bond")) {
                        stock = stockRadarsAPI.getStockBySymbol(portList.get(position).getSymbol());
                    }
                    portList.get(position).marketPrice = stock.getPrice();
                    updatePortfolio();
                    stockList.set(position, stock);
                    adapter.updateListData(position, portList, stockList);
                    summaryViewPagerAdapter.updateSummaryViewPagerAdapter(portList);
                }
            }
        } catch (Exception e) {
            Timber.e("Error " + e.getLocalizedMessage());
        }
    }

    /**
     * Order matters: stockList and stockMap are rebuilt first, so the adapter and later price
     * events see indices that match the new portList.
     */
    private void setPortfolioView() {
        getStockListFromPortfolio();
        if (portList != null && portList.size() > 0) {
            showPortfolio();
            // The adapter only receives data while the fragment is attached to an activity.
            if (getActivity() != null) {
                adapter.setListData(portList, stockList);
            }
            firstRun = false;
        } else {
            hidePortfolio();
        }
        // Runs for both the empty and the non-empty case, so the summary always reflects the
        // current list.
        setSummaryView();
        // Stops any pull-to-refresh spinner, whether or not holdings arrived.
        swipyrefreshlayout.setRefreshing(false);
    }

    /**
     * The first call creates the pager adapter with the current list. Later calls post a
     * MessageUpdatePortfolioSummary on the bus instead of replacing the adapter.
     */
    private void setSummaryView() {
        if (pager.getAdapter() == null) {
            summaryViewPagerAdapter = new SummaryViewPagerAdapter(getChildFragmentManager(), portList);
            pager.setAdapter(summaryViewPagerAdapter);
            // Keeps up to two pages on each side of the current one alive instead of destroying
            // them.
            pager.setOffscreenPageLimit(2);
            indicator.setViewPager(pager);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Pages 0 to 2 each log their own analytics event, and any other position logs
                    // nothing.
                    if (position == 0) {
                        Util.trackEvent("portfolio_summary_total");
                    } else if (position == 1) {
                        Util.trackEvent("portfolio_summary_mkt_val");
                    } else if (position == 2) {
                        Util.trackEvent("portfolio_summary_unrealized");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            MessageUpdatePortfolioSummary messageUpdatePortfolioSummary = new MessageUpdatePortfolioSummary(portList);
            mBus.post(messageUpdatePortfolioSummary);
        }
    }

    private void showPortfolio() {
        listView.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
    }

    private void hidePortfolio() {
        txtNoData.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    /**
     * A null portList yields an empty stockList and stockMap rather than failing.
     */
    private void getStockListFromPortfolio() {
        stockList = new ArrayList<>();
        stockMap = new HashMap<>();
        if (portList != null) {
            for (int i = 0; i < portList.size(); i++) {
                ITStockDetail stockDetail = new ITStockDetail();
                if (!portList.get(i).product.equalsIgnoreCase("Bond")) {
                    stockDetail = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
                }
                stockList.add(stockDetail);
                // Keyed by symbol with the loop index, which is what lets price events find their
                // row without scanning the list.
                stockMap.put(portList.get(i).getSymbol(), i);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with the unregister in onPause, this limits event delivery to the period the
        // fragment is resumed.
        mBus.register(this);
        // ยิง API PullPortfolio โดยดึง Callback ก่อน
        StockRadarsAPI.INSTANCE.setOnCallBackPortfolio(mRequestPortfolio);
        StockRadarsAPI.INSTANCE.pullPortfolio(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * Gives other screens the shared static list. It is null until a portfolio message or the pull
     * callback has set it.
     */
    public static ArrayList<Portfolio> getPortList() {
        return portList;
    }

    /**
     * Pull callback. On success with method "pullPortfolio" it stores getPortfolioList() and
     * re-binds the views via setUpView, and other methods are ignored. On failure it shows the
     * error dialog with the error title and an empty message.
     */
    private StockUserModel.CallBackPortfolio mRequestPortfolio = new StockUserModel.CallBackPortfolio() {
        @Override
        public void onCallBackPortfolio(String method, boolean status, String message) {
            if (status) {
                if (method.equals("pullPortfolio")) {
                    PortfolioView.portList = stockRadarsAPI.getPortfolioList();
                    setUpView();
                }
            } else {
                // getString throws IllegalStateException once the fragment is detached, and this
                // catch keeps that from crashing.
                try {
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void openTrade(String symbol, double price) {
        // Returns early when detached, since the Intent below needs a context.
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent();
        // The trade activity class is chosen by the first condition that matches, and no class is
        // set when none match.
        if ("com.meltatra.stockradars".contains("znet")) {
            intent.setClass(getContext(), ZnetTradeActivity.class);
        } else if ("com.meltatra.stockradars".contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade")) {
            intent.setClass(getContext(), KimengTradeActivity.class);
        } else if (Util.isBroker()) {
            intent.setClass(getContext(), GloblexTradeActivity.class);
        }
        // The trade screen receives the symbol, the tapped price and the state "Normal" under
        // these keys.
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        bundle.putDouble("price", price);
        bundle.putString("state", "Normal");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void openQuote(String symbol) {
        // Navigates only when the symbol exists in the local stock data and the fragment is still
        // attached.
        if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)) {
            if (getContext() != null) {
                PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), symbol);
            }
        }

    }
}
