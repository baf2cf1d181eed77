/*
 * Builds a scrolling quote screen for the symbol that StockRadarsAPI reports as showing, by
 * filling fixed layout containers with child fragments: charts, bid/offer, ticker, buy/sell
 * volume, intraday, alerts, price bar, volume by date and, for type V or W, exercise info. Which
 * children are added depends on the user model's realtime string. "eod" gets the fewest, "delay"
 * gets all but volume analysis and exercise info, and any other value can get all of them. The
 * same string, plus a country code, then decides whether each overlay block is hidden, opens the
 * store when tapped, or shows a no-data label. Streaming in the live children stops on touch-down
 * and restarts through a Handler after the gesture ends, and the ticker restarts only when it is
 * on screen.
 */
package com.meltatra.stockradars.QuoteWDW.Realtime;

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
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WDWRealTimeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WDWRealTimeFragment extends Fragment {
    /**
     * Bundle keys for the two factory strings; newInstance writes them and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; they stay null when the fragment was built without
     * arguments.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Section containers, looked up in setUpView. Outside "th" most of them are set to GONE, and
     * frameTicker also drives the on-screen check before the ticker is restarted.
     */
    private FrameLayout frameCandle, frameIntradayChart, frameBidOffer, frameTicker, framePriceDay,frameDw,frameVolumeByDate;
    private FrameLayout frameBuySell ,volumeAnalysis,frameVolumeByPrice,framePowerBar, frameAlert;
    private StockRadarsRequestModel requestModel;
    /**
     * Shared singleton set in onCreate; every symbol, user and country lookup in this class goes
     * through it.
     */
    StockRadarsAPI stockRadarsAPI;
    View rootView;
    /**
     * Detail for the showing symbol, fetched once in onCreate; if it is null, setUpView requests
     * cache data and skips the exercise-info section.
     */
    ITStockDetail stockDetail;

    /**
     * Eight overlay blocks with their labels and icons, assigned in setUpView, so they are null
     * until that runs; index 8 maps to the volume-by-date ids.
     */
    private RelativeLayout blockLayout1, blockLayout2, blockLayout3, blockLayout4, blockLayout5, blockLayout6, blockLayout7,blockLayout8;
    private BlinkTextView blockText1 ,blockText2,blockText3,blockText4,blockText5,blockText6,blockText7,blockText8;
    private ImageView blockImage1,blockImage2,blockImage3,blockImage4,blockImage5,blockImage6,blockImage7,blockImage8;
    ScrollView scrollView;
    /**
     * Holds the pending onScrollFinish post between touch events, so a later touch can cancel it.
     */
    Handler handler;

    public WDWRealTimeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WDWRealTimeFragment.
     */
    public static WDWRealTimeFragment newInstance(String param1, String param2) {
        // Values go into the arguments Bundle rather than fields, so the framework can hand them
        // back when it recreates the fragment through the empty constructor.
        WDWRealTimeFragment fragment = new WDWRealTimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built directly with the constructor; both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Read only here, so if the showing symbol changes later, this fragment keeps the earlier
        // detail.
        stockDetail = stockRadarsAPI.getStockBySymbol(StockRadarsAPI.INSTANCE.getIsShowingSymbol());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_real_time_wdw, container, false);
        // Must be found before setUpView runs; the touch listener below and realTimeRegisterStock
        // both use it.
        scrollView = rootView.findViewById(R.id.scrollView);
        // Order matters: setUpView assigns the block fields, so the user-type branches below would
        // hit null views if they ran first.
        setUpView();

        // Realtime users see no upgrade blocks; others are sent to the store
        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            blockLayout1.setVisibility(View.GONE);
            blockLayout2.setVisibility(View.GONE);
            blockLayout3.setVisibility(View.GONE);
            blockLayout4.setVisibility(View.GONE);
            blockLayout5.setVisibility(View.GONE);
            blockLayout6.setVisibility(View.GONE);
            blockLayout7.setVisibility(View.GONE);
            blockLayout8.setVisibility(View.GONE);
        }else if(stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            blockLayout1.setVisibility(View.GONE);
            blockLayout2.setVisibility(View.GONE);
            blockLayout3.setVisibility(View.GONE);
            blockLayout4.setVisibility(View.GONE);
            blockLayout5.setVisibility(View.GONE);
            blockLayout6.setVisibility(View.GONE);
            blockLayout7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
            blockLayout8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
        }else if(!stockRadarsAPI.getUserModel().getCountryCode().equals("th")) {
            // Holds on every path into this branch, since all non-"eod" values are caught by the
            // first two branches.
            if(stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")){
                blockText1.setText(getString(R.string.NO_DATA));
                blockText2.setText(getString(R.string.NO_DATA));
                blockText3.setText(getString(R.string.NO_DATA));
                blockText4.setText(getString(R.string.NO_DATA));
                // Block 5 hides its text instead of showing the no-data string, unlike the other
                // seven blocks.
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
            }
        }else {
            blockLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
            blockLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
            blockLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
            blockLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
            blockLayout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
            blockLayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
            blockLayout7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
            blockLayout8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewRadarStoreActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Bound to the looper of the thread running onCreateView, so onScrollFinish runs on that
        // thread and may touch views.
        handler = new Handler();
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Streaming stops while a finger is down and resumes 800 ms after the gesture ends.
                // The delay lets a fling settle before the ticker's visibility is checked again.
                if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    handler.postDelayed(onScrollFinish, 800);
                }else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    // Cancels a restart still pending from an earlier gesture, so a new touch
                    // within 800 ms keeps streaming off.
                    handler.removeCallbacks(onScrollFinish);
                    try {
                        // Any failure here, such as a missing child fragment, is ignored so the
                        // touch still reaches the scroll view.
                        realTimeUnRegisterStock();
                    }catch (Exception e){

                    }
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls and
                // flings as usual.
                return false;
            }

        });
        return rootView;
    }

    /**
     * Runs 800 ms after ACTION_UP or ACTION_CANCEL; exceptions are dropped so a missing child
     * fragment cannot crash the UI thread.
     */
    private Runnable onScrollFinish = new Runnable() {
        @Override
        public void run() {
            try {
                realTimeRegisterStock();
            }catch (Exception e){

            }

        }
    };
    /**
     * Restarts streaming in the live children in a fixed order: bid/offer, then the ticker only
     * when visible, then buy/sell, intraday and volume analysis. Each child is looked up by its
     * container id; an empty container gives null, the call on it throws, and the catch logs once
     * and skips every later child. For a "delay" user, the first four exist and only the last
     * lookup fails. For "eod", the bid/offer lookup fails first, so nothing is registered. Commits
     * in setUpView are asynchronous, so a lookup before they run also gets null.
     */
    public void realTimeRegisterStock() {
        try {
            ((QuoteBidOfferMvpFragment) getChildFragmentManager().findFragmentById(R.id.BidOfferFragment)).registerStock();
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            // getLocalVisibleRect overwrites scrollBounds with the ticker's visible part and
            // returns false when none of it is on screen, so a ticker scrolled out of view stays
            // unregistered.
            if (frameTicker.getLocalVisibleRect(scrollBounds)) {
                ((QuoteLastExecute) getChildFragmentManager().findFragmentById(R.id.TickerFragment)).registerStock();
            }

            ((QuoteVolumeBuySellMvpFragment) getChildFragmentManager().findFragmentById(R.id.PercentBuySellFragment)).registerStock();

            ((QuoteIntradayMvpFragment) getChildFragmentManager().findFragmentById(R.id.DayPriceFragment)).registerStock();
            ((QuoteVolumeAnalysisFragment) getChildFragmentManager().findFragmentById(R.id.VolumeAnalysisFragment)).registerStock();
        }catch(Exception e){
            Timber.d("RealTimeFragment EOD");
        }
    }
    /**
     * Stops streaming in the same five children, including the ticker whether or not it is
     * visible. The first failure ends the call here too: for "eod" the empty bid/offer container
     * stops it at once, and for "delay" only the final volume-analysis call fails.
     */
    public void realTimeUnRegisterStock(){
        try {
            ((QuoteBidOfferMvpFragment) getChildFragmentManager().findFragmentById(R.id.BidOfferFragment)).unregisterStock();
            ((QuoteLastExecute) getChildFragmentManager().findFragmentById(R.id.TickerFragment)).unregisterStock();
            ((QuoteVolumeBuySellMvpFragment) getChildFragmentManager().findFragmentById(R.id.PercentBuySellFragment)).unregisterStock();
            ((QuoteIntradayMvpFragment) getChildFragmentManager().findFragmentById(R.id.DayPriceFragment)).unregisterStock();
            ((QuoteVolumeAnalysisFragment) getChildFragmentManager().findFragmentById(R.id.VolumeAnalysisFragment)).unregisterStock();

        }catch(Exception e){
            Timber.d("RealTimeFragment EOD");
        }
    }

    /**
     * Adds the child fragments into their containers, then looks up the block and frame views.
     * Each child gets its own transaction on the same child manager, is added to the back stack
     * and is committed. A commit only schedules the work, so the fragments are not attached when
     * this method returns. Because each uses replace, a second call swaps in fresh instances
     * instead of stacking copies in a container.
     */
    private void setUpView() {

        FragmentManager fragmentCandleManager = getChildFragmentManager();
        FragmentTransaction ftCandle = fragmentCandleManager.beginTransaction();
        QuoteCandleChartFragment quoteCandleChartFragment = QuoteCandleChartFragment.newInstance(stockRadarsAPI.getIsShowingSymbol());
        ftCandle.replace(R.id.QuoteCandleChartFragment, quoteCandleChartFragment);
        ftCandle.addToBackStack(null);
        ftCandle.commit();
        // What this container holds depends on StockRadarsAPI's country. "th" gets the web insight
        // view for intraday-chart; any other country gets a second candle chart, which the
        // visibility block at the end then hides.
        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")){
            FragmentManager fragmentIntradayChartManager = getChildFragmentManager();
            FragmentTransaction ftIntradayChart = fragmentIntradayChartManager.beginTransaction();
            if (StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
                ftIntradayChart.replace(R.id.QuoteStickChartFragment, InsightWebViewFragment.newInstance("intraday-chart", stockRadarsAPI.getIsShowingSymbol()));
            }else{
                ftIntradayChart.replace(R.id.QuoteStickChartFragment, QuoteCandleChartFragment.newInstance(stockRadarsAPI.getIsShowingSymbol()));
            }
            ftIntradayChart.addToBackStack(null);
            ftIntradayChart.commit();
        }
        // For "eod", bid/offer, ticker, intraday, buy/sell and volume by date are each skipped,
        // leaving their containers empty, and the register and unregister methods then find null
        // for them.
        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentBidOfferManager = getChildFragmentManager();
            FragmentTransaction ftBidOffer = fragmentBidOfferManager.beginTransaction();
            QuoteBidOfferMvpFragment quoteBidOfferMvpFragment = QuoteBidOfferMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol(), "");
            ftBidOffer.replace(R.id.BidOfferFragment, quoteBidOfferMvpFragment);
            ftBidOffer.addToBackStack(null);
            ftBidOffer.commit();
        }
        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentTickerManager = getChildFragmentManager();
            FragmentTransaction ftTicker = fragmentTickerManager.beginTransaction();
            QuoteLastExecute quoteLastExecute = QuoteLastExecute.newInstance(stockRadarsAPI.getIsShowingSymbol(), "");
            ftTicker.replace(R.id.TickerFragment, quoteLastExecute);
            ftTicker.addToBackStack(null);
            ftTicker.commit();
        }
        FragmentManager fragmentAlertManager = getChildFragmentManager();
        FragmentTransaction ftAlert = fragmentAlertManager.beginTransaction();
        QuoteAlertMvpFragment quoteAlertFragment = QuoteAlertMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
        ftAlert.replace(R.id.QuoteAlertFragment, quoteAlertFragment);
        ftAlert.addToBackStack(null);
        ftAlert.commit();

        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentDayPriceManager = getChildFragmentManager();
            FragmentTransaction ftDayPrice = fragmentDayPriceManager.beginTransaction();
            QuoteIntradayMvpFragment quoteIntradayMvpFragment = QuoteIntradayMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
            ftDayPrice.replace(R.id.DayPriceFragment, quoteIntradayMvpFragment);
            ftDayPrice.addToBackStack(null);
            ftDayPrice.commit();
        }
        FragmentManager fragmentPowerBarManager = getChildFragmentManager();
        FragmentTransaction ftPowerBar = fragmentPowerBarManager.beginTransaction();
        PriceVisualizerFragment quotePowerBarFragment = PriceVisualizerFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
        ftPowerBar.replace(R.id.QuotePowerBarFragment, quotePowerBarFragment);
        ftPowerBar.addToBackStack(null);
        ftPowerBar.commit();

        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentBuySellManager = getChildFragmentManager();
            FragmentTransaction ftBuySell = fragmentBuySellManager.beginTransaction();
            QuoteVolumeBuySellMvpFragment quoteBuySellMvpFragment = QuoteVolumeBuySellMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
            ftBuySell.replace(R.id.PercentBuySellFragment, quoteBuySellMvpFragment);
            ftBuySell.addToBackStack(null);
            ftBuySell.commit();
        }
        // Volume analysis is skipped for both "eod" and "delay", so for a "delay" user it is the
        // one live child the register methods cannot find.
        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            FragmentManager fragmentVolumePriceManager = getChildFragmentManager();
            FragmentTransaction ftVolumePrice = fragmentVolumePriceManager.beginTransaction();
            QuoteVolumeAnalysisFragment qvaSummary = QuoteVolumeAnalysisFragment.newInstance(stockRadarsAPI.getIsShowingSymbol(), "");
            ftVolumePrice.replace(R.id.VolumeAnalysisFragment, qvaSummary);
            ftVolumePrice.addToBackStack(null);
            ftVolumePrice.commit();
        }
        if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")) {
            FragmentManager fragmentDatePriceManager = getChildFragmentManager();
            FragmentTransaction ftDatePrice = fragmentDatePriceManager.beginTransaction();
            QuoteVolumeByDateMvpFragment quoteVolumeByDateFragment = QuoteVolumeByDateMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol());
            ftDatePrice.replace(R.id.VolumeByDateFragment, quoteVolumeByDateFragment);
            ftDatePrice.addToBackStack(null);
            ftDatePrice.commit();
        }
        // Exercise info is added only when all three hold: the detail exists, the user is neither
        // "eod" nor "delay", and the type is "V" or "W". With no detail, a cache request is made
        // instead and the section is not added on this pass.
        if(stockDetail != null){
            if(!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
                if (stockDetail.getType() != null) {
                    if(stockDetail.getType().equals("V") || stockDetail.getType().equals("W")) {
                        FragmentManager fragmentDwManager = getChildFragmentManager();
                        FragmentTransaction ftDw = fragmentDwManager.beginTransaction();
                        WDWExerciseInfoFragment quoteDwFragment = WDWExerciseInfoFragment.newInstance();
                        ftDw.replace(R.id.DwFragment, quoteDwFragment);
                        ftDw.addToBackStack(null);
                        ftDw.commit();
                    }
                }
            }
        }else{
            stockRadarsAPI.requestDataStockFromCache();
        }


        // Block 8 uses the volume-by-date ids; blocks 1 to 7 follow the numbered quote ids.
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

        // The same ids serve as fragment targets above and as lookup ids in the register methods.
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

        // When StockRadarsAPI's country is not "th", only the candle chart and price bar
        // containers stay visible. The children already committed into the hidden containers are
        // still added, just not shown. With the ticker hidden, the visibility check in
        // realTimeRegisterStock returns false, so the ticker is never restarted there.
        if(!stockRadarsAPI.getCountryCode().equals("th")){
            frameIntradayChart.setVisibility(View.GONE);
            frameBidOffer.setVisibility(View.GONE);
            frameTicker.setVisibility(View.GONE);

            framePriceDay.setVisibility(View.GONE);
            frameDw.setVisibility(View.GONE);
            frameBuySell.setVisibility(View.GONE);

            frameVolumeByPrice.setVisibility(View.GONE);
            frameAlert.setVisibility(View.GONE);
            frameVolumeByDate.setVisibility(View.GONE);
        }
    }

    /**
     * Only defers to the base class. Within this class, streaming is started only by
     * onScrollFinish and stopped only on touch-down.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Nothing is registered on resume, so after returning to this screen, this class restarts
     * streaming only after the next scroll gesture ends.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
