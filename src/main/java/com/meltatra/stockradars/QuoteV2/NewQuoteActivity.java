/*
 * Shows one quote screen for a single symbol, taken from the intent's "SYMBOL" extra or else from
 * the symbol the shared StockRadarsAPI instance is already showing. onCreate finds the views and
 * fills three containers (real-time, insight and timeline). It picks each fragment from the
 * stock's type code and the API's country code, then selects a tab, after a delay when a pending
 * push-message string asks for one. setPagerAndRadioButton is the one place that restyles the tab
 * buttons, switches container visibility and registers or unregisters live prices on the real-time
 * fragment that was attached. onResume and onPause start and stop the header view and the socket,
 * and choosing a search result relaunches this activity for the new symbol.
 */
package com.meltatra.stockradars.QuoteV2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteInter.QuoteInterInsiderFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightStockList.InsightStockListFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightWebViewFragment;
import com.meltatra.stockradars.QuoteV2.RealTime.IndexRealtimeFragment;
import com.meltatra.stockradars.QuoteV2.RealTime.RealTimeFragment;
import com.meltatra.stockradars.QuoteV2.TimeLine.TimeLineFragment;
import com.meltatra.stockradars.QuoteWDW.Insight.WDWInsightFragment;
import com.meltatra.stockradars.QuoteWDW.Realtime.WDWRealTimeFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.RightMenuNavigationDrawerFragment;
import com.meltatra.stockradars.SearchableActivity;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2F;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.IndexFeed.IndexFeedFragment;
import com.meltatra.stockradars.View.NewsFeedSetView;
import com.meltatra.stockradars.View.QuoteHeadView;
import com.meltatra.stockradars.View.TopHeaderUtil;

import de.greenrobot.event.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import me.grantland.widget.AutofitHelper;

import timber.log.Timber;

public class NewQuoteActivity extends SearchableActivity implements RightMenuNavigationDrawerFragment.RightMenuNavigationDrawerCallbacks, NewsFeedSetView.NewsFeedSetViewInterface {
    QuoteHeadView quoteHeadView;
    RelativeLayout realtime_container;
    RelativeLayout fundamental_container;
    RelativeLayout timeline_container;

    RadioButton radioRealTime;
    RadioButton radioFundamental;
    RadioButton radioTimeLine;
    /**
     * Index of the selected tab: 0 real-time, 1 insight, 2 timeline. It matches the order of
     * radioArr and the branches in setPagerAndRadioButton, and it starts at 0, so the real-time
     * tab is shown when no push message redirects.
     */
    int currentItem;
    RealTimeFragment realTimeFragment;
    /**
     * These fragments are created with the activity, not when they are attached, so
     * setPagerAndRadioButton can call their methods by stock type without null checks. Only the
     * ones matching the type and country are placed in a container.
     */
    final InsightFragment insightFragment = new InsightFragment();
    final InsightWebViewFragment insightWebViewFragment = new InsightWebViewFragment();
    final QuoteInterInsiderFragment quoteInsiderFragment = new QuoteInterInsiderFragment();
    final TimeLineFragment timeLineFragment = new TimeLineFragment();
    final IndexRealtimeFragment realTimeIndexFragment = new IndexRealtimeFragment();
    final WDWRealTimeFragment wdwRealTimeFragment = new WDWRealTimeFragment();
    final WDWInsightFragment wdwInsightFragment = new WDWInsightFragment();
    /**
     * NUM_PAGE sizes radioArr, which stays empty until addRadioButtonToArray copies in the three
     * tab buttons.
     */
    int NUM_PAGE = 3;
    RadioButton[] radioArr = new RadioButton[NUM_PAGE];
    /**
     * Makes the insight tab scroll its fragment to the top only the first time that tab is shown.
     */
    boolean firstrun = true;
    ITStockDetail stockDetail;
    StockRadarsAPI stockRadarsAPI;
    /**
     * Set after the session-timeout dialog is built and shown, and cleared again in onDestroy.
     */
    boolean isReLoginDialogShown = false;
    EventBus mBus = EventBus.getDefault();
    InsightStockListFragment insightStockListFragment;
    IndexFeedFragment indexFeedFragment = new IndexFeedFragment();

    /**
     * Stays "" when the intent has no "SYMBOL" extra, so onResume never passes null to the header
     * view.
     */
    private String symbol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewColorToolbar(R.layout.activity_new_quote, R.id.toolbar);
        symbol = "";

