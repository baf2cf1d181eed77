/*
 * Holds no loading logic: subclasses set the chart views and the two lists, all protected fields,
 * before calling initChartAll. initChartAll configures the candle chart, then the volume chart,
 * then the labels. Each chart step returns on its own when its view is unset, so a subclass with
 * only one chart still gets that one drawn. fullChart is declared here but not wired; that is left
 * to subclasses.
 */
package com.meltatra.stockradars.Controller.Quote;

import android.graphics.Color;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.ListChartData;
import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.meltatra.stockradars.R;

/**
 * Base of the quote's daily chart fragments: a candle chart of ohlcList over a volume chart of
 * volList, with the button that opens the full chart. Subclasses find the views, load both lists
 * and call initChartAll; setUpOHLCData shows the last stick's values where a subclass has labels.
 */
public class IntradayFragment extends Fragment {

    protected SlipStickChart slipstickchart;
    protected MASlipCandleStickChart maslipcandlestickchart;
    protected Button fullChart;
    /**
     * Both lists start empty, so initChartAll before data arrives gives charts with a display
     * number of 0.
     */
    protected List<IStickEntity> ohlcList = new ArrayList<IStickEntity>();
    protected List<IStickEntity> volList = new ArrayList<IStickEntity>();

    public void initChartAll() {
        initMASlipCandleStickChart();
        initSlipStickChart();
        setUpOHLCData();
    }

    protected void initMASlipCandleStickChart() {
        // isAdded guards the requireContext calls below, which throw IllegalStateException once
        // the fragment is not attached to a context.
        if (maslipcandlestickchart == null || !isAdded()) {
            return;
        }
        maslipcandlestickchart.setLatitudeColor(Color.TRANSPARENT);
        maslipcandlestickchart.setLongitudeColor(Color.TRANSPARENT);
        maslipcandlestickchart.setBorderColor(Color.TRANSPARENT);
        maslipcandlestickchart.setLongitudeFontColor(Color.WHITE);
        maslipcandlestickchart.setLatitudeFontColor(Color.WHITE);
        maslipcandlestickchart.setPositiveStickBorderColor(ContextCompat.getColor(requireContext(), R.color.line_chart_green));
        maslipcandlestickchart.setPositiveStickFillColor(ContextCompat.getColor(requireContext(), R.color.line_chart_green));
        maslipcandlestickchart.setNegativeStickBorderColor(ContextCompat.getColor(requireContext(), R.color.line_chart_red));
        maslipcandlestickchart.setNegativeStickFillColor(ContextCompat.getColor(requireContext(), R.color.line_chart_red));
        // The whole series is shown at once, starting from the first stick.
        maslipcandlestickchart.setDisplayFrom(0);
        // e.g. a 120-day series gives display number 120 from index 0.
        maslipcandlestickchart.setDisplayNumber(ohlcList.size());
        maslipcandlestickchart.setMinDisplayNumber(5);
        maslipcandlestickchart.setAutoCalcValueRange(true);
        maslipcandlestickchart.setStickData(new ListChartData<IStickEntity>(ohlcList));
        maslipcandlestickchart.invalidate();
    }

    protected void initSlipStickChart() {
        // Same guard as the candle chart; each chart is skipped independently of the other.
        if (slipstickchart == null || !isAdded()) {
            return;
        }
        slipstickchart.setStickData(new ListChartData<IStickEntity>(volList));
        slipstickchart.setBarColor(ContextCompat.getColor(requireContext(), R.color.bar_chart_color));
        slipstickchart.setDisplayFrom(0);
        // Same window as the candle chart, so volume bars line up under their candles when both
        // lists have the same length.
        slipstickchart.setDisplayNumber(volList.size());
        slipstickchart.setMinDisplayNumber(5);
        slipstickchart.setAutoCalcValueRange(true);
        slipstickchart.invalidate();
    }

    /**
     * Nothing to show here; subclasses with open, high, low and close labels fill them.
     */
    public void setUpOHLCData() {
    }
}
