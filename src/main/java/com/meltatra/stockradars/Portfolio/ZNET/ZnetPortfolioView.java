/*
 * Lists portfolio holdings in an expandable list, with a market-value summary fragment placed in a
 * child container. Data arrives by two routes: the callback registered with StockRadarsAPI on
 * resume and on swipe-refresh, and MessagePortfolioUpdate events from the default EventBus. Both
 * store the result in the static portList and redraw through setViewRequestPortfolio. Because
 * portList and loadingDialog are static, all instances share them, and getPortList and
 * hideProgressDialog can be called without an instance. An empty or missing list hides the list
 * view instead of attaching an adapter.
 */
package com.meltatra.stockradars.Portfolio.ZNET;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.meltatra.stockradars.Portfolio.KE.PortfolioExpandableListAdapter;
import com.meltatra.stockradars.Portfolio.StockInPortfolioList;
import com.meltatra.stockradars.Portfolio.SummaryView.ZNETSummary.ZNETMarketValueViewFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ZnetPortfolioView extends Fragment{
    private String mParam1;
    private String mParam2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Activity mActivity;
    View rootView;
    ExpandableListView listView;
    PortfolioExpandableListAdapter adapter;
    Boolean firstRun = true;
    Timer timer;
    TimerTask timerTask;
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;
    FrameLayout pager;

    StockInPortfolioList portfolioLists;
    /**
     * Static, so it holds the dialog made by the most recently built view, and the static
     * hideProgressDialog dismisses that one.
     */
    public static ProgressDialog loadingDialog;
    EventBus mBus = EventBus.getDefault();
    Handler timerHandler = new Handler();
    private int waitToPullTime = 5000;
    public Typeface tf;
    /**
     * Shared by every instance and replaced wholesale, never edited in place, each time new data
     * arrives.
     */
    static ArrayList<Portfolio> portList = new ArrayList<>();
    static ArrayList<ITStockDetail> stockList;
    SwipyRefreshLayout swipyRefreshLayout;
    //Object
    TypefaceTextView txtSymbol;
    TypefaceTextView txtOnHand;
    TypefaceTextView txtAvg;
    TypefaceTextView txtPrice;
    TypefaceTextView txtUPL;

    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            event.getPropertyName().equals("portUpdate");
        }
    };

    public static ZnetPortfolioView newInstance(String param1, String param2) {
        ZnetPortfolioView fragment = new ZnetPortfolioView();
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
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        // Seeds portList from the API cache so onCreateView can draw existing holdings before any
        // pull completes.
        portList = stockRadarsAPI.getPortfolioList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.znet_fragment_portfolio_view, container, false);
        loadingDialog = initLoadingDialog();
        //UI
        setUpView();
        // Stops scrolling parents from taking over the gesture so the list can scroll inside them.
        // Returning false leaves normal touch handling to the list.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        swipyRefreshLayout.setOnRefreshListener(
                new SwipyRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(SwipyRefreshLayoutDirection direction) {
                        // The callback is set again before each manual pull so the result reaches
                        // this fragment's mRequestPortfolio.
                        stockRadarsAPI.setOnCallBackPortfolio(mRequestPortfolio);
                        stockRadarsAPI.pullPortfolio(false);
                    }
                }
        );
        // Draws whatever portList already holds; the pull started in onResume redraws it later.
        setViewRequestPortfolio();

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The summary pane goes into the viewPager container and onto the child back stack. Every
        // view rebuild commits a new instance.
        fragmentTransaction.replace(R.id.viewPager, ZNETMarketValueViewFragment.newInstance(0));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        return rootView;
    }

    private void setUpView() {
        txtSymbol = rootView.findViewById(R.id.txtSymbol);
        txtOnHand = rootView.findViewById(R.id.txtOnHand);
        txtAvg = rootView.findViewById(R.id.txtAvg);
        txtPrice = rootView.findViewById(R.id.txtPrice);
        txtUPL = rootView.findViewById(R.id.txtUPL);
        listView = rootView.findViewById(R.id.recyclerView);
        pager = rootView.findViewById(R.id.viewPager);
        swipyRefreshLayout = rootView.findViewById(R.id.swipyrefreshlayout);

        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTheme() {

        txtSymbol.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtOnHand.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtAvg.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtPrice.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        txtUPL.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void showProgressDialog() {
        try {
            // Any exception from show is only logged, so a failure to show the spinner does not
            // interrupt the caller.
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgressDialog() {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Neither the back key nor an outside touch can close the dialog, so it stays up until
     * hideProgressDialog dismisses it.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog progress = new ProgressDialog(getActivity(), R.style.MyDialogTheme);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return progress;
    }

    private void upDatePortfolioUI() {
        // Refreshes only while portList is non-null. A null portList skips both the fetch and the
        // redraw.
        if (portList != null) {
            portList = stockRadarsAPI.getPortfolioList();
            setViewRequestPortfolio();
        }
    }

    /**
     * Every render first stops the swipe spinner and ends by dismissing the loading dialog,
     * whichever branch runs. A non-empty list gets a new adapter built from portList and the
     * static stockList. An empty or null list makes the view INVISIBLE, which keeps its layout
     * space.
     */
    private void setViewRequestPortfolio() {
        swipyRefreshLayout.setRefreshing(false);

        if (portList != null && portList.size() > 0) {
                showPortfolio();
                adapter = new PortfolioExpandableListAdapter(portList, stockList, getActivity());
                listView.setAdapter(adapter);
                firstRun = false;
        } else {
            hidePortfolio();
        }
        hideProgressDialog();
    }

    private void showPortfolio() {
        listView.setVisibility(View.VISIBLE);
    }

    private void hidePortfolio() {
        listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        // Takes the API singleton again, then registers the callback before pulling so the pull's
        // result is delivered here.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsAPI.setOnCallBackPortfolio(mRequestPortfolio);
        stockRadarsAPI.pullPortfolio(false);
    }

    /**
     * A successful event redraws only if the API returns a non-null list; portList is assigned
     * even when that list is null. A failed event clears portList to an empty list, hides the view
     * and stops the spinner, but does not dismiss the loading dialog.
     */
    public void onEventMainThread(MessagePortfolioUpdate message) {
        if (message.getStatus()) {
            if ((portList = stockRadarsAPI.getStockPortfolioList().getPortList()) != null) {
                setViewRequestPortfolio();
            }
        } else {
            portList = new ArrayList<>();
            hidePortfolio();
            swipyRefreshLayout.setRefreshing(false);

        }
    }

    private StockUserModel.CallBackPortfolio mRequestPortfolio = new StockUserModel.CallBackPortfolio() {
        @Override
        public void onCallBackPortfolio(String method, boolean status, String message) {
            // On failure the error dialog gets a title and an empty message. The try/catch means
            // an exception such as getString throwing while the fragment is not attached is only
            // logged.
            if (!status) {

                try {
                    swipyRefreshLayout.setRefreshing(false);
                    hideProgressDialog();
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Success results from other API methods are ignored; only "pullPortfolio"
                // triggers a redraw.
                if (method.equals("pullPortfolio")) {
                    portList = stockRadarsAPI.getStockPortfolioList().getPortList();
                    setViewRequestPortfolio();

                }
            }
        }
    };

    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Only the EventBus registration is dropped here; the API keeps the callback that onResume
        // registered.
        mBus.unregister(this);
    }

    /**
     * Returns the shared static list itself, so callers see whatever the latest event or callback
     * stored, including null.
     */
    public static ArrayList<Portfolio> getPortList() {
        return portList;
    }

}
