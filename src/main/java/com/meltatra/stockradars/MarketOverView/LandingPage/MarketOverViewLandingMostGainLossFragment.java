/*
 * Lists top gainers and losers in one RecyclerView for a period chosen in a segmented control,
 * with "R" meaning realtime. callMost sends the gainer and loser requests for the current period:
 * realtime ones through StockRadarsAPI, timeframe ones through StockRadarsRequestModel, whose
 * callback here only logs failures. MessageMost events carrying FG and FL lists are stored, and
 * once both have arrived they go to the adapter and a one-minute timer is started that calls
 * callMost again. onResume registers and requests after one second, and onPause unregisters and
 * cancels the timer. The list is capped at DISPLAY_NUMBER: 7 with a header on the landing page,
 * and 100 without it in the activity.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

import timber.log.Timber;

public class MarketOverViewLandingMostGainLossFragment extends Fragment implements  View.OnClickListener,RadioGroup.OnCheckedChangeListener,MostGainLossAdapterKt.MostGainerLoserListener
{
    private static final String PARAM1 = "param1";
    RecyclerView rvGainerLoser;
    LinearLayout bgLayout;
    RelativeLayout headLayout;
    LinearLayout listGainLose;
    TextView txtGainer;
    TextView txtLoser;
    BlinkTextView textViewSeeAll;
    private SegmentedGroup timeframeSegmented;
    private EventBus mBus = EventBus.getDefault();
    StockRadarsRequestModel stockRadarsRequestModel;
    StockRadarsAPI stockRadarsAPI;
    /**
     * Both stay null until the first accepted FG or FL event.
     */
    ArrayList<ITStockDetail> stocklistTopGain, stocklistLoser;
    boolean refresh = false;
    boolean isFirst = true;
    boolean isReLoginDialogShown = false;
    /**
     * These flags record which half of the gainer/loser pair has arrived since the last adapter
     * update; both are reset once the pair is applied.
     */
    boolean setGain = false, setLose = false;
    MostGainLossAdapterKt adapter;

    /**
     * Holds the period code, set from the segmented control; only "R" (ignoring case) uses the
     * realtime requests.
     */
    private String period = "R";
    /**
     * Passed to the adapter as its limiter; any value other than 7 also hides the header.
     */
    int DISPLAY_NUMBER = 7;
    Handler mainHandler;

    public MarketOverViewLandingMostGainLossFragment() {

    }

    public static MarketOverViewLandingMostGainLossFragment newInstance() {
        MarketOverViewLandingMostGainLossFragment fragment = new MarketOverViewLandingMostGainLossFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static MarketOverViewLandingMostGainLossFragment newInstance(int param1) {
        MarketOverViewLandingMostGainLossFragment fragment = new MarketOverViewLandingMostGainLossFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Ticks are ignored; after 60 s callMost runs. The timer is restarted each time a complete
     * pair is applied, and cancelled in onPause.
     */
    private CountDownTimer timer10 = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            callMost();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            DISPLAY_NUMBER = getArguments().getInt(PARAM1, 7);
        }

        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_market_overview_sr_toplose, container, false);
        initInstances(view, savedInstanceState);

        if ( DISPLAY_NUMBER != 7 ) {
            headLayout.setVisibility(View.GONE);
        } else {
            headLayout.setVisibility(View.VISIBLE);
        }
        textViewSeeAll.setOnClickListener(this);

        adapter = new MostGainLossAdapterKt(getContext(),this);
        rvGainerLoser.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rvGainerLoser.setLayoutManager(manager);
        // The limiter is set before the adapter is attached, so the first layout already respects
        // the cap.
        adapter.setLimiter(DISPLAY_NUMBER);
        rvGainerLoser.setAdapter(adapter);

        return view;
    }


    private void init(Bundle savedInstanceState) {
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The request model comes from the API for this activity, and the callback is registered
        // here, before any timeframe request is made.
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        mainHandler = new Handler();
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        headLayout = rootView.findViewById(R.id.headview);
        listGainLose = rootView.findViewById(R.id.listViewGainLose);
        txtGainer = rootView.findViewById(R.id.txt_gainer);
        txtLoser = rootView.findViewById(R.id.txt_loser);
        bgLayout = rootView.findViewById(R.id.bg_layout_gainlose);
        textViewSeeAll = rootView.findViewById(R.id.txt_seeall);
        timeframeSegmented = rootView.findViewById(R.id.timeframe_segmented);
        rvGainerLoser = rootView.findViewById(R.id.rvGainerLoser);


        timeframeSegmented.setOnCheckedChangeListener(this);
        timeframeSegmented.setTintColor(ContextCompat.getColor(getContext(), R.color.theme_segment_color), ContextCompat.getColor(getContext(), R.color.theme_segment_text_color));
        // A font failure is only logged, so the view is still returned.
        try {
            applyTheme();
        } catch (Exception e) {
            Timber.e(e, "Error apply theme");
        }
    }

    Typeface tf;

    private void applyTheme() {
        txtGainer.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.font_eng2)));
        txtLoser.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                getContext().getString(R.string.font_eng2)));

        tf = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font_eng2));
    }


    /**
     * Failures are logged with their tag and message; successful responses need no handling in
     * this callback.
     */
    private final OnRequestCallBack mRequestCallBack = (tag, isSuccess, message, data) -> {
        if (!isSuccess) {
            Timber.e("Request %s failed: %s", tag, message);
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    private void setUpAdapter() {
        initialGainLose();
        refresh = true;
    }

    private void initialGainLose() {

        adapter.setGainer(stocklistTopGain);
        adapter.setLoser(stocklistLoser);
    }

    /**
     * Re-requests only after both lists have been loaded at least once.
     */
    public void addPropertyChangeListner() {

        if ( stocklistTopGain != null && stocklistLoser != null) {
            callMost();
        }
    }

    // Updates the adapter once both the gainer and the loser list have arrived
    public void onEventMainThread(MessageMost messageMost) {
        // An event counts only when its status is true, its type is FG or FL, and it has more than
        // one entry; a failed or one-item event sets no flag, so the pair keeps waiting.
        if (messageMost.getStatus()
                && (messageMost.getMostType().equals("FG") || messageMost.getMostType().equals("FL"))
                && messageMost.getMostList().size() > 1) {
            if (isFirst) {
                isFirst = false;
            }
            // Gainer lists are tagged FG and loser lists FL, and each is copied into a new list
            // before it is stored.
            if (messageMost.getMostType().equals("FG")) {
                setGain = true;
                stocklistTopGain = new ArrayList<>(messageMost.getMostList());
            } else if (messageMost.getMostType().equals("FL")) {
                setLose = true;
                stocklistLoser = new ArrayList<>(messageMost.getMostList());
            }
            // If FG arrives twice before FL, the second FG list replaces the first and the pair
            // still waits; only when both flags are set is the adapter updated, the flags cleared
            // and the countdown restarted.
            if (setGain && setLose) {
                setUpAdapter();
                setGain = false;
                setLose = false;
                timer10.start();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        // The first request runs one second after resuming, through a new Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callMost();
            }
        }, 1000);
    }

    /**
     * Dispatches on the stored period, so a timer refresh always uses the period currently
     * selected.
     */
    private void callMost() {
        if (period.equalsIgnoreCase("R"))
            callMostRealtime();
        else
            callMostByTimeframe(period);
    }

    private void callMostRealtime() {

        stockRadarsAPI.pullFilterMostGainer("ST", "S" );
        stockRadarsAPI.pullFilterMostLoser("ST", "S" );

    }

    /**
     * The parameter holds the same code as the field, and both requests use that period.
     */
    private void callMostByTimeframe(String period) {
        stockRadarsRequestModel.requestTopGianerTimeframe(period);
        stockRadarsRequestModel.requestTopLoserTimeframe(period);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        timer10.cancel();
    }

    @Override
    public void onClick(View view) {
        if (view == textViewSeeAll) {
            // Opens the full-screen activity, which shows this list with a limit of 100 entries.
            Intent intent = new Intent();
            intent.setClass(getContext(), MarketOverViewLandingMostGainLossActivity.class);
            startActivity(intent);
            Util.trackEvent("landing_see_all_gainer_loser");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        checkSegmentCheckedButton(group);
    }

    private void checkSegmentCheckedButton(RadioGroup group) {
        // The listener is attached in initInstances before the adapter is created in onCreateView,
        // so check events that fire during setup return here without sending a request.
        if ( adapter == null ) {
            return;
        }
        // Maps the checked button to a period code; an unlisted id leaves the period unchanged,
        // and callMost still runs.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.ratioR:
                period = "R";
                break;
            case R.id.ratioIPO:
                period = "IPO";
                break;
            case R.id.ratioYTD:
                period = "YTD";
                break;
            case R.id.ratio1M:
                period = "1M";
                break;
            case R.id.ratio3M:
                period = "3M";
                break;
            case R.id.ratio6M:
                period = "6M";
                break;
            case R.id.ratio1Y:
                period = "1Y";
                break;
            case R.id.ratio3Y:
                period = "3Y";
                break;
            case R.id.ratio5Y:
                period = "5Y";
                break;
        }

        // Requests data for the new period at once; the adapter keeps the old lists until a new
        // pair arrives.
        callMost();

    }

    @Override
    public void onStockClicked(String symbol) {
        // The quote screen opens only for symbols that checkIsFoundSymbolFromDataStockZip finds.
        if(StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)){
            PageNavigator.INSTANCE.gotoQuoteActivity(getContext(),symbol);
        }
    }


}
