/*
 * Shows one symbol's big-lot trades over a date range as a horizontal bar chart, one bar per trade
 * row valued by its traded amount. onCreate sets a default range ending today, or the previous
 * Friday on weekends, and starting 90 days earlier. onResume and each date-picker choice call
 * callShortSaleFeed, whose response flows through paresJsonForShortSale, onResponseCallBack and
 * setShortSalesData into initVolumeBuyPriceChart. The fields biglotList, xVals and yVals1 are
 * shared along that path, and bar index i always refers to biglotList element i. Users whose
 * realtime flag is "eod" or "delay" get no request; they see the no-data panel instead.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightBigLot;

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
import java.lang.reflect.Type;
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

public class BiglotDetailActivity extends LogOutActivity implements View.OnClickListener {
    /**
     * Detail labels filled by the chart selection listener, plus the symbol and range labels that
     * open the date pickers when tapped.
     */
    TypefaceTextView txtSymbol, txtDate, txtPrice, txtVol, txtValue, txtStartDate, txtEndDate;
    private String symbol;
    StockRadarsAPI stockRadarsAPI;
    /**
     * date is the weekend-adjusted "today" from onCreate; endDate starts as that same object,
     * which the pickers detect by reference comparison.
     */
    Date startDate, endDate, date;
    /**
     * dateFormat parses picker output, showFormat is for the on-screen labels, and serviceFormat
     * (yyyy-MM-dd) is for the request URL and nowDate.
     */
    DateFormat dateFormat, showFormat, serviceFormat;
    boolean canUpdate;
    DatePickerDialog dateStartPicker, dateEndPicker;
    Typeface tf;
    RelativeLayout noDataLayout;
    /**
     * Parsed trades in display order after onResponseCallBack reverses them; chart entry x values
     * index into this list.
     */
    List<SpecialTrade> biglotList;
    boolean firstReverse;
    private HorizontalBarChart mChart;

    /**
     * Bar labels (trade dates) and bar entries, rebuilt by setShortSalesData before each
     * initVolumeBuyPriceChart call, which reads both.
     */
    ArrayList<String> xVals;
    ArrayList<BarEntry> yVals1;
    BarData data;
    PremiumBlockView blockLayout;
    ImageView close;

    /**
     * The adjusted today in serviceFormat; an axis label equal to it gets a ">> " prefix.
     */
    String nowDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_biglot_detail, R.id.bg_header);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        tf = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_eng2));
        dateFormat = new SimpleDateFormat("yyyyMMdd");
        showFormat = new SimpleDateFormat("dd MMM yyyy");
        serviceFormat = new SimpleDateFormat("yyyy-MM-dd");
        // On a Saturday, one day is subtracted; on a Sunday, two. Either way endDate lands on
        // Friday, and startDate is 90 days before that Friday.
        date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_WEEK);

        // weekends fall back to the preceding Friday
        if (day == Calendar.SATURDAY) {
            cal.add(Calendar.DATE, -1);
        } else if (day == Calendar.SUNDAY) {
            cal.add(Calendar.DATE, -2);
        }

        date = cal.getTime();
        nowDate = serviceFormat.format(date);

        endDate = date;

        // cal already holds the adjusted date, so the 90 days count back from it, not from the
        // real today.
        cal.add(Calendar.DATE, -90);
        startDate = cal.getTime();
        // Views must be bound before the text setters below use txtSymbol and the range labels.
        setUpView();

        // The symbol comes only from the "SYMBOL" intent extra and is reused in every request URL.
        symbol = getIntent().getStringExtra("SYMBOL");
        txtSymbol.setText(symbol);
        txtStartDate.setText(showFormat.format(startDate));
        txtEndDate.setText(showFormat.format(endDate));
    }

    /**
     * Binds the views and sets up the premium block for restricted users; it also wires the two
     * range labels and the close icon to onClick.
     */
    private void setUpView() {
        mChart = findViewById(R.id.barChart);
        txtSymbol = findViewById(R.id.txtSymbol);
        txtStartDate = findViewById(R.id.txtStartDate);
        txtEndDate = findViewById(R.id.txtEndDate);
        txtDate = findViewById(R.id.txtDate);
        txtPrice = findViewById(R.id.txtPrice);
        txtVol = findViewById(R.id.txtVol);
        txtValue = findViewById(R.id.txtValue);
        close = findViewById(R.id.close);
        blockLayout = findViewById(R.id.block_layout);
        noDataLayout = findViewById(R.id.no_data_layout);
        // For "eod" or "delay" users the block stays shown, and it opens NewRadarStoreActivity on
        // tap only when the country code is "th". All other users get the block removed.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            if (stockRadarsAPI.getUserModel().getCountryCode().equals("th") || (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay"))) {
                blockLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(BiglotDetailActivity.this, NewRadarStoreActivity.class);
                        startActivity(intent);
                    }
                });
            }
        } else {
            blockLayout.setVisibility(View.GONE);
        }

        txtStartDate.setOnClickListener(this);
        txtEndDate.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    /**
     * Builds the chart from xVals and yVals1, so setShortSalesData must fill both first. The chart
     * is still hidden for "eod"/"delay" users.
     */
    public void initVolumeBuyPriceChart() {

        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            mChart.setVisibility(View.GONE);
        } else {
            mChart.setVisibility(View.VISIBLE);
        }
        // Clears any earlier data so a new date range replaces the old bars instead of mixing with
        // them.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            mChart.clear();
        }

        // The data set label is empty because the legend is replaced below by a custom entry.
        BarDataSet barDataSetVolume = new BarDataSet(yVals1, "");
        barDataSetVolume.setColors(getColors());
        barDataSetVolume.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSetVolume);
        data = new BarData(dataSets);

        data.setValueFormatter(new ChartLargeValueFormatter());
        Description desc = new Description();
        desc.setText("");
        mChart.setDescription(desc);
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

        XAxis xBarChart = mChart.getXAxis();
        YAxis yRightBarChart = mChart.getAxisRight();
        Legend legendBarChart = mChart.getLegend();
        // If the font asset name is missing from resources, the axes keep their default typeface
        // and the chart still draws.
        try {
            tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));
            xBarChart.setTypeface(tf);
            yRightBarChart.setTypeface(tf);
            barDataSetVolume.setValueTypeface(tf);
            data.setValueTypeface(tf);
            legendBarChart.setTypeface(tf);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        xBarChart.setPosition(XAxis.XAxisPosition.BOTTOM);
        xBarChart.setDrawGridLines(false);
        xBarChart.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        xBarChart.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        xBarChart.setXOffset(0f);
        // One label per bar. Granularity 1 keeps labels on whole indices, and the -0.5 minimum
        // stops the first bar at x=0 from being cut in half at the axis edge.
        xBarChart.setLabelCount(xVals.size());
        xBarChart.setGranularity(1f);
        xBarChart.setAxisMinimum(-0.5f);
        xBarChart.setCenterAxisLabels(false);

        xBarChart.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Values at or past the end of xVals, such as the right padding, get an empty
                // label.
                if (value < xVals.size()) {
                    if (xVals.get((int) value).equals(nowDate)) {
                        return ">> " + xVals.get((int) value);
                    } else {
                        return String.valueOf(xVals.get((int) value));
                    }
                }
                return "";
            }
        });

        yRightBarChart.setValueFormatter(new ChartLargeValueFormatter());
        yRightBarChart.setDrawGridLines(false);
        yRightBarChart.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        yRightBarChart.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        mChart.getAxisLeft().setEnabled(false);
        mChart.getXAxis().setDrawGridLines(false);

        // Selecting a bar shows its trade's date, price, volume and value. This relies on
        // biglotList being the same list, in the same order, that produced the entries.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int i = (int) e.getX();
                txtDate.setText(biglotList.get(i).getDataDate());
                txtPrice.setText(checkPrice(biglotList.get(i).getAveragePrice()));
                try {
                    // Commas are stripped before number formatting, so "1,500,000" is read as
                    // 1500000; a non-numeric volume is shown as received.
                    txtVol.setText(UtilFormater.formatVolumeWithMillion(biglotList.get(i).getVolume().replace(",","")));
                } catch (NumberFormatException ex) {
                    txtVol.setText(biglotList.get(i).getVolume());
                }
                txtValue.setText(UtilFormater.formatValueNotMillion(Double.valueOf(biglotList.get(i).getValue().replace(",","")) ));

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // A custom legend with one entry per color from getColors, which currently yields a single
        // "Big Lot (Value)" entry.
        Legend l = mChart.getLegend();
        l.setFormSize(12f); // set the size of the legend forms/shapes
        l.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        l.setTextSize(12f);

        List<LegendEntry> entries = new ArrayList<>(1);
        IBarDataSet set = dataSets.get(0);
        for (int j = 0; j < getColors().length; j++) {
            entries.add(new LegendEntry("Big Lot (Value)",
                    set.getForm(), set.getFormSize(),
                    set.getFormLineWidth(),
                    set.getFormLineDashEffect(),
                    getColors()[j]
            ));
        }
        l.setCustom(entries);
        l.setYOffset(10f);
        l.setXEntrySpace(5f);

        // setData comes after the styling so the first draw uses it; invalidate then forces the
        // redraw.
        mChart.animateXY(750,750);
        mChart.setData(data);
        mChart.invalidate();
    }

    /**
     * Adds a leading zero to prices that start at the decimal point: ".75" becomes "0.75". Other
     * strings are returned unchanged.
     */
    private String checkPrice(String str){
        if(str.startsWith(".")){
            return "0"+str;
        }else{
            return str;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fetching runs here, not in onCreate, so the chart is refreshed with the current range each
     * time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restricted users get the no-data panel and the early return skips the request. Everyone
        // else has the premium block hidden here.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            mChart.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        callShortSaleFeed(symbol, serviceFormat.format(startDate), serviceFormat.format(endDate));
        canUpdate = true;
        noDataLayout.setVisibility(View.GONE);
        mChart.setVisibility(View.VISIBLE);
        blockLayout.setVisibility(View.GONE);
    }

    /**
     * Handles taps on the start label, the end label and the close icon; each picker writes its
     * own bound and then refetches with both bounds.
     */
    @Override
    public void onClick(View view) {
        if (view == txtStartDate) {
            Calendar now = Calendar.getInstance();
            Calendar minCal = Calendar.getInstance();
            Calendar cal = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener setlistener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                    // The 0-based monthOfYear is shifted by one before the parts are joined and
                    // parsed with dateFormat.
                    String finalMonth = (String.format("%4d", year)) + (String.format("%2d", monthOfYear + 1)) + (String.format("%2d", dayOfMonth));
                    // If parsing fails, startDate stays null here and the following format call
                    // gets null.
                    startDate = null;
                    try {
                        startDate = dateFormat.parse(finalMonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtStartDate.setText(showFormat.format(startDate));
                    callShortSaleFeed(symbol, serviceFormat.format(startDate), serviceFormat.format(endDate));
                    canUpdate = true;
                }
            };

            // Reference comparison: it is true only while the field still holds the very Date
            // object from onCreate. Otherwise the picker opens on the stored date.
            if (startDate == date) {
                dateStartPicker = DatePickerDialog.newInstance(
                        setlistener,
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
            } else {
                cal.setTime(startDate);
                dateStartPicker = DatePickerDialog.newInstance(
                        setlistener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));

            }

            // Calendar months are zero-based, so 5 here is June; the start picker allows dates
            // from then up to the real current day.
            minCal.set(2015, 5, 16);
            dateStartPicker.setMinDate(minCal);
            dateStartPicker.setMaxDate(now);
            dateStartPicker.setAccentColor(ContextCompat.getColor(this, R.color.blue));
            dateStartPicker.setTitle("Start Date");
            dateStartPicker.show(getFragmentManager(), "Datepickerdialog");

        } else if (view == txtEndDate) {
            Calendar now = Calendar.getInstance();
            Calendar minCal = Calendar.getInstance();
            Calendar cal = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener setlistener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    String finalMonth = (String.format("%4d", year)) + (String.format("%2d", monthOfYear + 1)) + (String.format("%2d", dayOfMonth));
                    endDate = null;
                    try {
                        endDate = dateFormat.parse(finalMonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtEndDate.setText(showFormat.format(endDate));
                    callShortSaleFeed(symbol, serviceFormat.format(startDate), serviceFormat.format(endDate));
                    canUpdate = true;
                }
            };

            // endDate begins as the same object as date, so until an end date is picked this opens
            // on the real current day. On a Sunday that is two days after the Friday shown in the
            // label.
            if (endDate == date) {
                dateEndPicker = DatePickerDialog.newInstance(
                        setlistener,
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
            } else {
                cal.setTime(endDate);
                dateEndPicker = DatePickerDialog.newInstance(
                        setlistener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));

            }
            // Month 6 is July in Calendar's zero-based numbering, and the end picker is also
            // capped at today.
            minCal.set(2015, 6, 16);
            dateEndPicker.setMinDate(minCal);
            dateEndPicker.setMaxDate(now);

            dateEndPicker.setTitle("End Date");
            dateEndPicker.setAccentColor(ContextCompat.getColor(this, R.color.blue));
            dateEndPicker.show(getFragmentManager(), "Datepickerdialog");
        }else if(view == close){
            finish();
        }
    }

    /**
     * Returns the bar colors, one per stacked value; the legend loop makes one entry for each
     * color.
     */
    private int[] getColors() {
        // have as many colors as stack-values per entry
        int[] colors = new int[1];
        colors[0] = ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.gray);
        return colors;
    }

    /**
     * The URL is the fundamental base, then /Special_trade/biglot_in_range/{symbol}/{start}/{end},
     * with both dates in yyyy-MM-dd.
     */
    private void callShortSaleFeed(String symbol, String start, String end) {
        StringBuilder sb = new StringBuilder();
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "";
        sb.append(url);
        sb.append("/Special_trade/biglot_in_range");
        sb.append("/" + symbol);
        sb.append("/" + start + "/");
        sb.append(end);
        // The request runs on a new thread, and results are observed on the main thread so the
        // parsing and chart code below may touch views.
        HttpManager.getInstance().getServices().requestFundamentalBigLotFeed(sb.toString()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // Parsing replaces biglotList before the callback reverses it. A body read
                    // failure is only logged, and the screen keeps its previous state.
                    paresJsonForShortSale(responseBody.string());
                    onResponseCallBack(biglotList);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored, so the previous chart or panel stays on screen.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Expects an object whose "biglot" array Gson maps into SpecialTrade items.
     */
    private void paresJsonForShortSale(String response) {
        // Reset first so that any parse failure leaves an empty list, which setShortSalesData
        // shows as the no-data panel.
        biglotList = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            JSONArray array = object.getJSONArray("biglot");
            Type listType = new TypeToken<List<SpecialTrade>>() {
            }.getType();
            Gson gson = new Gson();
            biglotList = gson.fromJson(array.toString(), listType);
        } catch (JSONException e) {
            Timber.e(e.getLocalizedMessage());
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    /**
     * Reverses the list in place and keeps that same instance in biglotList. The chart built from
     * it then indexes the same order that the selection listener reads.
     */
    private void onResponseCallBack(List<SpecialTrade> responsedList) {
        Collections.reverse(responsedList);
        biglotList = responsedList;
        setShortSalesData(responsedList);
    }

    private void setShortSalesData(List<SpecialTrade> shortSaleList) {
        // A second reversal happens only while firstReverse is true, and it is cleared after one
        // use.
        if (firstReverse) {
            Collections.reverse(shortSaleList);
            firstReverse = false;
        }
        if (shortSaleList.size() > 0) {
            mChart.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);

            xVals = new ArrayList<>();
            yVals1 = new ArrayList<>();

            for (int i=0;i < shortSaleList.size();i++){
                xVals.add(shortSaleList.get(i).getDataDate());

                // Commas are removed before parsing, so "12,345.6" gives a bar length of 12345.6;
                // each bar sits at x equal to its list position.
                float dollarVal = Float.valueOf(shortSaleList.get(i).getValue().replace(",",""));

                yVals1.add(new BarEntry(i,dollarVal));
            }

            initVolumeBuyPriceChart();
        } else {
            mChart.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
