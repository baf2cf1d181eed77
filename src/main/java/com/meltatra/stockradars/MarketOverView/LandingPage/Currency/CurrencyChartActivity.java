/*
 * Shows a line chart of seven currency exchange-rate series fetched from the server. It also shows
 * one row per currency with a flag, a label and the rate at the selected point. onCreate binds the
 * views, registers mRequestCallBack on the shared request model and then sends the chart request.
 * When the callback gets a non-empty result it stores it in the currency field and calls
 * initCurrencyChart, which styles the chart and calls setData to build the series, flags and
 * labels. setData, onValueSelected and initChartValue all read the seven lists of that field by
 * the same index, so a point's x value is also the row index into every list.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.Currency;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.Currency;
import com.meltatra.stockradars.StockRadarsApi.model.CurrencyChart;
import com.meltatra.stockradars.View.TypefaceTextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Registers itself as the chart's value-selected listener in initCurrencyChart, so highlights on
 * any series call back into onValueSelected.
 */
public class CurrencyChartActivity extends LogOutActivity implements OnChartValueSelectedListener {

    Typeface typeface;
    private List<Currency> data;
    LineChart mChart;
    /**
     * Filled from R.array.top_trends_color in onCreate; the series colours in setData come from
     * the currency_1 to currency_7 colour resources instead.
     */
    int[]colors;

    /**
     * Starts as an empty CurrencyChart in onCreate and is replaced by the callback's data, which
     * setData and initChartValue then read.
     */
    CurrencyChart currency;
    /**
     * Rebuilt from scratch on every setData call, one entry per row of list 1.
     */
    ArrayList<String> xVals;
    RecyclerView recyclerView;
    StockRadarsRequestModel stockRadarsRequestModel;
    StockRadarsAPI stockRadarsAPI;

    /**
     * The numbered views pair up by number: set n in setData and currency_image[n-1] belong to
     * txtCurrency n, txtExchangeRate n and imgCurrency n.
     */
    TypefaceTextView txtDataDate,txtNoData,txtCurrency1,txtCurrency2,txtCurrency3,txtCurrency4,txtCurrency5,txtCurrency6,txtCurrency7;
    TypefaceTextView txtExchangeRate1,txtExchangeRate2,txtExchangeRate3,txtExchangeRate4,txtExchangeRate5,txtExchangeRate6,txtExchangeRate7;
    ImageView imgCurrency1,imgCurrency2,imgCurrency3,imgCurrency4,imgCurrency5,imgCurrency6,imgCurrency7;
    ImageView ic_close;

