/*
 * Shows a live summary card for one market index: header figures, an intraday price line with
 * volume bars and, for two markets, an advance/decline/unchanged bar. The market constructor
 * inflates the layout, binds the child views, asks the API singleton for index and chart data,
 * draws the header once, then listens on the market model. Property events are posted to a Handler
 * so view work runs on the thread that built the card. A "hasUpdate" event redraws the header; any
 * other event rebuilds both charts and restarts a three-minute timer that requests the chart
 * again, and detaching from the window unregisters the listeners and stops that timer.
 */
package com.meltatra.stockradars.MarketOverView.SRMarketOverView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.garnobex.androidcharts.entity.DateValueEntity;
import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.LineEntity;
import cn.garnobex.androidcharts.entity.ListChartData;
import cn.garnobex.androidcharts.entity.OHLCEntity;
import cn.garnobex.androidcharts.entity.StickEntity;
import cn.garnobex.androidcharts.view.LineChart;
import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.meltatra.stockradars.Model.StringsFormatter;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.TimeSeriesModel;
import com.meltatra.stockradars.View.BlinkTextView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketOverViewSR_Realtime extends LinearLayout {

    BlinkTextView symbol;
    BlinkTextView price;
    BlinkTextView chg;
    BlinkTextView desc;
    BlinkTextView val;
    BlinkTextView vol;
    BlinkTextView up;
    BlinkTextView unChange;
    BlinkTextView down;
    RelativeLayout headview;
    LineChart linechart;
    SlipStickChart slipstickchart;
    MASlipCandleStickChart maslipcandlestickchart;
    Typeface tf;
    Handler mainHandler;
    /**
     * Candle entries for the candlestick chart, set only by the request callback;
     * initMASlipCandleStickChart reads its size, so it must be set before that method runs.
     */
    List<IStickEntity> ohlcList;
    /**
     * Volume bars; the request callback sets this, but initData replaces it each time the line
     * chart is built, so the slip stick chart shows the volumes from the market's time series.
     */
    List<IStickEntity> volList;

    LinearLayout graph_group;

    /**
     * Three weighted segments of the breadth bar; updateView gives each one a share of the width
     * in proportion to its count.
     */
    RelativeLayout graph_up;
    RelativeLayout graph_down ;
    RelativeLayout graph_unchange;

    Context mContext;

    /**
     * Registered under two property names; "hasUpdate" refreshes the header and any other name,
     * such as "chartUpdate", rebuilds the charts.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            if (evt.getPropertyName().equals("hasUpdate")){
                // Posting rather than calling directly moves the view work onto the handler's
                // thread, whichever thread fired the property event.
                mainHandler.post(updateUI);
            } else {
                mainHandler.post(updateChart);
            }
        }
    };
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            updateView();
        }
    };
    private Runnable updateChart = new Runnable() {
        @Override
        public void run() {
            // Order matters: initLineChart runs initData, which refills volList, and
            // initSlipStickChart then draws that fresh list.
            initLineChart();
            initSlipStickChart();
            // Cancelling before starting resets the countdown, so the next pull comes three
            // minutes after the latest chart update.
            timer.cancel();
            timer.start();

        }
    };
    // refreshes the chart every three minutes
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {
        // Ticks every second but does nothing on a tick; only the finish, 180000 ms after start,
        // has an effect.
        public void onTick(long millisUntilFinished) {
        };

        public void onFinish() {
            // Only requests new data; the redraw happens later, when a chart event reaches
            // updateChart, which also restarts this timer.
            stockRadarsAPI.pullChartForMarket(mMarket);
        };
    };
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack(){
        @Override
        public void onRequestCallBack(String requestName, boolean status, String message, Object obj) {
            // Failed requests are ignored and leave the current charts unchanged.
            if (!status){
                return;
            }
            if (requestName.equals("requestBiggraph")) {

                // Expects an ArrayList of two lists, candle entries at index 0 and volume bars at
                // index 1; any other shape fails at the cast or at the get calls.
                ArrayList<List<IStickEntity>> obg = (ArrayList<List<IStickEntity>>) obj;
                ohlcList = obg.get(0);
                volList = obg.get(1);
                DecimalFormat df = new DecimalFormat(StringsFormatter.DEFAULT_PRICE_FORMAT);

                // With no candles there is nothing to draw, so the candlestick chart keeps
                // whatever it showed before.
                if (ohlcList.size() == 0){
                    return;
                }
                OHLCEntity lastChange = (OHLCEntity) ohlcList.get(ohlcList.size() - 1);

                initChartAll();
            }

        }
    };
    String mMarket;
    StockRadarsAPI stockRadarsAPI;
    ITEquityMarket market;


    /**
     * When built from XML, neither this constructor nor the next inflates the layout, binds views
     * or loads a market; only the market-name constructor does that setup.
     */
    public MarketOverViewSR_Realtime(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MarketOverViewSR_Realtime(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Inflation must come before setUpView, because binding looks up the inflated children, and
     * the market must be fetched before updateView and listener registration, which both read it.
     */
    public MarketOverViewSR_Realtime(Context context, String market){
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.market_overview_sr, this, true);
        setUpView();
        mMarket = market;
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        this.market = stockRadarsAPI.getMarket(mMarket);
        // Both pulls are requests only; the first draw below uses whatever the model already
        // holds, and later results arrive as property events.
        stockRadarsAPI.pullIndexForMarket(mMarket);
        stockRadarsAPI.pullChartForMarket(mMarket);
        tf = Util.getEngTypeface(context);
        // A Handler built with no arguments binds to the looper of the thread running this
        // constructor.
        mainHandler = new Handler();
        updateView();
        mContext = context;
        addPropertyChangeListner();

    }


    /**
     * Registers the same listener under both property names; removePropertyChangeListener undoes
     * exactly these two registrations.
     */
    public void addPropertyChangeListner() {
        //add listner
        market.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        market.addPropertyChangeListener("chartUpdate", propertyChangeListener);
    }
    public void removePropertyChangeListener(){
        market.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        market.removePropertyChangeListener("chartUpdate", propertyChangeListener);

        // Stopping the timer also stops further chart pulls from this card until a new chart event
        // restarts it.
        timer.cancel();
    }

    /**
     * Draws ohlcList as candles over its whole length, from index 0 with the display count equal
     * to the list size, and with no moving-average lines because malines stays empty; ohlcList
     * must be non-null here.
     */
    private void initMASlipCandleStickChart(){


        // MA lines
        List<LineEntity<DateValueEntity>> malines = new ArrayList<LineEntity<DateValueEntity>>();

        //MASlipCandleStickChart
        maslipcandlestickchart.setVisibility(View.VISIBLE);

        maslipcandlestickchart.setLatitudeColor(Color.DKGRAY);
        maslipcandlestickchart.setLongitudeColor(Color.TRANSPARENT);
        maslipcandlestickchart.setBorderColor(Color.LTGRAY);
        maslipcandlestickchart.setLongitudeFontColor(Color.WHITE);
        maslipcandlestickchart.setLatitudeFontColor(Color.WHITE);

        // color
        maslipcandlestickchart.setCrossStarColor(getResources().getColor(R.color.line_chart_green));

        // green
        maslipcandlestickchart.setPositiveStickBorderColor(getResources().getColor(R.color.line_chart_green));
        maslipcandlestickchart.setPositiveStickFillColor(getResources().getColor(R.color.line_chart_green));

        // red
        maslipcandlestickchart.setNegativeStickBorderColor(getResources().getColor(R.color.line_chart_red));
        maslipcandlestickchart.setNegativeStickFillColor(getResources().getColor(R.color.line_chart_red));

        // dimension
        maslipcandlestickchart.setLatitudeNum(4);
        maslipcandlestickchart.setLongitudeNum(3);
        maslipcandlestickchart.setMaxValue(1200);
        maslipcandlestickchart.setMinValue(200);
        maslipcandlestickchart.setDisplayFrom(0);
        maslipcandlestickchart.setDisplayNumber(ohlcList.size());
        maslipcandlestickchart.setMinDisplayNumber(5);
        maslipcandlestickchart.setDisplayLongitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitude(true);
        maslipcandlestickchart.setDisplayLongitude(true);
        maslipcandlestickchart.setDisplayBorder(false);
        maslipcandlestickchart.setAutoCalcValueRange(true);


        maslipcandlestickchart.setBackgroundColor(Color.TRANSPARENT);
        maslipcandlestickchart.setLatitudeFontSize((int) convertDpToPixel(11, getContext()));
        maslipcandlestickchart.setLongitudeFontSize((int) convertDpToPixel(5, getContext()));

        maslipcandlestickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(11, getContext()));
        maslipcandlestickchart.setAxisXTitleQuadrantHeight(convertDpToPixel(12, getContext()));

        maslipcandlestickchart.setDataQuadrantPaddingTop(5);
        maslipcandlestickchart.setDataQuadrantPaddingBottom(5);
        maslipcandlestickchart.setDataQuadrantPaddingLeft(5);
        maslipcandlestickchart.setDataQuadrantPaddingRight(5);
        // These zero sizes replace the dp-based title quadrant sizes set just above, so the candle
        // chart reserves no space for axis titles.
        maslipcandlestickchart.setAxisYTitleQuadrantWidth(0);
        maslipcandlestickchart.setAxisXTitleQuadrantHeight(0);
        maslipcandlestickchart.setAxisXPosition(1);
        maslipcandlestickchart.setAxisYPosition(4);



        //set data
        maslipcandlestickchart.setLinesData(malines);
        maslipcandlestickchart.setStickData(new ListChartData<IStickEntity>(ohlcList));

    }
    /**
     * Builds a single white line from the market's time series, with market.prior passed as the
     * chart's reference value; because it calls initData, it also rebuilds volList.
     */
    private void initLineChart(){
        linechart.setVisibility(View.VISIBLE);
        List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();

        LineEntity<DateValueEntity> line = new LineEntity<DateValueEntity>();
        line.setTitle("MA25");
        line.setLineColor(Color.WHITE);
        line.setLineData(initData());

        lines.add(line);
        linechart.setPrior((float)market.prior);
        linechart.setFont_tf(tf);
        linechart.setAxisXColor(Color.DKGRAY);
        linechart.setAxisYColor(Color.DKGRAY);
        linechart.setDisplayBorder(false);
        linechart.setLongitudeFontSize((int)convertDpToPixel(10));
        linechart.setLatitudeFontSize((int)convertDpToPixel(11));
        linechart.setLongitudeFontColor(Color.WHITE);
        linechart.setLatitudeColor(Color.TRANSPARENT);
        linechart.setLatitudeFontColor(Color.WHITE);
        linechart.setLongitudeColor(Color.TRANSPARENT);
        linechart.setMaxValue(280);
        linechart.setMinValue(240);
        linechart.setDisplayFrom(0);
        // Starting at 0 with the display count and maximum point count both equal to the data size
        // fits every point of the series on screen.
        linechart.setDisplayNumber(line.getLineData().size());
        linechart.setMaxPointNum(line.getLineData().size());
        linechart.setPrior_color(getResources().getColor(R.color.prior_color));
        linechart.setDisplayLongitudeTitle(true);
        linechart.setDisplayLatitudeTitle(true);
        linechart.setDisplayLatitude(true);
        linechart.setDisplayLongitude(true);
        linechart.setLatitudeNum(3);
        linechart.setLongitudeNum(3);
        linechart.setDataQuadrantPaddingTop(convertDpToPixel(10));
        linechart.setDataQuadrantPaddingBottom(convertDpToPixel(70));
        linechart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
        linechart.setDataQuadrantPaddingRight(convertDpToPixel(10));
        linechart.setAxisYTitleQuadrantWidth(convertDpToPixel(45));
        linechart.setAxisXTitleQuadrantHeight(convertDpToPixel(15));
        linechart.setAxisXPosition(1);
        linechart.setAxisYPosition(4);

        linechart.setLinesData(lines);
        linechart.invalidate();
    }

    /**
     * Draws volList as bars with touch disabled; it must run after initLineChart so the bars match
     * the line's time points.
     */
    protected void initSlipStickChart() {

        slipstickchart.setVisibility(View.VISIBLE);
        ListChartData<IStickEntity> iLineData = new ListChartData<IStickEntity>(volList);
        slipstickchart.setStickData(iLineData);
        slipstickchart.setFont_tf(tf);
        slipstickchart.setLatitudeFontSize((int) convertDpToPixel(9));

        slipstickchart.setLatitudeColor(Color.DKGRAY);
        slipstickchart.setLongitudeColor(Color.TRANSPARENT);
        slipstickchart.setLongitudeFontColor(Color.WHITE);
        slipstickchart.setLatitudeFontColor(Color.WHITE);

        slipstickchart.setDataQuadrantPaddingTop(convertDpToPixel(5));
        slipstickchart.setDataQuadrantPaddingBottom(convertDpToPixel(1));
        slipstickchart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
        slipstickchart.setDataQuadrantPaddingRight(convertDpToPixel(10));
        slipstickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(45));
        slipstickchart.setAxisXTitleQuadrantHeight(0);

        slipstickchart.setBarColor(getResources().getColor(R.color.bar_chart_color));

        slipstickchart.setAxisXPosition(1);
        slipstickchart.setAxisYPosition(4);
        slipstickchart.setLatitudeNum(3);
        slipstickchart.setLongitudeNum(2);
        slipstickchart.setMaxValue(200);
        slipstickchart.setMinValue(100);
        slipstickchart.setDisplayFrom(0);
        slipstickchart.setDisplayNumber(volList.size());
        slipstickchart.setMinDisplayNumber(5);
        slipstickchart.setDisplayBorder(false);
        slipstickchart.setDisplayCrossYOnTouch(false);
        slipstickchart.setDisplayLongitude(true);
        slipstickchart.setDisplayLatitude(false);
        slipstickchart.setDisplayLongitudeTitle(true);
        slipstickchart.setDisplayLatitudeTitle(true);
        slipstickchart.setBackgroundColor(Color.TRANSPARENT);
        // Volume axis labels use grouping and no decimals, so 1234567 prints as 1,234,567.
        slipstickchart.setAxisYDecimalFormat("#,##0");
        slipstickchart.setDisableTouch(true);
        slipstickchart.invalidate();

    }

    // builds the price line and refills volList from the market's time series
    private List<DateValueEntity> initData() {
        List<DateValueEntity> result = new ArrayList<DateValueEntity>();

        // A new list on every call, so repeated chart rebuilds do not append duplicate bars.
        volList = new ArrayList<IStickEntity>();

        List<TimeSeriesModel> chartTimeSeriesModel = market.getChartTimeSeriesModel();
        for (final TimeSeriesModel timeSeriesModel : chartTimeSeriesModel) {
            // The time string becomes the integer x key for both the price point and its bar, and
            // the value string is divided by 100: a value of "25312" plots as 253.12. Non-numeric
            // strings throw NumberFormatException.
            final int date = Integer.parseInt(timeSeriesModel.getTimeStr());
            final float value = Float.parseFloat(timeSeriesModel.getValue()) / 100;


            result.add(new DateValueEntity(
                    value, date
            ));
            // Each bar pairs the sample's volume with the same integer time key as its price
            // point, keeping the two charts aligned.
            volList.add(new StickEntity(timeSeriesModel.getVolume(), 0.0, Integer.parseInt(timeSeriesModel.getTimeStr())));
        }

        return result;

    }


    /**
     * Refreshes the header from the market model; it runs once at construction and again through
     * the handler on each "hasUpdate" event.
     */
    public void updateView() {
        double prior = market.prior;

        symbol.setText(market.name);

        price.setPriceWithBlink(market.indexValue, true);

        desc.setText(stockRadarsAPI.getMarketSatus());
        chg.setTextChangeFormatStyle(market.change, market.getPercentChange());

        int indicator = Util.getColorForPercentChange(market.getPercentChange());
        // Util maps the percent change to a color resource, which is resolved against this view's
        // context for the header background.
        headview.setBackgroundColor(ContextCompat.getColor(getContext(), indicator));

        val.setTextBigFormathStyle(market.totalValue);
        vol.setTextBigFormathStyle(market.totalVolume);

        // Breadth figures appear only for "SET" and "MAI"; every other market hides the three
        // counts and the bar.
        if (mMarket.equals("SET") || mMarket.equals("MAI")){
            //set graph

            if (market.advance != null) {

                // Each count is parsed with Float.valueOf and divided by the total, so 200 up, 100
                // down and 50 unchanged give a total of 350 and weights of about 0.571, 0.286 and
                // 0.143.
                float total = Float.valueOf(market.advance) + Float.valueOf(market.decline) + Float.valueOf(market.unchange);

                float up_decimal = Float.valueOf(market.advance) / total;
                float down_decimal = Float.valueOf(market.decline) / total;
                float unchange_decimal = Float.valueOf(market.unchange) / total;

                // A width of 0 with a weight lets the parent split its width by weight;
                // LayoutParams here is LinearLayout's nested class, inherited by this view.
                LayoutParams param1 = new LayoutParams(
                        0,
                        LayoutParams.MATCH_PARENT, up_decimal);

                graph_up.setLayoutParams(param1);

                LayoutParams param2 = new LayoutParams(
                        0,
                        LayoutParams.MATCH_PARENT, down_decimal);
                graph_down.setLayoutParams(param2);


                LayoutParams param3 = new LayoutParams(
                        0,
                        LayoutParams.MATCH_PARENT, unchange_decimal);
                graph_unchange.setLayoutParams(param3);
            }



            // The counts are written even when advance is null, because these calls sit outside
            // the weight block.
            up.setTextWithChange(market.advance,9999);
            down.setTextWithChange(market.decline, 9999);
            unChange.setTextWithChange(market.unchange,9999);
        }
        else {
            // Nothing in this class makes these views visible again, and the market is fixed at
            // construction, so a card stays in one mode.
            up.setVisibility(View.GONE);
            down.setVisibility(View.GONE);
            unChange.setVisibility(View.GONE);

            graph_group.setVisibility(View.GONE);

        }


    }

    /**
     * Requires the market_overview_sr layout to be inflated into this view first; any ID that is
     * not found leaves its field null.
     */
    public void setUpView(){
        headview = findViewById(R.id.headview);
        symbol = findViewById(R.id.symbol);
        price = findViewById(R.id.price);
        chg = findViewById(R.id.pChange);
        desc = findViewById(R.id.desc);
        val = findViewById(R.id.val);
        vol = findViewById(R.id.vol);
        up = findViewById(R.id.up);
        unChange = findViewById(R.id.unchange);
        down = findViewById(R.id.down);
        linechart = findViewById(R.id.linechart);
        slipstickchart = findViewById(R.id.slipstickchart);
        maslipcandlestickchart = findViewById(R.id.maslipcandlestickchart);

        graph_group = findViewById(R.id.graph_group);

        graph_up = findViewById(R.id.graph_up);
        graph_unchange = findViewById(R.id.graph_unchange);
        graph_down = findViewById(R.id.graph_down);
    }

    /**
     * densityDpi over 160 gives the pixel scale, so 10 dp on a 480 dpi screen is 10 × 3 = 30 px;
     * the static form does the same from a given Context.
     */
    public float convertDpToPixel(float dp) {
        return (dp * (getContext().getResources().getDisplayMetrics().densityDpi / 160f));
    }
    public static float convertDpToPixel(float dp, Context context) {
        return (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }
    @Override
    protected void onDetachedFromWindow() {
        // Listeners are removed before the parent detaches; the timer is cancelled both inside
        // removePropertyChangeListener and after super.
        removePropertyChangeListener();
        super.onDetachedFromWindow();
        timer.cancel();
    }

    /**
     * Draws only the candlestick chart; the request callback calls it after it sets ohlcList and
     * finds the list non-empty.
     */
    public void initChartAll() {
        initMASlipCandleStickChart();

    }
}