        //tracking screen
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Util.trackScreen(this, mFirebaseAnalytics, "Quote");

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        if (this.getIntent().getStringExtra("SYMBOL") != null) {
            symbol = this.getIntent().getStringExtra("SYMBOL");
            StockRadarsAPI.INSTANCE.setIsShowingSymbol(this.getIntent().getStringExtra("SYMBOL"));
            // The event name is the lowercased symbol with a prefix, so "ABC" is logged as
            // "quote_abc".
            Util.trackEvent("quote_" + symbol.toLowerCase());
        }

        // The type code of this detail ("V", "W", "MK", "SE", "X" or another) decides which
        // fragments go into the containers and which real-time fragment is registered later.
        stockDetail = stockRadarsAPI.getStockBySymbol(StockRadarsAPI.INSTANCE.getIsShowingSymbol());

        Toolbar toolbar = findViewById(R.id.toolbar);


        ImageView app_icon = toolbar.findViewById(R.id.logo_icon);
        toolbar.setTitle("");
        app_icon.setImageResource(TopHeaderUtil.getTopHeader());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        app_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.goToTrade(NewQuoteActivity.this);
            }
        });
        setSupportActionBar(toolbar);

        // Set up the drawer.
        mNavigationDrawerFragment_right = (RightMenuNavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_right);
        mFragmentContainerView_right = findViewById(R.id.navigation_drawer_right);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Built from the current showing symbol before any transaction runs. It is only attached
        // for index types in the "th" country.
        insightStockListFragment = InsightStockListFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
        // setUpView must run first: addRadioButtonToArray copies the button references that
        // setUpView looks up, and the selection code later dereferences each array entry.
        setUpView();
        addRadioButtonToArray();
        // Outside the "th" country the first tab is labelled as a price table rather than
        // real-time.
        if (!stockRadarsAPI.getCountryCode().equals("th"))
            radioRealTime.setText(getString(R.string.PRICE_TABLE));
        radioRealTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab handler stores its index in the field and then delegates to
                // setPagerAndRadioButton, so button styling and container visibility change in one
                // place.
                currentItem = 0;
                setPagerAndRadioButton(currentItem);
                Util.trackEvent("quote_tab_realtime");
            }
        });

        radioFundamental.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentItem = 1;
                setPagerAndRadioButton(currentItem);
                Util.trackEvent("quote_tab_insight");
            }
        });
        radioTimeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "Timeline" command is posted on the default EventBus before the tab
                // switches, so subscribers can react to the timeline being opened.
                MessageF2F messageF2F = new MessageF2F();
                messageF2F.setCommand("Timeline");
                mBus.post(messageF2F);

                currentItem = 2;
                setPagerAndRadioButton(currentItem);
                Util.trackEvent("quote_tab_timeline");

            }
        });


        // This fragment is created after the listeners are set, but the listeners only use it on a
        // click, so it exists by then.
        realTimeFragment = RealTimeFragment.newInstance(StockRadarsAPI.INSTANCE.getIsShowingSymbol());
        //set up realTimeFragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Type mapping for the real-time slot: "V" or "W" goes to the WDW fragment, "MK" or "SE"
        // to the index fragment, and anything else to the regular one. setPagerAndRadioButton
        // repeats the same mapping, so a change here must be mirrored there.
        if (stockDetail.getType().equals("V") || stockDetail.getType().equals("W")) {
            transaction.replace(R.id.realtime_container, wdwRealTimeFragment);
        } else if (stockDetail.getType().equals("MK") || stockDetail.getType().equals("SE")) {
            transaction.replace(R.id.realtime_container, realTimeIndexFragment);
        } else {
            transaction.replace(R.id.realtime_container, realTimeFragment);
        }
        // Each setup transaction is put on the back stack. onBackPressed finishes the activity
        // after calling super, so back closes the screen instead of stepping through these
        // transactions.
        transaction.addToBackStack(null);
        transaction.commit();

        //set up fundamental
        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
        // Insight slot: for "th", type "V"/"W" gets the WDW insight, "MK"/"SE" the stock list, "X"
        // the web view and anything else the regular insight. Here the compare ignores case, so
        // "x" also picks the web view. Every other country gets the insider fragment whatever the
        // type.
        if (stockRadarsAPI.getCountryCode().equalsIgnoreCase("th")) {
            if (stockDetail != null) {
                if (stockDetail.getType().equalsIgnoreCase("V") || stockDetail.getType().equalsIgnoreCase("W")) {
                    transaction2.replace(R.id.fundamental_container, wdwInsightFragment);
                } else {
                    if (stockDetail.getType().equalsIgnoreCase("MK") || stockDetail.getType().equalsIgnoreCase("SE")) {
                        // For an index the second tab lists stocks, so its label is changed to
                        // match.
                        radioFundamental.setText(getString(R.string.INSIGHT_STOCK));
                        transaction2.replace(R.id.fundamental_container, insightStockListFragment);
                    } else if (stockDetail.getType().equalsIgnoreCase("X")) {
                        transaction2.replace(R.id.fundamental_container, insightWebViewFragment);
                    } else {
                        transaction2.replace(R.id.fundamental_container, insightFragment);
                    }
                }
            }

        } else {
            transaction2.replace(R.id.fundamental_container, quoteInsiderFragment);
        }
        transaction2.addToBackStack(null);
        transaction2.commit();

        //timeline fragment
        FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
        transaction4.replace(R.id.timeline_container, timeLineFragment);
        transaction4.addToBackStack(null);
        transaction4.commit();

        // A pending push message routes the first tab. "insight:timeline" (any case) opens the
        // timeline, and any other message containing "Insight" opens insight. For example
        // "Insight:timeline" matches both tests, but this branch is checked first and wins. The
        // message is cleared when the delayed selection runs, so later quote screens are not
        // redirected again.
        if (stockRadarsAPI.getGcmMessage().equalsIgnoreCase("insight:timeline")) {
            currentItem = 2;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setPagerAndRadioButton(currentItem);
                    stockRadarsAPI.setGcmMessage("");
                }
            }, 1500);
        } else if (stockRadarsAPI.getGcmMessage().contains("Insight")) {
            currentItem = 1;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setPagerAndRadioButton(currentItem);
                    stockRadarsAPI.setGcmMessage("");
                }
            }, 1500);
        } else {
            // Fragment commits are asynchronous, so the default selection is posted to the decor
            // view to run later on the main thread rather than inside onCreate.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    setPagerAndRadioButton(currentItem);
                }
            });
        }

    }

    /**
     * The parameter shadows the currentItem field. Every caller passes the field, so both hold the
     * same value.
     */
    private void setPagerAndRadioButton(int currentItem) {

        for (int i = 0; i < radioArr.length; i++) {
            if (i == currentItem) {
                setRadioButtonSelected(radioArr[i]);
            } else {
                setRadioButtonUnSelected(radioArr[i]);
            }

        }

        if (currentItem == 0) {
            realtime_container.setVisibility(View.VISIBLE);
            timeline_container.setVisibility(View.GONE);
            fundamental_container.setVisibility(View.GONE);
            // Only the real-time tab keeps live prices registered. Tabs 1 and 2 unregister the
            // same fragment type, so updates stop while its container is hidden.
            if (stockDetail.getType().equals("V") || stockDetail.getType().equals("W")) {
                wdwRealTimeFragment.realTimeRegisterStock();
            } else if (stockDetail.getType().equals("MK") || stockDetail.getType().equals("SE")) {
                realTimeIndexFragment.realTimeRegisterStock();
            } else {
                realTimeFragment.realTimeRegisterStock();
            }
        } else if (currentItem == 1) {
            fundamental_container.setVisibility(View.VISIBLE);
            if (firstrun) {
                if (stockRadarsAPI.getCountryCode().equals("th")) {
                    // The scroll is skipped only for type "MK" in the "th" country; other
                    // countries scroll the insider fragment.
                    if (!stockDetail.getType().equals("MK")) {
                        insightFragment.scrollToTop();
                    }
                } else {
                    quoteInsiderFragment.scrollToTop();
                }
                firstrun = false;
            }
            timeline_container.setVisibility(View.GONE);
            realtime_container.setVisibility(View.GONE);
            if (stockDetail.getType().equals("V") || stockDetail.getType().equals("W")) {
                wdwRealTimeFragment.realTimeUnRegisterStock();
            } else if (stockDetail.getType().equals("MK") || stockDetail.getType().equals("SE")) {
                realTimeIndexFragment.realTimeUnRegisterStock();
            } else {
                realTimeFragment.realTimeUnRegisterStock();
            }
        } else if (currentItem == 2) {
            realtime_container.setVisibility(View.GONE);
            fundamental_container.setVisibility(View.GONE);
            timeline_container.setVisibility(View.VISIBLE);
            if (stockDetail.getType().equals("V") || stockDetail.getType().equals("W")) {
                wdwRealTimeFragment.realTimeUnRegisterStock();
            } else if (stockDetail.getType().equals("MK") || stockDetail.getType().equals("SE")) {
                realTimeIndexFragment.realTimeUnRegisterStock();
            } else {
                realTimeFragment.realTimeUnRegisterStock();
            }
        }
    }

    /**
     * Looks up the views, attaches the news feed fragment and registers this activity as its
     * listener, then applies fonts. The news feed area stays visible only in the "th" country.
     */
    private void setUpView() {

        quoteHeadView = findViewById(R.id.headview);
        realtime_container = findViewById(R.id.realtime_container);
        fundamental_container = findViewById(R.id.fundamental_container);
        timeline_container = findViewById(R.id.timeline_container);
        radioRealTime = findViewById(R.id.radioRealTime);
        radioFundamental = findViewById(R.id.radioFundamental);
        radioTimeLine = findViewById(R.id.radioTimeLine);
        FrameLayout newsFrameLayout = findViewById(R.id.newfeed_view);
        getSupportFragmentManager().beginTransaction().replace(R.id.newfeed_view, indexFeedFragment).commit();
        indexFeedFragment.setNewsFeedSetViewListener(this);
        applyTheme();

        //hide newsfeed outside th
        if (!stockRadarsAPI.getCountryCode().equals("th")) {
            newsFrameLayout.setVisibility(View.GONE);
        }


    }

    /**
     * All three tab labels use the same asset font. AutofitHelper lets the insight label shrink
     * its text to fit, since its wording changes for index types.
     */
    private void applyTheme() {
        AutofitHelper.create(radioFundamental);
        radioRealTime.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioFundamental.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
        radioTimeLine.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2)));
    }

    private void addRadioButtonToArray() {
        radioArr[0] = radioRealTime;
        radioArr[1] = radioFundamental;
        radioArr[2] = radioTimeLine;
    }

    /**
     * Selected and unselected styles both set text and background, so each call fully overrides
     * the previous look of a button.
     */
    private void setRadioButtonSelected(RadioButton radioButton) {
        radioButton.setTextColor(ContextCompat.getColor(this, R.color.theme_search_menu_selected_text));
        radioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_search_menu_selected_bg));
    }

    private void setRadioButtonUnSelected(RadioButton radioButton) {
        radioButton.setTextColor(ContextCompat.getColor(this, R.color.white));
        radioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_search_menu_unselected_bg));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The settings item is consumed with no action, and home finishes the screen like back
            // does.
            case R.id.action_settings:
                return true;
            case android.R.id.home:
                finish();
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Acts only when the symbol exists in the loaded stock data. It starts a fresh instance with
     * the new "SYMBOL" extra and finishes this one, so onCreate rebuilds every fragment for the
     * new stock's type.
     */
    @Override
    public void onSymbolSelected(String symbolSelected) {
        // Do search
        if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbolSelected)) {

            stockRadarsAPI.setIsShowingSymbol(symbolSelected);
            Intent intent = new Intent(this, NewQuoteActivity.class);
            intent.putExtra("SYMBOL", stockRadarsAPI.getIsShowingSymbol());
            startActivity(intent);

            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the shared instance. If the stock data is not alive it is reloaded from cache,
        // and the socket is checked before the header view resumes with the current symbol.
        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
        } catch (Exception ex) {
            Timber.e(ex.getLocalizedMessage());
        }

        if (!stockRadarsAPI.isDataStockAlive()) {
            stockRadarsAPI.requestDataStockFromCache();
        }
        stockRadarsAPI.checkIsSocketConnected();
        quoteHeadView.setSymbol(symbol);
        quoteHeadView.onFakeResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        quoteHeadView.onFakePause();
        // Pairs with onResume: the header view pauses and the socket is fully closed while the
        // screen is not in front.
        stockRadarsAPI.closeSocketCompletely();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so its view inflation interceptors apply to this
        // activity's layouts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The package string literal always contains "stockradars", so in practice the menu with
        // the filter item is chosen only by the "th" country code.
        if (("com.meltatra.stockradars".contains("stockradars") || Util.isWhiteLabelUpCore()) && stockRadarsAPI.getCountryCode().equals("th")) {
            inflater.inflate(R.menu.main_appcompat, menu);
        } else {
            inflater.inflate(R.menu.main_appcompat_without_filter, menu);
        }
        MenuItem item = menu.findItem(R.id.action_search);
        // The icon is wrapped before tinting so the tint is set on the wrapped drawable, which is
        // then set back on the search item.
        Drawable drawable = DrawableCompat.wrap(item.getIcon());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.theme_menu_icon_color));
        menu.findItem(R.id.action_search).setIcon(drawable);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            // Same test as in onCreateOptionsMenu, negated. For "th", the filter item is shown
            // with the search icon and the search item shows the portfolio icon instead.
            if (!("com.meltatra.stockradars".contains("stockradars") || Util.isWhiteLabelUpCore()) || !stockRadarsAPI.getCountryCode().equals("th")) {
                menu.findItem(R.id.action_filter).setVisible(false);
            } else {
                menu.findItem(R.id.action_filter).setVisible(true);
                menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_search);
                menu.findItem(R.id.action_search).setIcon(R.drawable.ic_portfolio_without_search);
            }
        } catch (Exception e) {
            // If the block above throws, the filter item is shown with the search icon, but only
            // if the menu holds that item.
            if (menu.findItem(R.id.action_filter) != null) {
                menu.findItem(R.id.action_filter).setVisible(true);
                menu.findItem(R.id.action_filter).setIcon(R.drawable.ic_search);
            }

        }
        return true;
    }

    @Override
    public void onIconClick() {
        // Marks the market overview as MainActivity's destination, then brings an existing
        // MainActivity forward, clearing activities above it instead of stacking a new copy.
        StockRadarsAPI.INSTANCE.setDestination("MarketOverView");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Builds a session-timeout dialog with a centered title in the English font. It cannot be
     * cancelled, so its only exit is OK, which logs out. Any failure while building or styling is
     * logged, and the shown flag is then left unset.
     */
    private void showReLoginDialogFail(String Message) {
        try {
            Typeface engFont = Util.getEngTypeface(this);
            TextView alertTitle = new TextView(NewQuoteActivity.this);
            alertTitle.setText(getString(R.string.SESSION_TIMEOUT_HEADER));
            alertTitle.setPadding(5, 5, 5, 5);
            alertTitle.setGravity(Gravity.CENTER);
            alertTitle.setTextAppearance(NewQuoteActivity.this, android.R.style.TextAppearance_Medium);
            alertTitle.setTypeface(engFont);

            AlertDialog alertDialog = new AlertDialog.Builder(NewQuoteActivity.this, R.style.AlertDialogCustom)
                    .setCustomTitle(alertTitle)
                    .setMessage(Message)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            onLogOut();
                        }
                    }).show();
            Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTypeface(engFont);
            TextView textView = alertDialog.findViewById(android.R.id.message);
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(engFont);
            isReLoginDialogShown = true;
        } catch (Exception ex) {
            Timber.e(ex.getLocalizedMessage());
        }
    }

    private void resetReLoginDialogState() {
        isReLoginDialogShown = false;
    }

    /**
     * Holds the most recent purchase prompt. Each call to showPurchaseRadars replaces it with a
     * new dialog.
     */
    private AlertDialog myAlertDialog;

    public void showPurchaseRadars() {
        String message = getString(R.string.PLEASE_PURCHASE_RADARS);
        // "Go to store" opens the store activity as a new task. "Try free" has an empty handler,
        // so the dialog simply closes.
        myAlertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.GO_TO_STORE),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(NewQuoteActivity.this, NewRadarStoreActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }

                        })
                .setNegativeButton(getResources().getString(R.string.TRY_FREE_VERSION),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                .setIcon(android.R.drawable.ic_dialog_alert).create();

        // Any exception from show is caught and logged, so a failed show does not crash the
        // screen.
        if (!myAlertDialog.isShowing()) {
            try {
                myAlertDialog.show();
            } catch (Exception ex) {
                Timber.e(ex.getLocalizedMessage());
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag when the activity is destroyed, so a new instance starts with no dialog
        // marked as shown.
        resetReLoginDialogState();
    }

}
