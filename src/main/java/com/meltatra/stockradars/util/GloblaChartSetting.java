/*
 * Static helpers that style MPAndroidChart line and bar charts and an ArcProgress gauge. Colours,
 * fonts, drawables and the marker layout all come from the app context that Contextor returns, so
 * Contextor must hold a context before any call. The chart-level line method sets touch, axes and
 * the marker. The line data-set methods style the given sets, wrap them in a LineData, install it
 * on the chart and redraw. Each bar style method first clears the chart and installs a placeholder
 * data set, so it must run before the real data arrives. setDataBarChartStyle then swaps in real
 * entries and labels and leaves the axis settings in place.
 */
package com.meltatra.stockradars.util;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.QuoteV2.Insight.InsightGPMonSector.StackDataSet;
import com.meltatra.stockradars.QuoteV2.Insight.InsightPEonSector.CustomDataSet;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.MyMarkerView;

import java.util.ArrayList;

public class GloblaChartSetting {


    /**
     * Created on the first getInstance call and returned unchanged after that; every styling
     * method is static and never reads it.
     */
    private static GloblaChartSetting instance;

    public static GloblaChartSetting getInstance() {
        if (instance == null) {
            instance = new GloblaChartSetting();
        }
        return instance;
    }

    /**
     * Private, so the only way to get an object is getInstance.
     */
    private GloblaChartSetting() {

    }

