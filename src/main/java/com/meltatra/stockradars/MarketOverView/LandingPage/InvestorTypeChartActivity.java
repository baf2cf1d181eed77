/*
 * Shows a market chart of daily investor-type figures and a custom date-range summary of the same
 * figures. onCreate sets a default range ending on the latest weekday and asks the shared request
 * model for the full chart. The request model answers through mRequestCallBack, which uses the
 * request name to pick a branch. The full-series branch builds six line data sets and shows the
 * latest day. The by-date branch sums the range into the shared total fields and writes them to
 * the custom labels. Segment changes, date pickers and chart taps only start requests or refresh
 * labels, and the callback does the rest.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.meltatra.stockradars.LogOutActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.InvestorType;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class InvestorTypeChartActivity extends LogOutActivity implements OnChartValueSelectedListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener{

    TypefaceTextView txtNoData;
    TypefaceTextView txtDataDate;

    TypefaceTextView txtSetIndex;
    TypefaceTextView txtSetValue;

    TypefaceTextView txtInstitute;
    TypefaceTextView txtProprietary;
    TypefaceTextView txtForeign;
    TypefaceTextView txtCustomer;

    TypefaceTextView txtInstituteAccumulate;
    TypefaceTextView txtInstituteBuy;
    TypefaceTextView txtInstituteSell;
    TypefaceTextView txtProprietaryAccumulate;
    TypefaceTextView txtProprietaryBuy;
    TypefaceTextView txtProprietarySell;
    TypefaceTextView txtForeignAccumulate;
    TypefaceTextView txtForeignBuy;
    TypefaceTextView txtForeignSell;
    TypefaceTextView txtCustomerAccumulate;
    TypefaceTextView txtCustomerBuy;
    TypefaceTextView txtCustomerSell;

    TypefaceTextView txtTotolValueCustom;

    /**
     * Running sums shared by two paths: setData overwrites the net totals for the whole series,
     * and callInvestorTypeByDate rebuilds all thirteen for the custom range. Only the by-date
     * callback copies them into the custom labels.
     */
    Double totalInstitute, totalInstituteBuy, totalInstituteSell;
    Double totalProprietary, totalProprietaryBuy, totalProprietarySell;
    Double totalForeign, totalForeignBuy, totalForeignSell;
    Double totalCustomer, totalCustomerBuy, totalCustomerSell;
    Double totalValue;

    TypefaceTextView txtStartDate;
    TypefaceTextView txtEndDate;

    StockRadarsAPI stockRadarsAPI;
    StockRadarsRequestModel stockRadarsRequestModel;

    /**
     * Full series from requestInvestorTypeChart; every chart Entry keeps a reference to one of
     * these items.
     */
    List<InvestorType> investorTypeList;
    /**
     * Custom-range series, reversed in the callback so index 0 gives the start label and the last
     * index gives the end label.
     */
    List<InvestorType> investorTypeListByDate;

    /**
     * serviceFormat matches the request and response date strings, dateFormat parses the picker's
     * concatenated digits, and showFormat is for labels.
     */
    DateFormat serviceFormat;
    DateFormat dateFormat;
    DateFormat showFormat;
    /**
     * Latest weekday as of launch; endDate starts as this same object, which the identity checks
     * in onClick depend on.
     */
    Date date;
    Date endDate;
    Date startDate;

    SegmentedGroup typeSegmented;
    LinearLayout layoutAccumulate, layoutCustom;

    LineChart mChart;
    ImageView info_radars;
    Typeface typeface;
    ArrayList<String> xVals;

    DatePickerDialog dateStartPicker;
    DatePickerDialog dateEndPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewColorToolbar(R.layout.activity_investor_type_chart, R.id.bg_header);

        mChart = findViewById(R.id.lineChart);

        txtNoData = findViewById(R.id.txtNoData);
        txtDataDate = findViewById(R.id.txtDataDate);
        txtSetIndex = findViewById(R.id.txtSetIndex);
        txtSetValue = findViewById(R.id.txtSetValue);
        txtInstitute = findViewById(R.id.txtInstitute);
        txtProprietary = findViewById(R.id.txtProprietary);
        txtForeign = findViewById(R.id.txtForeign);
        txtCustomer = findViewById(R.id.txtCustomer);
        typeSegmented = findViewById(R.id.type_segmented);
        layoutAccumulate = findViewById(R.id.layoutAccumulate);
        layoutCustom = findViewById(R.id.layout_select_date);

        txtInstituteAccumulate = findViewById(R.id.txtInstituteAccumulate);
        txtInstituteBuy = findViewById(R.id.txtInstituteBuy);
        txtInstituteSell = findViewById(R.id.txtInstituteSell);
        txtProprietaryAccumulate = findViewById(R.id.txtProprietaryAccumulate);
        txtProprietaryBuy = findViewById(R.id.txtProprietaryBuy);
        txtProprietarySell = findViewById(R.id.txtProprietarySell);
        txtForeignAccumulate = findViewById(R.id.txtForeignAccumulate);
        txtForeignBuy = findViewById(R.id.txtForeignBuy);
        txtForeignSell = findViewById(R.id.txtForeignSell);
        txtCustomerAccumulate = findViewById(R.id.txtCustomerAccumulate);
        txtCustomerBuy = findViewById(R.id.txtCustomerBuy);
        txtCustomerSell = findViewById(R.id.txtCustomerSell);
        txtTotolValueCustom = findViewById(R.id.txtTotolValueCustom);

        info_radars = findViewById(R.id.info_radars);

        txtStartDate = findViewById(R.id.txtStartDate);
        txtEndDate = findViewById(R.id.txtEndDate);

        typeSegmented.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.theme_segment_text_color));

        showFormat = new SimpleDateFormat("dd MMM yyyy");
        serviceFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat = new SimpleDateFormat("yyyyMMdd");

        // Rolls a weekend back to Friday: Saturday steps back one day and Sunday two. For example,
        // on a Sunday both date and endDate become the Friday before, and startDate is 90 days
        // before that Friday.
        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SATURDAY) {
            calendar.add(Calendar.DATE, -1);
        } else if (dayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, -2);
        }
        date = calendar.getTime();
        endDate = date;
        // The calendar still holds the adjusted day here, so subtracting 90 days gives the default
        // custom-range start. getTime returns a new object, so startDate is never identical to
        // date.
        calendar.add(Calendar.DAY_OF_MONTH, -90);
        startDate = calendar.getTime();

        mChart.getDescription().setText("");

        info_radars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_eng2));
        investorTypeList = new ArrayList<>();
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The shared request model reports back through one callback, so this listener must be set
        // before the first request is sent.
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this);
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);

        stockRadarsRequestModel.requestInvestorTypeChart();

        typeSegmented.setOnCheckedChangeListener(this);
        txtStartDate.setOnClickListener(this);
        txtEndDate.setOnClickListener(this);
    }

    /**
     * Same weekend rule as onCreate: a Saturday or Sunday start falls back to the Friday before.
     * This keeps the stored start on a weekday even when the response's first date is a weekend.
     */
    private void setStartDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SATURDAY) {
            calendar.add(Calendar.DATE, -1);
        } else if (dayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, -2);
        }
        startDate = calendar.getTime();
    }

    /**
     * Mirror of setStartDate for the range end, fed the last date of a by-date response.
     */
    private void setEndDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SATURDAY) {
            calendar.add(Calendar.DATE, -1);
        } else if (dayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, -2);
        }
        endDate = calendar.getTime();
    }

    // sums the values of every day in the selected range
    private void callInvestorTypeByDate() {
        // Every total is reset first because the fields may still hold sums from setData or from
        // an earlier range.
        totalInstitute = 0d;
        totalInstituteBuy = 0d;
        totalInstituteSell = 0d;
        totalProprietary = 0d;
        totalProprietaryBuy = 0d;
        totalProprietarySell = 0d;
        totalForeign = 0d;
        totalForeignBuy = 0d;
        totalForeignSell = 0d;
        totalCustomer = 0d;
        totalCustomerBuy = 0d;
        totalCustomerSell = 0d;
        totalValue = 0d;

        for (int i = 0; i < investorTypeListByDate.size(); i++) {
            totalInstitute += investorTypeListByDate.get(i).getNetInstitute();
            totalInstituteBuy += investorTypeListByDate.get(i).getNetInstituteBuy();
            totalInstituteSell += investorTypeListByDate.get(i).getNetInstituteSell();
            totalProprietary += investorTypeListByDate.get(i).getNetProprietary();
            totalProprietaryBuy += investorTypeListByDate.get(i).getNetProprietaryBuy();
            totalProprietarySell += investorTypeListByDate.get(i).getNetProprietarySell();
            totalForeign += investorTypeListByDate.get(i).getNetForeign();
            totalForeignBuy += investorTypeListByDate.get(i).getNetForeignBuy();
            totalForeignSell += investorTypeListByDate.get(i).getNetForeignSell();
            totalCustomer += investorTypeListByDate.get(i).getNetCustomer();
            totalCustomerBuy += investorTypeListByDate.get(i).getCustomerBuy();
            totalCustomerSell += investorTypeListByDate.get(i).getCustomerSell();
            totalValue += investorTypeListByDate.get(i).getSetTotal();
        }
    }


    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestName, boolean isSuccess, String message, Object response) {
            // The request name decides the branch, because both requests report through this one
            // callback.
            if (requestName.equals("requestInvestorTypeChart")) {
                investorTypeList = ((List<InvestorType>) response);
                // A null or empty full-series response changes nothing, so the chart keeps its
                // earlier state and setData is never called on an empty list.
                if (investorTypeList != null) {
                    if (investorTypeList.size() > 0) {
                        mChart.setVisibility(View.VISIBLE);
                        txtNoData.setVisibility(View.GONE);

                        initInvestorTypeChart();
                    }
                }
            } else if (requestName.equals("requestInvestorTypeByDateChart")) {
                investorTypeListByDate = ((List<InvestorType>) response);
                if (investorTypeListByDate != null) {
                    // Reversed in place before any index is read, so that get(0) below is the
                    // range start and the last element is the range end.
                    Collections.reverse(investorTypeListByDate);
                }
                if (investorTypeListByDate != null && investorTypeListByDate.size() > 0) {
                    mChart.setVisibility(View.VISIBLE);
                    txtNoData.setVisibility(View.GONE);

                    callInvestorTypeByDate();
                    try {
                        // The pickers and the next request use the dates the service actually
                        // returned. If parsing fails, the totals are already summed but the date
                        // labels and fields keep their old values.
                        Date date = serviceFormat.parse(investorTypeListByDate.get(0).getDataDate());
                        txtStartDate.setText(showFormat.format(date));
                        setStartDate(date);
                        Date date2 = serviceFormat.parse(investorTypeListByDate.get(investorTypeListByDate.size() - 1).getDataDate());
                        txtEndDate.setText(showFormat.format(date2));
                        setEndDate(date2);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty or null range zeroes every total, so the labels below show zero
                    // rather than sums left from setData or an earlier range.
                    totalInstitute = 0d;
                    totalInstituteBuy = 0d;
                    totalInstituteSell = 0d;
                    totalProprietary = 0d;
                    totalProprietaryBuy = 0d;
                    totalProprietarySell = 0d;
                    totalForeign = 0d;
                    totalForeignBuy = 0d;
                    totalForeignSell = 0d;
                    totalCustomer = 0d;
                    totalCustomerBuy = 0d;
                    totalCustomerSell = 0d;
                    totalValue = 0d;
                }
                // Runs for both the filled and the empty case, so every custom label always
                // matches the current totals.
                txtInstituteAccumulate.setText(UtilFormater.formatValueWithMillion(totalInstitute));
                txtInstituteBuy.setText(UtilFormater.formatValueWithMillion(totalInstituteBuy));
                txtInstituteSell.setText(UtilFormater.formatValueWithMillion(totalInstituteSell));
                txtProprietaryAccumulate.setText(UtilFormater.formatValueWithMillion(totalProprietary));
                txtProprietaryBuy.setText(UtilFormater.formatValueWithMillion(totalProprietaryBuy));
                txtProprietarySell.setText(UtilFormater.formatValueWithMillion(totalProprietarySell));
                txtForeignAccumulate.setText(UtilFormater.formatValueWithMillion(totalForeign));
                txtForeignBuy.setText(UtilFormater.formatValueWithMillion(totalForeignBuy));
                txtForeignSell.setText(UtilFormater.formatValueWithMillion(totalForeignSell));
                txtCustomerAccumulate.setText(UtilFormater.formatValueWithMillion(totalCustomer));
                txtCustomerBuy.setText(UtilFormater.formatValueWithMillion(totalCustomerBuy));
                txtCustomerSell.setText(UtilFormater.formatValueWithMillion(totalCustomerSell));
                txtTotolValueCustom.setText(UtilFormater.formatValueWithMillion(totalValue));
                // Only the four accumulated net labels get value-based colouring; the buy and sell
                // labels keep their style.
                Util.checkTextViewColorAndValue(InvestorTypeChartActivity.this, txtInstituteAccumulate, totalInstitute);
                Util.checkTextViewColorAndValue(InvestorTypeChartActivity.this, txtProprietaryAccumulate, totalProprietary);
                Util.checkTextViewColorAndValue(InvestorTypeChartActivity.this, txtForeignAccumulate, totalForeign);
                Util.checkTextViewColorAndValue(InvestorTypeChartActivity.this, txtCustomerAccumulate, totalCustomer);
            }
        }
    };




    /**
     * Runs after each successful full-series response, so tapping the accumulate segment again
     * rebuilds the data and animation each time.
     */
    private void initInvestorTypeChart() {
        // chart gesture
        mChart.setOnChartValueSelectedListener(this);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable dragging, disable scaling
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);

        mChart.setDrawGridBackground(false);

        mChart.setHighlightPerDragEnabled(true);

        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setBackgroundColor(Color.TRANSPARENT);

        // disable pinch zoom
        mChart.setPinchZoom(false);

        // setData has to run before the axis set-up below, because it builds the xVals list that
        // the left-axis formatter is given.
        setData(investorTypeList);

        mChart.animateX(750);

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
        // The legend, the X axis and the right axis are styled but then disabled, so the chart
        // draws only its lines.
        l.setEnabled(false);

        XAxis xl = mChart.getXAxis();
        xl.setTypeface(typeface);
        xl.setTextSize(11f);
        xl.setTextColor(Color.WHITE);
        xl.setDrawGridLines(false);
        xl.setDrawAxisLine(false);
        xl.setEnabled(false);

        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setAxisLineColor(ContextCompat.getColor(this, R.color.gray1));
        axisLeft.setDrawLabels(false);
        axisLeft.setTypeface(typeface);
        axisLeft.setTextColor(Color.TRANSPARENT);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularityEnabled(false);
        // The formatter wraps the xVals built by setData; with labels drawn off and transparent
        // text it has no visible effect.
        axisLeft.setValueFormatter(new IndexAxisValueFormatter(xVals));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setTypeface(typeface);
        rightAxis.setTextColor(Color.RED);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setEnabled(false);
    }

    /**
     * Turns each InvestorType into one Entry per series at x = list index. Each Entry keeps the
     * source item as its data, so a tapped point can be mapped back to its day. It ends by filling
     * the header with the newest day, so the list must not be empty; the callback checks this
     * before calling.
     */
    private void setData(List<InvestorType> investorTypeList) {

        xVals = new ArrayList<>();
        ArrayList<Entry> set = new ArrayList<>();
        ArrayList<Entry> institute = new ArrayList<>();
        ArrayList<Entry> proprietary = new ArrayList<>();
        ArrayList<Entry> foreign = new ArrayList<>();
        ArrayList<Entry> customer = new ArrayList<>();
        ArrayList<Entry> setTotal = new ArrayList<>();

        totalInstitute = 0d;
        totalProprietary = 0d;
        totalForeign = 0d;
        totalCustomer = 0d;

        for (int i = 0; i < investorTypeList.size(); i++) {
            // The label is the index joined to the date string, so index 3 with date text "D"
            // gives "3D".
            xVals.add(i + investorTypeList.get(i).getDataDate());

            // Each Double value becomes a float by going through its String form.
            set.add(new Entry(i, Float.valueOf(String.valueOf(investorTypeList.get(i).getSetClose())), investorTypeList.get(i)));
            institute.add(new Entry(i, Float.valueOf(String.valueOf(investorTypeList.get(i).getNetInstitute())), investorTypeList.get(i)));
            proprietary.add(new Entry(i, Float.valueOf(String.valueOf(investorTypeList.get(i).getNetProprietary())), investorTypeList.get(i)));
            foreign.add(new Entry(i, Float.valueOf(String.valueOf(investorTypeList.get(i).getNetForeign())), investorTypeList.get(i)));
            customer.add(new Entry(i, Float.valueOf(String.valueOf(investorTypeList.get(i).getNetCustomer())), investorTypeList.get(i)));
            setTotal.add(new Entry(i, Float.valueOf(String.valueOf(investorTypeList.get(i).getSetTotal())), investorTypeList.get(i)));

            // Only the four net totals are summed here; the buy, sell and value totals keep
            // whatever the last range summary left in them.
            totalInstitute += investorTypeList.get(i).getNetInstitute();
            totalProprietary += investorTypeList.get(i).getNetProprietary();
            totalForeign += investorTypeList.get(i).getNetForeign();
            totalCustomer += investorTypeList.get(i).getNetCustomer();
        }

        LineDataSet setSet = new LineDataSet(set, "");
        // The index line alone uses the left axis and a dashed stroke, so its scale is independent
        // of the money series on the right axis.
        setSet.enableDashedLine(2f, 4f, 0f);
        setAttrLineDataSet(setSet, YAxis.AxisDependency.LEFT, ContextCompat.getColor(this, R.color.white));

        LineDataSet instituteSet = new LineDataSet(institute, "");
        setAttrLineDataSet(instituteSet, YAxis.AxisDependency.RIGHT, ContextCompat.getColor(this, R.color.color_institute));

        LineDataSet proprietarySet = new LineDataSet(proprietary, "");
        setAttrLineDataSet(proprietarySet, YAxis.AxisDependency.RIGHT, ContextCompat.getColor(this, R.color.color_set));

        LineDataSet foreignSet = new LineDataSet(foreign, "");
        setAttrLineDataSet(foreignSet, YAxis.AxisDependency.RIGHT, ContextCompat.getColor(this, R.color.color_foreign));

        LineDataSet customerSet = new LineDataSet(customer, "");
        setAttrLineDataSet(customerSet, YAxis.AxisDependency.RIGHT, ContextCompat.getColor(this, R.color.color_customer));

        LineDataSet setTotalSet = new LineDataSet(setTotal, "");
        setAttrLineDataSet(setTotalSet, YAxis.AxisDependency.RIGHT, ContextCompat.getColor(this, R.color.light_gray));
        // Thinned after the shared styling, which set every line to width 2.
        setTotalSet.setLineWidth(0.5f);


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The total-value set is added first, so it sits at index 0 beneath the other lines.
        dataSets.add(setTotalSet); // add the datasets
        dataSets.add(setSet);
        dataSets.add(instituteSet);
        dataSets.add(proprietarySet);
        dataSets.add(foreignSet);
        dataSets.add(customerSet);

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);
        data.setDrawValues(false);

        // set data
        mChart.setData(data);

        // The last element is the newest point, so the header opens on the latest day until the
        // user taps a point.
        initInvestorTypeValue(investorTypeList.get(investorTypeList.size() - 1));
    }

    /**
     * Shared styling for all six series: no circles, fill or value text, and only a white vertical
     * highlight line, so one tap marks a single day across every line.
     */
    private void setAttrLineDataSet(LineDataSet dataSet, YAxis.AxisDependency axisDependency, int color) {
        dataSet.setAxisDependency(axisDependency);
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setColor(color);
        dataSet.setDrawFilled(false);
        dataSet.setLineWidth(2f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        // setDrawCircleHole(false) appears twice; the second call changes nothing.
        dataSet.setHighLightColor(ContextCompat.getColor(this, R.color.white));
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawValues(false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The cast holds because setData attaches an InvestorType to every Entry it creates.
        InvestorType investorType = (InvestorType) e.getData();
        initInvestorTypeValue(investorType);
    }

    /**
     * Fills the header with one day's index, total value and four net figures. Net figures are
     * then coloured by Util.checkTextViewColorAndValue according to their value.
     */
    private void initInvestorTypeValue(InvestorType investorType) {
        txtDataDate.setText(investorType.getDataDate());
        txtSetIndex.setText(UtilFormater.formatPriceNotMillionNA(investorType.getSetClose()));
        txtSetValue.setText(UtilFormater.formatValueWithMillion(investorType.getSetTotal()));
        txtInstitute.setText(UtilFormater.formatValueWithMillion(investorType.getNetInstitute()));
        txtProprietary.setText(UtilFormater.formatValueWithMillion(investorType.getNetProprietary()));
        txtForeign.setText(UtilFormater.formatValueWithMillion(investorType.getNetForeign()));
        txtCustomer.setText(UtilFormater.formatValueWithMillion(investorType.getNetCustomer()));

        Util.checkTextViewColorAndValue(InvestorTypeChartActivity.this, txtInstitute, investorType.getNetInstitute());
        Util.checkTextViewColorAndValue(InvestorTypeChartActivity.this, txtProprietary, investorType.getNetProprietary());
        Util.checkTextViewColorAndValue(InvestorTypeChartActivity.this, txtForeign, investorType.getNetForeign());
        Util.checkTextViewColorAndValue(InvestorTypeChartActivity.this, txtCustomer, investorType.getNetCustomer());
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can step into view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        checkSegmentCheckedButton(group);

    }

    /**
     * Accumulate shows the overall panel and fetches the full series again. Custom shows the range
     * panel and requests the range between the current startDate and endDate.
     */
    private void checkSegmentCheckedButton(RadioGroup group) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.ratioAccumulate:
                layoutAccumulate.setVisibility(View.VISIBLE);
                layoutCustom.setVisibility(View.GONE);
                stockRadarsRequestModel.requestInvestorTypeChart();
                break ;
            case R.id.ratioCustom:
                layoutAccumulate.setVisibility(View.GONE);
                layoutCustom.setVisibility(View.VISIBLE);
                callInvesterTypeByDate();

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Both branches build a picker whose listener parses the chosen day, stores it, updates
        // the label and asks again for the custom range.
        if (v == txtStartDate) {
            Calendar calendarYear = Calendar.getInstance();
            Calendar minYearCalendar = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();

            DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    // Year, month and day are joined into one digit string that dateFormat reads
                    // back; the picker's month is zero-based, so one is added.
                    String datepicker = String.format("%4d", year) + String.format("%2d", monthOfYear + 1) + String.format("%2d", dayOfMonth);
                    startDate = null;
                    try {
                        startDate = dateFormat.parse(datepicker);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtStartDate.setText(showFormat.format(startDate));
                    callInvesterTypeByDate();
                }
            };
            // This is an identity check against the launch date, not a date comparison. startDate
            // is never that object, so the start picker opens on the stored start.
            if (startDate == date){
                dateStartPicker = DatePickerDialog.newInstance(onDateSetListener, calendarYear.get(Calendar.YEAR), calendarYear.get(Calendar.MONTH), calendarYear.get(Calendar.DAY_OF_MONTH));
            }else {
                calendar.setTime(startDate);
                dateStartPicker = DatePickerDialog.newInstance(onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
            // Both pickers share a fixed earliest date and today's real date as the latest day, so
            // a weekend can still be picked; the service response then rolls it back.
            minYearCalendar.set(2013, 6, 19);
            dateStartPicker.setMinDate(minYearCalendar);
            dateStartPicker.setMaxDate(calendarYear);
            dateStartPicker.setAccentColor(ContextCompat.getColor(this, R.color.blue));
            dateStartPicker.setTitle("Start Date");
            dateStartPicker.show(getFragmentManager(), "Datepickerdialog");
        }else if (v == txtEndDate) {
            Calendar calendarYear = Calendar.getInstance();
            Calendar minYearCalendar = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();

            DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    String datepicker = String.format("%4d", year) + String.format("%2d", monthOfYear + 1) + String.format("%2d", dayOfMonth);
                    endDate = null;
                    try {
                        endDate = dateFormat.parse(datepicker);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    txtEndDate.setText(showFormat.format(endDate));
                    callInvesterTypeByDate();

                }
            };

            // endDate is the launch object until a pick or a by-date response replaces it, so the
            // end picker opens on the real current day until then.
            if (endDate == date){
                dateEndPicker = DatePickerDialog.newInstance(onDateSetListener, calendarYear.get(Calendar.YEAR), calendarYear.get(Calendar.MONTH), calendarYear.get(Calendar.DAY_OF_MONTH));
            }else {
                calendar.setTime(endDate);
                dateEndPicker = DatePickerDialog.newInstance(onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
            minYearCalendar.set(2013, 6, 19);
            dateEndPicker.setMinDate(minYearCalendar);
            dateEndPicker.setMaxDate(calendarYear);
            dateEndPicker.setTitle("End Date");
            dateEndPicker.setAccentColor(ContextCompat.getColor(this, R.color.blue));
            dateEndPicker.show(getFragmentManager(), "Datepickerdialog");
        }
    }

    /**
     * Both dates are sent as yyyy-MM-dd. The response goes back to mRequestCallBack, which fills
     * the totals and may replace both dates with the ones the service returned.
     */
    private void callInvesterTypeByDate() {
        stockRadarsRequestModel.requestInvestorTypeChartByDate(serviceFormat.format(startDate), serviceFormat.format(endDate));
    }


}
