/*
 * Builds the real-time quote screen for one symbol by filling many layout containers with child
 * fragments, then adjusting what the user sees from their tier string ("eod", "delay" or anything
 * else) and country code. onCreate picks the symbol and looks up its stock detail from the shared
 * API singleton. onCreateView inflates the layout and calls setUpView, which commits the child
 * fragments and looks up every block and frame view. It then shows, hides or wires the upgrade
 * blocks that open NewRadarStoreActivity. A touch listener on the scroll view unregisters the
 * streaming child fragments while a finger is down and registers them again 800 ms after release.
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

import com.meltatra.stockradars.Quote.QuoteAlert.QuoteAlertMvpFragment;
import com.meltatra.stockradars.Quote.QuoteBidOffer.QuoteBidOfferMvpFragment;
import com.meltatra.stockradars.Quote.QuoteCandleChart.QuoteCandleChartFragment;
import com.meltatra.stockradars.Quote.QuoteIntraday.QuoteIntradayMvpFragment;
import com.meltatra.stockradars.Quote.QuoteLastExecute.QuoteLastExecute;
import com.meltatra.stockradars.Quote.QuotePriceVisualizer.PriceVisualizerFragment;
import com.meltatra.stockradars.Quote.QuoteVolumeBuySell.QuoteVolumeBuySellMvpFragment;
import com.meltatra.stockradars.Quote.QuoteVolumeByDate.QuoteVolumeByDateMvpFragment;
import com.meltatra.stockradars.Quote.QuoteVolumeByPrice.QuoteVolumeAnalysisFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightWebViewFragment;
import com.meltatra.stockradars.QuoteWDW.Realtime.WDWExerciseInfoFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RealTimeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RealTimeFragment extends Fragment {
    /**
     * Bundle key that newInstance writes the symbol under and onCreate reads it back from.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Resolved in onCreate from the arguments, or from the API's currently shown symbol when
     * missing or empty. It is passed to every child fragment factory in setUpView and to pullStock
     * in onResume.
     */
    private String symbol;
    /**
     * Containers for the child fragments, looked up at the end of setUpView; when the country code
     * is not "th" every one except the candle and power-bar frames is hidden.
     */
    private FrameLayout frameCandle;
    private FrameLayout frameIntradayChart;
    private FrameLayout frameBidOffer;
    private FrameLayout frameTicker;
    private FrameLayout framePriceDay;
    private FrameLayout frameDw;
    private FrameLayout frameBuySell;
    private FrameLayout frameVolumeByPrice;
    private FrameLayout framePowerBar;
    private FrameLayout frameAlert;
    private FrameLayout frameVolumeByDate;


    /**
     * Eight upgrade blocks, assigned in setUpView. onCreateView reads them right after that call,
     * so setUpView must run first or these are still null when onCreateView sets their visibility
     * and listeners.
     */
    private RelativeLayout blockLayout1;
    private RelativeLayout blockLayout2;
    private RelativeLayout blockLayout3;
    private RelativeLayout blockLayout4;
    private RelativeLayout blockLayout5;
    private RelativeLayout blockLayout6;
    private RelativeLayout blockLayout7;
    private RelativeLayout blockLayout8;
    /**
     * Given the NO_DATA string only for a non-"th" "eod" user; the fifth one is hidden instead.
     */
    private BlinkTextView blockText1;
    private BlinkTextView blockText2;
    private BlinkTextView blockText3;
    private BlinkTextView blockText4;
    private BlinkTextView blockText5;
    private BlinkTextView blockText6;
    private BlinkTextView blockText7;
    private BlinkTextView blockText8;
    /**
     * Hidden in the same non-"th" "eod" case where the block texts show NO_DATA.
     */
    private ImageView blockImage1;
    private ImageView blockImage2;
    private ImageView blockImage3;
    private ImageView blockImage4;
    private ImageView blockImage5;
    private ImageView blockImage6;
    private ImageView blockImage7;
    private ImageView blockImage8;

    /**
     * Null when getStockBySymbol finds nothing; setUpView then asks the API to load stock data
     * from its cache instead of deciding on the exercise-info views.
     */
    ITStockDetail stockDetail;
    StockRadarsAPI stockRadarsAPI;

    private FrameLayout volumeAnalysis;
    private BlinkTextView txtExerciseInformation;

    /**
     * Set in onCreateView before setUpView runs, because setUpView looks up all of its views
     * through it.
     */
    View rootView;
    ScrollView scrollView;
    /**
     * Created in onCreateView on the thread that runs it, and used only by the scroll view's touch
     * listener to post and cancel onScrollFinish.
     */
    Handler handler;

    public RealTimeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param symbol Parameter 1.
     * @return A new instance of fragment RealTimeFragment.
     */
    public static RealTimeFragment newInstance(String symbol) {
        // Only the symbol goes into the arguments. A null or empty symbol is accepted here and
        // replaced in onCreate by the symbol the API is showing.
        RealTimeFragment fragment = new RealTimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, symbol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle the symbol stays null and the fallback below applies.
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_PARAM1);
        }
        // The singleton is stored before the lookups below and before any later lifecycle method
        // uses it.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Null and empty are treated alike. For example, newInstance("") ends with the shown
        // symbol stored in both symbol and the lookup key, so child fragments never get an empty
        // symbol from this path.
        if (symbol == null || symbol.equals("")) {
            symbol = StockRadarsAPI.INSTANCE.getIsShowingSymbol();
            stockDetail = stockRadarsAPI.getStockBySymbol(StockRadarsAPI.INSTANCE.getIsShowingSymbol());
        } else {
            stockDetail = stockRadarsAPI.getStockBySymbol(symbol);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_real_time, container, false);
        // Fetched before setUpView so the touch listener below has its target; setUpView itself
        // does not use it.
        scrollView = rootView.findViewById(R.id.scrollView);
        // Must come before the tier checks: it assigns the block layouts, texts and images used
        // right after.
        setUpView();

        // Three outcomes by tier. "delay" hides blocks one to six and makes blocks seven and eight
        // open the store. "eod" either marks all blocks NO_DATA without click handlers (country
        // other than "th") or makes all eight open the store ("th"). Any other tier string hides
        // all eight blocks.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
                // A "delay" user keeps only blocks seven and eight on screen; those cover the
                // volume-analysis and volume-by-date sections.
                blockLayout1.setVisibility(View.GONE);
                blockLayout2.setVisibility(View.GONE);
                blockLayout3.setVisibility(View.GONE);
                blockLayout4.setVisibility(View.GONE);
                blockLayout5.setVisibility(View.GONE);
                blockLayout6.setVisibility(View.GONE);
                // Each block gets its own listener, but all of them start NewRadarStoreActivity
                // with no extras.
                blockLayout7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                        startActivity(myIntent);
                    }
                });
                blockLayout8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                        startActivity(myIntent);
                    }
                });

            } else {

                // Uses the user model's country code, while setUpView uses the API's own
                // getCountryCode; the two are read separately. The second condition always holds
                // here because this branch is reached only for "eod".
                if (!stockRadarsAPI.getUserModel().getCountryCode().equals("th") && stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
                    blockText1.setText(getString(R.string.NO_DATA));
                    blockText2.setText(getString(R.string.NO_DATA));
                    blockText3.setText(getString(R.string.NO_DATA));
                    blockText4.setText(getString(R.string.NO_DATA));
                    // The fifth text is hidden rather than set to NO_DATA; its block layout itself
                    // stays visible.
                    blockText5.setVisibility(View.GONE);
                    blockText6.setText(getString(R.string.NO_DATA));
                    blockText7.setText(getString(R.string.NO_DATA));
                    blockText8.setText(getString(R.string.NO_DATA));
                    blockImage1.setVisibility(View.GONE);
                    blockImage2.setVisibility(View.GONE);
                    blockImage3.setVisibility(View.GONE);
                    blockImage4.setVisibility(View.GONE);
                    blockImage5.setVisibility(View.GONE);
                    blockImage6.setVisibility(View.GONE);
                    blockImage7.setVisibility(View.GONE);
                    blockImage8.setVisibility(View.GONE);
                } else {

                    // An "eod" user in "th": all eight blocks stay visible and every one opens the
                    // store.
                    blockLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                            startActivity(myIntent);
                        }
                    });
                    blockLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                            startActivity(myIntent);
                        }
                    });
                    blockLayout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                            startActivity(myIntent);
                        }
                    });
                    blockLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                            startActivity(myIntent);
                        }
                    });
                    blockLayout5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                            startActivity(myIntent);
                        }
                    });
                    blockLayout6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                            startActivity(myIntent);
                        }
                    });
                    blockLayout7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                            startActivity(myIntent);
                        }
                    });
                    blockLayout8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent myIntent = new Intent(getActivity(), NewRadarStoreActivity.class);
                            startActivity(myIntent);
                        }
                    });

                }

            }

        } else {
            // Realtime users don't see the upgrade blocks
            blockLayout1.setVisibility(View.GONE);
            blockLayout2.setVisibility(View.GONE);
            blockLayout3.setVisibility(View.GONE);
            blockLayout4.setVisibility(View.GONE);
            blockLayout5.setVisibility(View.GONE);
            blockLayout6.setVisibility(View.GONE);
            blockLayout7.setVisibility(View.GONE);
            blockLayout8.setVisibility(View.GONE);
        }

        // new Handler() binds to the looper of the calling thread, which is the main thread during
        // onCreateView, so onScrollFinish runs on the UI thread.
        handler = new Handler();
        // Pausing streaming while a finger is on the scroll view keeps live updates in the child
        // fragments from competing with the scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Lifting the finger, or a cancelled gesture, schedules re-registration 800 ms
                // later, so streaming resumes only after the fling has had time to settle. A new
                // touch-down in that window cancels the pending run and unregisters again.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    handler.postDelayed(onScrollFinish, 800);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    handler.removeCallbacks(onScrollFinish);
                    // Exceptions from unregistering are dropped so a touch can never crash the
                    // screen; realTimeUnRegisterStock also catches its own.
                    try {
                        realTimeUnRegisterStock();
                    } catch (Exception e) {

                    }
                }

                // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });


        return rootView;
    }

    /**
     * This runs on the handler 800 ms after ACTION_UP or ACTION_CANCEL. It is one shared
     * instance so that removeCallbacks on ACTION_DOWN can cancel it.
     */
    private Runnable onScrollFinish = new Runnable() {
        @Override
        public void run() {
            // Failures are dropped here as well, because this runs from the handler with no caller
            // to report to.
            try {
                realTimeRegisterStock();
            } catch (Exception e) {

            }

        }
    };

    /**
     * Looks up each streaming child by its container id and calls registerStock on it. An "eod"
     * user never had the bid-offer fragment added, so the first lookup returns null, the call
     * throws, and the catch ends the whole method after a debug log. The same happens partway
     * through if any later child is missing.
     */
    public void realTimeRegisterStock() {
        try {
            QuoteBidOfferMvpFragment quoteBidOfferMvpFragment = (QuoteBidOfferMvpFragment) getChildFragmentManager().findFragmentById(R.id.BidOfferFragment);
            quoteBidOfferMvpFragment.registerStock();

            Rect rect = new Rect();

            // getLocalVisibleRect overwrites rect with the ticker's own visible area and returns
            // true only if some part of the ticker frame is on screen, so the ticker is
            // re-registered only when it can be seen.
            scrollView.getHitRect(rect);
            if (frameTicker.getLocalVisibleRect(rect)) {
                QuoteLastExecute quoteLastExecute = (QuoteLastExecute) getChildFragmentManager().findFragmentById(R.id.TickerFragment);
                quoteLastExecute.registerStock();
            }
            // The remaining children are registered regardless of whether they are scrolled into
            // view.
            QuoteVolumeBuySellMvpFragment quoteVolumeBuySellMvpFragment = (QuoteVolumeBuySellMvpFragment) getChildFragmentManager().findFragmentById(R.id.PercentBuySellFragment);
            quoteVolumeBuySellMvpFragment.registerStock();

            QuoteIntradayMvpFragment quoteIntradayMvpFragment = (QuoteIntradayMvpFragment) getChildFragmentManager().findFragmentById(R.id.DayPriceFragment);
            quoteIntradayMvpFragment.registerStock();

            QuoteVolumeAnalysisFragment quoteVolumeAnalysisFragment = (QuoteVolumeAnalysisFragment) getChildFragmentManager().findFragmentById(R.id.VolumeAnalysisFragment);
            quoteVolumeAnalysisFragment.registerStock();
        } catch (Exception e) {
            Timber.d("RealTimeFragment EOD");
        }


    }

    /**
     * Mirrors realTimeRegisterStock but unregisters the ticker without a visibility check. A
     * missing child, as for an "eod" user, ends the method through the catch, and any children
     * after it stay registered.
     */
    public void realTimeUnRegisterStock() {
        try {
            QuoteBidOfferMvpFragment quoteBidOfferMvpFragment = (QuoteBidOfferMvpFragment) getChildFragmentManager().findFragmentById(R.id.BidOfferFragment);
            quoteBidOfferMvpFragment.unregisterStock();

            QuoteLastExecute quoteLastExecute = (QuoteLastExecute) getChildFragmentManager().findFragmentById(R.id.TickerFragment);
            quoteLastExecute.unregisterStock();

            QuoteVolumeBuySellMvpFragment quoteVolumeBuySellMvpFragment = (QuoteVolumeBuySellMvpFragment) getChildFragmentManager().findFragmentById(R.id.PercentBuySellFragment);
            quoteVolumeBuySellMvpFragment.unregisterStock();

            QuoteIntradayMvpFragment quoteIntradayMvpFragment = (QuoteIntradayMvpFragment) getChildFragmentManager().findFragmentById(R.id.DayPriceFragment);
            quoteIntradayMvpFragment.unregisterStock();

            QuoteVolumeAnalysisFragment quoteVolumeAnalysisFragment = (QuoteVolumeAnalysisFragment) getChildFragmentManager().findFragmentById(R.id.VolumeAnalysisFragment);
            quoteVolumeAnalysisFragment.unregisterStock();
        } catch (Exception e) {
            Timber.d("RealTimeFragment EOD");
        }

    }

    /**
     * Adds each child fragment through its own transaction on the child FragmentManager. Candle
     * chart, alert, power bar and volume analysis are always added. Stick chart, bid offer,
     * ticker, intraday, buy/sell and volume-by-date are skipped for "eod". The exercise-info
     * fragment is added only for type "V" or "W" when the tier is neither "eod" nor "delay".
     */
    private void setUpView() {
        txtExerciseInformation = rootView.findViewById(R.id.txtExerciseInformation);

        FragmentManager fragmentManager;
        FragmentTransaction fragmentTransaction;

        fragmentManager = getChildFragmentManager();
        // replace puts the new fragment into the container with that id. commit only schedules the
        // transaction, so the child is attached later rather than when this line returns.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.QuoteCandleChartFragment, QuoteCandleChartFragment.newInstance(symbol));
        // Each transaction records its own entry on the child back stack.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentManager2;
            FragmentTransaction fragmentTransaction2;

            fragmentManager2 = getChildFragmentManager();
            fragmentTransaction2 = fragmentManager2.beginTransaction();

            // Country "th" fills the stick-chart container with an InsightWebViewFragment for
            // "intraday-chart"; other countries get a second candle chart there, which the country
            // check at the end of this method then hides.
            if (StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
                fragmentTransaction2.replace(R.id.QuoteStickChartFragment, InsightWebViewFragment.newInstance("intraday-chart", symbol));
            } else {
                fragmentTransaction2.replace(R.id.QuoteStickChartFragment, QuoteCandleChartFragment.newInstance(symbol));
            }

            fragmentTransaction2.addToBackStack(null);
            fragmentTransaction2.commit();
        }

        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentManager3;
            FragmentTransaction fragmentTransaction3;

            fragmentManager3 = getChildFragmentManager();
            fragmentTransaction3 = fragmentManager3.beginTransaction();
            fragmentTransaction3.replace(R.id.BidOfferFragment, QuoteBidOfferMvpFragment.Companion.newInstance(symbol, ""));
            fragmentTransaction3.addToBackStack(null);
            fragmentTransaction3.commit();
        }


        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {

            FragmentManager fragmentManager4;
            FragmentTransaction fragmentTransaction4;

            fragmentManager4 = getChildFragmentManager();
            fragmentTransaction4 = fragmentManager4.beginTransaction();
            fragmentTransaction4.replace(R.id.TickerFragment, QuoteLastExecute.newInstance(symbol, ""));
            fragmentTransaction4.addToBackStack(null);
            fragmentTransaction4.commit();
        }

        FragmentManager fragmentManager5;
        FragmentTransaction fragmentTransaction5;

        fragmentManager5 = getChildFragmentManager();
        fragmentTransaction5 = fragmentManager5.beginTransaction();
        fragmentTransaction5.replace(R.id.QuoteAlertFragment, QuoteAlertMvpFragment.Companion.newInstance(symbol));
        fragmentTransaction5.addToBackStack(null);
        fragmentTransaction5.commit();

        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentManager6;
            FragmentTransaction fragmentTransaction6;

            fragmentManager6 = getChildFragmentManager();
            fragmentTransaction6 = fragmentManager6.beginTransaction();
            fragmentTransaction6.replace(R.id.DayPriceFragment, QuoteIntradayMvpFragment.Companion.newInstance(symbol));
            fragmentTransaction6.addToBackStack(null);
            fragmentTransaction6.commit();
        }


        FragmentManager fragmentManager6;
        FragmentTransaction fragmentTransaction6;

        fragmentManager6 = getChildFragmentManager();
        fragmentTransaction6 = fragmentManager6.beginTransaction();
        fragmentTransaction6.replace(R.id.QuotePowerBarFragment, PriceVisualizerFragment.Companion.newInstance(symbol));
        fragmentTransaction6.addToBackStack(null);
        fragmentTransaction6.commit();

        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentManager8;
            FragmentTransaction fragmentTransaction8;

            fragmentManager8 = getChildFragmentManager();
            fragmentTransaction8 = fragmentManager8.beginTransaction();
            fragmentTransaction8.replace(R.id.PercentBuySellFragment, QuoteVolumeBuySellMvpFragment.Companion.newInstance(symbol));
            fragmentTransaction8.addToBackStack(null);
            fragmentTransaction8.commit();
        }

        FragmentManager fragmentManager9;
        FragmentTransaction fragmentTransaction9;

        fragmentManager9 = getChildFragmentManager();
        fragmentTransaction9 = fragmentManager9.beginTransaction();
        fragmentTransaction9.replace(R.id.VolumeAnalysisFragment, QuoteVolumeAnalysisFragment.newInstance(symbol, ""));
        fragmentTransaction9.addToBackStack(null);
        fragmentTransaction9.commit();

        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentManager12;
            FragmentTransaction fragmentTransaction12;

            fragmentManager12 = getChildFragmentManager();
            fragmentTransaction12 = fragmentManager12.beginTransaction();
            fragmentTransaction12.replace(R.id.VolumeByDateFragment, QuoteVolumeByDateMvpFragment.Companion.newInstance(symbol));
            fragmentTransaction12.addToBackStack(null);
            fragmentTransaction12.commit();
        }

        // The exercise-information label is shown for type "V" or "W" whatever the tier, but the
        // exercise-info fragment is committed only for tiers other than "eod" and "delay". For
        // example, a "delay" user viewing a "W" stock sees the label with an empty DwFragment
        // container.
        if (stockDetail != null) {
            if (stockDetail.getType() != null && (stockDetail.getType().equals("V") || stockDetail.getType().equals("W"))) {
                txtExerciseInformation.setVisibility(View.VISIBLE);
            }
            if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")
                    && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay") && stockDetail.getType() != null) {
                if (stockDetail.getType().equals("V") || stockDetail.getType().equals("W")) {
                    FragmentManager fragmentManager13;

                    FragmentTransaction fragmentTransaction13;
                    fragmentManager13 = getChildFragmentManager();
                    fragmentTransaction13 = fragmentManager13.beginTransaction();
                    fragmentTransaction13.replace(R.id.DwFragment, WDWExerciseInfoFragment.newInstance());
                    fragmentTransaction13.addToBackStack(null);
                    fragmentTransaction13.commit();
                }
            }
        } else {
            // No stock detail was found in onCreate, so the cache load is requested; nothing in
            // this fragment re-reads stockDetail afterwards.
            StockRadarsAPI.INSTANCE.requestDataStockFromCache();

        }


        // findViewById on the inflated root works at any point after inflation, so doing these
        // lookups after the commits is fine; they only have to finish before onCreateView uses the
        // blocks.
        blockLayout1 = rootView.findViewById(R.id.quote1_block_layout);
        blockLayout2 = rootView.findViewById(R.id.quote2_block_layout);
        blockLayout3 = rootView.findViewById(R.id.quote3_block_layout);
        blockLayout4 = rootView.findViewById(R.id.quote4_block_layout);
        blockLayout5 = rootView.findViewById(R.id.quote5_block_layout);
        blockLayout6 = rootView.findViewById(R.id.quote6_block_layout);
        blockLayout7 = rootView.findViewById(R.id.quote7_block_layout);
        blockLayout8 = rootView.findViewById(R.id.quote_block_layout_vol_by_date);
        blockText1 = rootView.findViewById(R.id.quote1_block_text);
        blockText2 = rootView.findViewById(R.id.quote2_block_text);
        blockText3 = rootView.findViewById(R.id.quote3_block_text);
        blockText4 = rootView.findViewById(R.id.quote4_block_text);
        blockText5 = rootView.findViewById(R.id.quote5_block_text);
        blockText6 = rootView.findViewById(R.id.quote6_block_text);
        blockText7 = rootView.findViewById(R.id.quote7_block_text);
        blockText8 = rootView.findViewById(R.id.quote_block_text_vol_by_date);
        blockImage1 = rootView.findViewById(R.id.quote1_block_image);
        blockImage2 = rootView.findViewById(R.id.quote2_block_image);
        blockImage3 = rootView.findViewById(R.id.quote3_block_image);
        blockImage4 = rootView.findViewById(R.id.quote4_block_image);
        blockImage5 = rootView.findViewById(R.id.quote5_block_image);
        blockImage6 = rootView.findViewById(R.id.quote6_block_image);
        blockImage7 = rootView.findViewById(R.id.quote7_block_image);
        blockImage8 = rootView.findViewById(R.id.quote_block_image_vol_by_date);

        frameCandle = rootView.findViewById(R.id.QuoteCandleChartFragment);
        frameIntradayChart = rootView.findViewById(R.id.QuoteStickChartFragment);
        frameBidOffer = rootView.findViewById(R.id.BidOfferFragment);
        frameTicker = rootView.findViewById(R.id.TickerFragment);
        framePriceDay = rootView.findViewById(R.id.DayPriceFragment);
        frameDw = rootView.findViewById(R.id.DwFragment);
        frameBuySell = rootView.findViewById(R.id.PercentBuySellFragment);
        frameVolumeByPrice = rootView.findViewById(R.id.VolumeAnalysisFragment);
        framePowerBar = rootView.findViewById(R.id.QuotePowerBarFragment);
        frameAlert = rootView.findViewById(R.id.QuoteAlertFragment);
        frameVolumeByDate = rootView.findViewById(R.id.VolumeByDateFragment);

        if ("com.meltatra.stockradars".contains("krungsri")) {

            if (StockRadarsAPI.INSTANCE.getUserModel().loginType.equals("email")) {
                frameAlert.setVisibility(View.GONE);
            }
        }

        // Runs last, so for a country other than "th" it overrides the VISIBLE set on
        // txtExerciseInformation above. The child fragments already committed into these
        // containers stay attached but out of sight.
        if (!stockRadarsAPI.getCountryCode().equals("th")) {
            frameIntradayChart.setVisibility(View.GONE);
            frameBidOffer.setVisibility(View.GONE);
            frameTicker.setVisibility(View.GONE);
            framePriceDay.setVisibility(View.GONE);
            frameDw.setVisibility(View.GONE);
            frameBuySell.setVisibility(View.GONE);
            frameVolumeByPrice.setVisibility(View.GONE);
            frameAlert.setVisibility(View.GONE);
            frameVolumeByDate.setVisibility(View.GONE);
            txtExerciseInformation.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the stock data for the symbol is pulled
        // again each time the screen comes back to the foreground.
        stockRadarsAPI.pullStock(symbol);

    }

}
