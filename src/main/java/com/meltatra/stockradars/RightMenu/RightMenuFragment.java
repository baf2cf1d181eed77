/*
 * Shows the user's portfolio holdings as a list in a side panel, with account number and investor
 * name in the header. Holdings come from the API singleton's portfolio list.
 * getStockListFromPortfolio builds a stock list in the same index order, plus a symbol-to-index
 * map, and sets each holding's percent UPL. setAdapter rebuilds the list from that data, or shows
 * the no-data text when there are no holdings. Updates arrive over EventBus while the fragment is
 * resumed: a portfolio update rebuilds everything, and a stock price update refreshes only the
 * matching row. Pull-to-refresh, and a one-second delay after onResume, both request a fresh
 * portfolio pull.
 */
package com.meltatra.stockradars.RightMenu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.meltatra.stockradars.Interface.AdapterInterface;
import com.meltatra.stockradars.MarketOverView.SRMarketOverView.MarketOverViewSR_Portfolio;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Portfolio.SearchSymbolActivity2;
import com.meltatra.stockradars.Portfolio.StockInPortfolioList;
import com.meltatra.stockradars.Quote.QuoteActivity;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.Template.fragment.BaseFragment;
import com.meltatra.stockradars.View.SimpleDividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class RightMenuFragment extends BaseFragment implements AdapterInterface {
    /**
     * Registered in onResume and unregistered in onPause, so the onEventMainThread handlers only
     * receive events while the fragment is resumed.
     */
    EventBus mBus = EventBus.getDefault();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    View rootview;
    StockRadarsAPI stockRadarsAPI;
    RecyclerView listView;
    RightMiniPortfolioListAdapter adapter;
    /**
     * Holds, at each index, the stock detail for the holding at the same index of portList; sumUpl
     * and the adapter rely on that alignment.
     */
    ArrayList<ITStockDetail> stockList;
    ArrayList<Portfolio> portList;

    MarketOverViewSR_Portfolio marketOverView;
    /**
     * Maps a holding's symbol to its index in portList; if a symbol appears twice, the later index
     * wins.
     */
    HashMap<String, Integer> stockMap;
    ImageView imageAddStock;
    StockInPortfolioList portfolioLists;
    CountDownTimer timer;
    /**
     * These hold color resource ids, not resolved color values.
     */
    int redColor, greencolor, whiteColor;
    SwipyRefreshLayout swipyrefreshlayout;

    RelativeLayout bgHeader;
    TextView accName;
    TextView userName;
    TextView txtSymbol;
    TextView txtOnHand;
    TextView txtUpl;
    TextView txtNoData;
    TextView txtAccName;

    public static RightMenuFragment newInstance(String param1, String param2) {
        RightMenuFragment fragment = new RightMenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public RightMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        marketOverView = new MarketOverViewSR_Portfolio(getActivity(), getActivity());
        // onCreate reads the portfolio from the user model, while setAdapter and the event
        // handlers later re-read it from stockRadarsAPI.getStockPortfolioList().
        portfolioLists = stockRadarsAPI.getUserModel().getStockPortfolioList();
        portList = portfolioLists.getPortList();
        getStockListFromPortfolio();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.fragment_right_menu, container, false);
        // Assigns bgHeader and passes it to applyEdgeToEdge in one step.
        applyEdgeToEdge(bgHeader = rootview.findViewById(R.id.bg_header_layout));
        setUpView();
        redColor = R.color.red1;
        greencolor = R.color.green1;
        whiteColor = R.color.white;
        // Stops parent views from taking the touch stream while the list is touched; returning
        // false still lets the list scroll normally.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        imageAddStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchSymbolActivity2.class);
                // NEW_TASK is set on the search activity intent before starting it from the host
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        });

        swipyrefreshlayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only requests the pull; the refresh spinner is stopped when the
                // MessagePortfolioUpdate event arrives.
                stockRadarsAPI.pullPortfolio(false);


            }
        });
        setAdapter();
        return rootview;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    private void setUpView() {
        imageAddStock = rootview.findViewById(R.id.imageAddStock);
        txtAccName = rootview.findViewById(R.id.txtAccName);
        accName = rootview.findViewById(R.id.accName);
        userName = rootview.findViewById(R.id.userName);
        txtSymbol = rootview.findViewById(R.id.txtSymbol);
        txtOnHand = rootview.findViewById(R.id.txtOnHand);
        txtUpl = rootview.findViewById(R.id.txtUpl);
        listView = rootview.findViewById(R.id.recyclerView);
        txtNoData = rootview.findViewById(R.id.txtNoData);
        swipyrefreshlayout = rootview.findViewById(R.id.swipyrefreshlayout);
        // Any failure while setting fonts is swallowed, so the views keep their default typeface.
        try {
            applyTheme();
        } catch (Exception ex) {
        }
        // The literal always contains the substring, so this header always reads Avg.
        if("com.meltatra.stockradars".contains("stockradars")) {
            txtOnHand.setText("Avg");
        }

    }

    /**
     * Creates a new Typeface from the asset for each of the seven views.
     */
    private void applyTheme() {
        txtNoData.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtAccName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        accName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        userName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtSymbol.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtOnHand.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtUpl.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));

    }

    /**
     * Runs on every update: it re-reads the portfolio, rebuilds stockList, creates a new adapter
     * and layout manager, and toggles between the list and the no-data text.
     */
    public void setAdapter() {

        portList = stockRadarsAPI.getStockPortfolioList().getPortList();
        if (portList != null && !portList.isEmpty()) {
            getStockListFromPortfolio();
            showPortfolio();
            adapter = new RightMiniPortfolioListAdapter(getActivity(), portList, stockList, this);
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            // setAdapter runs on every update; add the divider only once
            if (listView.getItemDecorationCount() == 0) {
                listView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
            }
            listView.setLayoutManager(llm);
            listView.setAdapter(adapter);
            listView.invalidate();


        } else {
            hidePortfolio();
        }
        try {
            // Prefixes the user id with 068, for example id 12345 gives 06812345; a null, empty or
            // "null" id gives just 068.
            accName.setText(String.format("068%s", checkNull(stockRadarsAPI.getUserModel().getUser_id())));
            userName.setText(stockRadarsAPI.getUserModel().getInvestorName());
        } catch (Exception ex) {
            // If reading the user model throws, both header fields are cleared, provided the views
            // exist.
            if (!(accName == null) && !(userName == null)) {
                accName.setText("");
                userName.setText("");
            }
        }
    }

    /**
     * Sums (current price − average price) × volume over all holdings, pairing stockList and
     * portList by index. For example, price 12, average 10 and volume 100 add 200.
     */
    private double sumUpl() {
        portList = stockRadarsAPI.getStockPortfolioList().getPortList();
        double upl = 0;
        if (portList != null && !portList.isEmpty()) {
            for (int i = 0; i < portList.size(); i++) {
                upl = upl + ((stockList.get(i).getPrice() - portList.get(i).getAvgPrice()) * portList.get(i).getVolume());
            }
        }
        return upl;
    }

    private void hidePortfolio() {
        listView.setVisibility(View.GONE);
        txtNoData.setVisibility(View.VISIBLE);
    }

    private void showPortfolio() {
        txtNoData.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the input unchanged unless it is null, empty or the literal text "null"; in those
     * cases it returns an empty string.
     */
    private String checkNull(String str) {
        String newStr = "";
        try {
            if (!(str == null) && !str.isEmpty() && !str.equals("null")) {
                newStr = str;
            }
        } catch (Exception ex) {
        }
        return newStr;
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        if (StockRadarsAPI.INSTANCE.getPortfolioList() != null) {
            marketOverView.setMarketOverViewPortfolio(getActivity());
        }
        // The Handler is bound to the calling thread's looper, which is the main thread in
        // onResume; the pull starts one second after resuming.
        Handler han = new Handler();
        han.postDelayed(new Runnable() {
            @Override
            public void run() {
                stockRadarsAPI.pullPortfolio(false);


            }
        }, 1000);

    }

    /**
     * Posts updateUI to the UI thread, and does so only while the fragment is attached to an
     * activity.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(updateUI);
            }
        }
    };

    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {

            setAdapter();


        }
    };

    /**
     * Rebuilds stockList and stockMap from portList and stores each holding's percent UPL. Bond
     * holdings keep an empty ITStockDetail instead of a symbol lookup. Each holding passes market
     * value (price × volume) and cost (average × volume) to Util.calculatePercentUpl; for example,
     * price 12, average 10 and volume 100 pass 1200 and 1000.
     */
    private void getStockListFromPortfolio() {
        stockList = new ArrayList<>();
        stockMap = new HashMap<>();
        if (portList != null) {
            for (int i = 0; i < portList.size(); i++) {
                ITStockDetail stock = new ITStockDetail();
                if(portList.get(i).product.equalsIgnoreCase("Bond")){

                }
                else {
                    stock = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
                }

                Double percent = Util.calculatePercentUpl(stock.getPrice() * portList.get(i).volume, portList.get(i).getAvgPrice() * portList.get(i).volume);
                portList.get(i).setUpl(percent);
                stockList.add(stock);
                stockMap.put(portList.get(i).getSymbol(), i);
            }
        }
    }

    /**
     * On a successful update, re-reads the portfolio, rebuilds the lists and reruns setAdapter; on
     * failure, setAdapter still reruns with the stored data. The refresh spinner is stopped in
     * every case.
     */
    public void onEventMainThread(MessagePortfolioUpdate message) {

        if (message.getStatus()) {
            portList = stockRadarsAPI.getStockPortfolioList().getPortList();
            if (portList != null) {
                getStockListFromPortfolio();
                if (getActivity() != null) {
                    getActivity().runOnUiThread(updateUI);
                }
            }
        } else {
            if (getActivity() != null) {
                getActivity().runOnUiThread(updateUI);
            }
        }
        swipyrefreshlayout.setRefreshing(false);

    }

    /**
     * Ignores price updates for symbols not held. For a held symbol, it rebuilds the lists and
     * asks the adapter to refresh only that symbol's row.
     */
    public void onEventMainThread(final MessageStockUpdate message) {
        try {
            boolean portHasThisStock = false;
            for (Portfolio port : portList) {
                if (port.getSymbol().equals(message.getSymbol())) {
                    portHasThisStock = true;
                    break;
                }
            }
            if (!portHasThisStock) {
                return;
            }
            portList = stockRadarsAPI.getStockPortfolioList().getPortList();
            getStockListFromPortfolio();
            // Unboxing the map value throws if the symbol is missing from the rebuilt map; the
            // catch below logs that and drops the update.
            int index = stockMap.get(message.getSymbol());
            this.adapter.updateListData(index, portList, stockList);
        } catch (Exception ex) {
            Timber.e("Error " + ex.getLocalizedMessage());
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * Closes the host activity only when it is one of the two quote screens; otherwise pressing
     * the button does nothing.
     */
    @Override
    public void buttonFinishPressed() {
        if (getActivity() instanceof QuoteActivity) {
            getActivity().finish();
        }
        if (getActivity() instanceof NewQuoteActivity) {
            getActivity().finish();
        }

    }



}
