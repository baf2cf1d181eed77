/*
 * Shows the user model's portfolio as a refreshable list with a paged summary header, and lets the
 * user open a quote, trade or delete a holding. Portfolio data arrives in two ways: as a
 * MessagePortfolioUpdate on the EventBus, or as a "hasUpdate" property change on the shared
 * StockInPortfolioList. Both paths end in setViewRequestPortfolio, which rebuilds the stock list,
 * the list adapter and the summary pager. A price change for one symbol arrives as a
 * MessageStockUpdate and redraws only that row. Deletes go through the request model, whose
 * callback is attached in onResume, and a successful delete triggers another forced portfolio
 * pull.
 */
package com.meltatra.stockradars.Portfolio.StockRadars;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.Portfolio.PortfolioListAdapter;
import com.meltatra.stockradars.Portfolio.StockInPortfolioList;
import com.meltatra.stockradars.Portfolio.SummaryView.MessageUpdatePortfolioSummary;
import com.meltatra.stockradars.Portfolio.SummaryView.SummaryViewPagerAdapter;
import com.meltatra.stockradars.Portfolio.TradeActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.SimpleDividerItemDecoration;
import com.viewpagerindicator.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Acts as the row listener for PortfolioListAdapter, so taps and long presses on holdings come
 * back to openQuote and longClick.
 */