    /**
     * Seven display labels that are also used verbatim as flag file names. Index 0 gives
     * "/images/flag/USD (United States).png", with the spaces and parentheses kept. The trailing
     * comma adds no eighth element.
     */
    String[]currency_image ={"USD (United States)","GBP (United Kingdom)","EUR (Euro Zone)","JPY (Japan) 100 YEN","CNY (China)","HKD (Hong Kong)","SGD (Singapore)", };
    /**
     * Receives every result delivered through the shared request model; only the one named
     * requestChartCurrency is handled, and other names fall through untouched.
     */
    private final OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean success, String message, Object data) {
            if (!success) {
                // On failure the views are left as the layout set them; nothing is retried.
                Timber.e("Request failed: %s", message);
            } else {
                if (requestName.equals("requestChartCurrency")) {
                    // The cast assumes the model delivers a CurrencyChart under this request name;
                    // the field is overwritten even when data is null.
                    currency = (CurrencyChart) data;
                    // A null result, or one with no rows (list 1 empty), is not drawn, as with a
                    // failed request.
                    if (currency != null && !currency.getCurrencyList1().isEmpty()){
                        // This is the only place the chart is made visible and the no-data text
                        // hidden.
                        mChart.setVisibility(View.VISIBLE);
                        txtNoData.setVisibility(View.GONE);
                        initCurrencyChart();
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findViewById in setUpView needs the inflated layout, so the content view must be set
        // first.
        setContentViewColorToolbar(R.layout.activity_currency_chart, R.id.bg_header);
        setUpView();

        // Loaded before the request is sent because initCurrencyChart, run from the callback,
        // applies it to the legend and axes.
        typeface = Typeface.createFromAsset(getAssets(),getString(R.string.font_eng2));
        currency = new CurrencyChart();

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // The callback is registered before requestCurrencyChart so that a response cannot arrive
        // with no listener set.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        stockRadarsRequestModel.requestCurrencyChart();
        colors = getResources().getIntArray(R.array.top_trends_color);

        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Binds every view field that initCurrencyChart, setData and initChartValue later write to.
     */
    private void setUpView(){
        mChart = findViewById(R.id.lineChart);
        txtDataDate = findViewById(R.id.txtDataDate);
        ic_close = findViewById(R.id.ic_close);

        txtNoData = findViewById(R.id.txtNoData);
        txtCurrency1 = findViewById(R.id.txtCurrency1);
        txtCurrency2 = findViewById(R.id.txtCurrency2);
        txtCurrency3 = findViewById(R.id.txtCurrency3);
        txtCurrency4 = findViewById(R.id.txtCurrency4);
        txtCurrency5 = findViewById(R.id.txtCurrency5);
        txtCurrency6 = findViewById(R.id.txtCurrency6);
        txtCurrency7 = findViewById(R.id.txtCurrency7);
        txtExchangeRate1 = findViewById(R.id.txtExchangeRate1);
        txtExchangeRate2 = findViewById(R.id.txtExchangeRate2);
        txtExchangeRate3 = findViewById(R.id.txtExchangeRate3);
        txtExchangeRate4 = findViewById(R.id.txtExchangeRate4);
        txtExchangeRate5 = findViewById(R.id.txtExchangeRate5);
        txtExchangeRate6 = findViewById(R.id.txtExchangeRate6);
        txtExchangeRate7 = findViewById(R.id.txtExchangeRate7);
        imgCurrency1 = findViewById(R.id.imgCurrency1);
        imgCurrency2 = findViewById(R.id.imgCurrency2);
        imgCurrency3 = findViewById(R.id.imgCurrency3);
        imgCurrency4 = findViewById(R.id.imgCurrency4);
        imgCurrency5 = findViewById(R.id.imgCurrency5);
        imgCurrency6 = findViewById(R.id.imgCurrency6);
        imgCurrency7 = findViewById(R.id.imgCurrency7);
    }

    /**
     * Runs from the callback each time a non-empty result arrives. It sets interaction and style,
     * fills the chart via setData, then starts a 750 ms animation along x.
     */
    private void initCurrencyChart(){
        mChart.setOnChartValueSelectedListener(this);

        mChart.setTouchEnabled(true);
        mChart.setContentDescription("");
        // An empty Description text keeps the chart from drawing a description label in its
        // corner.
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setDragEnabled(true);
        // Dragging stays on while scaling, pinch zoom and double-tap zoom are off; with
        // setHighlightPerDragEnabled a drag moves the highlight and does not zoom.
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setBackgroundColor(Color.TRANSPARENT);
        mChart.setPinchZoom(false);
        // setData runs before the legend and axes below are styled; the legend's seven entries
        // come from the labelled data sets it adds.
        setData(currency);
        mChart.animateX(750);

        Legend legend = mChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTypeface(typeface);
        legend.setTextSize(11f);
        legend.setTextColor(Color.WHITE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setEnabled(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTypeface(typeface);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // The x axis is hidden entirely; the selected date appears only in txtDataDate via
        // initChartValue.
        xAxis.setEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.gray1));
        leftAxis.setDrawLabels(true);
        leftAxis.setTypeface(typeface);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(false);
        // Left-axis labels use two decimals, so a value of 32.5 is shown as 32.50.
        leftAxis.setValueFormatter(new DefaultAxisValueFormatter(2));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setTypeface(typeface);
        rightAxis.setTextColor(Color.RED);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
        // The right axis is disabled; every data set is bound to the left axis in
        // setAttrLineDataSet, so it alone sets the y scale.
        rightAxis.setEnabled(false);
    }

    /**
     * Builds one LineDataSet per list, each point keyed by its index in its own list, so row i of
     * every list sits at x = i.
     */
    private void setData(CurrencyChart currency) {

        //set XAxis compare list size
        xVals = new ArrayList<>();
        for (int i = 0; i < currency.getCurrencyList1().size(); i++) {
            xVals.add(i + currency.getCurrencyList1().get(i).getDataDate());
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < currency.getCurrencyList1().size(); i++) {
            // Each rate goes through String.valueOf then Float.valueOf, so text that is not a
            // number throws NumberFormatException. The Currency row is attached as the entry's
            // data. Example: a rate of 32.51 at row 4 becomes Entry(4, 32.51f, row).
            yVals1.add(new Entry(i, Float.valueOf(String.valueOf(currency.getCurrencyList1().get(i).getExchangeRate())), currency.getCurrencyList1().get(i)));
        }

        ArrayList<Entry> yVals2 = new ArrayList<>();
        // Lists 2 to 7 are read to their own length, not cut to list 1's; a longer list plots
        // further right.
        for (int i = 0; i < currency.getCurrencyList2().size(); i++) {
            yVals2.add(new Entry(i, Float.valueOf(String.valueOf(currency.getCurrencyList2().get(i).getExchangeRate())), currency.getCurrencyList2().get(i)));
        }

        ArrayList<Entry> yVals3 = new ArrayList<>();
        for (int i = 0; i < currency.getCurrencyList3().size(); i++) {
            yVals3.add(new Entry(i, Float.valueOf(String.valueOf(currency.getCurrencyList3().get(i).getExchangeRate())), currency.getCurrencyList3().get(i)));
        }

        ArrayList<Entry> yVals4 = new ArrayList<>();
        for (int i = 0; i < currency.getCurrencyList4().size(); i++) {
            yVals4.add(new Entry(i, Float.valueOf(String.valueOf(currency.getCurrencyList4().get(i).getExchangeRate())), currency.getCurrencyList4().get(i)));
        }

        ArrayList<Entry> yVals5 = new ArrayList<>();
        for (int i = 0; i < currency.getCurrencyList5().size(); i++) {
            yVals5.add(new Entry(i, Float.valueOf(String.valueOf(currency.getCurrencyList5().get(i).getExchangeRate())), currency.getCurrencyList5().get(i)));
        }

        ArrayList<Entry> yVals6 = new ArrayList<>();
        for (int i = 0; i < currency.getCurrencyList6().size(); i++) {
            yVals6.add(new Entry(i, Float.valueOf(String.valueOf(currency.getCurrencyList6().get(i).getExchangeRate())), currency.getCurrencyList6().get(i)));
        }

        ArrayList<Entry> yVals7 = new ArrayList<>();
        for (int i = 0; i < currency.getCurrencyList7().size(); i++) {
            yVals7.add(new Entry(i, Float.valueOf(String.valueOf(currency.getCurrencyList7().get(i).getExchangeRate())), currency.getCurrencyList7().get(i)));
        }

        // The legend order here is USD, GBP, EUR, as in currency_image, so the flag rows and the
        // chart series line up one to one.
        LineDataSet set1 = new LineDataSet(yVals1, "USD");
        setAttrLineDataSet(set1,ContextCompat.getColor(this,R.color.currency_1));

        LineDataSet set2 = new LineDataSet(yVals2, "GBP");
        setAttrLineDataSet(set2,ContextCompat.getColor(this,R.color.currency_2));

        LineDataSet set3 = new LineDataSet(yVals3, "EUR");
        setAttrLineDataSet(set3,ContextCompat.getColor(this,R.color.currency_3));

        LineDataSet set4 = new LineDataSet(yVals4, "JPY");
        setAttrLineDataSet(set4,ContextCompat.getColor(this,R.color.currency_4));

        LineDataSet set5 = new LineDataSet(yVals5, "CNY");
        setAttrLineDataSet(set5,ContextCompat.getColor(this,R.color.currency_5));

        LineDataSet set6 = new LineDataSet(yVals6, "HKD");
        setAttrLineDataSet(set6,ContextCompat.getColor(this,R.color.currency_6));

        LineDataSet set7 = new LineDataSet(yVals7, "SGD");
        setAttrLineDataSet(set7,ContextCompat.getColor(this,R.color.currency_7));

        // The order added here sets the legend order and the data-set index a highlight reports.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);
        dataSets.add(set4);
        dataSets.add(set5);
        dataSets.add(set6);
        dataSets.add(set7);


        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);
        // Values are also switched off per set in setAttrLineDataSet, so the text colour and size
        // only take effect if value drawing is turned back on.
        data.setDrawValues(false);

        mChart.setData(data);

        // The flag URL is the server image base plus "/images/flag/" plus the label plus ".png",
        // the same pattern the list adapter builds from a currency name.
        String img1 = StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/"+ currency_image[0]+".png";
        String img2 = StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/"+ currency_image[1]+".png";
        String img3 = StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/"+ currency_image[2]+".png";
        String img4 = StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/"+ currency_image[3]+".png";
        String img5 = StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/"+ currency_image[4]+".png";
        String img6 = StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/"+ currency_image[5]+".png";
        String img7 = StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/"+ currency_image[6]+".png";

        // Glide.with(this) ties each load to this activity's lifecycle; images arrive
        // asynchronously after the chart is drawn.
        Glide.with(this).load(img1).into(imgCurrency1);
        Glide.with(this).load(img2).into(imgCurrency2);
        Glide.with(this).load(img3).into(imgCurrency3);
        Glide.with(this).load(img4).into(imgCurrency4);
        Glide.with(this).load(img5).into(imgCurrency5);
        Glide.with(this).load(img6).into(imgCurrency6);
        Glide.with(this).load(img7).into(imgCurrency7);

        txtCurrency1.setText(currency_image[0]);
        txtCurrency2.setText(currency_image[1]);
        txtCurrency3.setText(currency_image[2]);
        txtCurrency4.setText(currency_image[3]);
        txtCurrency5.setText(currency_image[4]);
        txtCurrency6.setText(currency_image[5]);
        txtCurrency7.setText(currency_image[6]);

        // Shows the most recent point on first load; the callback draws only a non-empty list 1.
        initChartValue(currency.getCurrencyList1().size()-1);


    }
    /**
     * Applies the shared line style to one series; only the colour differs between the seven calls
     * in setData.
     */
    private void setAttrLineDataSet(LineDataSet set,int color) {
        set.setLineWidth(0.5f);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Only a vertical white highlight line is drawn, marking the selected index across all
        // series.
        set.setDrawVerticalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setColor(color);
        set.setDrawFilled(false);
        set.setDrawCircles(false);
        set.setDrawCircleHole(false);
        set.setHighLightColor(ContextCompat.getColor(this,R.color.white));
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entry x values are whole row indices, so rounding turns 4.0f back into index 4. That
        // index is then applied to all seven lists, whichever series was touched.
        int pointValueX = Math.round(e.getX());
        initChartValue(pointValueX);
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Writes the date from list 1 and one formatted rate from each list at the same index. Every
     * list must hold an entry at pointValueX, or get throws IndexOutOfBoundsException. Example:
     * index 0 shows the first row's date and the first rate of each currency.
     */
    private void initChartValue(int pointValueX){
        txtDataDate.setText(currency.getCurrencyList1().get(pointValueX).getDataDate());
        txtExchangeRate1.setText(UtilFormater.formatCurrencies(currency.getCurrencyList1().get(pointValueX).getExchangeRate()));
        txtExchangeRate2.setText(UtilFormater.formatCurrencies(currency.getCurrencyList2().get(pointValueX).getExchangeRate()));
        txtExchangeRate3.setText(UtilFormater.formatCurrencies(currency.getCurrencyList3().get(pointValueX).getExchangeRate()));
        txtExchangeRate4.setText(UtilFormater.formatCurrencies(currency.getCurrencyList4().get(pointValueX).getExchangeRate()));
        txtExchangeRate5.setText(UtilFormater.formatCurrencies(currency.getCurrencyList5().get(pointValueX).getExchangeRate()));
        txtExchangeRate6.setText(UtilFormater.formatCurrencies(currency.getCurrencyList6().get(pointValueX).getExchangeRate()));
        txtExchangeRate7.setText(UtilFormater.formatCurrencies(currency.getCurrencyList7().get(pointValueX).getExchangeRate()));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
