/*
 * Binds a list of market index records to RecyclerView cards, each showing price and change,
 * advance/decline counts, a buy/sell volume split, an intraday line chart above a volume bar
 * chart, and a bar placing today's value within its one-month and 52-week ranges. The caller
 * supplies the records together with maps keyed by each record's name (intraday points,
 * prior-session points, volume bars) and a list of time labels indexed by x position. On every
 * bind the line chart keeps its data sets and only has their values swapped, while the bar chart
 * is first reset to one empty data set and then filled. Util.isWhiteLabelKSS() picks the card
 * layout when a holder is created, and picks the palette and the chart fill methods when it is
 * bound.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview.MessageTechnicalChart;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.MyMarkerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stores the caller's maps and lists by reference, so changes the caller makes to them later
 * appear on the next bind; the field initializers only provide empty defaults until the setter
 * replaces them.
 */
public class IntradayAdapter extends RecyclerView.Adapter {
    private List<ITEquityMarket> itEquityMarketList;
    /**
     * Intraday points per market name; each list must be an ArrayList at runtime because both line
     * chart fill methods cast it to one.
     */
    private HashMap<String, List<Entry>> valuesMap = new HashMap<>();
    /**
     * Prior-session points per name, drawn as the dashed grey line, with the same ArrayList
     * requirement as valuesMap.
     */
    private HashMap<String, List<Entry>> priorMap = new HashMap<>();
    /**
     * Volume bars per name; the bar chart methods copy the list into a new ArrayList, so the
     * chart's data set does not hold the map's own list.
     */
    private HashMap<String, ArrayList<BarEntry>> volumesMap = new HashMap<>();
    /**
     * Time labels read by the selection listener using a point's x as the index, so it needs an
     * element for every x that the intraday entries use.
     */
    private List<String> timeSeries = new ArrayList<>();
    /**
     * Fixed x-axis maximum for both charts and the divisor that turns a selected point's x into a
     * horizontal bias; with 342, x = 171 gives a bias of 0.5, centring the label.
     */
    private int MAXIMUM_COUNT = 342;

    /**
     * Starts with a null record list, so getItemCount reports zero until setItEquityMarketList has
     * been called.
     */
    public IntradayAdapter() {
    }

    /**
     * Replaces the records and all chart data in one call, then redraws every card via
     * notifyDataSetChanged; the map keys must match each record's getName(), because the fill
     * methods look them up by that name.
     */
    public void setItEquityMarketList(List<ITEquityMarket> itEquityMarketList, HashMap<String, List<Entry>> valuesMap, HashMap<String, List<Entry>> priorMap, HashMap<String, ArrayList<BarEntry>> volumesMap, List<String> timeSeries) {
        this.itEquityMarketList = itEquityMarketList;
        this.valuesMap = valuesMap;
        this.priorMap = priorMap;
        this.volumesMap = volumesMap;
        this.timeSeries = timeSeries;
        notifyDataSetChanged();
    }

    /**
     * Swaps only the time labels and does not notify, so cards already bound keep their text; the
     * listener reads this field when a point is tapped, so taps use the new list straight away.
     */
    public void setTimeSeries(List<String> timeSeries) {
        this.timeSeries = timeSeries;
    }

