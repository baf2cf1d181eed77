/*
 * Draws an intraday price line and a volume bar chart for a stock, a sector or a market index, and
 * offers a button that opens FullChartActivity for the same symbol. Symbols containing ".SET",
 * ".MAI" or ".sSET" are treated as markets, other dotted symbols as sectors and the rest as
 * stocks; requestStockOrSector asks StockRadarsAPI for chart data accordingly. When a
 * "chartUpdate" change fires on the stock or market, updateUI rebuilds both charts on the UI
 * thread, hides the loading dialog and starts a three-minute timer whose finish requests the chart
 * again. onPause cancels the timer and removes the stock listener.
 */
package com.meltatra.stockradars.Quote.QuoteIntradayChart;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.garnobex.androidcharts.entity.DateValueEntity;
import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.LineEntity;
import cn.garnobex.androidcharts.entity.ListChartData;
import cn.garnobex.androidcharts.entity.StickEntity;
import cn.garnobex.androidcharts.view.LineChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.meltatra.stockradars.Controller.Quote.FullChartActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITSector;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.TimeSeriesModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class QuoteIntradayChartFragmet extends Fragment {

    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Volume sticks, rebuilt by initData as a side effect. initSlipStickChart reads this list, so
     * the line chart must be built first.
     */
    public List<IStickEntity> volList;

    /**
     * Created in onCreateView; showLoading and hideLoading swallow any exception it raises.
     */
    public ProgressDialog loadingDialog;

    public Button fullChart;

    /**
     * Chart source for stocks and sectors. For market symbols, market is used instead; market
     * stays null for other symbols.
     */
    ITStockDetail stock;
    ITEquityMarket market;
    ITSector sector;
    StockRadarsAPI stockRadarsAPI;

    private String symbolName;

    public QuoteIntradayChartFragmet() {
        // Required empty public constructor
    }

    public static QuoteIntradayChartFragmet newInstance(String symbol) {
        QuoteIntradayChartFragmet fragment = new QuoteIntradayChartFragmet();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, symbol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // symbolName is set only from a non-null, non-empty argument.
        if (getArguments() != null  && getArguments().getString(ARG_SYMBOL) != null && !getArguments().getString(ARG_SYMBOL).equals("")) {
            symbolName = getArguments().getString(ARG_SYMBOL);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stock = stockRadarsAPI.getStockBySymbol(symbolName.toUpperCase());

        try {
            // Market symbols lose their dots before the lookup, so ".SET" becomes "SET". If the
            // lookup returns null, addPropertyChangeListener throws a NullPointerException, which
            // is only logged.
            if (symbolName.contains(".SET") || symbolName.contains(".MAI") || symbolName.contains(".sSET")) {
                market = stockRadarsAPI.getMarket(symbolName.replace(".",""));
                market.addPropertyChangeListener("chartUpdate", propertyChangeListener);
            }
        } catch (NullPointerException e) {
            Timber.d(e.getLocalizedMessage());
        }
    }

    LineChart linechart;
    private SlipStickChart slipstickchart;

    /** 字体 */
    Typeface tf;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quote_intraday_chart, container, false);
        loadingDialog = initLoadingDialog();

        linechart = view.findViewById(R.id.linechart);
        fullChart = view.findViewById(R.id.fullchart);
        slipstickchart = view.findViewById(R.id.slipstickchart);

        tf = Util.getEngTypeface(getActivity());

        // The full chart screen receives the symbol upper-cased under the "SYMBOL" extra.
        fullChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FullChartActivity.class);
                intent.putExtra("SYMBOL", symbolName.toUpperCase());
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * The market test comes first because market symbols also contain a dot; in the other order,
     * ".SET" would be requested as a sector.
     */
    private void requestStockOrSector() {
        if (symbolName.contains(".SET") || symbolName.contains(".MAI") || symbolName.contains(".sSET")) {
            stockRadarsAPI.pullChartForMarket(symbolName.replace(".",""));
        } else if(symbolName.contains(".")) {
            stockRadarsAPI.pullChartForSector(symbolName);
        } else {
            stockRadarsAPI.pullChartForStock(symbolName);
        }
    }

    public void showLoading() {
        try {
            loadingDialog.show();
        } catch (Exception e) {

        }
    }

    public void hideLoading() {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * setCancelable(false) and setCanceledOnTouchOutside(false) stop back presses and outside
     * touches from closing the dialog, so it stays until hideLoading dismisses it.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity(), R.style.MyDialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return progressDialog;
    }

    /** 初始化折线图 */
    private void initLineChart() {
        // Builds one white line from initData and draws the prior line at the stock's prior, which
        // is replaced by market.prior for market symbols.
        linechart.setVisibility(View.VISIBLE);
        List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();

        LineEntity<DateValueEntity> line = new LineEntity<DateValueEntity>();
        line.setTitle("MA25");
        line.setLineColor(Color.WHITE);
        line.setLineData(initData());
        lines.add(line);

        // The stock prior is set first and then overwritten for markets, so stock must be non-null
        // even when a market is charted.
        linechart.setPrior((float) stock.getPrior());

        if (symbolName.contains(".SET") || symbolName.contains(".MAI") || symbolName.contains(".sSET")) {
            linechart.setPrior((float) market.prior);
        }

        linechart.setFont_tf(tf);
        linechart.setAxisXColor(Color.DKGRAY);
        linechart.setAxisYColor(Color.DKGRAY);
        linechart.setDisplayBorder(false);
        linechart.setLongitudeFontSize((int) convertDpToPixel(10));
        linechart.setLatitudeFontSize((int) convertDpToPixel(11));
        linechart.setLongitudeFontColor(Color.WHITE);
        linechart.setLatitudeColor(Color.TRANSPARENT);
        linechart.setLatitudeFontColor(Color.WHITE);
        linechart.setLongitudeColor(Color.TRANSPARENT);

        linechart.setMaxValue(280.0f);
        linechart.setMinValue(240.0f);

        linechart.setDisplayFrom(0);
        // Display count and maximum point count both equal the sample count, so every sample from
        // index 0 is drawn at once.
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
        linechart.setAxisYTitleQuadrantWidth(convertDpToPixel(40));
        linechart.setAxisXTitleQuadrantHeight(convertDpToPixel(15));
        linechart.setAxisXPosition(1);
        linechart.setAxisYPosition(4);
        linechart.setLinesData(lines);
        linechart.invalidate();
    }

    /** Volume bars under the price line. */
    protected void initSlipStickChart() {
        slipstickchart.setVisibility(View.VISIBLE);

        // Wraps the volList filled by the latest initData run. Running this before initLineChart
        // would chart an outdated or null list.
        ListChartData<IStickEntity> listData = new ListChartData<IStickEntity>(volList);

        slipstickchart.setStickData(listData);
        slipstickchart.setFont_tf(tf);
        slipstickchart.setLatitudeFontSize((int) convertDpToPixel(9));
        slipstickchart.setLatitudeColor(Color.DKGRAY);
        slipstickchart.setLongitudeColor(Color.DKGRAY);
        slipstickchart.setLongitudeFontColor(Color.WHITE);
        slipstickchart.setLatitudeFontColor(Color.WHITE);
        slipstickchart.setDataQuadrantPaddingTop(convertDpToPixel(5));
        slipstickchart.setDataQuadrantPaddingBottom(convertDpToPixel(1));
        slipstickchart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
        slipstickchart.setDataQuadrantPaddingRight(convertDpToPixel(10));
        slipstickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(40));
        slipstickchart.setAxisXTitleQuadrantHeight(0);
        slipstickchart.setBarColor(ContextCompat.getColor(getContext(), R.color.bar_chart_color));
        slipstickchart.setAxisXPosition(1);
        slipstickchart.setAxisYPosition(4);
        slipstickchart.setLatitudeNum(3);
        slipstickchart.setLongitudeNum(2);
        slipstickchart.setMaxValue(200.f);
        slipstickchart.setMinValue(100);
        slipstickchart.setDisplayFrom(0);
        // Shows every volume stick from index 0, matching the line chart's point count.
        slipstickchart.setDisplayNumber(volList.size());
        slipstickchart.setMinDisplayNumber(5);
        slipstickchart.setDisplayBorder(false);
        slipstickchart.setDisplayCrossYOnTouch(false);
        slipstickchart.setDisplayLongitude(false);
        slipstickchart.setDisplayLatitude(false);
        slipstickchart.setDisplayLongitudeTitle(true);
        slipstickchart.setDisplayLatitudeTitle(true);
        slipstickchart.setBackgroundColor(Color.TRANSPARENT);
        slipstickchart.setAxisYDecimalFormat("#,##0");
        slipstickchart.setDisableTouch(true);

        slipstickchart.invalidate();
    }

    private List<DateValueEntity> initData() {
        List<DateValueEntity> list = new ArrayList<DateValueEntity>();
        volList = new ArrayList<IStickEntity>();

        // Starts with the stock's series and swaps in the market's series for market symbols.
        ArrayList<TimeSeriesModel> times = stock.getChartTimeSeriesModel();

        times = symbolName.contains(".SET") || symbolName.contains(".MAI") || symbolName.contains(".sSET") ? market.getChartTimeSeriesModel() : times;

        for (TimeSeriesModel timeSeriesModel : times) {
            // getTimeStr must parse as an integer. A non-numeric time throws
            // NumberFormatException, which updateUI catches and logs.
            int time = Integer.parseInt(timeSeriesModel.getTimeStr());

            float price = 0f;

            // The literal tested here does not contain "znet", so every value is divided by 100;
            // for example, "2550" is charted as 25.5.
            if ("com.meltatra.stockradars".contains("znet")) {
                price = Float.parseFloat(timeSeriesModel.getValue());
            } else {
                price = Float.parseFloat(timeSeriesModel.getValue()) / 100;
            }
            list.add(new DateValueEntity(price, time));

            // Each sample adds one volume stick with the same time key as its price point, so both
            // lists have the same length.
            volList.add(new StickEntity(timeSeriesModel.getVolume(), 0, Integer.parseInt(timeSeriesModel.getTimeStr())));
        }
        return list;
    }


    public float convertDpToPixel(float dp) {
        // Scales by densityDpi / 160; for example, 10 dp on a 480 dpi screen gives 30 px.
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            try {
                // The redraw is posted to the UI thread. If the fragment has no activity, the
                // resulting exception is ignored.
                getActivity().runOnUiThread(updateUI);
            } catch (Exception e) {
            }
        }
    };

    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            try {
                initLineChart();
                initSlipStickChart();
                hideLoading();

                // The timer restarts after each successful redraw, which keeps a three-minute
                // refresh cycle; if the redraw throws, the timer is not restarted.
                if (timer != null) {
                    timer.start();
                }
            }catch (Exception e){
                Timber.e("Exception", e.getMessage());
                hideLoading();
            }
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();

        // Removes any "chartUpdate" listeners still attached to the stock and the market when the
        // fragment leaves its activity.
        if (stock != null) {
            stock.removePropertyChangeListener("chartUpdate", propertyChangeListener);
        }

        if (symbolName.contains(".SET") || symbolName.contains(".MAI") || symbolName.contains(".sSET")) {
            if (propertyChangeListener != null && market != null) {
                market.removePropertyChangeListener("chartUpdate", propertyChangeListener);
            }
        }
    }

    /**
     * 180000 ms in total with 1000 ms ticks. Nothing happens on a tick; after three minutes,
     * onFinish requests fresh chart data.
     */
    private CountDownTimer timer = new CountDownTimer(180000, 1000) {

        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            requestStockOrSector();
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // An empty symbol skips both the listener and the request.
        if (symbolName.equals("")) {
            return;
        }

        // The stock is looked up with symbolName as given, unlike onCreate's upper-cased lookup.
        // The listener is attached before the request so that the resulting chartUpdate can be
        // observed.
        stock = stockRadarsAPI.getStockBySymbol(symbolName);
        stock.addPropertyChangeListener("chartUpdate", propertyChangeListener);
        requestStockOrSector();
    }

    @Override
    public void onPause() {
        super.onPause();

        // This mirrors onResume. Cancelling the timer stops the periodic refresh while the
        // fragment is paused.
        stock.removePropertyChangeListener("chartUpdate", propertyChangeListener);
        if (timer != null) {
            timer.cancel();
        }
    }
}