    /**
     * Sets the gauge up as a percentage dial: progress values are read on a 0–100 scale.
     */
    public static void arcProgressStyle(ArcProgress pb){
        pb.setMax(100);
        pb.setUnfinishedStrokeColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.dark_gray));
        pb.setFinishedStrokeColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));
        // A transparent text colour hides the gauge's built-in progress label while keeping the
        // arcs.
        pb.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.transparent));
    }

    /**
     * Sets chart-level look and touch only; the data-set methods below attach the data. Call this
     * first so the marker and disabled axes are in place when data is drawn.
     */
    public static void lineChartYearlyStyle(@NonNull LineChart chart){
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);


        // Touch stays on while drag, scale and pinch are off, so a touch only moves the highlight
        // and its marker and never pans or zooms.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        chart.setClickable(true);

        // Description
        chart.getDescription().setText("");

        chart.setBackgroundColor(Color.TRANSPARENT);

        //  Legend
        //define custom font
        Typeface eng = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2));

        // The legend gets a full style but is then disabled, so these settings only show if a
        // caller turns it back on.
        Legend lineChartLegend = chart.getLegend();
        lineChartLegend.setForm(Legend.LegendForm.LINE);
        lineChartLegend.setTypeface(eng);
        lineChartLegend.setTextSize(11f);
        lineChartLegend.setTextColor(Color.WHITE);
        lineChartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        lineChartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        lineChartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        lineChartLegend.setDrawInside(false);
        lineChartLegend.setEnabled(false);

        XAxis lineChartXAxis = chart.getXAxis();
        lineChartXAxis.setTypeface(eng);
        lineChartXAxis.setTextSize(11f);
        lineChartXAxis.setTextColor(Color.WHITE);
        lineChartXAxis.setDrawGridLines(false);
        lineChartXAxis.setDrawAxisLine(false);
        // The x axis is styled but disabled, so no labels or axis line are drawn under the curve.
        lineChartXAxis.setEnabled(false);


        // left Right Axis
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setAxisLineColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.gray1));
        // The left axis keeps its line in gray1 but draws no labels and uses a transparent text
        // colour. It still sets the vertical scale for data bound to the left side.
        yAxis.setDrawLabels(false);
        yAxis.setTypeface(eng);
        yAxis.setTextColor(Color.TRANSPARENT);
        yAxis.setDrawGridLines(false);
        yAxis.setGranularityEnabled(false);

        YAxis yAxis2 = chart.getAxisRight();
        yAxis2.setTypeface(eng);
        yAxis2.setTextColor(Color.WHITE);
        yAxis2.setDrawGridLines(false);

        yAxis2.setDrawZeroLine(false);
        yAxis2.setGranularityEnabled(false);
        // The right axis is hidden; the data-set methods disable it again, so charts not styled
        // here also lose it.
        yAxis2.setEnabled(false);



        // View
        MyMarkerView markerView = new MyMarkerView(Contextor.getInstance().getContext(),R.layout.custom_marker_view);
        // The marker is bound to this chart so it can place itself inside the chart bounds when a
        // value is highlighted.
        markerView.setChartView(chart);
        chart.setMarker(markerView);

    }

    /**
     * Styles one series as a dashed, filled, smoothed line with circles and no value labels. It
     * then makes that series the chart's only data, replacing whatever data the chart held before.
     */
    public static void lineDataSetYearlyStyle(@NonNull LineChart chart,@NonNull LineDataSet lineDataSet){
        // Dash of length 10 with a gap of 5 and phase 0; the highlight line and the legend form
        // (10f, 5f) use the same pattern.
        lineDataSet.enableDashedLine(10f, 5f, 0f);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        lineDataSet.setCircleColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));
        lineDataSet.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));

        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(9f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.WHITE);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lineDataSet.setFormSize(15.f);
        // CUBIC_BEZIER draws smooth curves through the points instead of straight segments.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // On API 18 and above the area under the line is filled with the fade_blue drawable; older
        // devices take the else branch.
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_blue);
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(R.drawable.fade_blue);
        }


        // The list holds just this set, so it is data set index 0 for highlights and for the
        // marker.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData data = new LineData(dataSets);
        // Disabled here so the method gives the same result on a chart that lineChartYearlyStyle
        // never styled.
        YAxis yAxis = chart.getAxisRight();
        yAxis.setEnabled(false);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Same as lineDataSetYearlyStyle, except circles are turned on explicitly and the highlight
     * colour comes from the white resource rather than Color.WHITE.
     */
    public static void lineDataSetYearlyHilightStyle(@NonNull LineChart chart,@NonNull LineDataSet lineDataSet){
        lineDataSet.enableDashedLine(10f, 5f, 0f);
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        lineDataSet.setCircleColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));
        lineDataSet.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));

        // Circles are set on explicitly so a set that was earlier styled with hidden circles shows
        // them again.
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.white));

        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setValueTextSize(9f);
        lineDataSet.setDrawFilled(true);

        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lineDataSet.setFormSize(15.f);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_blue);
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(R.drawable.fade_blue);
        }


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData data = new LineData(dataSets);
        YAxis yAxis = chart.getAxisRight();
        yAxis.setEnabled(false);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Variant with a solid line and no point circles; only the highlight line stays dashed.
     */
    public static void lineDataSetYearlyHilightStyleHideCircle(@NonNull LineChart chart,@NonNull LineDataSet lineDataSet){
        // enableDashedLine is not called, so the series keeps whatever line style it already had.
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

        lineDataSet.setCircleColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));
        lineDataSet.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));

        // With circles off, setCircleRadius below has no visible effect.
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.white));

        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setValueTextSize(9f);
        lineDataSet.setDrawFilled(true);

        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lineDataSet.setFormSize(15.f);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_blue);
            lineDataSet.setFillDrawable(drawable);
        } else {
            lineDataSet.setFillColor(R.drawable.fade_blue);
        }


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData data = new LineData(dataSets);
        YAxis yAxis = chart.getAxisRight();
        yAxis.setEnabled(false);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Two dashed, filled, smoothed series on one chart. line1 uses the theme colour with the
     * fade_blue fill, and line2 uses the light theme colour with the fade_lightblue fill.
     */
    public static void line2DataSetYearlyHilightStyle(@NonNull LineChart chart,@NonNull LineDataSet line1,@NonNull LineDataSet line2){
        line1.enableDashedLine(10f, 5f, 0f);
        line1.enableDashedHighlightLine(10f, 5f, 0f);

        line1.setCircleColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));
        line1.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));

        line1.setLineWidth(1f);
        line1.setCircleRadius(3f);
        line1.setDrawCircles(true);
        line1.setDrawCircleHole(false);
        line1.setDrawValues(false);
        line1.setDrawHighlightIndicators(true);
        line1.setDrawHorizontalHighlightIndicator(false);
        line1.setHighLightColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.white));
        line1.setValueTextSize(9f);
        line1.setDrawFilled(true);
        line1.setFormLineWidth(1f);
        line1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        line1.setFormSize(15.f);
        line1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_blue);
            line1.setFillDrawable(drawable);
        } else {
            line1.setFillColor(R.drawable.fade_blue);
        }

        // line2 gets the same dash pattern as line1, so the two series differ only in colour and
        // fill.
        line2.enableDashedHighlightLine(10f, 5f, 0f);
        line2.enableDashedLine(10f, 5f, 0f);

        line2.setCircleColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_lightcolor));
        line2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_lightcolor));

        line2.setLineWidth(1f);
        line2.setCircleRadius(3f);
        line2.setDrawCircles(true);
        line2.setDrawCircleHole(false);
        line2.setDrawValues(false);
        line2.setDrawHighlightIndicators(true);
        line2.setDrawHorizontalHighlightIndicator(false);
        line2.setHighLightColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.white));
        line2.setValueTextSize(9f);
        line2.setDrawFilled(true);
        line2.setFormLineWidth(1f);
        line2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        line2.setFormSize(15.f);
        line2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_lightblue);
            line2.setFillDrawable(drawable);
        } else {
            line2.setFillColor(R.drawable.fade_lightblue);
        }


        // line1 is added first and so drawn first, with line2 painted over it; they are data set
        // indices 0 and 1.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(line1);
        dataSets.add(line2);
        LineData data = new LineData(dataSets);
        YAxis yAxis = chart.getAxisRight();
        yAxis.setEnabled(false);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * EPS and price on one chart, each with its own y scale. EPS is a filled smooth curve bound to
     * the left axis; price is an unfilled stepped white line bound to the right axis.
     */
    public static void line2DataSetEpsPriceStyle(@NonNull LineChart chart,@NonNull LineDataSet epsLine,@NonNull LineDataSet priceLine){

        epsLine.enableDashedHighlightLine(10f, 5f, 0f);
        epsLine.setCircleColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));
        epsLine.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.theme_line_chart_color));

        epsLine.setLineWidth(1f);
        epsLine.setCircleRadius(3f);
        epsLine.setDrawCircles(false);
        epsLine.setDrawCircleHole(false);
        epsLine.setDrawValues(false);
        epsLine.setDrawHighlightIndicators(true);
        epsLine.setDrawHorizontalHighlightIndicator(false);
        epsLine.setHighLightColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.white));
        epsLine.setValueTextSize(9f);
        epsLine.setDrawFilled(true);
        epsLine.setFormLineWidth(1f);
        epsLine.setFormSize(15.f);
        epsLine.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Binding to LEFT makes EPS values scale against the left axis range, separate from the
        // price values.
        epsLine.setAxisDependency(YAxis.AxisDependency.LEFT);
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_blue);
            epsLine.setFillDrawable(drawable);
        } else {
            epsLine.setFillColor(R.drawable.fade_blue);
        }


        priceLine.enableDashedHighlightLine(10f, 5f, 0f);
        priceLine.setCircleColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.white));
        priceLine.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.white));
        priceLine.setLineWidth(1f);
        priceLine.setCircleRadius(3f);
        priceLine.setDrawCircles(false);
        priceLine.setDrawCircleHole(false);
        priceLine.setDrawValues(false);
        priceLine.setDrawHighlightIndicators(true);
        priceLine.setDrawHorizontalHighlightIndicator(false);
        priceLine.setHighLightColor(ContextCompat.getColor(Contextor.getInstance().getContext(),R.color.white));
        priceLine.setValueTextSize(9f);
        priceLine.setDrawFilled(false);
        priceLine.setFormLineWidth(1f);
        priceLine.setFormSize(15.f);
        // STEPPED draws price as flat runs that jump at each point, rather than a curve.
        priceLine.setMode(LineDataSet.Mode.STEPPED);
        // Price scales against the right axis, so a price of 100 and an EPS of 2 can both span the
        // full chart height.
        priceLine.setAxisDependency(YAxis.AxisDependency.RIGHT);
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_lightblue);
            priceLine.setFillDrawable(drawable);
        } else {
            priceLine.setFillColor(R.drawable.fade_lightblue);
        }


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(epsLine);
        dataSets.add(priceLine);
        LineData data = new LineData(dataSets);
        // Hiding the right axis removes its line and labels only; the price line is still plotted
        // against the right axis range.
        YAxis yAxis = chart.getAxisRight();
        yAxis.setEnabled(false);
        chart.setData(data);
        chart.invalidate();
    }

    //BarChart
    public static void barChartStyle(@NonNull BarChart chart, int[] barClr){

        // A chart that already holds data sets is cleared first, so the placeholder below replaces
        // old entries instead of mixing with them.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            chart.clear();

        }
        // An empty placeholder set, so colours, formatter and typeface are in place before
        // setDataBarChartStyle supplies entries.
        BarDataSet set1 = new BarDataSet(new ArrayList<>(), "");
        set1.setColors(barClr);
        set1.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // setDrawValues(false) above hides bar value labels, so this formatter applies only if
        // labels are re-enabled.
        data.setValueFormatter(new ChartLargeValueFormatter());
        chart.setData(data);
        chart.getDescription().setText("");
        chart.setTouchEnabled(true);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setEnabled(true);
        chart.setClickable(true);

        // This text is drawn in place of bars while the chart has no data.
        chart.setNoDataText("No MajorShareholder");

        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();

        try {
            Typeface typeface = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));
            xAxis.setTypeface(typeface);
            yAxis.setTypeface(typeface);
            set1.setValueTypeface(typeface);
            data.setValueTypeface(typeface);
        } catch (Resources.NotFoundException e) {
            // If the font_eng2 string resource is missing, the error is printed and the chart
            // keeps the default typeface while the rest of the styling still runs.
            e.printStackTrace();
        }



        // X Axis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Grid lines off on the x axis; they are turned off again at the end of the method.
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        xAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        xAxis.setTextSize(10f);
        // An empty label list is a placeholder; the real labels arrive in setDataBarChartStyle,
        // and until then every index maps to an empty label.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(new ArrayList<>()));
        // Asks for about four x-axis labels; the library may draw fewer if they do not fit.
        xAxis.setLabelCount(4);


        // Y Axis
        yAxis.setValueFormatter(new ChartLargeValueFormatter());
        yAxis.setDrawGridLines(false);
        // Adds 30 percent of the value range as headroom above the tallest bar: with bars from 0
        // to 100 the axis top is near 130.
        yAxis.setSpaceTop(30f);
        yAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        yAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        // Pins the y axis to start at 0 so bar heights stay in proportion to their values.
        yAxis.setAxisMinimum(0f);



        // Legend
        Legend barChartLegend = chart.getLegend();
        barChartLegend.setEnabled(false);

        // Only the left axis shows values; the right axis is hidden.
        chart.getAxisRight().setEnabled(false);

        chart.getXAxis().setDrawGridLines(false);

        chart.invalidate();
    }

    /**
     * Fills a chart that barChartStyle has prepared. It replaces the placeholder data and x labels
     * but leaves axis, touch and legend settings untouched.
     */
    public static void setDataBarChartStyle(
            @NonNull BarChart chart,
            ArrayList<BarEntry> values,
            int[] barColor,ArrayList<String> xLabel) {

        BarDataSet set1;
        // A new set is built, so the typeface barChartStyle put on the placeholder set does not
        // carry over; bar values are hidden anyway.
        set1 = new BarDataSet(values, "");
        // Colours go to bars in entry order and repeat when there are more bars than colours: with
        // 2 colours, bar 3 reuses the first.
        set1.setColors(barColor);
        set1.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueFormatter(new ChartLargeValueFormatter());
        chart.setData(data);
        // Each entry's x value is an index into xLabel: an entry at x = 2 is labelled
        // xLabel.get(2), and indices outside the list get empty labels.
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xLabel));

        chart.invalidate();
    }

    /**
     * Like barChartStyle but with a CustomDataSet placeholder and drag enabled. The x axis is
     * hidden, and the y axis has no fixed minimum.
     */
    public static void barChartWithHilightStyle(@NonNull BarChart chart, int[] barClr){
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            chart.clear();

        }
        // Placeholder of the CustomDataSet type, built with -1 as its third argument, so later
        // data goes through the same data-set class.
        CustomDataSet set1 = new CustomDataSet(new ArrayList<>(), "",-1);
        set1.setColors(barClr);
        set1.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueFormatter(new ChartLargeValueFormatter());
        chart.setData(data);
        chart.getDescription().setText("");
        chart.setTouchEnabled(true);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setEnabled(true);
        chart.setClickable(true);

        // Drag is turned on here, unlike barChartStyle, so the user can pan the bars.
        chart.setDragEnabled(true);
        chart.setNoDataText("No MajorShareholder");



        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();

        try {
            Typeface typeface = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));
            xAxis.setTypeface(typeface);
            yAxis.setTypeface(typeface);
            set1.setValueTypeface(typeface);
            data.setValueTypeface(typeface);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }



        // X Axis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis is disabled, so it draws no labels or line; the position and grid settings
        // only matter if it is re-enabled.
        xAxis.setEnabled(false);

        // Y Axis
        yAxis.setDrawGridLines(false);
        yAxis.setSpaceTop(30f);
        yAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        yAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));



        // Legend
        Legend barChartLegend = chart.getLegend();
        barChartLegend.setEnabled(false);

        chart.getAxisRight().setEnabled(false);

        chart.getXAxis().setDrawGridLines(false);

        chart.invalidate();
    }

    /**
     * Prepares a stacked bar chart with a StackDataSet placeholder; colours in barClr are meant
     * for the stack segments.
     */
    public static void stackBarChartWithHilightStyle(@NonNull BarChart chart, int[] barClr){
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            chart.clear();

        }

        // Unlike the other bar methods the placeholder is not empty: it holds one bar at x 0 with
        // two zero-valued segments, so the set starts out stacked with two segments.
        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0, new float[]{0,0}));
        // The StackDataSet is built with the seed entry and -1, in the same way as CustomDataSet
        // above.
        StackDataSet set1 = new StackDataSet(entries, "",-1);
        set1.setColors(barClr);
        set1.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueFormatter(new ChartLargeValueFormatter());
        chart.setData(data);
        chart.getDescription().setText("");
        chart.setTouchEnabled(true);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setEnabled(true);
        chart.setClickable(true);

        chart.setNoDataText("No MajorShareholder");



        XAxis xAxis = chart.getXAxis();
        YAxis yAxis = chart.getAxisLeft();

        try {
            Typeface typeface = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));
            xAxis.setTypeface(typeface);
            yAxis.setTypeface(typeface);
            set1.setValueTypeface(typeface);
            data.setValueTypeface(typeface);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }



        // X Axis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(false);

        // Y Axis
        yAxis.setDrawGridLines(false);
        yAxis.setSpaceTop(30f);
        yAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        yAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        // The zero floor is set here too, so an all-zero placeholder bar still has an axis
        // starting at 0.
        yAxis.setAxisMinimum(0f);


        // Legend
        Legend barChartLegend = chart.getLegend();
        barChartLegend.setEnabled(false);
        // Only the left axis is shown; the right axis is hidden.
        chart.getAxisRight().setEnabled(false);

        chart.getXAxis().setDrawGridLines(false);
        chart.invalidate();
    }
}
