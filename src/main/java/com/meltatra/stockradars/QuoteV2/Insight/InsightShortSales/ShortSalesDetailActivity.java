/*
 * Shows a symbol's short-sale values over a date range as a horizontal bar chart, for users whose
 * realtime tier is neither "eod" nor "delay". onCreate sets a default range that ends on the
 * latest weekday and starts 90 days earlier. onResume fetches that range, and each date-picker
 * choice refetches with the new bound. callShortSaleFeed downloads JSON, paresJsonForShortSale
 * turns its "shortsale" array into shortSaleList, onResponseCallBack reverses it, and
 * setShortSalesData builds the label and entry lists that initVolumeBuyPriceChart draws. A bar's
 * index is also its index into shortSaleList, so tapping a bar looks up its date and value there.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightShortSales;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.meltatra.stockradars.util.ChartLargeValueFormatter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ShortSalesDetailActivity extends LogOutActivity implements View.OnClickListener {

    private HorizontalBarChart mChart;
    private String symbol;

    /**
     * Date labels and bar entries are built together in setShortSalesData: bar i has label
     * xVals[i] and comes from shortSaleList[i].
     */
    ArrayList<String> xVals;
    ArrayList<BarEntry> yVals1;
    Typeface tf;
    StockRadarsAPI stockRadarsAPI;

    BarData data;
    DatePickerDialog dateStartPicker;
    DatePickerDialog dateEndPicker;
    /**
     * yyyyMMdd pattern, used only to parse the string assembled from a date picker's choice.
     */
    DateFormat dateFormat;
    /**
     * dd MMM yyyy pattern, used for the start and end labels shown on screen.
     */
    DateFormat showFormat;
    /**
     * yyyy-MM-dd pattern, used for the request URL's path segments and for nowDate.
     */
    DateFormat serviceFormat;

    /**
     * Holds the latest weekday as of onCreate; it is also the initial end of the range.
     */
    Date date;
    /**
     * Holds date in service format; a bar whose label equals this string is marked on the axis.
     */
    String nowDate = "";
    Date startDate;
    Date endDate;
    boolean canUpdate;

    List<SpecialTrade> shortSaleList;
    TypefaceTextView txtStartDate;
    TypefaceTextView txtEndDate;
    TypefaceTextView txtSymbol;
    TypefaceTextView txtDate;
    TypefaceTextView txtValue;
    /**
     * Starts false; when set, setShortSalesData reverses the list back once and then clears the
     * flag.
     */
    boolean firstReverse;
    ImageView close;
    PremiumBlockView blockLayout;
    RelativeLayout noDataLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_shortsales_detail, R.id.bg_header);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        tf = Typeface.createFromAsset(getAssets(), this.getResources().getString(R.string.font_eng2));
        dateFormat = new SimpleDateFormat("yyyyMMdd");
        showFormat = new SimpleDateFormat("dd MMM yyyy");
        serviceFormat = new SimpleDateFormat("yyyy-MM-dd");

        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Weekends fall back to the preceding Friday
        if (dayOfWeek == Calendar.SATURDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (dayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -2);
        }
        date = calendar.getTime();

        // nowDate and endDate take the weekend-adjusted day, then the same calendar moves back 90
        // days to give the start; a Sunday run therefore ends on Friday and starts 90 days before
        // that Friday.
        nowDate = serviceFormat.format(date);
        endDate = date;
        calendar.add(Calendar.DAY_OF_MONTH, -90);
        startDate = calendar.getTime();
        // setUpView has to run before the labels below are filled, since that is where they are
        // looked up.
        setUpView();
        symbol = getIntent().getStringExtra("SYMBOL");

        txtSymbol.setText(symbol);
        txtStartDate.setText(showFormat.format(startDate));
        txtEndDate.setText(showFormat.format(endDate));

    }

    private void setUpView() {

        mChart = findViewById(R.id.barChart);
        txtSymbol = findViewById(R.id.txtSymbol);
        txtStartDate = findViewById(R.id.txtStartDate);
        txtEndDate = findViewById(R.id.txtEndDate);
        txtDate = findViewById(R.id.txtDate);
        txtValue = findViewById(R.id.txtValue);
        close = findViewById(R.id.close);
        blockLayout = findViewById(R.id.block_layout);
        noDataLayout = findViewById(R.id.no_data_layout);

        // Inside this branch the tier is "eod" or "delay", so the inner test passes only for
        // country code "th", and only then does tapping the premium block open the store. Every
        // other tier hides the block.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            if (stockRadarsAPI.getUserModel().getCountryCode().equals("th") || !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
                blockLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ShortSalesDetailActivity.this, NewRadarStoreActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }else{
            blockLayout.setVisibility(View.GONE);
        }

        // The activity itself handles clicks on both date labels and on close; see onClick.
        txtStartDate.setOnClickListener(this);
        txtEndDate.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    /**
     * Rebuilds the whole chart from xVals and yVals1, so setShortSalesData must fill both lists
     * first. Any earlier data is cleared so old bars do not remain.
     */
    public void initVolumeBuyPriceChart() {

        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            mChart.setVisibility(View.VISIBLE);
        } else {
            mChart.setVisibility(View.GONE);
        }

        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {

            mChart.clear();
        }

        // Uses a single data set whose one color comes from getColors. Per-bar values are hidden
        // on the chart and shown in txtDate and txtValue when a bar is tapped.
        BarDataSet ds = new BarDataSet(yVals1, "");
        ds.setColors(getColors());
        ds.setDrawValues(false);
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(ds);
        data = new BarData(dataSets);
        data.setValueFormatter(new ChartLargeValueFormatter());

        Description chartDescription = new Description();
        chartDescription.setText("");
        mChart.setDescription(chartDescription);
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setEnabled(true);
        mChart.setClickable(true);
        mChart.setNoDataText("You can change selected date to see history.");
        mChart.setExtraOffsets(10, 0, 0, 10);
        mChart.setScaleEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        YAxis yAxis = mChart.getAxisRight();
        Legend l = mChart.getLegend();

        try {
            // The font is loaded through the app-wide context; if the resource is missing, the
            // exception is caught and the chart keeps its default typeface and still draws.
            tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));
            yAxis.setTypeface(tf);
            ds.setValueTypeface(tf);
            data.setValueTypeface(tf);
            xAxis.setTypeface(tf);
            l.setTypeface(tf);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        xAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        xAxis.setXOffset(0f);
        // Sets one label per bar, and granularity 1 keeps labels on whole indices only. The
        // minimum of -0.5 leaves room for the half-width of bar 0.
        xAxis.setLabelCount(xVals.size());
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps a bar index to its date string, so value 2.0 reads xVals[2]. An index past
                // the end gets an empty label, and the bar whose date equals nowDate gets a ">> "
                // prefix.
                if (value < xVals.size()) {
                    if (xVals.get((int) value).equals(nowDate))
                        return ">> " + xVals.get((int) value);
                    return String.valueOf(xVals.get((int) value));
                }
                return "";

            }
        });

        yAxis.setValueFormatter(new ChartLargeValueFormatter());

        yAxis.setDrawGridLines(false);
        yAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        yAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));

        // Only the right axis shows values, formatted by ChartLargeValueFormatter; the left axis
        // is switched off.
        YAxis yAxis2 = mChart.getAxisLeft();
        yAxis2.setEnabled(false);

        XAxis xAxis1 = mChart.getXAxis();
        xAxis1.setDrawGridLines(false);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's x is the list index given in setShortSalesData. Commas are stripped
                // before parsing, so "1,250.5" is read as 1250.5.
                int x = (int) e.getX();
                txtDate.setText(shortSaleList.get(x).getDataDate());
                txtValue.setText(UtilFormater.formatValueNotMillion(Double.valueOf(shortSaleList.get(x).getShortSaleVal().replace(",", ""))));
            }

            @Override
            public void onNothingSelected() {
            }
        });
        l.setFormSize(12f); // set the size of the legend forms/shapes
        l.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        l.setTextSize(12f);
        // Builds a custom legend with one entry per color from getColors (one color), labelled as
        // the short-sale value and drawn in the data set's own form style.
        List<LegendEntry> customLegendEntries = new ArrayList<>(1);
        final IBarDataSet firstDataSet = dataSets.get(0);
        final int[] colors = getColors();
        for (int i = 0 ; i < colors.length; i++)
            customLegendEntries.add(new LegendEntry("Short Sale (Value)", firstDataSet.getForm(),
                firstDataSet.getFormSize(), firstDataSet.getFormLineWidth(), firstDataSet.getFormLineDashEffect(),
                colors[i]));
        l.setCustom(customLegendEntries);
        l.setYOffset(10f);
        l.setXEntrySpace(5f);
        // The animation is set up before setData, and invalidate then redraws the chart with the
        // new data.
        mChart.animateXY(750, 750);

        mChart.setData(data);
        mChart.invalidate();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only tiers other than "eod" and "delay" fetch data. Each resume reloads the current
        // range and hides the no-data view and the premium block, while other tiers get the
        // no-data view and no request is sent.
        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            callShortSaleFeed(symbol, serviceFormat.format(startDate), serviceFormat.format(endDate));
            canUpdate = true;
            noDataLayout.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            blockLayout.setVisibility(View.GONE);
        } else {
            mChart.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Each date label opens a picker preset to its current bound. Choosing a day refetches
        // with the other bound left unchanged.
        if (view == txtStartDate) {
            Calendar now_ = Calendar.getInstance();
            Calendar calendar_1 = Calendar.getInstance();
            Calendar calendar_2 = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener datePickerListener_ = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int selectedYear, int selectedMonth, int selectedDay) {


                    // selectedMonth is zero-based, hence the +1, and the parts are joined to match
                    // dateFormat's yyyyMMdd pattern; for example, month index 0 becomes month 1.
                    String dateSelect_ = String.format("%4d", selectedYear) + String.format("%2d", selectedMonth + 1) + String.format("%2d", selectedDay);
                    startDate = null;
                    try {
                        startDate = dateFormat.parse(dateSelect_);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtStartDate.setText(showFormat.format(startDate));
                    // Refetches right away with the new start and the current endDate.
                    callShortSaleFeed(symbol, serviceFormat.format(startDate), serviceFormat.format(endDate));
                    canUpdate = true;
                }
            };

            // This is an identity check against date: when startDate is that very object the
            // picker opens on today, otherwise it opens on the stored start.
            if (startDate == date) {
                dateStartPicker = DatePickerDialog.newInstance(datePickerListener_, now_.get(Calendar.YEAR), now_
                        .get(Calendar.MONTH), now_.get(Calendar.DAY_OF_MONTH));  // Current date
            } else {
                calendar_2.setTime(startDate);
                dateStartPicker = DatePickerDialog.newInstance(datePickerListener_, calendar_2
                        .get(Calendar.YEAR),
                        calendar_2.get(Calendar.MONTH), calendar_2
                                .get(Calendar.DAY_OF_MONTH)); // Previous date
            }

            // Months in Calendar.set are zero-based. Selection is limited to a fixed earliest day
            // and to today at the latest.
            calendar_1.set(2015, 5, 16);
            dateStartPicker.setMinDate(calendar_1);
            dateStartPicker.setMaxDate(now_);
            dateStartPicker.setAccentColor(ContextCompat.getColor(this, R.color.blue));
            dateStartPicker.setTitle("Start Date");
            dateStartPicker.show(getFragmentManager(), "Datepickerdialog");
        } else if (view == txtEndDate) {
            Calendar now = Calendar.getInstance();
            Calendar calendar_1 = Calendar.getInstance();
            Calendar calendar_2 = Calendar.getInstance();

            DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int selectedYear, int selectedMonth, int selectedDay) {

                    // Builds the string the same way as for the start date, with the zero-based
                    // month raised by one to fit yyyyMMdd.
                    String dateSelect = String.format("%4d", selectedYear) + String.format("%2d", selectedMonth + 1) + String.format("%2d", selectedDay);
                    endDate = null;
                    try {
                        endDate = dateFormat.parse(dateSelect);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtEndDate.setText(showFormat.format(endDate));
                    // Refetches right away with the current startDate and the new end.
                    callShortSaleFeed(symbol, serviceFormat.format(startDate), serviceFormat.format(endDate));
                    canUpdate = true;
                }
            };

            // This is an identity check against date: when endDate is still that object the picker
            // opens on today, otherwise it opens on the stored end.
            if (endDate == date) {
                dateEndPicker = DatePickerDialog.newInstance(datePickerListener, now.get(Calendar.YEAR), now
                        .get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));  // Current date
            } else {
                calendar_2.setTime(endDate);
                dateEndPicker = DatePickerDialog.newInstance(datePickerListener, calendar_2.get(Calendar.YEAR),
                        calendar_2.get(Calendar.MONTH), calendar_2
                                .get(Calendar.DAY_OF_MONTH)); // Previous date
            }

            // Limits the end picker to a fixed earliest day and to today at the latest.
            calendar_1.set(2015, 6, 16);
            dateEndPicker.setMinDate(calendar_1);
            dateEndPicker.setMaxDate(now);
            dateEndPicker.setTitle("End Date");
            dateEndPicker.setAccentColor(ContextCompat.getColor(this, R.color.blue));
            dateEndPicker.show(getFragmentManager(), "Datepickerdialog");
        } else if (view == close) {
            finish();
        }
    }

    /**
     * Returns a single color used for both the bars and the legend, so the legend loop adds
     * exactly one entry.
     */
    private int[] getColors() {
        int[] colors = new int[1];
        int offset = 0;
        colors[offset++] = ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.offer_color);
        return colors;
    }

    private void callShortSaleFeed(String symbol, String dateStart, String dateEnd) {
        // The path is the fundamental base plus Special_trade/shortsale_in_range/symbol/start/end,
        // with both dates in yyyy-MM-dd form.
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Special_trade/shortsale_in_range/" + symbol + "/"
                + dateStart + "/" + dateEnd;
        // The request runs on a new thread and its result is delivered on the main thread, which
        // lets onNext update views directly.
        HttpManager.getInstance().getServices().requestFundamentalShortSaleFeed(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // If the body cannot be read, the IOException is printed and the chart
                            // stays as it was. onError also does nothing, so a failed request
                            // leaves the screen unchanged.
                            paresJsonForShortSale(responseBody.string());
                            onResponseCallBack(shortSaleList);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void paresJsonForShortSale(String json) {
        // The list is replaced by an empty one first, so a JSON or Gson failure leaves an empty
        // list and leads to the no-data view rather than old data.
        shortSaleList = new ArrayList<>();
        try {
            JSONObject jsonObj = new JSONObject(json);

            // Getting JSON Array node
            JSONArray jsonArray = jsonObj.getJSONArray("shortsale");
            Gson gson = new Gson();
            shortSaleList = gson.fromJson(jsonArray.toString(), new TypeToken<List<SpecialTrade>>() {
            }.getType());

        } catch (final JSONException e) {
            Timber.e(e.getLocalizedMessage());
        } catch (final Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    private void onResponseCallBack(List<SpecialTrade> volumePrices) {
        // Reverses the parsed order in place before charting, so bar 0 is the last record in the
        // response.
        Collections.reverse(volumePrices);
        shortSaleList = volumePrices;
        setShortSalesData(shortSaleList);
    }

    private void setShortSalesData(List<SpecialTrade> list) {

        // When the flag is set, the list is reversed back once and the flag cleared, so later
        // loads keep only the single reversal.
        if (firstReverse) {
            Collections.reverse(list);
            firstReverse = false;
        }

        // An empty result hides the chart and shows the no-data view, leaving xVals and yVals1 as
        // they were.
        if (list.size() > 0) {
            mChart.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            xVals = new ArrayList<>();
            yVals1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                xVals.add(list.get(i).getDataDate());
                // Strips commas before parsing, so "12,345" becomes 12345f. The entry's x is the
                // list index, which is how a tapped bar maps back to shortSaleList.
                float val = Float.valueOf(list.get(i).getShortSaleVal().replace(",", ""));
                yVals1.add(new BarEntry(i, val));
            }
            initVolumeBuyPriceChart();
        } else {
            mChart.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
