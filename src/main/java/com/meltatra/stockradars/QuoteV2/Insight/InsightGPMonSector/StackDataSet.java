/*
 * A bar data set whose colour per bar index depends on a movable highlight position: the
 * highlighted index and the one after it take the third and fourth colours, and all other indexes
 * alternate between the first two.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightGPMonSector;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class StackDataSet extends BarDataSet {

    private int hilightIndex;

    public StackDataSet(List<BarEntry> yVals, String label, int hilightIndex) {
        super(yVals, label);
        this.hilightIndex = hilightIndex;
    }

    public void setHilightIndex(int hilightIndex) {
        this.hilightIndex = hilightIndex;
    }

    @Override
    public int getColor(int index) {
        // The colour list must hold at least four entries. For example, with hilightIndex 4, index
        // 4 gets colour 2, index 5 gets colour 3, index 6 gets colour 0 and index 3 gets colour 1.
        if (index == hilightIndex) {
            return mColors.get(2);
        } else if (index == hilightIndex + 1) {
            return mColors.get(3);
        } else {
            return mColors.get(index % 2);
        }
    }
}
