/*
 * Shows one market index's header (name, index value, change, status, total value and volume, and
 * the advance/decline/unchanged split), an intraday index line chart and a volume stick chart. All
 * data is read from the market object that the StockRadarsAPI singleton returns for the key passed
 * to newInstance. While the fragment is resumed it listens on that object for "hasUpdate" and
 * "chartUpdate" changes and on the EventBus for MessageStockUpdate. Every callback is posted to
 * the main thread: header updates go to updateView, and chart updates rebuild both charts and
 * restart a three-minute timer that asks for the chart again. onCreate must read the key before
 * onCreateView looks up the market, and the line chart must be built before the volume chart
 * because building the line chart also refills the volume list.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.garnobex.androidcharts.entity.DateValueEntity;
import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.LineEntity;
import cn.garnobex.androidcharts.entity.ListChartData;
import cn.garnobex.androidcharts.entity.StickEntity;
import cn.garnobex.androidcharts.view.LineChart;
import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Controller.Quote.FullChartActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.TimeSeriesModel;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MarketOverViewLandingChartFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MarketOverViewLandingChartFragment extends Fragment {

    /**
     * Bundle key that holds the market key, for example "SET" or "MAI".
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Registered in onResume and unregistered in onPause, so onEventMainThread only receives
     * messages while the fragment is resumed.
     */
    private EventBus mBus = EventBus.getDefault();


    /**
     * Market key read from the arguments. It is used to look up the market, to match incoming
     * messages, to request fresh data, and to decide whether the breakdown bar is shown. It stays
     * null when the no-argument factory is used.
     */
    String mMarket;

    StockRadarsAPI stockRadarsAPI;

    RelativeLayout headview;
    BlinkTextView symbol;
    BlinkTextView price;
    BlinkTextView chg;
    Button chart_button;
    BlinkTextView desc;
    BlinkTextView val;
    BlinkTextView vol;
    BlinkTextView up;
    BlinkTextView unChange;
    BlinkTextView down;
    LineChart linechart;
    SlipStickChart slipstickchart;
    MASlipCandleStickChart maslipcandlestickchart;

    LinearLayout graph_group;
    RelativeLayout graph_up;
    RelativeLayout graph_unchange;
    RelativeLayout graph_down;

    Typeface tf;

    /**
     * Volume sticks rebuilt by initData on every line-chart redraw and then drawn by
     * initSlipStickChart.
     */
    List<IStickEntity> volList;
    List<IStickEntity> ohlcList;

    /**
     * Created in onCreateView, so it is bound to the main looper. Posting through it moves
     * listener callbacks, from whatever thread they arrive on, onto the thread that may touch
     * views.
     */
    Handler mainHandler;

    ITEquityMarket market;

    /**
     * Fires once, 180000 ms (three minutes) after start; the 1000 ms ticks do nothing. updateChart
     * restarts it after every redraw, so the chart is pulled again three minutes after the last
     * chart update. It is cancelled on pause and detach.
     */
    private CountDownTimer timer = new CountDownTimer(180000,1000) {
        @Override
        public void onTick(long l) {}
        @Override
        public void onFinish() {
            stockRadarsAPI.pullChartForMarket(mMarket);
        }
    };
    /**
     * initLineChart must run first because its initData call rebuilds volList; in the other order
     * the volume chart would draw the previous list, or a null list on the first update.
     * Cancelling before starting resets the three-minute countdown instead of leaving an older one
     * running.
     */
    private Runnable updateChart = new Runnable() {
        @Override
        public void run() {
            initLineChart();
            initSlipStickChart();
            timer.cancel();
            timer.start();
        }
    };
    /**
     * Refreshes only the header and breakdown texts; the charts are left untouched.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            updateView();
        }
    };
    /**
     * Only "hasUpdate" and "chartUpdate" are registered, so every event that is not "hasUpdate" is
     * a chart update and triggers a full chart rebuild.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            if( evt.getPropertyName().equals("hasUpdate") ){
                mainHandler.post(updateUI);
            }
            else
                mainHandler.post(updateChart);
        }
    };


    public MarketOverViewLandingChartFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MarketOverViewLandingChartFragment.
     */
    public static MarketOverViewLandingChartFragment newInstance() {
        // The arguments Bundle is empty, so onCreate leaves mMarket null.
        MarketOverViewLandingChartFragment fragment = new MarketOverViewLandingChartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the market key in the arguments so that it survives the fragment being recreated by
     * the framework.
     */
    public static MarketOverViewLandingChartFragment newInstance(String market) {
        MarketOverViewLandingChartFragment fragment = new MarketOverViewLandingChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, market);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init Fragment level's variable(s) here


        init(savedInstanceState);


        // Runs in onCreate, before onCreateView, which depends on mMarket when it calls getMarket.
        if (getArguments() != null) {
            mMarket = getArguments().getString(ARG_PARAM1);
        }

        if (savedInstanceState != null) {
            // Restore Instance State here

            onRestoreInstanceState(savedInstanceState);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.market_overview_sr, container, false);

        initInstances(view, savedInstanceState);

        // Both the API and the market object are fetched here; this requires mMarket to have been
        // set already in onCreate.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        market = stockRadarsAPI.getMarket(mMarket);

        tf = Util.getEngTypeface(getContext());

        mainHandler = new Handler();

        // Fills the header once from the market's current values before any listener or pull can
        // deliver new data.
        updateView();
        addPropertyChangeListner();

        chart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records this market as the symbol being shown, then passes it on with a "."
                // prefix (for example "SET" becomes ".SET"). This is the same form that
                // onEventMainThread compares against.
                Intent intent = new Intent(getActivity(), FullChartActivity.class);
                stockRadarsAPI.setIsShowingSymbol(mMarket);
                intent.putExtra("SYMBOL","."+stockRadarsAPI.getIsShowingSymbol());
                getActivity().startActivity(intent);
            }
        });

        return view;
    }




    /**
     * Binds every view field. All later view work assumes this has run, so updateView and the
     * chart builders are only reached after onCreateView.
     */
    private void initInstances(View rootView, Bundle savedInstanceState) {
        // Init 'View' instance(s) with rootView.findViewById here
        headview = rootView.findViewById(R.id.headview);
        symbol = rootView.findViewById(R.id.symbol);
        price = rootView.findViewById(R.id.price);
        chg = rootView.findViewById(R.id.pChange);
        chart_button = rootView.findViewById(R.id.chart_button);
        desc = rootView.findViewById(R.id.desc);
        val = rootView.findViewById(R.id.val);
        vol = rootView.findViewById(R.id.vol);
        up = rootView.findViewById(R.id.up);
        unChange = rootView.findViewById(R.id.unchange);
        down = rootView.findViewById(R.id.down);
        linechart = rootView.findViewById(R.id.linechart);
        slipstickchart = rootView.findViewById(R.id.slipstickchart);
        maslipcandlestickchart = rootView.findViewById(R.id.maslipcandlestickchart);
        graph_group = rootView.findViewById(R.id.graph_group);
        graph_up = rootView.findViewById(R.id.graph_up);
        graph_unchange = rootView.findViewById(R.id.graph_unchange);
        graph_down = rootView.findViewById(R.id.graph_down);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedState) {
    }

    private void init(Bundle savedInsanceState) {
    }


    /**
     * Converts dp to pixels as px = dp × densityDpi / 160, using the app-wide context from
     * Contextor so that it works even when the fragment has no context. For example, at 480 dpi,
     * 12 dp gives 12 × 3 = 36 px.
     */
    public float convertDpToPixel(float dp) {
        DisplayMetrics metrics = Contextor.getInstance().getContext().getResources().getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Same conversion as above, but using the caller's context. The result is a float that callers
     * truncate to an int for font sizes.
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }


    /**
     * Repeats the cleanup from onPause so that no listener or countdown outlives the fragment's
     * attachment to its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        removePropertyChangeListener();
        timer.cancel();
    }

    /**
     * Removing before adding leaves exactly one registration per property even when this is called
     * again. That happens because onCreateView attaches the listener and onResume attaches it once
     * more right after.
     */
    public void addPropertyChangeListner() {
        market.removePropertyChangeListener("hasUpdate",propertyChangeListener);
        market.removePropertyChangeListener("chartUpdate",propertyChangeListener);
        market.addPropertyChangeListener("hasUpdate",propertyChangeListener);
        market.addPropertyChangeListener("chartUpdate",propertyChangeListener);
    }

    /**
     * Also stops the countdown, so a paused fragment does not trigger another chart pull.
     */
    public void removePropertyChangeListener() {
        market.removePropertyChangeListener("hasUpdate",propertyChangeListener);
        market.removePropertyChangeListener("chartUpdate",propertyChangeListener);
        timer.cancel();
    }

    /**
     * Under greenrobot EventBus naming, this handler is called on the main thread. Only messages
     * whose symbol equals "." plus the market key, for example ".SET", refresh the header.
     */
    public void onEventMainThread(MessageStockUpdate messageStockUpdate) {
        if( messageStockUpdate.getSymbol().equals("."+mMarket) ) {
            getActivity().runOnUiThread(updateUI);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        removePropertyChangeListener();
    }
    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        addPropertyChangeListner();
        stockRadarsAPI.pullIndexForMarket(mMarket);
        stockRadarsAPI.pullChartForMarket(mMarket);
    }
    //todo not used yet
    private void initMASlipCandleStickChart() {
        List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();


        // Candle chart setup; it reads ohlcList for its display count and data.
        maslipcandlestickchart.setVisibility(View.VISIBLE);

        maslipcandlestickchart.setLatitudeColor(Color.DKGRAY);
        maslipcandlestickchart.setLongitudeColor(Color.TRANSPARENT);
        maslipcandlestickchart.setBorderColor(Color.LTGRAY);
        maslipcandlestickchart.setLongitudeFontColor(Color.WHITE);
        maslipcandlestickchart.setLatitudeFontColor(Color.WHITE);
        maslipcandlestickchart.setCrossStarColor(getResources().getColor(R.color.line_chart_green));
        maslipcandlestickchart.setPositiveStickBorderColor(getResources().getColor(R.color.line_chart_green));
        maslipcandlestickchart.setPositiveStickFillColor(getResources().getColor(R.color.line_chart_green));
        maslipcandlestickchart.setNegativeStickBorderColor(getResources().getColor(R.color.line_chart_red));
        maslipcandlestickchart.setNegativeStickFillColor(getResources().getColor(R.color.line_chart_red));


        maslipcandlestickchart.setLatitudeNum(4);
        maslipcandlestickchart.setLongitudeNum(3);
        maslipcandlestickchart.setMaxValue(1200.0d);
        maslipcandlestickchart.setMinValue(200.0d);
        maslipcandlestickchart.setDisplayFrom(0);
        maslipcandlestickchart.setDisplayNumber(ohlcList.size()); //current number of points
        maslipcandlestickchart.setMinDisplayNumber(5);
        maslipcandlestickchart.setDisplayLongitudeTitle(true); //time
        maslipcandlestickchart.setDisplayLatitudeTitle(true); //price
        maslipcandlestickchart.setDisplayLatitude(true);
        maslipcandlestickchart.setDisplayLongitude(true);
        maslipcandlestickchart.setDisplayBorder(false);
        maslipcandlestickchart.setAutoCalcValueRange(true);
        maslipcandlestickchart.setBackgroundColor(Color.TRANSPARENT);
        // Font sizes and title areas are set only while attached. The zero title sizes set further
        // down are applied afterwards and override the two title-area values set here.
        if (getActivity() != null && isAdded()) {
            maslipcandlestickchart.setLatitudeFontSize((int) convertDpToPixel(11, Contextor.getInstance().getContext()));
            maslipcandlestickchart.setLongitudeFontSize((int) convertDpToPixel(5, Contextor.getInstance().getContext()));
            maslipcandlestickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(11, Contextor.getInstance().getContext()));
            maslipcandlestickchart.setAxisXTitleQuadrantHeight(convertDpToPixel(12, Contextor.getInstance().getContext()));
        }
        maslipcandlestickchart.setDataQuadrantPaddingTop(5);
        maslipcandlestickchart.setDataQuadrantPaddingBottom(5);
        maslipcandlestickchart.setDataQuadrantPaddingLeft(5);
        maslipcandlestickchart.setDataQuadrantPaddingRight(5);
        maslipcandlestickchart.setAxisYTitleQuadrantWidth(0);
        maslipcandlestickchart.setAxisXTitleQuadrantHeight(0);


        maslipcandlestickchart.setAxisXPosition(1);
        maslipcandlestickchart.setAxisYPosition(4);

        maslipcandlestickchart.setLinesData(lines);
        maslipcandlestickchart.setStickData(new ListChartData<IStickEntity>(ohlcList));
    }


    /**
     * Rebuilds the line chart from the market's current time series on every chart update. The
     * prior value is passed to the chart together with a prior color, and all points are shown
     * from index 0.
     */
    private void initLineChart() {

        linechart.setVisibility(View.VISIBLE);

        List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();
        LineEntity<DateValueEntity> line = null;

        line = new LineEntity<DateValueEntity>();
        line.setTitle("MA25");
        line.setLineColor(Color.WHITE);
        // initData also replaces volList as a side effect, which initSlipStickChart relies on.
        line.setLineData(initData());
        lines.add(line);

        // Gives the chart the market's prior value. The color for it is set further down, and only
        // while attached.
        linechart.setPrior((float) market.prior);
        linechart.setFont_tf(tf);
        linechart.setAxisXColor(Color.DKGRAY);
        linechart.setAxisYColor(Color.DKGRAY);
        linechart.setDisplayBorder(false);
        linechart.setLongitudeFontSize((int) convertDpToPixel(12.f));
        linechart.setLatitudeFontSize((int) convertDpToPixel(12.f));
        linechart.setLongitudeFontColor(Color.WHITE);
        linechart.setLatitudeColor(Color.TRANSPARENT);
        linechart.setLatitudeFontColor(Color.WHITE);
        linechart.setLongitudeColor(Color.TRANSPARENT);

        linechart.setMaxValue(280);
        linechart.setMinValue(240);

        linechart.setDisplayFrom(0);
        // The window starts at index 0 and spans every point. For example, 120 samples give a
        // display count of 120 and a maximum point count of 120, so the whole session fits without
        // scrolling.
        linechart.setDisplayNumber(line.getLineData().size());
        linechart.setMaxPointNum((line.getLineData().size()));

        // The fragment can detach between the isAdded check and getContext, so a
        // NullPointerException is caught and only logged; the prior color then keeps its previous
        // value.
        try {
            if (getActivity() != null && isAdded()) {
                int prior_color = ContextCompat.getColor(getContext(), R.color.prior_color);
                linechart.setPrior_color(prior_color);
            }
        } catch (NullPointerException e) {
            Timber.d("Null Pointer", "Do nothing");
        }

        linechart.setDisplayLongitudeTitle(true);
        linechart.setDisplayLatitudeTitle(true);
        linechart.setDisplayLatitude(true);
        linechart.setDisplayLongitude(true);

        linechart.setLatitudeNum(2);
        linechart.setLongitudeNum(2);


        // Paddings and the 60 dp Y-title width are converted to pixels through the global context.
        // The Y-title width matches the volume chart so that both plots line up horizontally.
        linechart.setDataQuadrantPaddingTop(convertDpToPixel(10));
        linechart.setDataQuadrantPaddingBottom(convertDpToPixel(15));
        linechart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
        linechart.setDataQuadrantPaddingRight(convertDpToPixel(10));
        linechart.setAxisYTitleQuadrantWidth(convertDpToPixel(60));
        linechart.setAxisXTitleQuadrantHeight(convertDpToPixel(15));

        linechart.setAxisXPosition(1);
        linechart.setAxisYPosition(4);


        linechart.setLinesData(lines);
        linechart.invalidate();
    }

    /**
     * Draws volList as bars under the line chart. Grid lines, axis titles and touch are all turned
     * off, so this chart only shows volume shape. It must run after initLineChart has refreshed
     * volList.
     */
    protected void initSlipStickChart() {

        slipstickchart.setVisibility(View.VISIBLE);

        ListChartData listChartData = new ListChartData<IStickEntity>(volList);

        slipstickchart.setStickData(listChartData);

        slipstickchart.setFont_tf(tf);

        slipstickchart.setLatitudeFontSize((int) convertDpToPixel(12.f));
        slipstickchart.setLatitudeColor(Color.DKGRAY);
        slipstickchart.setLongitudeColor(Color.TRANSPARENT);
        slipstickchart.setLongitudeFontColor(Color.WHITE);
        slipstickchart.setLatitudeFontColor(Color.WHITE);


        slipstickchart.setDataQuadrantPaddingTop(convertDpToPixel(55));
        slipstickchart.setDataQuadrantPaddingBottom(convertDpToPixel(0));
        slipstickchart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
        slipstickchart.setDataQuadrantPaddingRight(convertDpToPixel(10));
        slipstickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(60));
        slipstickchart.setAxisXTitleQuadrantHeight(0);

        // Resolving a color resource needs an attached context. When the fragment is detached, the
        // bar color keeps its previous value.
        if (isAdded()) {
            int barColor = ContextCompat.getColor(getContext(), R.color.bar_chart_color);
            slipstickchart.setBarColor(barColor);
        }

        slipstickchart.setAxisXPosition(1);
        slipstickchart.setAxisYPosition(4);

        slipstickchart.setLatitudeNum(3);
        slipstickchart.setLongitudeNum(3);
        slipstickchart.setMaxValue(200);
        slipstickchart.setMinValue(100);
        slipstickchart.setDisplayFrom(0);
        // Shows every stick from index 0, matching the line chart's window. The minimum of 5
        // limits how far the chart can be narrowed.
        slipstickchart.setDisplayNumber(volList.size()); //current number of points
        slipstickchart.setMinDisplayNumber(5);
        slipstickchart.setDisplayBorder(false);
        slipstickchart.setDisplayCrossYOnTouch(false);
        slipstickchart.setDisplayLongitude(false);
        slipstickchart.setDisplayLatitude(false);
        slipstickchart.setDisplayLongitudeTitle(false);
        slipstickchart.setDisplayLatitudeTitle(false);
        slipstickchart.setBackgroundColor(Color.TRANSPARENT);
        slipstickchart.setAxisYDecimalFormat("#,##0");
        slipstickchart.setDisableTouch(true);

        slipstickchart.invalidate();
    }

    /**
     * Walks the market's chart series once and builds two parallel lists. The time string, parsed
     * as an integer, becomes each point's date key, and the value string divided by 100 becomes
     * its price; for example, a value of "152345" becomes 1523.45. The same time key and the
     * volume are used to build a stick with 0 as its lower bound. A time or value string that is
     * not a number throws NumberFormatException and aborts the redraw.
     */
    private List<DateValueEntity> initData() {
        List<DateValueEntity> valuelist = new ArrayList<DateValueEntity>();
        // A fresh list is created on every call, so the volume chart never keeps sticks from an
        // earlier series.
        volList = new ArrayList<>();
        for(TimeSeriesModel timeSeriesModel : market.getChartTimeSeriesModel() ) {
            int value = Integer.parseInt(timeSeriesModel.getTimeStr());
            float v = Float.parseFloat(timeSeriesModel.getValue())/100 ;
            valuelist.add(new DateValueEntity(v, value));
            volList.add(new StickEntity(timeSeriesModel.getVolume(),0d,Integer.parseInt(timeSeriesModel.getTimeStr())));
        }
        return valuelist;
    }


    /**
     * Copies the market's current values into the header views. The change text is given both the
     * absolute and the percent change.
     */
    public void updateView(){

        double prior       = market.prior;

        symbol.setText( market.name );
        price.setPriceWithBlink(market.indexValue,true);
        desc.setText(stockRadarsAPI.getMarketSatus());
        chg.setTextChangeFormatStyle( market.change, market.getPercentChange() );

        // Returns a color resource id, not a color. It is resolved only while attached, because
        // ContextCompat needs the activity.
        int bgColor = Util.getColorForPercentChange(market.getPercentChange());
        //Color background
        if (getActivity() != null && isAdded()) {
            int bgCheck = ContextCompat.getColor(getActivity(), bgColor);
            headview.setBackgroundColor(bgCheck);
        }

        val.setTextBigFormathStyle(market.totalValue);
        vol.setTextBigFormathStyle(market.totalVolume);

        // Only these two market keys show the advance/unchanged/decline bar; every other market
        // hides the three counts and the bar group.
        if( mMarket.equals("SET") || mMarket.equals("MAI") ) {
            // If any of the three counts is missing, the bar and counts keep whatever they showed
            // before.
            if( market.advance!=null && market.decline!=null && market.unchange!=null ){
                float total = (float)0.0;
                float a_up=(float)0.0, a_down=(float)0.0, a_uc=(float)0.0;
                try {
                    // Counts arrive as strings. If one fails to parse, the values assigned before
                    // the failure are kept and the rest stay 0.
                    total = Float.valueOf(market.advance)+Float.valueOf(market.decline)+Float.valueOf(market.unchange);
                    a_up = Float.valueOf(market.advance);
                    a_down = Float.valueOf(market.decline);
                    a_uc = Float.valueOf(market.unchange);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // With zero width, LinearLayout divides the row by weight. For example, 300
                // advancing, 200 declining and 100 unchanged give a total of 600 and weights of
                // 0.5, 0.333 and 0.167.
                LinearLayout.LayoutParams lpu = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.MATCH_PARENT, (a_up)/total );
                graph_up.setLayoutParams(lpu);
                LinearLayout.LayoutParams lpd = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.MATCH_PARENT, (a_down)/total );
                graph_down.setLayoutParams(lpd);
                LinearLayout.LayoutParams lpuc = new LinearLayout.LayoutParams( 0, LinearLayout.LayoutParams.MATCH_PARENT, (a_uc)/total );
                graph_unchange.setLayoutParams(lpuc);
                up.setTextWithChange(market.advance,9999d);
                down.setTextWithChange(market.decline,9999d);
                unChange.setTextWithChange(market.unchange,9999d);

            }
        }
        else {
            // Hidden rather than emptied, so these views take no space for markets without
            // breakdown data.
            up.setVisibility(View.GONE);
            down.setVisibility(View.GONE);
            unChange.setVisibility(View.GONE);
            graph_group.setVisibility(View.GONE);
        }


    }


}
