/*
 * Shows the live quote panel for the symbol that the shared StockRadarsAPI singleton marks as
 * showing. onCreate takes that symbol's detail once; onCreateView inflates the layout and calls
 * setUpView, which commits a child fragment per chart container and looks up the block, frame and
 * label views. onCreateView then applies the user's tier string and country code to hide blocks,
 * show a no-data text or link them to the store screen. A touch listener on the scroll view uses
 * one Handler and one Runnable to unsubscribe the day-price and buy/sell child fragments when a
 * touch starts and resubscribe them 800 ms after it ends.
 */
package com.meltatra.stockradars.QuoteV2.RealTime;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.Quote.QuoteCandleChart.QuoteCandleChartFragment;
import com.meltatra.stockradars.Quote.QuoteIntraday.QuoteIntradayMvpFragment;
import com.meltatra.stockradars.Quote.QuotePriceVisualizer.PriceVisualizerFragment;
import com.meltatra.stockradars.Quote.QuoteVolumeBuySell.QuoteVolumeBuySellMvpFragment;
import com.meltatra.stockradars.Quote.QuoteVolumeByDate.QuoteVolumeByDateMvpFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightWebViewFragment;
import com.meltatra.stockradars.QuoteWDW.Realtime.WDWExerciseInfoFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import timber.log.Timber;

public class IndexRealtimeFragment extends Fragment {

    /**
     * Keys under which newInstance stores its two strings; onCreate reads them back into mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    View rootView;
    ScrollView scrollView;
    StockRadarsAPI stockRadarsAPI;
    /**
     * Detail of the showing symbol, fetched once in onCreate; it is null when the API has no entry
     * for the symbol yet, which makes setUpView request a cache load and skip the warrant-type
     * checks.
     */
    ITStockDetail stockDetail;
    /**
     * Created in onCreateView with the no-argument constructor, so it binds to that thread's
     * Looper (the main thread) and onScrollFinish runs there.
     */
    Handler handler;

    private BlinkTextView txtExerciseInformation;
    private FrameLayout volumeAnalysis;

    private RelativeLayout blockLayout1;
    private BlinkTextView blockText1;
    private ImageView blockImage1;

    private RelativeLayout blockLayout4;
    private BlinkTextView blockText4;
    private ImageView blockImage4;

    private RelativeLayout blockLayout5;
    private BlinkTextView blockText5;
    private ImageView blockImage5;

    private RelativeLayout blockLayout6;
    private BlinkTextView blockText6;
    private ImageView blockImage6;

    private RelativeLayout blockLayout7;
    private BlinkTextView blockText7;
    private ImageView blockImage7;

    private FrameLayout frameCandle;
    private FrameLayout frameIntradayChart;
    private FrameLayout framePriceDay;
    private FrameLayout frameDw;
    private FrameLayout frameBuySell;
    private FrameLayout framePowerBar;
    private FrameLayout frameVolumeByDate;

    private BlinkTextView textCandle;
    private BlinkTextView textIntradayChart;
    private BlinkTextView textPriceDay;
    private BlinkTextView textDw;
    private BlinkTextView textBuySell;
    private BlinkTextView textPowerBar;

    private StockRadarsRequestModel requestModel;

    private String mParam1;
    private String mParam2;

    /**
     * Kept as a single instance so that removeCallbacks on a later touch-down can cancel exactly
     * the run that postDelayed scheduled; any exception from re-registering is discarded.
     */
    private Runnable onScrollFinish = new Runnable() {
        @Override
        public void run() {
            try {
                IndexRealtimeFragment.this.realTimeRegisterStock();
            } catch (Exception ignored) {
            }
        }
    };

