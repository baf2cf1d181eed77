/*
 * Shows a quote screen for one symbol, made of a toolbar, a head view and two stacked ViewPagers,
 * each with a row of bullet dots that marks the selected page. The set of pages depends on the
 * user model: "realtime" or "ais" users get two top pages (intraday and candle charts) and nine
 * bottom pages, while other users get one top page and four bottom pages. onCreate sets
 * dotsCountTop and dotsCountBot before it builds the dot arrays and adapters, and both the
 * adapters' getCount and the page listeners rely on those counts. onResume and onPause pair
 * EventBus registration, the keep-screen-on flag and socket calls, and choosing a symbol in the
 * drawer reopens this screen for that symbol.
 */
package com.meltatra.stockradars.Quote;

import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.Quote.CompanyDocument.CompanyDocumentFragment;
import com.meltatra.stockradars.Quote.QuoteBidOffer.QuoteBidOfferMvpFragment;
import com.meltatra.stockradars.Quote.QuoteCandleChart.QuoteCandleChartFragment;
import com.meltatra.stockradars.Quote.QuoteFundamental.QuoteFundamentalFragment;
import com.meltatra.stockradars.Quote.QuoteIntraday.QuoteIntradayMvpFragment;
import com.meltatra.stockradars.Quote.QuoteIntradayChart.QuoteIntradayChartFragmet;
import com.meltatra.stockradars.Quote.QuoteLastExecute.QuoteLastExecute;
import com.meltatra.stockradars.Quote.QuoteOnradars.QuoteOnradarsFragment;
import com.meltatra.stockradars.Quote.QuotePriceVisualizer.PriceVisualizerFragment;
import com.meltatra.stockradars.Quote.QuoteVolumeBuySell.QuoteVolumeBuySellMvpFragment;
import com.meltatra.stockradars.Quote.QuoteVolumeByPrice.QuoteVolumeByPriceFragment2;
import com.meltatra.stockradars.Quote.QuoteVolumeByPrice.ZNetQuoteVolumeByPriceFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RightMenuNavigationDrawerFragment;
import com.meltatra.stockradars.SearchableActivity;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageKeepScreen;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.ErrorDialog;
import com.meltatra.stockradars.View.QuoteHeadView;
import com.meltatra.stockradars.View.TopHeaderUtil;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class QuoteActivity extends SearchableActivity implements RightMenuNavigationDrawerFragment.RightMenuNavigationDrawerCallbacks {

    boolean checkFirst = true;
    public String[] strings;
    /**
     * Loaded in onCreate from Util.getEngTypeface and exposed publicly for other code to use.
     */
    public Typeface tf;
    /**
     * The {@link FragmentPagerAdapter} that will provide fragments for each
     * of the sections. It keeps every loaded fragment in memory.
     */
    SectionsPagerAdapter mSectionsPagerAdapter;
    SectionsPagerBotAdapter mSectionsPagerBotAdapter;
    LinearLayout dotsLayoutTop;
    LinearLayout dotsLayoutBot;
    QuoteHeadView quoteHeadView;

    /**
     * One TextView per page, so each array's length equals its count and a page position indexes
     * its dot directly.
     */
    private TextView[] dotsTop;
    private TextView[] dotsBot;
    /**
     * These defaults match the realtime layout, but onCreate always overwrites both before any
     * array or adapter is built.
     */
    private int dotsCountTop = 2;
    private int dotsCountBot = 9;
    private ActionBar actionBar;
    private StockRadarsAPI stockRadarsAPI;
    /**
     * Replaced in onCreate by the symbol the API reports as showing; the adapters read it each
     * time they create a page fragment.
     */
    private String mSymbol = "PTT";
    /**
     * Re-read from the "stayawake" preference on every resume.
     */
    private boolean isStayAwake = false;

    /**
     * While registered (between onResume and onPause), onEventMainThread receives
     * MessageKeepScreen posts.
     */
    EventBus mBus = EventBus.getDefault();

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    ViewPager mViewPagerTop;
    ViewPager mViewPagerBot;
    /**
     * Resets all dotsCountTop dots to dark gray, then colours the selected one boulder; with two
     * pages, selecting page 1 greys dot 0 and highlights dot 1. Positions stay below dotsCountTop
     * because the adapter's getCount returns that count.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            for (int i = 0; i < dotsCountTop; i++) {
                dotsTop[i].setTextColor(Color.DKGRAY);
            }

            dotsTop[position].setTextColor(getResources().getColor(R.color.boulder));

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Same highlighting for the bottom row; for realtime users the position can range from 0 to 8.
     */
    ViewPager.OnPageChangeListener viewPagerBotPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            for (int i = 0; i < dotsCountBot; i++) {
                dotsBot[i].setTextColor(Color.DKGRAY);
            }

            dotsBot[position].setTextColor(getResources().getColor(R.color.boulder));

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };
    /**
     * Obtained in onCreate, which attaches mRequestCallBack to it.
     */
    private StockRadarsRequestModel requestModel;

    /**
     * Only failures are handled: any unsuccessful request shows an ErrorDialog with its message,
     * and apiName and data are ignored.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String apiName, boolean isSuccess,
                                      String errorMessage, Object data) {
            if (!isSuccess) {
                ErrorDialog.showDialog(QuoteActivity.this,
                        getString(R.string.ERROR_TITLE), errorMessage);
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote2);
        // The soft keyboard neither resizes nor pans the layout when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        requestModel.setOnRequestCallBack(mRequestCallBack);

        // This check must run before the dot arrays and adapters are created, because it fixes the
        // page counts they use: 2/9 for realtime or ais users, 1/4 otherwise.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
            dotsCountTop = 2;
            dotsCountBot = 9;

        } else {
            dotsCountTop = 1;
            dotsCountBot = 4;
        }

        mSymbol = stockRadarsAPI.getIsShowingSymbol();

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        ImageView logo_icon = toolbar.findViewById(R.id.logo_icon);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbar.setTitle("");

        logo_icon.setImageResource(TopHeaderUtil.getTopHeader());
        logo_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.goToTrade(QuoteActivity.this);
            }
        });
        setSupportActionBar(toolbar);

        // The three inherited drawer fields are assigned before setUp() is called.
        mNavigationDrawerFragment_right = (RightMenuNavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_right);
        mFragmentContainerView_right = findViewById(R.id.navigation_drawer_right);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.setUp();

        tf = Util.getEngTypeface(QuoteActivity.this);

        this.quoteHeadView = findViewById(R.id.headview);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mSectionsPagerBotAdapter = new SectionsPagerBotAdapter(getSupportFragmentManager());
        mViewPagerTop = findViewById(R.id.pager_top);
        mViewPagerBot = findViewById(R.id.pager_bot);
        dotsLayoutTop = findViewById(R.id.viewPagerCountDotsTop);
        dotsLayoutBot = findViewById(R.id.viewPagerCountDotsBot);

        loadingDialog = initLoadingDialog();
        dotsTop = new TextView[dotsCountTop];
        LinearLayout.LayoutParams paramsTop = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, one on each side; the bottom dots reuse the same parameters.
        paramsTop.setMargins(1, 0, 1, 0);
        for (int i = 0; i < dotsCountTop; i++) {
            dotsTop[i] = new TextView(this);

            dotsTop[i].setText(Html.fromHtml("&#8226;"));
            dotsTop[i].setTextSize(20);
            dotsTop[i].setGravity(Gravity.CENTER);
            dotsTop[i].setLayoutParams(paramsTop);
            dotsTop[i].setTextColor(Color.DKGRAY);

            dotsLayoutTop.addView(dotsTop[i]);

            // With one top page, the non-realtime case, the only dot is hidden; this is only true
            // on the first and only iteration.
            if (dotsCountTop == 1)
                dotsTop[0].setVisibility(View.GONE);
        }

        // The page listener is added afterwards and is not called for the initial page, so dot 0
        // is highlighted here by hand.
        dotsTop[0].setTextColor(getResources().getColor(R.color.boulder));
        mViewPagerTop.setAdapter(mSectionsPagerAdapter);
        mViewPagerTop.setCurrentItem(0);
        mViewPagerTop.addOnPageChangeListener(viewPagerPageChangeListener);

        dotsBot = new TextView[dotsCountBot];

        for (int i = 0; i < dotsCountBot; i++) {
            dotsBot[i] = new TextView(this);
            dotsBot[i].setText(Html.fromHtml("&#8226;"));
            dotsBot[i].setTextSize(20);
            dotsBot[i].setLayoutParams(paramsTop);
            dotsBot[i].setGravity(Gravity.CENTER_VERTICAL);
            dotsBot[i].setTextColor(Color.DKGRAY);

            dotsLayoutBot.addView(dotsBot[i]);
        }

        dotsBot[0].setTextColor(getResources().getColor(R.color.boulder));

        mViewPagerBot.setCurrentItem(0);
        mViewPagerBot.addOnPageChangeListener(viewPagerBotPageChangeListener);
        // The bottom adapter is attached only after pullMarket() has been called, so the bottom
        // fragments are created after that call.
        stockRadarsAPI.pullMarket();
        mViewPagerBot.setAdapter(mSectionsPagerBotAdapter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Registers for MessageKeepScreen on resume and unregisters on pause, so keep-screen
        // events are handled while the screen is in the foreground.
        mBus.unregister(this);

        // Each step reverses one in onResume: the head view is paused, the keep-screen flag is
        // cleared whatever the preference says, and the socket is closed.
        quoteHeadView.onFakePause();
        KeepScreenOff();
        stockRadarsAPI.closeSocketCompletely();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBus.register(this);

        quoteHeadView.onFakeResume();
        // Keep-screen-on is applied only when the stored preference is true; otherwise the flag
        // stays cleared from onPause.
        SharedPreferences setting = getSharedPreferences("STOCKRADARS",Context.MODE_PRIVATE);
        isStayAwake = setting.getBoolean("stayawake",false);
        if(isStayAwake)
            KeepScreenOn();
        // The singleton is read again; any exception is swallowed and the value from onCreate is
        // kept.
        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
        } catch (Exception e) {
        }

        // Stock data is reloaded from cache only when the API reports it is not alive, before the
        // socket connection is checked.
        if (!stockRadarsAPI.isDataStockAlive()) {
            stockRadarsAPI.requestDataStockFromCache();
        }

        stockRadarsAPI.checkIsSocketConnected();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Settings is consumed with no action, and home (the back arrow set on the toolbar)
        // behaves like the back key.
        if (id == R.id.action_settings) {
            return true;
        } else if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSymbolSelected(final String symbol) {

        StockRadarsAPI api = StockRadarsAPI.INSTANCE;

        // Symbols not found in the data stock zip are ignored. For a known symbol the drawer
        // closes, and 1500 ms later a new QuoteActivity opens for it and this one finishes.
        if (api.checkIsFoundSymbolFromDataStockZip(symbol)) {

            mDrawerLayout.closeDrawers();
            mSymbol = symbol;
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    PageNavigator.INSTANCE.gotoQuoteActivity(QuoteActivity.this, mSymbol);
                    QuoteActivity.this.finish();
                }
            }, 1500);

        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * For realtime users, position 0 is the intraday chart, 1 is the candle chart, and any
         * other position falls back to the intraday chart. Other users get the candle chart for
         * every position, which fits their single top page.
         */
        @Override
        public Fragment getItem(int position) {
            if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                switch (position) {
                    case 0:
                        return QuoteIntradayChartFragmet.newInstance(mSymbol);

                    case 1:
                        return QuoteCandleChartFragment.newInstance(mSymbol);
                }
                return QuoteIntradayChartFragmet.newInstance(mSymbol);
            } else
                return QuoteCandleChartFragment.newInstance(mSymbol);

        }

        @Override
        public int getCount() {
            // The count comes from onCreate, while getItem checks the user model again, so the two
            // checks must agree.
            return dotsCountTop;
        }
    }

    public class SectionsPagerBotAdapter extends FragmentPagerAdapter {

        public SectionsPagerBotAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The realtime order is bid/offer, last execute, intraday, buy/sell volume, volume by
            // price, fundamental, price visualizer, onradars and company documents, which gives
            // nine pages to match dotsCountBot.
            if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("realtime") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("ais")) {
                switch (position) {
                    case 0:
                        return com.meltatra.stockradars.Quote.QuoteBidOffer.QuoteBidOfferMvpFragment.Companion.newInstance(mSymbol, "");
                    case 1:
                        return QuoteLastExecute.newInstance(mSymbol, "");
                    case 2:
                        return com.meltatra.stockradars.Quote.QuoteIntraday.QuoteIntradayMvpFragment.Companion.newInstance(mSymbol);
                    case 3:
                        return com.meltatra.stockradars.Quote.QuoteVolumeBuySell.QuoteVolumeBuySellMvpFragment.Companion.newInstance(mSymbol);
                    case 4:
                        if ("com.meltatra.stockradars".contains("znet")) {
                            return ZNetQuoteVolumeByPriceFragment.newInstance(mSymbol, "");
                        } else {
                            return QuoteVolumeByPriceFragment2.newInstance(mSymbol, "");
                        }
                    case 5:
                        return QuoteFundamentalFragment.newInstance(mSymbol, "");
                    case 6:
                        return PriceVisualizerFragment.Companion.newInstance(mSymbol);
                    case 7:
                        return QuoteOnradarsFragment.newInstance(mSymbol);
                    case 8:
                        return CompanyDocumentFragment.newInstance(mSymbol, "");
                }
                return PlaceholderFragment.newInstance(position + 1);// / this
                // would
                // never
                // reach
            } else {
                // Non-realtime users see only the last four realtime pages, in the same order, at
                // positions 0 to 3.
                switch (position) {
                    case 0:
                        return QuoteFundamentalFragment.newInstance(mSymbol, "");
                    case 1:
                        return PriceVisualizerFragment.Companion.newInstance(mSymbol);
                    case 2:
                        return QuoteOnradarsFragment.newInstance(mSymbol);
                    case 3:
                        return CompanyDocumentFragment.newInstance(mSymbol, "");

                }
                return PlaceholderFragment.newInstance(position + 1);// / this
                // would
                // never
                // reach
            }

        }

        @Override
        public int getCount() {
            return dotsCountBot;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returning null gives the pages no titles.
            return null;
        }
    }

    /**
     * By EventBus's naming convention, this handler runs on the main thread; it sets or clears the
     * keep-screen-on flag to match the message.
     */
    public void onEventMainThread(MessageKeepScreen T) {
        if (T.isKeepScreen()) {
            KeepScreenOn();
        } else {
            KeepScreenOff();
        }
    }

    private void KeepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void KeepScreenOff() {
        try {
            // Any exception while clearing the flag is swallowed; onPause calls this every time.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // Country code "th" gets the main menu; any other code gets the variant without the
        // filter.
        if ("com.meltatra.stockradars".contains("stockradars") && stockRadarsAPI.getCountryCode().equals("th")) {
            inflater.inflate(R.menu.main_appcompat, menu);
        } else {
            inflater.inflate(R.menu.main_appcompat_without_filter, menu);
        }
        return true;
    }

    /**
     * Fallback page returned for positions the adapters do not map; it stores a 1-based section
     * number (position + 1) in its arguments and inflates a fixed layout.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Fragments must have a public no-argument constructor so the framework can recreate them.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragmenttest, container, false);
            return rootView;
        }
    }
}
