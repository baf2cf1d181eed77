/*
 * Displays a shareholder's net-worth history as a line chart with range buttons. onCreate reads
 * the shareholder extras, loads the profile and sector images, and asks StockRadarsRequestModel
 * for the history; the result is delivered to mRequestCallBack, which stores the full list in
 * netWorthList and checks the 5Y button. Each button change runs initNetWorth, which copies the
 * most recent entries for that range into netWorth and passes them to setData to rebuild the
 * chart. netWorth is shared with onValueSelected, which maps a tapped point's x index back into it
 * to update the date and value labels.
 */
package com.meltatra.stockradars.TopShareholders.Profile.Shareholder;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Model.NetWorth;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.meltatra.stockradars.View.NotAvailableView;
import com.meltatra.stockradars.util.ChartLargeValueFormatter;
import com.meltatra.stockradars.util.GloblaChartSetting;
import com.squareup.picasso.Picasso;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetWorthHistoryActivity extends LogOutActivity implements
        OnChartValueSelectedListener, RadioGroup.OnCheckedChangeListener {

    //=============== PRIVATE PROPERTY ===============

    private final int ONE_MONTH = 20;
    /**
     * These range constants are the maximum number of entries kept from the end of netWorthList; a
     * list shorter than the limit is shown whole.
     */
    private final int THREE_MONTH = 60;
    private final int SIX_MONTH = 100;
    private final int ONE_YEAR = 242;
    private final int FIVE_YEAR = 2500;

    private ImageView imgBack;
    LineChart mChart;
    /**
     * Entries currently plotted, in the same order as the chart's x indices; rebuilt on each range
     * change and read by onValueSelected and the request callback.
     */
    List<NetWorth> netWorth;
    /**
     * Full history as received from the request; initNetWorth reverses it temporarily but restores
     * its order before returning.
     */
    List<NetWorth> netWorthList;
    TextView txtRanking;
    TextView txtDataDate;
    TextView txtNetWorth;
    ImageView imgProfile;
    TextView txtShareholderName;
    TextView txtNo;
    private ImageView profile_layout;

    private SegmentedGroup segmented;
    private RadioButton radio1M;
    private RadioButton radio3M;
    private RadioButton radio6M;
    private RadioButton radio1Y;
    private RadioButton radio5Y;

    Typeface typeface;
    StockRadarsAPI stockRadarsAPI;

    StockRadarsRequestModel stockRadarsRequestModel;
    String id;
    String name;
    String position;
    String sector;
    NotAvailableView notAvailableView;

    /**
     * Receives every request result for this activity; a failure only closes the loading dialog,
     * and a success is handled only when funcName is "requestNetWorthHistory".
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String funcName, boolean isSuccess, String error, Object object) {
            if(!isSuccess){
                hideProgressDialog();
                return;
            }

            if (funcName.equals("requestNetWorthHistory")) {

                netWorthList = (List<NetWorth>) object;
                // Only a non-empty list replaces the not-available view with the chart and closes
                // the dialog.
                if (netWorthList != null && netWorthList.size() > 0) {
                    hideProgressDialog();
                    notAvailableView.setVisibility(View.GONE);
                    mChart.setVisibility(View.VISIBLE);
                    // Checking the 5Y button fires onCheckedChanged when the selection changes,
                    // which fills netWorth through initNetWorth, so the block below can read its
                    // last entry.
                    radio5Y.setChecked(true);

                    if (netWorth != null && netWorth.size() > 0) {
                        // The last element of netWorth is the final plotted point, shown as the
                        // default date and value before any point is tapped.
                        txtDataDate.setText(netWorth.get(netWorth.size() - 1).getDataDate());
                        txtNetWorth.setText(Util.formatPriceWithMillionFormat(netWorth.get(netWorth.size() - 1).getNetWorth()));
                    }
                }

            }


        }
    };
    //=============== OVERRIDE METHOD =======

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_net_worth_history, R.id.bg_header);
        // The dialog must exist before showProgressDialog, and setUpView must run before any view
        // field is used below.
        loadingDialog = initLoadingDialog();
        setUpView();
        showProgressDialog();

        typeface = Util.getEngTypeface(this);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        // The callback is registered before the request below is sent, so that its result is
        // routed to mRequestCallBack.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        netWorthList = new ArrayList<>();

        // The extras bundle must be present, and SHAREHOLDER_POSITION must be non-null because it
        // is compared with equals below; ShareholderProfileOne supplies these keys.
        id = getIntent().getExtras().getString("SHAREHOLDER_ID");
        name = getIntent().getExtras().getString("SHAREHOLDER_NAME");
        position = getIntent().getExtras().getString("SHAREHOLDER_POSITION");
        sector = getIntent().getExtras().getString("SHAREHOLDER_SECTOR");
        position = getIntent().getExtras().getString("SHAREHOLDER_POSITION");
        stockRadarsRequestModel.requestNetWorthHistory(id);

        txtShareholderName.setText(name);

        // Only the exact lowercase value "institution" selects the institution placeholder; any
        // other position gets the person placeholder.
        int drawableResourceId = (position.equals("institution")) ? R.drawable.ic_instutition_placeholder : R.drawable.ic_profile_placeholder;

        // The profile image URL is the image server base, then TopShareholder's image path, then
        // the id and ".jpg"; the placeholder is shown while it loads.
        Picasso.with(this)
                .load(StockRadarsAPI.INSTANCE.urlImageServer()
                        + TopShareholder.INSTANCE.getIMAGE_URL() + id + ".jpg")
                .placeholder(drawableResourceId)
                .into(imgProfile);

        // The sector icon path is built from the sector extra, and the same sector placeholder is
        // used both while loading and on failure.
        Picasso.with(this)
                .load(stockRadarsAPI.getImageURL() + "/images/sector/sector" + sector + "_iphone.png")
                .placeholder(R.drawable.sector_placeholder)
                .error(R.drawable.sector_placeholder)
                .into(profile_layout);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    //============= PRIVATE METHOD ====================

    private void setUpView() {

        imgBack = findViewById(R.id.imgClose);
        mChart = findViewById(R.id.mChart);
        txtRanking = findViewById(R.id.txtRanking);

        txtDataDate = findViewById(R.id.txtDataDate);
        txtNetWorth = findViewById(R.id.txtNetWorth);
        imgProfile = findViewById(R.id.imgProfile);
        profile_layout = findViewById(R.id.profile_layout);
        txtShareholderName = findViewById(R.id.txtShareholderName);
        txtNo = findViewById(R.id.txtNo);

        segmented = findViewById(R.id.segmented);

        segmented.setOnCheckedChangeListener(this);
        radio1M = findViewById(R.id.radio1);
        radio3M = findViewById(R.id.radio2);
        radio6M = findViewById(R.id.radio3);
        radio1Y = findViewById(R.id.radio4);
        radio5Y = findViewById(R.id.radio5);
        notAvailableView = findViewById(R.id.notAvailableView);
        segmented.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.theme_segment_text_color));
        profile_layout = findViewById(R.id.profile_layout);
    }

    /**
     * Configures touch, legend and axes on each call; it must run after setData builds xVals,
     * because the x-axis formatter is created from that list.
     */
    private void initNetWorthChart() {

        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setBackgroundColor(Color.TRANSPARENT);

        mChart.setPinchZoom(false);

        mChart.getDescription().setText("");
        mChart.setNoDataText("");
        mChart.animateX(750);
        mChart.setOnChartValueSelectedListener(this);
        // get the legend
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(typeface);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();

        xAxis.setTypeface(typeface);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The formatter labels each integer x value with the date at that index in xVals, matching
        // the index-based entries made in setData.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis.setLabelCount(3);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.gray1));
        leftAxis.setDrawLabels(true);
        leftAxis.setTypeface(typeface);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(false);
        // Left-axis labels go through ChartLargeValueFormatter, while the right axis is disabled
        // below.
        leftAxis.setValueFormatter(new ChartLargeValueFormatter(true));
        leftAxis.setTypeface(typeface);
        leftAxis.setLabelCount(4);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setTypeface(typeface);
        rightAxis.setTextColor(Color.RED);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setEnabled(false);
    }

    ArrayList<String> xVals;
    ArrayList<Entry> yVals1;

    /**
     * Rebuilds the chart from the given list: x labels are each entry's data date and y entries
     * use the list index as x, so point i corresponds to element i of the list.
     */
    private void setData(List<NetWorth> profitRatioList) {

        xVals = new ArrayList<String>();
        // y-vals

        yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < profitRatioList.size(); i++) {
            xVals.add(profitRatioList.get(i).getDataDate());
        }

        for (int i = 0; i < profitRatioList.size(); i++) {

            // Float.valueOf parses the string form of the net worth; a string it cannot parse
            // throws NumberFormatException.
            float valueF = Float.valueOf(String.valueOf(profitRatioList.get(i).getNetWorth()));
            yVals1.add(new Entry(i, valueF));
        }

        initNetWorthChart();

        LineDataSet lineDataSet1 = new LineDataSet(yVals1, "DataSet 1");

        // The data set is handed with the chart to GloblaChartSetting, and invalidate then redraws
        // the chart.
        GloblaChartSetting.lineDataSetYearlyHilightStyleHideCircle(mChart,lineDataSet1);
        mChart.invalidate();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's x is the index set in setData, so casting it back to int picks the matching
        // element of netWorth.
        txtDataDate.setText(netWorth.get((int) e.getX()).getDataDate());
        txtNetWorth.setText(Util.formatPriceWithMillionFormat(netWorth.get((int) e.getX()).getNetWorth()));
    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The button states are checked rather than the id argument i, so whichever range button
        // is checked decides the entry count.
        if (radio1M.isChecked()) {
            initNetWorth(netWorthList, ONE_MONTH);
        } else if (radio3M.isChecked()) {
            initNetWorth(netWorthList, THREE_MONTH);
        } else if (radio6M.isChecked()) {
            initNetWorth(netWorthList, SIX_MONTH);
        } else if (radio1Y.isChecked()) {
            initNetWorth(netWorthList, ONE_YEAR);
        } else if (radio5Y.isChecked()) {
            initNetWorth(netWorthList, FIVE_YEAR);
        }

    }
    /**
     * Keeps the last amount entries of the list in their original order: reverse the list, copy
     * the first amount elements while they exist, reverse the copy, then reverse the list back.
     * For example, with 300 entries and ONE_YEAR at 242, elements 58 to 299 are plotted; with 15
     * entries and ONE_MONTH at 20, all 15 are.
     */
    private void initNetWorth(List<NetWorth> netWorthList, int amount) {
        Collections.reverse(netWorthList);
        netWorth = new ArrayList<>();

        for (int i = 0; i < amount; i++) {
            if (i < netWorthList.size()) {
                netWorth.add(netWorthList.get(i));
            }

        }

        Collections.reverse(netWorth);
        // Restoring netWorthList's order is required because the same list is reversed again on
        // the next range change; without it, alternate presses would keep entries from opposite
        // ends.
        Collections.reverse(netWorthList);

        setData(netWorth);

    }

    //==========================================================


    //======= LoadingDialog ======

    ProgressDialog loadingDialog;

    /**
     * Failures from show and dismiss are caught and only logged, so a dialog error does not stop
     * the activity.
     */
    private void showProgressDialog() {
        try {
            loadingDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ProgressDialog initLoadingDialog () {
        ProgressDialog dialog = new ProgressDialog(this, R.style.MyDialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
        return dialog;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
