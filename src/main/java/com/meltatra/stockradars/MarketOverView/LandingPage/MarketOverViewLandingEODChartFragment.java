/*
 * Shows one market index as a header (symbol, price, change, value, volume) above an end-of-day
 * candlestick chart, plus a line chart and a volume bar chart. The market code comes in through
 * the fragment arguments. onCreateView binds the views, sets the request callback and asks for the
 * big graph of "." plus that code. When the response arrives, the callback stores the candle and
 * volume lists and draws the candlestick chart on the UI thread. Between onResume and onPause,
 * property events from the market object refresh the header ("hasUpdate") or redraw the line and
 * volume charts ("chartUpdate"); each chart redraw starts a three-minute timer that pulls the
 * chart again.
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
import cn.garnobex.androidcharts.entity.OHLCEntity;
import cn.garnobex.androidcharts.entity.StickEntity;
import cn.garnobex.androidcharts.view.LineChart;
import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.meltatra.stockradars.Controller.Quote.FullChartActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.TimeSeriesModel;
import com.meltatra.stockradars.View.BlinkTextView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

public class MarketOverViewLandingEODChartFragment extends Fragment {

    RelativeLayout headview, graph_up, graph_down, graph_unchange;
    BlinkTextView symbol,price,chg,desc,val,vol;
    BlinkTextView up,unChange,down;
    LinearLayout graph_group;
    Button chart_button;
    LineChart linechart;
    SlipStickChart slipstickchart;
    MASlipCandleStickChart maslipcandlestickchart;
    /**
     * Assigned only by the request callback after a successful, non-empty response;
     * initMASlipCandleStickChart reads its size, so the candlestick chart must not be drawn before
     * that response has been stored.
     */
    List<IStickEntity> ohlcList;
    /**
     * Written in two places: the request callback replaces it with the response's second element,
     * and initData rebuilds it from the market's chart time series. The volume chart shows
     * whichever write came last.
     */
    List<IStickEntity> volList;

    Handler mainHandler;
    /**
     * Looked up in onCreateView from "." plus mMarket; updateView and the listener add/remove
     * calls dereference it without a null check.
     */
    private ITStockDetail market;

    /**
     * Bundle key under which newInstance(String) stores the market code and onCreate reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Market code without the leading dot; every lookup and request prepends ".".
     */
    String mMarket;

    StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;
    Context mContext;
    Typeface tf;

    // Re-pulls the market chart three minutes after the last chart update.
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {
        // Ticks every second but does nothing; only the finish callback matters.
        public void onTick(long millisUntilFinished) {
        }
        // Runs on expiry; it is started in updateChart after each redraw and cancelled in
        // removePropertyChangeListener and onDetach.
        public void onFinish() {
            stockRadarsAPI.pullChartForMarket(MarketOverViewLandingEODChartFragment.this.mMarket);
        }
    };

    /**
     * No market code is stored, so mMarket stays null and every "." + mMarket becomes ".null" by
     * Java string concatenation.
     */
    public static MarketOverViewLandingEODChartFragment newInstance() {
        MarketOverViewLandingEODChartFragment fragment = new MarketOverViewLandingEODChartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts m into the arguments Bundle, which the framework keeps across recreation; onCreate
     * reads it back into mMarket.
     */
    public static MarketOverViewLandingEODChartFragment newInstance(String m) {
        MarketOverViewLandingEODChartFragment fragment = new MarketOverViewLandingEODChartFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM1,m);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Initialize the Fragment.
        init(savedInstanceState);
        // Reads the code before onCreateView, which needs it to build the request symbol.
        if(getArguments()!=null){
            mMarket = getArguments().getString(ARG_PARAM1);
        }
        // Restore Instance State here
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout.
        View view = inflater.inflate(R.layout.market_overview_sr,container,false);
        // Init Fragment level's variable(s) here
        initInstances(view, savedInstanceState);

        // The callback is set before the request so the response reaches mRequestCallBack; tf and
        // mainHandler are set here, and both must exist before charts are drawn or listener events
        // are posted in onResume.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(getActivity());
        requestModel.setOnRequestCallBack(mRequestCallBack);
        // Asynchronous; the result arrives in mRequestCallBack under the action name
        // "requestBiggraph".
        requestModel.requestBiggraph("." + mMarket);
        market = stockRadarsAPI.getStockBySymbol("." + mMarket);
        tf = Util.getEngTypeface(getActivity());

        mainHandler = new Handler();
        updateView();

        // Records the bare market code as the symbol being shown, then reads it back with a "."
        // prefix as the SYMBOL extra for the full-screen chart.
        chart_button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FullChartActivity.class);
                stockRadarsAPI.setIsShowingSymbol(MarketOverViewLandingEODChartFragment.this.mMarket);
                intent.putExtra("SYMBOL", "." + stockRadarsAPI.getIsShowingSymbol());
                getActivity().startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Empty hook called from onCreate before the arguments are read.
     */
    private void init(Bundle savedInstanceState) {}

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
        // The line and volume charts stay hidden until a "chartUpdate" event runs updateChart;
        // only the candlestick chart shows after the first response.
        linechart.setVisibility(View.GONE);
        slipstickchart.setVisibility(View.GONE);
        graph_group = rootView.findViewById(R.id.graph_group);
        graph_up = rootView.findViewById(R.id.graph_up);
        graph_unchange = rootView.findViewById(R.id.graph_unchange);
        graph_down = rootView.findViewById(R.id.graph_down);

    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore Instance State here
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save Instance State here
    }

    /**
     * Scales dp by densityDpi / 160. For example, 10 dp at 480 dpi gives 10 × 3 = 30 px. Needs an
     * attached activity, which is why the chart setups only call it inside an isAdded() guard.
     */
    public float convertDpToPixel(float dp){
        float px = dp * (getActivity().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    /**
     * Same formula using the given context instead of the fragment's activity.
     */
    public static float convertDpToPixel(float dp, Context context){
        float px = dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    @Override
    public void onDetach() {
        // Listeners are also removed in onPause; removing them again here, and cancelling the
        // timer, keeps a pending timer from pulling data after the fragment leaves its activity.
        super.onDetach();
        removePropertyChangeListener();
        timer.cancel();
    }


    /**
     * initLineChart must run first because its initData call rebuilds volList, which
     * initSlipStickChart then draws. The timer is restarted after every chart redraw.
     */
    private Runnable updateChart = new Runnable() {
        @Override
        public void run() {
            initLineChart();
            initSlipStickChart();
            timer.start();
        }
    };

    private Runnable updateUI = new Runnable() {

        @Override
        public void run() {
            updateView();
        }
    };

    /**
     * Events are ignored while the fragment is not visible, and the view work is posted to
     * mainHandler rather than done on the thread that fired the event.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            String key = evt.getPropertyName();
            if (isVisible()) {
                // Only "hasUpdate" and "chartUpdate" are registered, so the else branch handles
                // "chartUpdate".
                if (key.equals("hasUpdate")) {
                    mainHandler.post(updateUI);
                } else {
                    mainHandler.post(updateChart);
                }
            }
        }
    };

    /**
     * Fills the header from the market object, with the background colour chosen from its percent
     * change. The breadth counts, their graph group and the description are hidden on every call.
     */
    public void updateView() {
        double prior =  market.getPrior();
        symbol.setText(market.getSymbol());
        price.setPriceWithBlink(market.getPrice(), true);
        // The percent passed here is derived from the change and prior through the market object,
        // not read from getPercentChange.
        chg.setTextChangeFormatStyle(market.getChange(), market.percentChangeByChange(market.getChange(),prior));
        int colorSelected = Util.getColorForPercentChange(market.getPercentChange());
        headview.setBackgroundColor(ContextCompat.getColor(getActivity(), colorSelected));
        val.setTextBigFormathStyle(market.getTotalValue());
        vol.setTextBigFormathStyle(market.getTotalVolume());
        up.setVisibility(View.GONE);
        down.setVisibility(View.GONE);
        unChange.setVisibility(View.GONE);
        graph_group.setVisibility(View.GONE);
        desc.setVisibility(View.GONE);

    }
    /**
     * Called in onResume and paired with removePropertyChangeListener in onPause, so events reach
     * this fragment only while it is resumed.
     */
    public void addPropertyChangeListner() {
        market.addPropertyChangeListener("hasUpdate", propertyChangeListener);
        market.addPropertyChangeListener("chartUpdate", propertyChangeListener);
    }

    public void removePropertyChangeListener() {
        market.removePropertyChangeListener("hasUpdate", propertyChangeListener);
        market.removePropertyChangeListener("chartUpdate", propertyChangeListener);
        timer.cancel();
    }

    /**
     * Moves candlestick drawing onto the UI thread. getActivity() must be non-null here; the
     * callback only calls this after isVisible() is true.
     */
    public void initChartAll() {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initMASlipCandleStickChart();

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        removePropertyChangeListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        addPropertyChangeListner();
    }

    /**
     * lines is empty, so no moving-average lines are drawn. The chart shows every entry of
     * ohlcList starting at index 0. A fixed 200–1200 range is set, then auto value-range
     * calculation is turned on.
     */
    private void initMASlipCandleStickChart() {
        ArrayList<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();
        maslipcandlestickchart.setFont_tf(tf);

        maslipcandlestickchart.setVisibility(View.VISIBLE);
        maslipcandlestickchart.setLatitudeColor(Color.TRANSPARENT);
        maslipcandlestickchart.setLongitudeColor(Color.TRANSPARENT);

        maslipcandlestickchart.setBorderColor(Color.TRANSPARENT);

        maslipcandlestickchart.setLongitudeFontColor(Color.WHITE);
        maslipcandlestickchart.setLatitudeFontColor(Color.WHITE);

        // Colours and pixel sizes need a context, so they are applied only while attached;
        // otherwise the chart keeps its previous values.
        if(isAdded() && getActivity() != null) {
            maslipcandlestickchart.setCrossStarColor(ContextCompat.getColor(getContext(), R.color.line_chart_green));
            maslipcandlestickchart.setPositiveStickBorderColor(ContextCompat.getColor(getContext(), R.color.line_chart_green));
            maslipcandlestickchart.setPositiveStickFillColor(ContextCompat.getColor(getContext(), R.color.line_chart_green));

            maslipcandlestickchart.setNegativeStickBorderColor(ContextCompat.getColor(getContext(), R.color.line_chart_red));
            maslipcandlestickchart.setNegativeStickFillColor(ContextCompat.getColor(getContext(), R.color.line_chart_red));
            maslipcandlestickchart.setLatitudeFontSize((int) convertDpToPixel(12, getActivity()));
            maslipcandlestickchart.setLongitudeFontSize((int) convertDpToPixel(12, getActivity()));
            maslipcandlestickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(60, getActivity()));

            maslipcandlestickchart.setAxisXTitleQuadrantHeight(convertDpToPixel(15, getActivity()));

        }


        maslipcandlestickchart.setLatitudeNum(2);
        maslipcandlestickchart.setLongitudeNum(2);
        maslipcandlestickchart.setMaxValue(1200);
        maslipcandlestickchart.setMinValue(200);

        maslipcandlestickchart.setDisplayFrom(0);
        // ohlcList is non-empty here because the callback re-requests instead of drawing when the
        // list is empty.
        maslipcandlestickchart.setDisplayNumber(ohlcList.size());
        maslipcandlestickchart.setMinDisplayNumber(5);

        maslipcandlestickchart.setDisplayLongitudeTitle(false);
        maslipcandlestickchart.setDisplayLatitudeTitle(true);
        maslipcandlestickchart.setDisplayLatitude(false);
        maslipcandlestickchart.setDisplayLongitude(false);
        maslipcandlestickchart.setDisplayBorder(false);

        maslipcandlestickchart.setAutoCalcValueRange(true);
        maslipcandlestickchart.setBackgroundColor(Color.TRANSPARENT);

        maslipcandlestickchart.setAxisXPosition(1);
        maslipcandlestickchart.setAxisYPosition(4);

        maslipcandlestickchart.setLinesData(lines);
        ListChartData listChartData = new ListChartData(ohlcList);
        maslipcandlestickchart.setStickData(listChartData);
        maslipcandlestickchart.invalidate();
    }

    /**
     * Plots one white line built by initData, with a prior-price reference taken from
     * market.getPrior(). Pixel paddings and the prior colour are applied only while attached.
     */
    private void initLineChart() {
        linechart.setVisibility(View.VISIBLE);
        List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();
        LineEntity<DateValueEntity> line1 = new LineEntity<DateValueEntity>();
        line1.setTitle("MA25");
        line1.setLineColor(Color.WHITE);

        line1.setLineData(this.initData());

        lines.add(line1);

        linechart.setPrior((float) market.getPrior());
        linechart.setFont_tf(tf);

        linechart.setAxisXColor(Color.DKGRAY);
        linechart.setAxisYColor(Color.DKGRAY);

        linechart.setDisplayBorder(false);

        linechart.setLongitudeFontColor(Color.WHITE);
        linechart.setLatitudeColor(Color.TRANSPARENT);
        linechart.setLatitudeFontColor(Color.WHITE);
        linechart.setLongitudeColor(Color.TRANSPARENT);
        linechart.setMaxValue(280);
        linechart.setMinValue(240);

        linechart.setDisplayFrom(0);
        // The display count and the maximum point count both equal the series length, so the whole
        // day fits without scrolling.
        linechart.setDisplayNumber(line1.getLineData().size());

        linechart.setMaxPointNum(line1.getLineData().size());

        linechart.setDisplayLongitudeTitle(true);
        linechart.setDisplayLatitudeTitle(true);
        linechart.setDisplayLatitude(true);
        linechart.setDisplayLongitude(true);

        linechart.setLatitudeNum(3);
        linechart.setLongitudeNum(3);


        if(isAdded() && getActivity() != null) {
            linechart.setDataQuadrantPaddingTop(convertDpToPixel(10));
            linechart.setDataQuadrantPaddingBottom(convertDpToPixel(70));
            linechart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
            linechart.setDataQuadrantPaddingRight(convertDpToPixel(10));
            linechart.setAxisYTitleQuadrantWidth(convertDpToPixel(45));
            linechart.setAxisXTitleQuadrantHeight(convertDpToPixel(15));
            linechart.setLongitudeFontSize((int) convertDpToPixel(10));
            linechart.setLatitudeFontSize((int) convertDpToPixel(11));
            linechart.setPrior_color(ContextCompat.getColor(getContext(),R.color.prior_color));
        }
        linechart.setAxisXPosition(1);
        linechart.setAxisYPosition(4);
        linechart.setLinesData(lines);
        linechart.invalidate();

    }

    /**
     * Draws volList as a volume bar chart with touch disabled, no x-axis title band and integer y
     * labels ("#,##0"). The fixed 100–200 range is set as in the other charts.
     */
    protected void initSlipStickChart() {

        slipstickchart.setVisibility(View.VISIBLE);

        ListChartData listChartData = new ListChartData(volList);
        slipstickchart.setStickData(listChartData);

        slipstickchart.setFont_tf(tf);
        slipstickchart.setLatitudeColor(Color.DKGRAY);
        slipstickchart.setLongitudeColor(Color.TRANSPARENT);
        slipstickchart.setLongitudeFontColor(Color.WHITE);
        slipstickchart.setLatitudeFontColor(Color.WHITE);

        if(isAdded() && getActivity() != null) {
            slipstickchart.setLatitudeFontSize((int) convertDpToPixel(9));
            slipstickchart.setDataQuadrantPaddingTop(convertDpToPixel(5));
            slipstickchart.setDataQuadrantPaddingBottom(convertDpToPixel(1));
            slipstickchart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
            slipstickchart.setDataQuadrantPaddingRight(convertDpToPixel(10));
            slipstickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(45));
            slipstickchart.setBarColor(ContextCompat.getColor(getContext(),R.color.bar_chart_color));
        }
        slipstickchart.setAxisXTitleQuadrantHeight(0);
        slipstickchart.setAxisXPosition(1);

        slipstickchart.setAxisYPosition(4);
        slipstickchart.setLatitudeNum(3);
        slipstickchart.setLongitudeNum(2);

        slipstickchart.setMaxValue(200);
        slipstickchart.setMinValue(100);

        slipstickchart.setDisplayFrom(0);
        // Shows every volume entry from index 0, so it must be called after volList is assigned.
        slipstickchart.setDisplayNumber(volList.size());
        slipstickchart.setMinDisplayNumber(5);
        slipstickchart.setDisplayBorder(false);
        slipstickchart.setDisplayCrossYOnTouch(false);
        slipstickchart.setDisplayLongitude(true);
        slipstickchart.setDisplayLatitude(false);
        slipstickchart.setDisplayLongitudeTitle(true);
        slipstickchart.setDisplayLatitudeTitle(true);
        slipstickchart.setBackgroundColor(Color.TRANSPARENT);

        slipstickchart.setAxisYDecimalFormat("#,##0");

        slipstickchart.setDisableTouch(true);
        slipstickchart.invalidate();
    }

    /**
     * Turns each time-series point into a price point and a volume stick sharing the same integer
     * time. The value string is divided by 100, so "25012" gives 250.12. An empty series gives
     * empty lists, and a non-numeric time or value throws NumberFormatException.
     */
    private List<DateValueEntity> initData() {

        List<DateValueEntity> dataList = new ArrayList<DateValueEntity>();
        volList = new ArrayList<IStickEntity>();
        List<TimeSeriesModel> ttt = market.getChartTimeSeriesModel();
        for (TimeSeriesModel temp : ttt) {
            int time = Integer.parseInt(temp.getTimeStr());
            float price = ( Float.parseFloat(temp.getValue()) ) / 100;
            dataList.add(new DateValueEntity(price, time));
            // The volume goes in the stick's first slot with 0 as the second, and the time is
            // parsed again from the same string.
            StickEntity ttt2 = new StickEntity(temp.getVolume(), 0, Integer.parseInt(temp.getTimeStr()));

            volList.add(ttt2);
        }

        return dataList;
    }

    /**
     * Failed requests, other action names and responses that arrive while the fragment is not
     * visible are all dropped. retObj is expected to be a list with candles at index 0 and volumes
     * at index 1.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

        @Override
        public void onRequestCallBack(String action,
                                      boolean isSuccess, String message, Object retObj) {
            if (!isSuccess) {
                return;
            }
            if (action.equals("requestBiggraph") && isVisible()) {
                ArrayList dataArr = (ArrayList) retObj;
                List<IStickEntity> ohlcList2 = (List<IStickEntity>) dataArr.get(0);
                ohlcList = ohlcList2;
                volList = (List<IStickEntity>) dataArr.get(1);
                // An empty candle list triggers an immediate new request with no retry limit, and
                // nothing is drawn until a non-empty list arrives.
                if(ohlcList.size() == 0){
                    requestModel.requestBiggraph("." + mMarket);
                    return;
                }
                OHLCEntity lastEntity = (OHLCEntity) ohlcList.get(ohlcList.size()-1);

                initChartAll();

            }
        }
    };

}