    public IndexRealtimeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment IndexRealtimeFragment.
     */
    public static IndexRealtimeFragment newInstance(String param1, String param2) {
        // The strings go into the arguments Bundle rather than into fields because the framework
        // hands the same arguments back when it recreates the fragment, and recreation uses the
        // empty constructor.
        IndexRealtimeFragment fragment = new IndexRealtimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance; the two params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Looked up only here, while setUpView reads getIsShowingSymbol afresh each time the view
        // is built, so the two can differ if the showing symbol changes between onCreate and a
        // later onCreateView.
        stockDetail = stockRadarsAPI.getStockBySymbol(stockRadarsAPI.getIsShowingSymbol());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before setUpView, which calls findViewById on it.
        rootView =  inflater.inflate(R.layout.fragment_real_time_index, container, false);
        scrollView = rootView.findViewById(R.id.scrollView);
        // setUpView assigns the block fields that the tier branches below dereference, so it has
        // to run first; running those branches earlier would hit null views.
        setUpView();
        // Branches on the user's realtime string. Any value other than "eod" or "delay" takes this
        // branch and "delay" takes the next, and both hide all five blocks. "eod" outside country
        // "th" shows NO_DATA, and "eod" in "th" keeps the blocks and links them to the store. A
        // null tier string throws here because equals is called on it.
        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            blockLayout1.setVisibility(View.GONE);
            blockLayout4.setVisibility(View.GONE);
            blockLayout5.setVisibility(View.GONE);
            blockLayout6.setVisibility(View.GONE);
            blockLayout7.setVisibility(View.GONE);
        } else if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            blockLayout1.setVisibility(View.GONE);
            blockLayout4.setVisibility(View.GONE);
            blockLayout5.setVisibility(View.GONE);
            blockLayout6.setVisibility(View.GONE);
            blockLayout7.setVisibility(View.GONE);

        } else if (!stockRadarsAPI.getUserModel().getCountryCode().equals("th") && stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {

            // Example: tier "eod" with user country code "us" lands here. Texts 1, 4 and 6 read
            // NO_DATA, text 5 is hidden, all five images are hidden, and no click listener is
            // attached in this branch.
            blockText1.setText(getString(R.string.NO_DATA));
            blockText4.setText(getString(R.string.NO_DATA));
            blockText5.setVisibility(View.GONE);
            blockText6.setText(getString(R.string.NO_DATA));

            blockImage1.setVisibility(View.GONE);
            blockImage4.setVisibility(View.GONE);
            blockImage5.setVisibility(View.GONE);
            blockImage6.setVisibility(View.GONE);
            blockImage7.setVisibility(View.GONE);

        } else {

            // Only "eod" users in country "th" reach this branch; the blocks stay visible and each
            // tap opens NewRadarStoreActivity with no extras.
            blockLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });

            blockLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });

            blockLayout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });

            blockLayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });

            blockLayout7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });

        }

        /* re-register realtime updates shortly after scrolling stops */
        handler = new Handler();
        // ACTION_DOWN cancels any pending re-register and unsubscribes at once. ACTION_UP or
        // ACTION_CANCEL schedules a re-register 800 ms later, so a fling that ends within that time
        // does not resubscribe early. Returning false lets the ScrollView still handle the touch.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    handler.postDelayed(onScrollFinish, 800);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    handler.removeCallbacks(onScrollFinish);
                    try {
                        IndexRealtimeFragment.this.realTimeUnRegisterStock();
                    } catch (Exception ignored) {

                    }
                }
                return false;
            }
        });

        return rootView;
    }

    /**
     * Called by onScrollFinish. Finds the buy/sell and day-price child fragments by container id
     * and asks each to subscribe again. For "eod" users neither fragment is ever added, so
     * findFragmentById returns null, the call throws and the catch only logs. If the first lookup
     * fails, the second fragment is not registered either.
     */
    public void realTimeRegisterStock() {
        try {
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            // register % buy/sell fragment
            QuoteVolumeBuySellMvpFragment percentBuySellFragment = (QuoteVolumeBuySellMvpFragment) getChildFragmentManager().findFragmentById(R.id.PercentBuySellFragment);
            percentBuySellFragment.registerStock();
            // register dayPrice fragment
            QuoteIntradayMvpFragment dayPriceFragment = (QuoteIntradayMvpFragment) getChildFragmentManager().findFragmentById(R.id.DayPriceFragment);
            dayPriceFragment.registerStock();

        } catch (Exception e) {
            Timber.d("RealTimeFragment EOD");
        }

    }

    /**
     * Mirror of realTimeRegisterStock, called on touch-down. The same null lookups for "eod" users
     * end in the same logged catch, and the buy/sell fragment is unsubscribed before the day-price
     * one.
     */
    public void realTimeUnRegisterStock() {
        try {
            // unregister % buy/sell fragment
            QuoteVolumeBuySellMvpFragment percentBuySellFragment = (QuoteVolumeBuySellMvpFragment) getChildFragmentManager().findFragmentById(R.id.PercentBuySellFragment);
            percentBuySellFragment.unregisterStock();
            // unregister dayPrice fragment
            QuoteIntradayMvpFragment dayPriceFragment = (QuoteIntradayMvpFragment) getChildFragmentManager().findFragmentById(R.id.DayPriceFragment);
            dayPriceFragment.unregisterStock();

        } catch (Exception e) {
            Timber.d("RealTimeFragment EOD");
        }
    }

    /**
     * Each child fragment gets its own transaction that replaces the container's current fragment,
     * is added to the back stack and is committed. commit only schedules the change, so the
     * fragments cannot be found by id until the manager runs it later on the main thread.
     */
    private void setUpView() {
        txtExerciseInformation = rootView.findViewById(R.id.txtExerciseInformation);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The candle chart is added for every tier and country.
        QuoteCandleChartFragment fragment = QuoteCandleChartFragment.newInstance(stockRadarsAPI.getIsShowingSymbol());
        transaction.replace(R.id.QuoteCandleChartFragment, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

        // Non-"eod" users get an intraday chart. Country "th" (taken from the API, not the user
        // model) loads the "intraday-chart" web view; any other country gets a second candle chart
        // in the stick-chart slot.
        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentTransaction intradayTransaction = getChildFragmentManager().beginTransaction();
            if (StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
                InsightWebViewFragment webViewFragment = InsightWebViewFragment.newInstance("intraday-chart", stockRadarsAPI.getIsShowingSymbol());
                intradayTransaction.replace(R.id.QuoteStickChartFragment, webViewFragment);
            } else {
                QuoteCandleChartFragment quoteCandleFragment = QuoteCandleChartFragment.newInstance(stockRadarsAPI.getIsShowingSymbol());
                intradayTransaction.replace(R.id.QuoteStickChartFragment, quoteCandleFragment);
            }

            intradayTransaction.addToBackStack(null);
            intradayTransaction.commit();
        }

        // The day-price fragment added here is the one that realTimeRegisterStock and
        // realTimeUnRegisterStock look up by DayPriceFragment.
        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            // For Day price
            FragmentManager fragmentManagerDayPrice = getChildFragmentManager();
            FragmentTransaction transactionDayPrice = fragmentManagerDayPrice.beginTransaction();
            QuoteIntradayMvpFragment quoteDayPriceFragment = QuoteIntradayMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
            transactionDayPrice.replace(R.id.DayPriceFragment, quoteDayPriceFragment);
            transactionDayPrice.addToBackStack(null);
            transactionDayPrice.commit();
        }

        // For Power Bar
        FragmentManager fragmentManagerPowerBar = getChildFragmentManager();
        FragmentTransaction transactionPowerBar = fragmentManagerPowerBar.beginTransaction();
        // The power bar, like the candle chart, is added regardless of tier.
        PriceVisualizerFragment quotePowerBar = PriceVisualizerFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
        transactionPowerBar.replace(R.id.QuotePowerBarFragment, quotePowerBar);
        transactionPowerBar.addToBackStack(null);
        transactionPowerBar.commit();

        // Looked up later by PercentBuySellFragment for register and unregister calls.
        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            // For % Buy/Sell
            FragmentManager fragmentManagerPercentBuySell = getChildFragmentManager();
            FragmentTransaction transactionPercentBuySell = fragmentManagerPercentBuySell.beginTransaction();
            QuoteVolumeBuySellMvpFragment quotePercentBuySell = QuoteVolumeBuySellMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
            transactionPercentBuySell.replace(R.id.PercentBuySellFragment, quotePercentBuySell);
            transactionPercentBuySell.addToBackStack(null);
            transactionPercentBuySell.commit();
        }

        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            // For Volume By Date
            FragmentManager fragmentManagerVolumeByDate = getChildFragmentManager();
            FragmentTransaction transactionVolumeByDate = fragmentManagerVolumeByDate.beginTransaction();
            QuoteVolumeByDateMvpFragment quoteVolumeByDate = QuoteVolumeByDateMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
            transactionVolumeByDate.replace(R.id.VolumeByDateFragment, quoteVolumeByDate);
            transactionVolumeByDate.addToBackStack(null);
            transactionVolumeByDate.commit();
        }

        // Type "V" or "W" shows the exercise-information label for any tier, while the
        // exercise-info fragment is committed only for tiers other than "eod" and "delay".
        if (stockDetail != null) {
            if (stockDetail.getType() != null) {
                if (stockDetail.getType().equals("V") || stockDetail.getType().equals("W")) {
                    txtExerciseInformation.setVisibility(View.VISIBLE);
                }
            }

            if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay") && stockDetail.getType() != null) {
                if (stockDetail.getType().equals("V") || stockDetail.getType().equals("W"))
                {
                    // For W/D
                    FragmentManager fragmentManagerDw = getChildFragmentManager();
                    FragmentTransaction transactionDw = fragmentManagerDw.beginTransaction();
                    WDWExerciseInfoFragment quoteDw = WDWExerciseInfoFragment.newInstance();
                    transactionDw.replace(R.id.DwFragment, quoteDw);
                    transactionDw.addToBackStack(null);
                    transactionDw.commit();
                }
            }
        } else {
            // With no detail, a cache load is requested, but stockDetail is assigned only in
            // onCreate, so the exercise UI stays hidden for this view.
            stockRadarsAPI.requestDataStockFromCache();
        }

        // The block views are looked up only after the fragment commits; onCreateView reads them
        // as soon as setUpView returns.
        blockLayout1 = rootView.findViewById(R.id.quote1_block_layout);
        blockLayout4 = rootView.findViewById(R.id.quote4_block_layout);
        blockLayout5 = rootView.findViewById(R.id.quote5_block_layout);
        blockLayout6 = rootView.findViewById(R.id.quote6_block_layout);
        blockLayout7 = rootView.findViewById(R.id.quote_block_layout_vol_by_date);

        blockText1 = rootView.findViewById(R.id.quote1_block_text);
        blockText4 = rootView.findViewById(R.id.quote4_block_text);
        blockText5 = rootView.findViewById(R.id.quote5_block_text);
        blockText6 = rootView.findViewById(R.id.quote6_block_text);
        blockText7 = rootView.findViewById(R.id.quote_block_text_vol_by_date);

        blockImage1 = rootView.findViewById(R.id.quote1_block_image);
        blockImage4 = rootView.findViewById(R.id.quote4_block_image);
        blockImage5 = rootView.findViewById(R.id.quote5_block_image);
        blockImage6 = rootView.findViewById(R.id.quote6_block_image);
        blockImage7 = rootView.findViewById(R.id.quote_block_image_vol_by_date);

        // These frames are the containers the transactions above target; their labels are looked
        // up as well so the country rule below can hide both.
        frameCandle = rootView.findViewById(R.id.QuoteCandleChartFragment);
        frameIntradayChart = rootView.findViewById(R.id.QuoteStickChartFragment);
        framePriceDay = rootView.findViewById(R.id.DayPriceFragment);
        frameDw = rootView.findViewById(R.id.DwFragment);
        frameBuySell = rootView.findViewById(R.id.PercentBuySellFragment);
        framePowerBar = rootView.findViewById(R.id.QuotePowerBarFragment);
        frameVolumeByDate = rootView.findViewById(R.id.VolumeByDateFragment);

        textCandle = rootView.findViewById(R.id.QuoteCandleChartText);
        textIntradayChart = rootView.findViewById(R.id.QuoteStickChartText);
        textPriceDay = rootView.findViewById(R.id.DayPriceText);
        textBuySell = rootView.findViewById(R.id.PercentBuySellText);
        textPowerBar = rootView.findViewById(R.id.QuotePowerBarText);

        // Outside country "th", the intraday, day-price, warrant, buy/sell and volume-by-date
        // containers and four labels are hidden. This runs after the commits, so those child
        // fragments can still be attached behind hidden containers. It also overrides the exercise
        // label shown above for types "V" and "W".
        if (!stockRadarsAPI.getCountryCode().equals("th")) {
            frameIntradayChart.setVisibility(View.GONE);
            framePriceDay.setVisibility(View.GONE);
            frameDw.setVisibility(View.GONE);
            frameBuySell.setVisibility(View.GONE);
            frameVolumeByDate.setVisibility(View.GONE);

            textIntradayChart.setVisibility(View.GONE);
            textPriceDay.setVisibility(View.GONE);
            txtExerciseInformation.setVisibility(View.GONE);
            textBuySell.setVisibility(View.GONE);
        }
    }

}