    /**
     * Both layouts go into the same IntradayHolder, so each must provide every view ID that the
     * holder looks up and the bind code uses.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (Util.isWhiteLabelKSS()) {
            View v = inflater.inflate(R.layout.item_intraday_card_krungsri, parent, false);
            return new IntradayHolder(v);
        } else {
            View v = inflater.inflate(R.layout.item_intraday_card, parent, false);
            return new IntradayHolder(v);
        }
    }

    /**
     * Runs in a fixed order: header texts and tint, click handler, advance/decline counts,
     * buy/sell split, chart setup followed by chart data, and finally the range bar built from the
     * month and 52-week extremes.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IntradayHolder viewHolder = (IntradayHolder) holder;
        final ITEquityMarket itEquityMarket = itEquityMarketList.get(position);
        viewHolder.txtSymbol.setText(itEquityMarket.getName());
        // Market status comes from the shared API singleton rather than from the record, so every
        // card shows the same status.
        viewHolder.txtMarketStatus.setText(StockRadarsAPI.INSTANCE.getMarketSatus());
        viewHolder.txtPrice.setPriceWithBlink(itEquityMarket.indexValue, true);
        viewHolder.txtChange.setTextChangeFormatStyle(itEquityMarket.change, itEquityMarket.percentChange);
        // High and low get the H: and L: prefixes and the formatter without the million suffix,
        // while total value uses the formatter that adds one.
        viewHolder.txtHigh.setText(String.format("H: %s", UtilFormater.formatPriceNotMillion(itEquityMarket.high)));
        viewHolder.txtLow.setText(String.format("L: %s", UtilFormater.formatPriceNotMillion(itEquityMarket.low)));
        viewHolder.txtValue.setText(UtilFormater.formatValueWithMillion(itEquityMarket.totalValue));

        //background
        if (Util.isWhiteLabelKSS()) {
            // The white-label path tints the frame's background drawable with the colour for the
            // percent change; if anything in that tinting throws, the frame gets a flat background
            // colour from UtilFormater instead.
            try {
                Drawable wrappedDrawable = DrawableCompat.wrap(viewHolder.frameBG.getBackground());
                // mutate() gives the wrapped drawable its own state, so the tint does not carry
                // over to other views that share the same background resource.
                DrawableCompat.setTint(
                        wrappedDrawable.mutate(),
                        ContextCompat.getColor(Contextor.getInstance().getContext(), Util.getColorForPercentChange(itEquityMarket.percentChange))
                );
            } catch (Exception e) {
                viewHolder.frameBG.setBackgroundColor(ContextCompat.getColor(Contextor.getInstance().getContext(), UtilFormater.formatPercentColor(itEquityMarket.percentChange)));
            }
        } else {
            // The standard path tints the CardView background the same way but has no fallback, so
            // an exception here leaves the bind.
            Drawable wrappedDrawable = DrawableCompat.wrap(viewHolder.cardViewSet.getBackground());
            DrawableCompat.setTint(
                    wrappedDrawable.mutate(),
                    ContextCompat.getColor(Contextor.getInstance().getContext(), Util.getColorForPercentChange(itEquityMarket.percentChange))
            );
        }

        // A tap on the header posts a MessageTechnicalChart on the default EventBus with the name
        // prefixed by a dot, the same symbol form used further down for getStockBySymbol;
        // capturing the record as final lets each card send its own name.
        viewHolder.headview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageTechnicalChart("." + itEquityMarket.getName()));
            }
        });
        // Counts appear only for the names SET and MAI, and only when all three values are
        // non-null; every other record blanks the texts and sets them INVISIBLE, which keeps their
        // space in the layout. Both branches assign all three views, so a recycled card never
        // shows another index's counts.
        if ((itEquityMarket.getName().equals("SET") || itEquityMarket.getName().equals("MAI")) && itEquityMarket.advance != null && itEquityMarket.decline != null && itEquityMarket.unchange != null) {
            viewHolder.txtUp.setText(UtilFormater.formatVolumeNotMillion(itEquityMarket.advance));
            viewHolder.txtDown.setText(UtilFormater.formatVolumeNotMillion(itEquityMarket.decline));
            viewHolder.txtUndefined.setText(UtilFormater.formatVolumeNotMillion(itEquityMarket.unchange));
            viewHolder.txtUp.setVisibility(View.VISIBLE);
            viewHolder.txtDown.setVisibility(View.VISIBLE);
            viewHolder.txtUndefined.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtUp.setText("");
            viewHolder.txtDown.setText("");
            viewHolder.txtUndefined.setText("");
            viewHolder.txtUp.setVisibility(View.INVISIBLE);
            viewHolder.txtDown.setVisibility(View.INVISIBLE);
            viewHolder.txtUndefined.setVisibility(View.INVISIBLE);
        }


        // The power bar section is shown for every record; its split comes from the buy, sell and
        // unknown volumes.
        viewHolder.constraint_layout.setVisibility(View.VISIBLE);
        viewHolder.percent_layout.setVisibility(View.VISIBLE);
        float buyPercent = 0;
        float sellPercent = 0;
        float undefinedPercent = 0;
        try {
            // The three volumes are summed as doubles, so an all-zero total would give NaN
            // percentages rather than an exception; the percentages stay zero in that case.
            double all = (itEquityMarket.buyVolume + itEquityMarket.sellVolume + itEquityMarket.unknowVolume);
            // Each share is its volume over the total: buy 600, sell 300 and unknown 100 give 0.6,
            // 0.3 and 0.1.
            if (all != 0) {
                buyPercent = (float) (itEquityMarket.buyVolume / all);
                sellPercent = (float) (itEquityMarket.sellVolume / all);
                undefinedPercent = (float) (itEquityMarket.unknowVolume / all);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The shares become percent widths of the three bars inside constraint_layout; cloning
        // first copies the current constraints, so applying the set changes nothing but these
        // widths. With the example, the buy bar takes 60% of the width.
        ConstraintSet setA = new ConstraintSet();
        setA.clone(viewHolder.constraint_layout);
        setA.constrainPercentWidth(R.id.buy_bar, buyPercent);
        setA.constrainPercentWidth(R.id.sell_bar, sellPercent);
        setA.constrainPercentWidth(R.id.undefined_bar, undefinedPercent);
        setA.applyTo(viewHolder.constraint_layout);

        viewHolder.percent_layout.setVisibility(View.VISIBLE);
        viewHolder.txt_buy_percent.setVisibility(View.VISIBLE);
        viewHolder.txt_sell_percent.setVisibility(View.VISIBLE);
        // The labels show percentages, so the 0..1 shares are multiplied by 100 first and 0.6 is
        // formatted as 60; the unknown share has a bar but no text label.
        viewHolder.txt_buy_percent.setText("Buy " + UtilFormater.formatPercentNoSign((buyPercent * 100)));
        viewHolder.txt_sell_percent.setText(UtilFormater.formatPercentNoSign((sellPercent * 100)) + " Sell");

        viewHolder.cardPowerBar.setVisibility(View.VISIBLE);

        // Both init methods run on every bind and must come before the fill methods;
        // initSlipStickChart in particular creates the empty bar data set that the bar fill
        // methods fetch at index 0.
        initLineChart(viewHolder.lineChart, viewHolder);
        initSlipStickChart(viewHolder.barChart);

        // The white-label fill methods colour by the sign of the change, while the standard ones
        // use percent-change tiers.
        if (Util.isWhiteLabelKSS()) {
            setDataLineChartKSS(viewHolder.lineChart, itEquityMarket);
            setDataKSSBarChart(viewHolder.barChart, itEquityMarket);
        } else {
            setDataLineChart(viewHolder.lineChart, itEquityMarket);
            setDataBarChart(viewHolder.barChart, itEquityMarket);
        }

        // The record's own extremes are used only when all four are non-zero; if any is zero, all
        // four are read instead from the stock detail found by the dot-prefixed name, and that
        // detail must exist because its getters are called with no null check.
        double _52max = 0;
        double _52min = 0;
        double _month_max = 0;
        double _month_min = 0;
        if (itEquityMarket.yearMax != 0 && itEquityMarket.yearMin != 0 && itEquityMarket.m1Max != 0 && itEquityMarket.m1Min != 0) {
            _52max = itEquityMarket.yearMax;
            _52min = itEquityMarket.yearMin;
            _month_min = itEquityMarket.m1Min;
            _month_max = itEquityMarket.m1Max;
        } else {
            ITStockDetail stockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(("." + itEquityMarket.getName()));
            _52max = stockDetail.getYearMax();
            _52min = stockDetail.getYearMin();
            _month_max = stockDetail.getM1Max();
            _month_min = stockDetail.getM1Min();
        }

        // Today's high and low can pass the stored extremes, and the else-if chain applies at most
        // one of these four adjustments. Example: year 1300..1700, month 1500..1600, today low
        // 1550 and high 1650; the first two tests fail, the third raises the month high to 1650,
        // and the fourth is skipped.
        double _today = itEquityMarket.indexValue;
        double _todayMax = itEquityMarket.high;
        double _todayMin = itEquityMarket.low;
        if (_todayMax > _52max) {
            _52max = _todayMax;
            _month_max = _todayMax;
        } else if (_todayMin < _52min) {
            _52min = _todayMin;
            _month_min = _todayMin;
        } else if (_todayMax > _month_max) {
            _month_max = _todayMax;
        } else if (_todayMin < _month_min) {
            _month_min = _todayMin;
        }
        // These four checks run independently of each other and widen each range just enough to
        // contain the current index value.
        if (_month_min > _today) {
            _month_min = _today;
        }
        if (_month_max < _today) {
            _month_max = _today;
        }
        if (_52min > _today) {
            _52min = _today;
        }
        if (_52max < _today) {
            _52max = _today;
        }

        viewHolder.index_chart.setVisibility(View.VISIBLE);

        viewHolder.txtMonthHigh.setText(UtilFormater.formatPriceNotMillion(_month_max));
        viewHolder.txtMonthLow.setText(UtilFormater.formatPriceNotMillion(_month_min));
        viewHolder.txt52WeekHigh.setText(UtilFormater.formatPriceNotMillion(_52max));
        viewHolder.txt52WeekLow.setText(UtilFormater.formatPriceNotMillion(_52min));

        // Every position on the bar is a fraction of the 52-week range. Continuing the example:
        // realRange is 400, month start is (1500-1300)/400 = 0.5, and month end is (1650-1300)/400
        // = 0.875.
        float realRange = (float) (_52max - _52min); //full range
        float startMonthPosition = (float) ((_month_min - _52min) / realRange);
        float endMonthPosition = (float) ((_month_max - _52min) / realRange);

        // The month width is 150/400 = 0.375 of the bar, and the midpoint adds half of that to the
        // start, 0.1875 + 0.5 = 0.6875, which is used to centre the month caption.
        double MonthRange = _month_max - _month_min;
        float Month_width_weight = (float) (MonthRange / realRange);
        float Month_mid = (float) (MonthRange / 2D / realRange) + startMonthPosition;

        // The float cast applies only to the difference before the division; with today at 1600
        // the result is 300/400 = 0.75.
        float todayPosition = (float) (_today - _52min) / realRange;

        //dot
        if (todayPosition > 1) {
            // A position above 1 is drawn at 0.9 rather than at the far edge, and a negative one
            // at 0.
            todayPosition = (float) 0.9;
        } else if (todayPosition < 0) {
            todayPosition = 0;
        }
        // Horizontal bias slides the dot between its constraints, so 0.75 places it three quarters
        // of the way across indexBarLayout.
        ConstraintSet index = new ConstraintSet();
        index.clone(viewHolder.indexBarLayout);
        index.setHorizontalBias(R.id.dot_index, todayPosition);
        index.applyTo(viewHolder.indexBarLayout);

        //month range bar
        ConstraintSet monthBar = new ConstraintSet();
        // The month bar gets the width fraction, and the two guidelines sit at the start and end
        // fractions (0.5 and 0.875 in the example). Each ConstraintSet clones the layout after the
        // previous applyTo, so it carries the earlier changes forward.
        monthBar.clone(viewHolder.indexBarLayout);
        monthBar.constrainPercentWidth(R.id.bar, Month_width_weight);
        monthBar.setGuidelinePercent(R.id.month_bar_guideline, startMonthPosition);
        monthBar.setGuidelinePercent(R.id.high_indicator_guideline, endMonthPosition);
        monthBar.applyTo(viewHolder.indexBarLayout);

        // text month
        ConstraintSet monthText = new ConstraintSet();
        // The month caption is biased to the month midpoint, 0.6875 in the example.
        monthText.clone(viewHolder.indexBarLayout);
        monthText.setHorizontalBias(R.id.txtMonth, Month_mid);
        monthText.applyTo(viewHolder.indexBarLayout);

        //month text setting
        ConstraintSet monRangeText = new ConstraintSet();
        // The month price labels are anchored so they stay on the card when the month range sits
        // near either edge of the bar.
        monRangeText.clone(viewHolder.indexBarLayout);

        // When the month range starts past 70% of the bar, the low label ends at the low indicator
        // and grows toward the centre; otherwise it starts at the indicator and runs right.
        // Clearing the opposite side first removes any constraint a previous bind left, which
        // would otherwise pull the label the other way.
        if (startMonthPosition > 0.7) {
            //align low price to the start side of the low indicator
            monRangeText.clear(R.id.txtMonthLow, ConstraintSet.START);
            monRangeText.connect(R.id.txtMonthLow, ConstraintSet.END, R.id.low_indicator, ConstraintSet.START, 0);
        } else {
            //align low price to start at the low indicator
            monRangeText.clear(R.id.txtMonthLow, ConstraintSet.END);
            monRangeText.connect(R.id.txtMonthLow, ConstraintSet.START, R.id.low_indicator, ConstraintSet.START, 0);
        }

        // Likewise, a month range ending before 30% puts the high label just right of the high
        // indicator; otherwise the label ends at the indicator's end, as with the example's 0.875.
        if (endMonthPosition < 0.3) {
            //align high price to the end side of the high indicator
            monRangeText.clear(R.id.txtMonthHigh, ConstraintSet.END);
            monRangeText.connect(R.id.txtMonthHigh, ConstraintSet.START, R.id.high_indicator, ConstraintSet.END, 0);
        } else {
            //align high price to end at the high indicator
            monRangeText.clear(R.id.txtMonthHigh, ConstraintSet.START);
            monRangeText.connect(R.id.txtMonthHigh, ConstraintSet.END, R.id.high_indicator, ConstraintSet.END, 0);
        }
        monRangeText.applyTo(viewHolder.indexBarLayout);

    }

    /**
     * Returns zero while no list has been set, so RecyclerView does not call onBindViewHolder
     * against a null list.
     */
    @Override
    public int getItemCount() {
        if (itEquityMarketList != null) {
            return itEquityMarketList.size();
        } else {
            return 0;
        }
    }

