/*
 * Shows NVDR buy and sell values for one symbol over a chosen date range as a stacked horizontal
 * bar chart, with range totals and per-day detail for a tapped bar. onCreate sets a default range
 * of 90 days ending on the latest weekday. onResume, or picking a start or end date, calls
 * callShortSaleFeed, which fetches JSON off the main thread and passes the parsed list through
 * onResponseCallBack to setShortSalesData. That method fills the shared nvdrList, xVals and yVals1
 * and writes the totals. It then calls initVolumeBuyPriceChart, which must run after those lists
 * are filled because the axis labels and the tap handler index into them. Users whose tier is
 * "eod" or "delay" get the no-data layout instead of a fetch.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightNVDR;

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

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NvdrDetailActivity extends LogOutActivity implements View.OnClickListener {
    /**
     * Records in charted order, which is the reverse of the response order. The tap handler reads
     * them by bar index, so this must stay the same list that xVals and yVals1 were built from.
     */
    List<SpecialTrade> nvdrList;
    /**
     * Axis labels, one data date per record, at the same index as the matching entry in yVals1.
     */
    ArrayList<String> xVals;
    /**
     * One stacked entry per record: x is the record index and the stack holds {buy, sell} in that
     * order, matching the colour order from getColors.
     */
    ArrayList<BarEntry> yVals1;
    Typeface tf;
    BarData data;
    boolean canUpdate, firstReverse;
    StockRadarsAPI stockRadarsAPI;
    /**
     * date is today, moved back to Friday on weekends; endDate starts as that same Date object,
     * and startDate is 90 days earlier.
     */
    Date date, startDate, endDate;
    /**
     * The weekday-adjusted date in yyyy-MM-dd form; an axis label equal to it is marked with ">>
     * ".
     */
    String nowDate = "";
    /**
     * dateFormat parses the yyyyMMdd string built from picker output, showFormat fills the date
     * text views, and serviceFormat produces the date segments of the request URL.
     */
    DateFormat dateFormat, showFormat, serviceFormat;
    TypefaceTextView txtSymbol, txtStartDate, txtEndDate, txtDate, txtPrice, txtBuy, txtSell, txtNet, txtNetLabel
            , txtSumBuy, txtSumSell, txtSumNet, txtSumNetLabel;
    private HorizontalBarChart mChart;
    private String symbol;
    /**
     * Range totals, reset to zero and summed again each time setShortSalesData rebuilds the chart
     * data.
     */
    Double sumBuy = 0.0, sumSell = 0.0;
    DatePickerDialog dateStartPicker, dateEndPicker;
    ImageView close;
    PremiumBlockView blockLayout;
    RelativeLayout noDataLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_nvdr_detail, R.id.bg_header);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        tf = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_eng2));
        dateFormat = new SimpleDateFormat("yyyyMMdd");
        showFormat = new SimpleDateFormat("dd MMM yyyy");
        serviceFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // weekends fall back to the preceding Friday
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SATURDAY) {
            calendar.add(Calendar.DATE, -1);
        } else if (dayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, -2);
        }
        date = calendar.getTime();

        nowDate = serviceFormat.format(date);
        endDate = date;
        // endDate already holds its own Date from getTime, so moving the calendar back 90 days
        // here changes only startDate. For example, on a Sunday both dates count from the
        // preceding Friday.
        calendar.add(Calendar.DAY_OF_MONTH, -90);
        startDate = calendar.getTime();
        setUpView();
        // The symbol comes from the "SYMBOL" extra and is later placed directly into the request
        // path. It is read after setUpView because it is written into txtSymbol, which setUpView
        // looks up.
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
        txtPrice = findViewById(R.id.txtPrice);
        txtBuy = findViewById(R.id.txtVol);
        txtSell = findViewById(R.id.txtValue);
        txtNet = findViewById(R.id.txtNet);
        txtNetLabel = findViewById(R.id.txtNetLabel);
        txtSumBuy = findViewById(R.id.txtSumBuy);
        txtSumSell = findViewById(R.id.txtSumSell);
        txtSumNetLabel = findViewById(R.id.txtSumNetLabel);
        txtSumNet = findViewById(R.id.txtSumNet);

        close = findViewById(R.id.close);

        blockLayout = findViewById(R.id.block_layout);
        noDataLayout = findViewById(R.id.no_data_layout);
        // The premium block stays visible only for the "eod" and "delay" tiers. In this branch the
        // second half of the inner condition cannot hold, so only country "th" makes a tap open
        // the store; for other countries the block shows with no click action.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            if (stockRadarsAPI.getUserModel().getCountryCode().equals("th") || (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay"))) {
                blockLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(NvdrDetailActivity.this, NewRadarStoreActivity.class);
                        startActivity(intent);
                    }
                });
            }
        } else {
            blockLayout.setVisibility(View.GONE);
        }

        // Both date views and the close button share this activity's onClick, which tells them
        // apart by view identity.
        txtStartDate.setOnClickListener(this);
        txtEndDate.setOnClickListener(this);

        close.setOnClickListener(this);
    }

    public void initVolumeBuyPriceChart() {
        // The chart is hidden for "eod" and "delay" users even when data has arrived.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            mChart.setVisibility(View.GONE);
        } else {
            mChart.setVisibility(View.VISIBLE);
        }

        // Old data is cleared first so the rebuilt data set fully replaces the previous range.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            mChart.clear();
        }

        // The data set label is empty because the legend is replaced below with custom Buy and
        // Sell entries.
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColors(getColors());
        set1.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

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

        XAxis xAxis = mChart.getXAxis();
        YAxis rightAxis = mChart.getAxisRight();
        Legend l = mChart.getLegend();
        try {
            // The typeface is loaded again from the Contextor context. A missing font string
            // resource is caught, so the chart is still built with default fonts.
            tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));
            xAxis.setTypeface(tf);
            rightAxis.setTypeface(tf);
            set1.setValueTypeface(tf);
            data.setValueTypeface(tf);
            l.setTypeface(tf);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        xAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        xAxis.setXOffset(0f);
        // There is one label per record. Granularity 1 keeps labels on whole bar indexes, and a
        // minimum of -0.5 stops the first bar at index 0 being cut in half.
        xAxis.setLabelCount(xVals.size());
        xAxis.setGranularity(1.0f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setCenterAxisLabels(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase base) {
                // Axis values are bar indexes. Any index at or past xVals.size() gets an empty
                // label, and a date equal to nowDate is prefixed: if xVals at index 3 equals
                // nowDate, value 3.0 shows ">> " followed by that date.
                if (value < xVals.size()) {
                    if (xVals.get((int) value).equals(nowDate)) {
                        return ">> " + xVals.get((int) value);
                    } else {
                        return String.valueOf(xVals.get((int) value));
                    }
                } else {
                    return "";
                }

            }
        });

        rightAxis.setValueFormatter(new ChartLargeValueFormatter());

        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        rightAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));

        mChart.getAxisLeft().setEnabled(false);

        mChart.getXAxis().setDrawGridLines(false);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's x is the record index set in setShortSalesData, so it selects the
                // matching record in nvdrList. Values are worked out from the raw strings: buy
                // "1,200" and sell "800" give a total of 2000 and a net of 400, shown in bid
                // colour. A negative net is shown in offer colour.
                int position = (int) e.getX();
                txtDate.setText(nvdrList.get(position).getDataDate());
                txtPrice.setText(UtilFormater.formatValueWithMillion(Double.valueOf(validVolume(nvdrList.get(position).getValueBuy())) + Double.valueOf(validVolume(nvdrList.get(position).getValueSell()))));
                txtBuy.setText(UtilFormater.formatValueWithMillion(Double.valueOf(validVolume(nvdrList.get(position).getValueBuy()).replace(",", ""))));
                txtSell.setText(UtilFormater.formatValueWithMillion(Double.valueOf(validVolume(nvdrList.get(position).getValueSell()).replace(",", ""))));
                Double net = Double.parseDouble(validVolume(nvdrList.get(position).getValueBuy()).replace(",", "")) - Double.parseDouble(validVolume(nvdrList.get(position).getValueSell()).replace(",", ""));
                txtNet.setText(UtilFormater.formatValueWithMillion(net));

                if (net < 0.0) {
                    txtNet.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.offer_color));
                    txtNetLabel.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.offer_color));
                } else {
                    txtNet.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.bid_color));
                    txtNetLabel.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.bid_color));
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        l.setFormSize(12f);
        l.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        l.setTextSize(12f);

        // Builds one legend entry per colour, labelled from legends by the same index. legends
        // therefore needs at least as many labels as getColors returns colours, and the pairs come
        // out as Buy with bid colour and Sell with offer colour.
        List<LegendEntry> legendsList = new ArrayList<LegendEntry>(1);
        IBarDataSet dataSet = dataSets.get(0);
        int[] colors = getColors();
        final String[] legends = {"Buy", "Sell (Value)"};
        for (int i = 0; i < colors.length; i++) {
            legendsList.add(new LegendEntry(
                    legends[i], dataSet.getForm(),
                    dataSet.getFormSize(),
                    dataSet.getFormLineWidth(),
                    dataSet.getFormLineDashEffect(),
                    colors[i]));
        }
        l.setCustom(legendsList);
        l.setYOffset(10f);
        l.setXEntrySpace(5f);
        // The data is set after all axis and legend settings, and invalidate forces a redraw with
        // them.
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
        // "eod" and "delay" users get the no-data layout and no request. Everyone else gets a
        // fresh fetch for the current range on every resume, so coming back to the screen reloads
        // the data and hides the premium block.
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")) {
            mChart.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            callShortSaleFeed(symbol, serviceFormat.format(startDate), serviceFormat.format(endDate));
            canUpdate = true;
            noDataLayout.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            blockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == txtStartDate) {
            Calendar now = Calendar.getInstance();
            Calendar calendardef = Calendar.getInstance();
            Calendar st = Calendar.getInstance();

            final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, so 1 is added. The zero-padded parts form the
                    // yyyyMMdd string that dateFormat expects: month index 0 and day 5 end in
                    // "0105".
                    String datePkrStddate = String.format("%4d", year) + String.format("%02d", monthOfYear + 1) + String.format("%02d", dayOfMonth);
                    startDate = null;
                    try {
                        startDate = dateFormat.parse(datePkrStddate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtStartDate.setText(showFormat.format(startDate));
                    // The new start date is paired with the existing end date, and the chart is
                    // refetched right away.
                    callShortSaleFeed(symbol, serviceFormat.format(startDate), serviceFormat.format(endDate));
                    canUpdate = true;
                }
            };
            if (startDate == date) {
                dateStartPicker = DatePickerDialog.newInstance(onDateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            } else {
                // Opens the picker on the current start of the range.
                st.setTime(startDate);
                dateStartPicker = DatePickerDialog.newInstance(onDateSetListener, st.get(Calendar.YEAR), st.get(Calendar.MONTH), st.get(Calendar.DAY_OF_MONTH));
            }
            // Calendar months are zero-based, so month 5 here is the sixth month. Days before this
            // lower bound or after today cannot be picked.
            calendardef.set(2015, 5, 16);
            dateStartPicker.setMinDate(calendardef);
            dateStartPicker.setMaxDate(now);
            dateStartPicker.setAccentColor(ContextCompat.getColor(this, R.color.blue));

            //Set the title of the dialog
            dateStartPicker.setTitle("Start Date");
            //Show the dialog
            dateStartPicker.show(getFragmentManager(), "Datepickerdialog");
        } else if (v == txtEndDate) {
            Calendar now = Calendar.getInstance();
            Calendar calendardef = Calendar.getInstance();
            Calendar en = Calendar.getInstance();
            final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    // Builds the yyyyMMdd string the same way as for the start date, adding 1 to
                    // the zero-based month.
                    String datePkrStddate = String.format("%4d", year) + String.format("%02d", monthOfYear + 1) + String.format("%02d", dayOfMonth);
                    endDate = null;
                    try {
                        endDate = dateFormat.parse(datePkrStddate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtEndDate.setText(showFormat.format(endDate));
                    // The existing start date is paired with the new end date, and the chart is
                    // refetched.
                    callShortSaleFeed(symbol, serviceFormat.format(startDate), serviceFormat.format(endDate));
                    canUpdate = true;
                }
            };
            // Until an end date is picked, endDate is the same object as date. The picker then
            // opens on the real current day rather than the weekend-adjusted one; after a pick it
            // opens on the chosen day.
            if (endDate == date) {
                dateEndPicker = DatePickerDialog.newInstance(onDateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            } else {
                en.setTime(endDate);
                dateEndPicker = DatePickerDialog.newInstance(onDateSetListener, en.get(Calendar.YEAR), en.get(Calendar.MONTH), en.get(Calendar.DAY_OF_MONTH));
            }
            // The end picker's lower bound is one month later than the start picker's (month index
            // 6 against 5).
            calendardef.set(2015, 6, 16);
            dateEndPicker.setMinDate(calendardef);
            dateEndPicker.setMaxDate(now);

            //Set the title of the dialog
            dateEndPicker.setTitle("End Date");
            dateEndPicker.setAccentColor(ContextCompat.getColor(this, R.color.blue));
            //Show the dialog

            dateEndPicker.show(getFragmentManager(), "Datepickerdialog");
        } else if (v == close) {
            finish();
        }
    }

    /**
     * Returns two colours, bid for buy at index 0 and offer for sell at index 1. This order
     * matches the {buy, sell} stack in each BarEntry and the legend labels.
     */
    private int[] getColors() {
        int stacksize = 2;

        // have as many colors as stack-values per entry
        int[] colors = new int[stacksize];

        colors[0] = ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.bid_color);
        colors[1] = ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.offer_color);
        return colors;
    }

    private void callShortSaleFeed(String symbol, String fromdate, String todate) {

        // The request path is the fundamental base URL, then the NVDR range route, then symbol,
        // from date and to date, with dates in yyyy-MM-dd form.
        String requestKey = StockRadarsAPI.INSTANCE.urlFundamental() + "/Special_trade/nvdr_in_range/" + symbol + "/" + fromdate + "/" + todate;
        // The request runs on a new thread and results arrive on the main thread, so onNext can
        // update views directly.
        HttpManager.getInstance().getServices().requestFundamentalBigLotFeed(requestKey)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            // Parsing fills nvdrList before it is handed on. If reading the body
                            // throws an IOException, it is printed and nothing on screen changes.
                            paresJsonForShortSale(response.string());
                            onResponseCallBack(nvdrList);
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

    private void paresJsonForShortSale(String res) {
        // The list is reset to empty before parsing, so a parse failure leads to the no-data
        // layout rather than showing stale records.
        nvdrList = new ArrayList<>();
        try {
            JSONObject jobj = new JSONObject(res);

            Gson gson = new Gson();
            // The array under the "nvdr" key is mapped to SpecialTrade objects. A missing key or
            // invalid JSON is logged, and the list stays empty.
            nvdrList = gson.fromJson(jobj.getJSONArray("nvdr").toString(), new TypeToken<List<SpecialTrade>>() {
            }.getType());

        } catch (JSONException err) {
            Timber.e(err.getLocalizedMessage());
        } catch (Exception ex) {
            Timber.e(ex.getLocalizedMessage());
        }

    }

    private void onResponseCallBack(List<SpecialTrade> nvdrList) {
        // The reversal happens in place, so bars appear in the reverse of the response order. The
        // same list object then becomes this.nvdrList, which the tap handler reads.
        Collections.reverse(nvdrList);

        this.nvdrList = nvdrList;
        setShortSalesData(nvdrList);
    }

    private void setShortSalesData(final List<SpecialTrade> nvdrList) {
        if (firstReverse) {
            Collections.reverse(nvdrList);
            firstReverse = false;
        }
        // With no records the chart is hidden and the no-data layout shown; xVals, yVals1 and the
        // totals keep their previous values.
        if (nvdrList.size() > 0) {
            mChart.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            xVals = new ArrayList<>();
            yVals1 = new ArrayList<>();
            sumBuy = 0.0;
            sumSell = 0.0;
            for (int i = 0; i < nvdrList.size(); i++) {
                xVals.add(nvdrList.get(i).getDataDate());

                // Values are read through this.nvdrList, which onResponseCallBack set to the same
                // list as the parameter. validVolume strips the commas, but text that is still not
                // numeric makes Float.valueOf throw NumberFormatException.
                float buy = Float.valueOf(validVolume(this.nvdrList.get(i).getValueBuy()));
                float sell = Float.valueOf(validVolume(this.nvdrList.get(i).getValueSell()));
                // Example: two records with buy 100 and 300 and sell 250 and 50 give sumBuy 400
                // and sumSell 300.
                yVals1.add(new BarEntry(i, new float[]{buy, sell}));
                sumBuy = sumBuy + buy;
                sumSell = sumSell + sell;
            }
            txtSumBuy.setText(UtilFormater.formatValueWithMillion(sumBuy));
            txtSumSell.setText(UtilFormater.formatValueWithMillion(sumSell));
            // In the example above, a net of 100 is shown in bid colour; a net below zero switches
            // both the value and its label to offer colour.
            Double net = sumBuy - sumSell;
            txtSumNet.setText(UtilFormater.formatValueWithMillion(net));

            if (net < 0.0) {
                txtSumNet.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.offer_color));
                txtSumNetLabel.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.offer_color));
            } else {
                txtSumNet.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.bid_color));
                txtSumNetLabel.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.bid_color));
            }
            initVolumeBuyPriceChart();
        } else {
            mChart.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns "0" for null and otherwise the text with commas removed, so "1,234.5" becomes
     * "1234.5". An empty string comes back empty, not "0".
     */
    private String validVolume(String str) {
        if (str != null) {
            try {
                str = str.replace(",", "");
                return str;
            } catch (Exception ex) {
                return "0";
            }
        }
        return "0";
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