public class SRPortfolioFragment extends Fragment
        implements PortfolioListAdapter.OnPortfolioClickListener
{
    SwipyRefreshLayout swipyrefreshlayout;
    public Typeface tf;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ViewPager pager;
    CirclePageIndicator indicator;
    TextView txtsymbol;
    TextView txtonhand;
    TextView txtavg;
    TextView txtprice;
    TextView txtupl;
    PortfolioListAdapter adapter;
    /**
     * Stays true until a non-empty portfolio has been shown once; onResume uses it to decide
     * whether to redraw straight away.
     */
    Boolean firstRun = true;
    SummaryViewPagerAdapter summaryViewPagerAdapter;
    View rootView;
    RecyclerView listView;
    EventBus mBus = EventBus.getDefault();
    TextView txtNoData;
    SwipeMenuCreator creator;
    StockInPortfolioList portfolioLists;
    /**
     * Holdings shared by every instance of this fragment, replaced from the API on each portfolio
     * update and passed to both adapters.
     */
    static ArrayList<Portfolio> portList;
    /**
     * Rebuilt in step with portList, so index i of both lists refers to the same holding; Bond
     * rows hold an empty ITStockDetail.
     */
    static ArrayList<ITStockDetail> stockList;
    /**
     * Maps a symbol to its row index in portList; if a symbol appears twice, put keeps the later
     * index.
     */
    HashMap<String, Integer> stockMap;
    /**
     * Static so the static hideProgressDialog can reach it; a new dialog replaces it on each
     * onCreateView.
     */
    public static ProgressDialog loadingDialog;
    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;
    Portfolio.Status portStatus;
    /**
     * The pager that the indicator and page-change listener were last attached to, so
     * setSummaryView wires each pager only once.
     */
    ViewPager trackedPager;

    private String mParam1;
    private String mParam2;

    /**
     * The two strings travel in the fragment arguments and are read back into mParam1 and mParam2
     * in onCreate.
     */
    public static SRPortfolioFragment newInstance(String param1, String param2)
    {
        SRPortfolioFragment fragment = new SRPortfolioFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public SRPortfolioFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so bus events can arrive while the fragment is
        // paused.
        mBus.register(this);
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        stockRadarsAPI= StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());

        portfolioLists = stockRadarsAPI.getUserModel().getStockPortfolioList();
        // Any "hasUpdate" change on the shared list posts updateUI to the UI thread; onDestroy
        // removes this listener.
        portfolioLists.addPropertyChangeListener("hasUpdate",propertyChangeListener);

        portList  = portfolioLists.getPortList();

        // setupSummary defers its work with a Handler post, relying on pager, which setUpView
        // looks up later in onCreateView, being set by the time it runs.
        setupSummary();
        // Fills stockList from any holdings already loaded; if portList is still null, this asks
        // the API for a pull instead.
        getStockListFromPortfolio();
        FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_srportfolio, container, false);
        setUpView();
        loadingDialog = initLoadingDialog();
        portfolioLists = stockRadarsAPI.getUserModel().getStockPortfolioList();
        portfolioLists.addPropertyChangeListener("hasUpdate",propertyChangeListener);
        listView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Stops the parent layouts from taking over the gesture; returning false still
                // lets the RecyclerView handle the event itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        swipyrefreshlayout.setOnRefreshListener(direction -> {
            // The spinner started by the swipe is stopped in onEventMainThread when the portfolio
            // update message arrives, whatever its status.
            stockRadarsAPI.pullPortfolio(true);

        });

        return rootView;
    }

    /**
     * The position argument is not read; only the symbol is sent to the server.
     */
    public void showConfirmDialog(int position, String symbol)
    {
        android.app.AlertDialog.Builder builder = ErrorDialog.buildDialog(getActivity(), getString(R.string.DELETE_SYMBOL_TITLE), getActivity().getResources().getString(R.string.DELETE_SYMBOL_MESSAGE));

        builder.setPositiveButton(R.string.BTN_REMOVE, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // The loading dialog opened here closes either in mRequestCallBack or through the
                // redraw after the follow-up pull. If the request throws an encoding error, it is
                // only printed and the dialog stays open.
                showProgressDialog();
                try
                {
                    stockRadarsRequestModel.requestDeleteSymbolPortfolio(symbol);
                    // The summary is refreshed from the current portList, which still holds the
                    // deleted symbol until the next pull replaces it.
                    summaryViewPagerAdapter.updateSummaryViewPagerAdapter(portList);
                }

                catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }

            }
        });
        builder.setNegativeButton(R.string.BTN_CLOSE, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Attached to the shared request model in onResume; it receives the results of requests
     * identified by name.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack()
    {
        @Override
        public void onRequestCallBack(String name, boolean status, String message, Object result)
        {
            if (status)
            {
                // Only delete results are handled here; other request names are ignored, and a
                // failed delete request only closes the progress dialog.
                if (name.equals("requestDeleteSymbolPortfolio"))
                {
                    portStatus = (Portfolio.Status) result;
                    // On "yes" the loading dialog is left open; setViewRequestPortfolio hides it
                    // when the forced pull redraws the list.
                    if (portStatus.getStatus().equals("yes"))
                    {
                        Toast.makeText(getActivity(), "Delete Success", Toast.LENGTH_SHORT).show();
                        StockRadarsAPI.INSTANCE.pullPortfolio(true);
                    }

                    else
                    {
                        Toast.makeText(getActivity(), "Delete Fail", Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                }
            }
            else if (name.equals("requestDeleteSymbolPortfolio"))
            {
                hideProgressDialog();
            }
        }
    };

    /**
     * Stops the refresh spinner and rebuilds stockList from the current portList. It then either
     * shows the list with a new adapter or shows the empty-state text. Both branches refresh the
     * summary and close the loading dialog.
     */
    private void setViewRequestPortfolio()
    {
        swipyrefreshlayout.setRefreshing(false);
        getStockListFromPortfolio();

        if (portList != null && portList.size() > 0)
        {
            showPortfolioAdapter();
            // Each call builds a fresh adapter from the new lists; runOnUiThread runs it at once
            // because every caller is already on the UI thread.
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    adapter = new PortfolioListAdapter(stockList, portList, getActivity(), SRPortfolioFragment.this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    listView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
                    listView.setLayoutManager(layoutManager);
                    listView.setAdapter(adapter);
                }
            });

            setSummaryView();
            // Only a non-empty result clears firstRun, so an empty portfolio keeps onResume from
            // redrawing immediately.
            firstRun = false;
        }
        else
        {
            hidePortfolioAdapter();
            setSummaryView();
        }
        hideProgressDialog();
    }

    /**
     * Empty state: hides the list and summary pager and shows the no-data text.
     */
    private void hidePortfolioAdapter()
    {
        listView.setVisibility(View.GONE);
        pager.setVisibility(View.GONE);
        indicator.setVisibility(View.GONE);
        txtNoData.setVisibility(View.VISIBLE);
    }


    private void showPortfolioAdapter()
    {
        txtNoData.setVisibility(View.GONE);
        indicator.setVisibility(View.VISIBLE);
        // Posts a new SummaryViewPagerAdapter built from the latest portList, so the pager shows
        // fresh pages rather than pushed updates.
        setupSummary();
        pager.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * The posted runnable reads the static portList only when it runs, so it picks up any list
     * assigned in between.
     */
    private void setupSummary()
    {
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {
                summaryViewPagerAdapter = new SummaryViewPagerAdapter(
                        getChildFragmentManager(), portList);
                pager.setAdapter(summaryViewPagerAdapter);

                setSummaryView();
            }
        });
    }

    /**
     * Any exception, such as pager still being null before the view exists, is printed and
     * ignored.
     */
    private void setSummaryView()
    {
        try
        {
            // Once setupSummary's posted runnable has given the pager an adapter, the indicator
            // and page tracking are wired a single time per pager; otherwise updates go over the
            // event bus to the summary pages instead.
            if (pager.getAdapter() != null && pager != trackedPager)
            {
                trackedPager = pager;
                indicator.setViewPager(pager);
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
                {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                    {

                    }

                    @Override
                    public void onPageSelected(int position)
                    {
                        // Pages 0 to 2 each send their own analytics event; any later page is not
                        // tracked.
                        if (position == 0)
                        {
                            Util.trackEvent("portfolio_summary_total");
                        } else if (position == 1)
                        {
                            Util.trackEvent("portfolio_summary_mkt_val");
                        } else if (position == 2)
                        {
                            Util.trackEvent("portfolio_summary_unrealized");
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state)
                    {

                    }
                });
            } else
            {
                // Unless the pager is being wired for the first time, the current holdings are
                // pushed to the summary pages over the bus.
                MessageUpdatePortfolioSummary updatePortfolioSummary = new MessageUpdatePortfolioSummary(portList);
                mBus.post(updatePortfolioSummary);

            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Must run after rootView is inflated and before anything touches the list, pager, indicator
     * or header views; applyTheme depends on the header fields found here.
     */
    public void setUpView()
    {
        swipyrefreshlayout = rootView.findViewById(R.id.swipyrefreshlayout);
        tf = com.meltatra.stockradars.Model.Util.getEngTypeface(getActivity());

        txtNoData = rootView.findViewById(R.id.txtNoData);
        listView = rootView.findViewById(R.id.recyclerView);
        pager = rootView.findViewById(R.id.viewPager);
        indicator = rootView.findViewById(R.id.indicator);

        //header
        txtsymbol = rootView.findViewById(R.id.textView108);
        txtonhand = rootView.findViewById(R.id.textView109);
        txtavg = rootView.findViewById(R.id.textView110);
        txtprice = rootView.findViewById(R.id.textView111);
        txtupl = rootView.findViewById(R.id.textView112);

        applyTheme();
    }

    /**
     * Loads the font_eng2 asset into a new Typeface for each of the six text views; it needs an
     * attached activity for the assets.
     */
    private void applyTheme()
    {
        txtsymbol.setTypeface(Typeface.createFromAsset(this.getActivity().getAssets(), this.getActivity().getString(R.string.font_eng2)));
        txtonhand.setTypeface(Typeface.createFromAsset(this.getActivity().getAssets(), this.getActivity().getString(R.string.font_eng2)));
        txtavg.setTypeface(Typeface.createFromAsset(this.getActivity().getAssets(), this.getActivity().getString(R.string.font_eng2)));
        txtprice.setTypeface(Typeface.createFromAsset(this.getActivity().getAssets(), this.getActivity().getString(R.string.font_eng2)));
        txtupl.setTypeface(Typeface.createFromAsset(this.getActivity().getAssets(), this.getActivity().getString(R.string.font_eng2)));
        txtNoData.setTypeface(Typeface.createFromAsset(this.getActivity().getAssets(), this.getActivity().getString(R.string.font_eng2)));
    }

    /**
     * Any failure, such as the dialog not yet having been created, is printed rather than thrown.
     */
    private void showProgressDialog()
    {
        try
        {
            loadingDialog.show();
        }

        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * For each holding, stockList gets the API's stock detail, or a blank one for Bond rows. Each
     * holding's unrealized gain is set from its market value and cost. For example, price 12,
     * average 10 and volume 100 pass 1200 and 1000 to Util.calculatePercentUpl.
     */
    private void getStockListFromPortfolio()
    {
        stockList = new ArrayList<>();
        stockMap = new HashMap<>();
        if (portList != null)
        {
            for (int i = 0; i < portList.size(); i++)
            {
                ITStockDetail stockDetail;
                ITStockDetail stock = new ITStockDetail();
                // The product is compared ignoring case, so "bond" and "BOND" also skip the symbol
                // lookup.
                if(!portList.get(i).product.equalsIgnoreCase("Bond"))
                {
                    stock = stockRadarsAPI.getStockBySymbol(portList.get(i).getSymbol());
                }
                stockDetail = stock;
                Double upl = Util.calculatePercentUpl(stockDetail.getPrice() * portList.get(i).volume, portList.get(i).getAvgPrice() * portList.get(i).volume);
                portList.get(i).setUpl(upl);
                stockList.add(stockDetail);
                // Records the row index so a later stock update can redraw just this row.
                stockMap.put(portList.get(i).getSymbol(), i);
            }
        }

        else
        {
            // With no holdings loaded, nothing is drawn here; the pull's result arrives later as a
            // MessagePortfolioUpdate.
            stockRadarsAPI.pullPortfolio(true);
        }
    }

    /**
     * Static so it can be reached without an instance; a null dialog or a dismiss failure is only
     * printed.
     */
    public static void hideProgressDialog()
    {
        try
        {
            loadingDialog.dismiss();
        }

        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so it closes only through
     * hideProgressDialog.
     */
    public ProgressDialog initLoadingDialog()
    {
        ProgressDialog dialog = new ProgressDialog(getActivity(), R.style.MyDialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return dialog;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        // A forced pull on every resume keeps the list current after returning from TradeActivity
        // or a quote screen.
        StockRadarsAPI.INSTANCE.pullPortfolio(true);

        // After the first non-empty load, the loading dialog is shown and the cached list is
        // redrawn right away, before the pull's result arrives.
        if (!firstRun)
        {
            showProgressDialog();
            portfolioLists.addPropertyChangeListener("hasUpdate",propertyChangeListener);
            upDatePortfolioUI();
        }

    }

    /**
     * EventBus delivers this on the main thread. A failed update only stops the refresh spinner; a
     * successful one replaces portList with the API's current list and redraws when that list is
     * not null.
     */
    public void onEventMainThread(MessagePortfolioUpdate portfolioUpdate)
    {
        if(portfolioUpdate.getStatus())
        {
            portList = StockRadarsAPI.INSTANCE.getStockPortfolioList().getPortList();

            if(portList != null) setViewRequestPortfolio();
        }
        swipyrefreshlayout.setRefreshing(false);
    }

    /**
     * Scans the rows for the updated symbol. For each match it rebuilds the whole stockList, then
     * redraws the row found through stockMap and refreshes the summary. Errors, such as no adapter
     * yet, are logged and dropped.
     */
    public void onEventMainThread(MessageStockUpdate message)
    {
        try
        {
            for (int i = 0; i < stockList.size(); i++)
            {
                // Bond rows keep a blank ITStockDetail whose symbol is never set, so they are
                // skipped.
                if (!portList.get(i).product.equalsIgnoreCase("Bond") && stockList.get(i).getSymbol().equals(message.getSymbol()))
                {
                    getStockListFromPortfolio();

                    int pos = stockMap.get(message.getSymbol());
                    adapter.updateListData(pos, stockList, portList);
                    summaryViewPagerAdapter.updateSummaryViewPagerAdapter(portList);
                }
            }
        }
        catch (Exception ex)
        {
            Timber.e("Error " + ex.getLocalizedMessage());
        }
    }

    /**
     * Property changes may be fired off the UI thread, so the redraw is posted to the activity,
     * and only while the fragment is attached.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener()
    {
        @Override
        public void propertyChange(PropertyChangeEvent evt)
        {
            if (getActivity() != null)
            {
                getActivity().runOnUiThread(updateUI);
            }
        }
    };

    /**
     * Any exception from the redraw is logged so that it does not escape the UI thread's message
     * loop.
     */
    private Runnable updateUI = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                upDatePortfolioUI();
            }
            catch (Exception ex)
            {
                Timber.e("Exception error " + ex.getMessage());
            }
        }
    };

    /**
     * Adds no listener; it only forces a portfolio pull, and only once portList has been loaded.
     */
    public void addPropertyChangeListener()
    {
        if(portList!=null)
        {
            stockRadarsAPI.pullPortfolio(true);
        }


    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mBus.unregister(this);
        // Removes this listener from each held Portfolio as well as from the shared list below.
        removePropertyChangeListener();
        portfolioLists.removePropertyChangeListener("hasUpdate",propertyChangeListener);
    }

    /**
     * Does nothing until portList has been loaded once. After that, it reloads portList from the
     * shared list object and redraws.
     */
    private void upDatePortfolioUI()
    {
        if (portList != null)
        {
            portList  = portfolioLists.getPortList();
            setViewRequestPortfolio();
        }
    }


    /**
     * A null list is ignored; otherwise each holding drops this fragment's "hasUpdate" listener.
     */
    public void removeListenerFromStock(ArrayList<Portfolio> portfolios )
    {
        if(portfolios == null)
        {
            return;
        }
        for(Portfolio s : portfolios)
        {
            s.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        }
    }

    public void removePropertyChangeListener()
    {
        if(portList!= null)
        {
            removeListenerFromStock(portList);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Opens the quote screen only when the API reports the symbol as found and the fragment still
     * has a context; otherwise the tap does nothing.
     */
    @Override
    public void openQuote(String symbol) {
        StockRadarsAPI stockRadarsAPI = StockRadarsAPI.INSTANCE;

        boolean isFoundSymbol = stockRadarsAPI.checkIsFoundSymbolFromDataStockZip(symbol);

        if (isFoundSymbol) {
            if (getContext() != null)
                PageNavigator.INSTANCE.gotoQuoteActivity(getContext(), symbol);
        }
    }

    /**
     * Shows a small action menu for the pressed holding. Trade opens TradeActivity with the symbol
     * under "SYMBOL", and Delete goes through the confirmation dialog. Both actions close the
     * menu.
     */
    @Override
    public void longClick(String symbol, int position) {
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom).create();
        dialog.setTitle("Menu");
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_portfolio_action, null);
        dialog.setView(dialogView);
        View tvTrade = dialogView.findViewById(R.id.tv_menu_trade);
        View tvDelete = dialogView.findViewById(R.id.tv_menu_delete);
        tvTrade.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TradeActivity.class);
            intent.putExtra("SYMBOL", symbol);
            startActivity(intent);
            dialog.dismiss();

        });

        tvDelete.setOnClickListener(v -> {
            showConfirmDialog(position, symbol);
            dialog.dismiss();
        });


        // The empty handler is enough because an AlertDialog button closes the dialog by itself.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                (dialog1, which) -> {

                });

        dialog.show();
    }

}
