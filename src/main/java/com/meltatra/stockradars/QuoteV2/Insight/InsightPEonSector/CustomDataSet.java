/*
 * Bar data set that paints the bar at one chosen index in a second color and every other bar in
 * the first color.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightPEonSector;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class CustomDataSet extends BarDataSet {

    private int hilightIndex = 0;

    public CustomDataSet(List<BarEntry> yVals, String label, int hilightIndex) {
        super(yVals, label);
        this.hilightIndex = hilightIndex;
    }

    public void setHilightIndex(int hilightIndex){
        this.hilightIndex = hilightIndex;
    }

    @Override
    public int getColor(int index) {
        // Needs at least two colors set: the bar at hilightIndex gets mColors[1] and every other
        // bar gets mColors[0].
        if(index == hilightIndex){
            return mColors.get(1);
        }else{
            return mColors.get(0);
        }
    }
}