    /**
     * Draws today's line over the dashed prior-session line for the record's name, and leaves the
     * chart untouched when either map lacks that name. A chart that already holds data gets new
     * values in its existing sets, found by index; otherwise both sets are built. Colours follow
     * percent-change tiers: below 0.5 gives green1, 0.5 up to 3 gives green2, 3 and above gives
     * green3, falls mirror this in reds, and exactly zero gives no_change_color.
     */
    private void setDataLineChart(final LineChart chart, ITEquityMarket equityMarket) {
        LineDataSet set1_dotted;
        LineDataSet set2;
        if (valuesMap.get(equityMarket.getName()) != null && priorMap.get(equityMarket.getName()) != null) {
            // These casts require ArrayList instances in the maps; any other List type throws
            // ClassCastException here.
            ArrayList<Entry> values = (ArrayList<Entry>) valuesMap.get(equityMarket.getName());
            ArrayList<Entry> values_Prior = (ArrayList<Entry>) priorMap.get(equityMarket.getName());
            // The update path depends on the set order fixed in the else branch below, with the
            // prior set at index 0 and today's set at index 1.
            if (chart.getData() != null &&
                    ((LineData) chart.getData()).getDataSetCount() > 0) {
                set2 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(1);
                set2.setValues(values);
                set2.setLineWidth(1.5f);
                set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.white));
                // Gradient fill drawables are used only from API 18; older devices get a plain
                // white fill colour instead.
                if (Utils.getSDKInt() >= 18) {
                    Drawable drawable;
                    // Example: a change of 1.2 falls in the middle tier and gives a green2 line
                    // with the fade_green fill; -0.2 gives red1 with fade_red0.
                    if (equityMarket.percentChange > 0) {
                        if (equityMarket.percentChange < 0.5) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.green1));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green0);
                        } else if (equityMarket.percentChange >= 0.5 && equityMarket.percentChange < 3) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.green2));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green);
                        } else if (equityMarket.percentChange >= 3) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.green3));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green1);
                        } else {
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green);
                        }
                    } else if (equityMarket.percentChange == 0) {
                        set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.no_change_color));
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_yellow);
                    } else if (equityMarket.percentChange < 0) {
                        if (equityMarket.percentChange > -0.5) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.red1));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red0);
                        } else if (equityMarket.percentChange <= -0.5 && equityMarket.percentChange > -3) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.red2));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red);
                        } else if (equityMarket.percentChange <= -3) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.red3));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red1);
                        } else {
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red);
                        }
                    } else {
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_white);
                    }

                    set2.setFillDrawable(drawable);
                } else {
                    set2.setFillColor(Color.WHITE);
                }
                // The prior values are swapped in after today's; notifying the data and then the
                // chart recomputes the value bounds before the redraw, so the y range follows the
                // new points.
                set1_dotted = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0);
                set1_dotted.setValues(values_Prior);
                ((LineData) chart.getData()).notifyDataChanged();
                chart.notifyDataSetChanged();
                chart.invalidate();
            } else {
                // create a dataset and give it a type
                set2 = new LineDataSet(values, "DataSet 1");
                // The new today set has no point circles or value labels and a filled area under
                // the line. Only a vertical dashed highlight line marks the selected point, and it
                // works together with the marker and the label listener installed in
                // initLineChart.
                set2.setDrawCircles(false);
                set2.setDrawCircleHole(false);
                set2.setDrawValues(false);
                set2.setLineWidth(1.5f);

                set2.setDrawFilled(true);
                set2.setDrawHighlightIndicators(true);
                set2.setDrawHorizontalHighlightIndicator(false);
                set2.enableDashedHighlightLine(10f, 5f, 0f);
                set2.setHighLightColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.white));
                set2.setMode(LineDataSet.Mode.LINEAR);
                set2.setFormLineWidth(1f);
                set2.setFormSize(15.f);
                set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.white));

                if (Utils.getSDKInt() >= 18) {
                    Drawable drawable;
                    if (equityMarket.percentChange > 0) {
                        if (equityMarket.percentChange < 0.5) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.green1));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green0);
                        } else if (equityMarket.percentChange >= 0.5 && equityMarket.percentChange < 3) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.green2));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green);
                        } else if (equityMarket.percentChange >= 3) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.green3));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green1);
                        } else {
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green);
                        }
                    } else if (equityMarket.percentChange == 0) {
                        set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.no_change_color));
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_yellow);
                    } else if (equityMarket.percentChange < 0) {
                        if (equityMarket.percentChange > -0.5) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.red1));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red0);
                        } else if (equityMarket.percentChange <= -0.5 && equityMarket.percentChange > -3) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.red2));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red);
                        } else if (equityMarket.percentChange <= -3) {
                            set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.red3));
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red1);
                        } else {
                            drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red);
                        }
                    } else {
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_white);
                    }

                    set2.setFillDrawable(drawable);
                } else {
                    set2.setFillColor(Color.WHITE);
                }

                // The prior set is dashed grey, smoothed with cubic Bézier and excluded from
                // highlighting, so selections land only on today's entries and the listener reads
                // only those.
                set1_dotted = new LineDataSet(values_Prior, "DataSet 2");
                set1_dotted.enableDashedLine(10f, 5f, 0f);
                set1_dotted.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.gray));
                set1_dotted.setCircleColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.gray));
                set1_dotted.setDrawCircleHole(false);
                set1_dotted.setLineWidth(1.5f);
                set1_dotted.setDrawCircles(false);
                set1_dotted.setDrawValues(false);
                set1_dotted.setDrawFilled(false);
                set1_dotted.setDrawHighlightIndicators(false);
                set1_dotted.setDrawHorizontalHighlightIndicator(false);
                set1_dotted.setHighlightEnabled(false);
                set1_dotted.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                // Order matters: the prior set goes in first so that it sits at index 0, with
                // today's set at index 1, matching the lookups on the update path.
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1_dotted); // add the data sets
                dataSets.add(set2); // add the data sets
                // create a data object with the data sets
                LineData data = new LineData(dataSets);

                //set grid
                YAxis yAxisRight = chart.getAxisRight();
                // The right axis is switched off here as well, before the data is attached and the
                // chart is redrawn.
                yAxisRight.setEnabled(false);
                // set data
                chart.setData(data);
                chart.invalidate();
            }
        }
    }

    /**
     * White-label counterpart of setDataLineChart, with the same reuse-or-build logic and set
     * order. The colour depends only on the sign of getChange(): green0 with fade_green0 when
     * positive, yellow0 with fade_yellow0 at zero, red0 with fade_red0 when negative. Lines are 1f
     * wide instead of 1.5f, and the update path keeps whatever width the set was built with.
     */
    private void setDataLineChartKSS(final LineChart chart, ITEquityMarket equityMarket) {
        LineDataSet set1_dotted;
        LineDataSet set2;

        if (valuesMap.get(equityMarket.getName()) != null && priorMap.get(equityMarket.getName()) != null) {
            ArrayList<Entry> values = (ArrayList<Entry>) valuesMap.get(equityMarket.getName());
            ArrayList<Entry> values_Prior = (ArrayList<Entry>) priorMap.get(equityMarket.getName());

            if (chart.getData() != null &&
                    ((LineData) chart.getData()).getDataSetCount() > 0) {
                set2 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(1);
                set2.setValues(values);
                set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.white));

                if (Utils.getSDKInt() >= 18) {
                    Drawable drawable;
                    if (equityMarket.getChange() > 0) {
                        set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.green0));
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green0);
                    } else if (equityMarket.getChange() == 0) {
                        set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.yellow0));
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_yellow0);
                    } else if (equityMarket.getChange() < 0) {
                        set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.red0));
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red0);
                    } else {
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_white);
                    }

                    set2.setFillDrawable(drawable);
                } else {
                    set2.setFillColor(Color.WHITE);
                }
                // The prior set at index 0 is refreshed after today's, and then data and chart are
                // notified so the value bounds follow the new points.
                set1_dotted = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0);
                set1_dotted.setValues(values_Prior);

                ((LineData) chart.getData()).notifyDataChanged();
                chart.notifyDataSetChanged();
                chart.invalidate();
            } else {
                // create a dataset and give it a type
                set2 = new LineDataSet(values, "DataSet 1");
                // Today's set uses the same styling as in the standard path apart from its 1f line
                // width.
                set2.setDrawCircles(false);
                set2.setDrawCircleHole(false);
                set2.setDrawValues(false);
                set2.setLineWidth(1f);

                set2.setDrawFilled(true);
                set2.setDrawHighlightIndicators(true);
                set2.setDrawHorizontalHighlightIndicator(false);
                set2.enableDashedHighlightLine(10f, 5f, 0f);
                set2.setHighLightColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.white));
                set2.setMode(LineDataSet.Mode.LINEAR);
                set2.setFormLineWidth(1f);
                set2.setFormSize(15.f);
                set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.white));

                if (Utils.getSDKInt() >= 18) {
                    Drawable drawable;
                    if (equityMarket.getChange() > 0) {
                        set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.green0));
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_green0);
                    } else if (equityMarket.getChange() == 0) {
                        set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.yellow0));
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_yellow0);
                    } else if (equityMarket.getChange() < 0) {
                        set2.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.red0));
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_red0);
                    } else {
                        drawable = ContextCompat.getDrawable(Contextor.getInstance().getContext(), R.drawable.fade_white);
                    }

                    set2.setFillDrawable(drawable);
                } else {
                    set2.setFillColor(Color.WHITE);
                }

                // The prior set matches the standard path's dashed grey, non-highlightable line,
                // at 1f width.
                set1_dotted = new LineDataSet(values_Prior, "DataSet 2");
                set1_dotted.enableDashedLine(10f, 5f, 0f);
                set1_dotted.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.gray));
                set1_dotted.setCircleColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.gray));
                set1_dotted.setDrawCircleHole(false);
                set1_dotted.setLineWidth(1f);
                set1_dotted.setDrawCircles(false);
                set1_dotted.setDrawValues(false);
                set1_dotted.setDrawFilled(false);
                set1_dotted.setDrawHighlightIndicators(false);
                set1_dotted.setDrawHorizontalHighlightIndicator(false);
                set1_dotted.setHighlightEnabled(false);
                set1_dotted.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                // Same order as the standard path, prior set then today's set, which the update
                // branch above relies on.
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1_dotted); // add the data sets
                dataSets.add(set2); // add the data sets
                // create a data object with the data sets
                LineData data = new LineData(dataSets);

                //set grid
                YAxis yAxisRight = chart.getAxisRight();
                yAxisRight.setEnabled(false);
                // set data
                chart.setData(data);
                chart.invalidate();
            }
        }
    }

    /**
     * Applies fixed styling on every bind and installs a new marker and a selection listener tied
     * to this holder; both are replaced each time, so a recycled chart reports to the card it now
     * shows. Legend, description, x axis and both y axes are all disabled, leaving only the lines
     * visible.
     */
    private void initLineChart(LineChart chart, final IntradayHolder viewHolder) {
        final ConstraintLayout layout_index_on_chart = viewHolder.index_OnChart;
        chart.setVisibility(View.VISIBLE);
        chart.setTouchEnabled(true);
        chart.setExtraOffsets(0f, 0f, 0f, 0f);
        chart.setPadding(0, 0, 0, 0);
        chart.setMinOffset(0f);
        // A new marker view is created on each bind and linked to this chart before being set as
        // its marker.
        MyMarkerView mv = new MyMarkerView(Contextor.getInstance().getContext(), R.layout.custom_marker_view);
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                ConstraintSet marker = new ConstraintSet();
                marker.clone(layout_index_on_chart);
                // The label's bias is the point's x over MAXIMUM_COUNT, which lines up with the
                // point because the x axis maximum below uses the same value; x = 171 gives 0.5.
                // The time text comes from timeSeries at the truncated x, so an x with no matching
                // element throws IndexOutOfBoundsException.
                float chart_bias = ((float) e.getX()) / ((float) MAXIMUM_COUNT);
                String index_value = UtilFormater.formatPriceNotMillion(Double.valueOf(e.getY()));
                String time = timeSeries.get((int) e.getX());
                viewHolder.txtIndexOnChart.setText(index_value + " at " + time);
                marker.setHorizontalBias(R.id.txt_index, chart_bias);
                marker.applyTo(layout_index_on_chart);
            }

            // Clearing the selection leaves the last index-and-time text on screen.
            @Override
            public void onNothingSelected() {

            }
        });

        // enable scaling and dragging
        chart.setDragEnabled(true);
        // With highlight-per-drag, the selection follows the finger and the label updates as it
        // moves; double-tap zoom is off, and with pinch zoom off the x and y axes scale
        // separately.
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        chart.setDoubleTapToZoomEnabled(false);
        chart.setBackgroundColor(Color.TRANSPARENT);

        chart.setPinchZoom(false);

        //desc
        Description desc = chart.getDescription();
        desc.setEnabled(false);

        //legend
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        // The legend is styled but then disabled, so none of these settings appear on screen.
        l.setTypeface(Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2)));
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(false);

        //x axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2)));
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);

        // Fixing the x maximum keeps the full session scale whatever the number of points, so the
        // line stops short of the right edge until entries reach x = MAXIMUM_COUNT.
        xAxis.setAxisMaximum(MAXIMUM_COUNT);

        // The left axis is configured to draw nothing: labels hidden, transparent text, no grid,
        // and the axis disabled.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.gray1));
        leftAxis.setDrawLabels(false);
        leftAxis.setTypeface(Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2)));
        leftAxis.setTextColor(Color.TRANSPARENT);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(false);
        leftAxis.setEnabled(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTypeface(Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2)));
        rightAxis.setTextColor(Color.TRANSPARENT);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setEnabled(false);

    }

    /**
     * Resets the volume chart on every bind: fixed styling first, then a fresh BarData holding one
     * empty data set labelled Volume, which replaces any data left from the previous record. Both
     * bar fill methods fetch that set at index 0, so this must run before them.
     */
    private void initSlipStickChart(BarChart barChart) {
        barChart.setVisibility(View.VISIBLE);
        barChart.setExtraOffsets(0f, 0f, 0f, 0f);
        barChart.setPadding(0, 0, 0, 0);
        barChart.setMinOffset(0f);

        barChart.setDrawBarShadow(false);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2)));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);

        // Same x maximum as the line chart, so each volume bar sits directly under the line point
        // with the same x.
        xAxis.setAxisMaximum(MAXIMUM_COUNT);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setTypeface(Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2)));
        leftAxis.setLabelCount(8, false);
        leftAxis.setEnabled(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // Both y axes start at zero so bar heights are proportional to volume, with 15% headroom
        // above the tallest bar.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setTypeface(Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2)));
        rightAxis.setLabelCount(8, false);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);

        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        l.setEnabled(false);

        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        BarDataSet set1 = new BarDataSet(values, "Volume");
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // Bar width is measured in x units, so 0.9 leaves a small gap between bars whose entries
        // sit one unit apart.
        data.setBarWidth(0.9f); // set custom bar width
        barChart.setData(data);
    }

    /**
     * Fills the reset volume set with a copy of the record's list; the map must hold an entry for
     * the name, because copying a null list throws NullPointerException. When the white-label
     * check is true the colour follows the sign of getChange() (green1, yellow, red1, with white
     * as the default); otherwise it is gray.
     */
    private void setDataBarChart(BarChart mChart, ITEquityMarket equityMarket) {
        ArrayList<BarEntry> values = new ArrayList<>(volumesMap.get(equityMarket.getName()));

        // The cast and index 0 rely on initSlipStickChart having set a BarData with exactly one
        // BarDataSet.
        BarDataSet set1 = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(0);
        set1.setValues(values);
        set1.setDrawValues(false);
        if (Util.isWhiteLabelKSS()) {
            int color = R.color.white;
            if (equityMarket.getChange() > 0) {
                color = R.color.green1;
            } else if (equityMarket.getChange() == 0) {
                color = R.color.yellow;
            } else if (equityMarket.getChange() < 0) {
                color = R.color.red1;
            }
            set1.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), color));
        } else {
            set1.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.gray));
        }
        ((BarData) mChart.getData()).notifyDataChanged();
        // Data and chart are notified so the y range is recomputed for the new volumes before the
        // redraw.
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }

    /**
     * Same as setDataBarChart except that the white-label colours are green0, yellow0 and red0,
     * matching the palette of setDataLineChartKSS.
     */
    private void setDataKSSBarChart(BarChart mChart, ITEquityMarket equityMarket) {
        ArrayList<BarEntry> values = new ArrayList<>(volumesMap.get(equityMarket.getName()));

        BarDataSet set1 = (BarDataSet) ((BarData) mChart.getData()).getDataSetByIndex(0);
        set1.setValues(values);
        set1.setDrawValues(false);
        if (Util.isWhiteLabelKSS()) {
            int color = R.color.white;
            if (equityMarket.getChange() > 0) {
                color = R.color.green0;
            } else if (equityMarket.getChange() == 0) {
                color = R.color.yellow0;
            } else if (equityMarket.getChange() < 0) {
                color = R.color.red0;
            }
            set1.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), color));
        } else {
            set1.setColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.gray));
        }
        ((BarData) mChart.getData()).notifyDataChanged();
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }

    /**
     * Caches the views the bind code touches, looked up once when the holder is created, so both
     * card layouts must provide the IDs used here.
     */
    static class IntradayHolder extends RecyclerView.ViewHolder {
        private BlinkTextView txtSymbol;
        private BlinkTextView txtPrice;
        private TextView txtMarketStatus;
        private BlinkTextView txtChange;
        private LineChart lineChart;
        private BarChart barChart;
        private TextView txtHigh;
        private TextView txtLow;
        private TextView txtUp;
        private TextView txtDown;
        private TextView txtUndefined;
        private View buy_bar;
        private View sell_bar;
        private View undefined_bar;
        private TextView txt_buy_percent;
        private TextView txt_sell_percent;
        private TextView txtValue;
        private CardView cardViewSet;
        private CardView cardViewChart;
        private ConstraintLayout constraint_layout;
        private LinearLayout percent_layout;
        private View indexBar;
        private ImageView indexDot;
        private View highIndicator;
        private View lowIndicator;
        private TextView txt52WeekLow;
        private TextView txt52WeekHigh;
        private ConstraintLayout indexBarLayout;
        private TextView txtMonthLow;
        private TextView txtMonthHigh;
        private LinearLayout index_chart;
        private RelativeLayout headview;
        private RelativeLayout chart_layout;
        private CardView cardPowerBar;
        private TextView txtIndexOnChart;
        private ConstraintLayout index_OnChart;
        private Guideline guidelineMonth;
        private FrameLayout frameBG;

        /**
         * Each field is filled by an ID lookup on the inflated card; a view missing from that
         * layout leaves its field null.
         */
        IntradayHolder(View v) {
            super(v);
            txtSymbol = v.findViewById(R.id.symbol);
            txtPrice = v.findViewById(R.id.price);
            txtMarketStatus = v.findViewById(R.id.txt_status);
            txtChange = v.findViewById(R.id.pChange);
            lineChart = v.findViewById(R.id.line_chart);
            barChart = v.findViewById(R.id.bar_chart);
            txtHigh = v.findViewById(R.id.txt_high);
            txtLow = v.findViewById(R.id.txt_low);
            txtUp = v.findViewById(R.id.txt_up_count);
            txtDown = v.findViewById(R.id.txt_down_count);
            txtUndefined = v.findViewById(R.id.txt_undefined_count);
            buy_bar = v.findViewById(R.id.buy_bar);
            sell_bar = v.findViewById(R.id.sell_bar);
            undefined_bar = v.findViewById(R.id.undefined_bar);
            txt_buy_percent = v.findViewById(R.id.txt_buy_percent);
            txt_sell_percent = v.findViewById(R.id.txt_sell_percent);
            txtValue = v.findViewById(R.id.txt_value);
            cardViewSet = v.findViewById(R.id.cv_set);
            cardViewChart = v.findViewById(R.id.cv_chart);
            constraint_layout = v.findViewById(R.id.constraint_layout);
            percent_layout = v.findViewById(R.id.percent_layout);
            indexBar = v.findViewById(R.id.bar);
            indexDot = v.findViewById(R.id.dot_index);
            highIndicator = v.findViewById(R.id.high_indicator);
            lowIndicator = v.findViewById(R.id.low_indicator);
            txt52WeekLow = v.findViewById(R.id.txt52WeekLow);
            txt52WeekHigh = v.findViewById(R.id.txt52WeekHigh);
            indexBarLayout = v.findViewById(R.id.indexBarLayout);
            txtMonthLow = v.findViewById(R.id.txtMonthLow);
            txtMonthHigh = v.findViewById(R.id.txtMonthHigh);
            index_chart = v.findViewById(R.id.index_chart);
            headview = v.findViewById(R.id.headview);
            chart_layout = v.findViewById(R.id.chart_layout);
            cardPowerBar = v.findViewById(R.id.cv_powerbar);
            txtIndexOnChart = v.findViewById(R.id.txt_index);
            index_OnChart = v.findViewById(R.id.layout_index_on_chart);
            guidelineMonth = v.findViewById(R.id.month_bar_guideline);
            frameBG = v.findViewById(R.id.layoutBG);
        }
    }
}
