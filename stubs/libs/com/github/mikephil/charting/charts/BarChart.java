// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served by any registry here):
// a bar chart view; see Chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /**
     * The bounds of a bar in chart values (left, top, right, bottom): x -/+ half the bar width,
     * from 0 to y. Nothing is drawn, so no pixel transform is applied.
     */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        // Any entry gets bounds here, even one outside the data; the library gives this
        // Float.MIN_VALUE rect when no data set holds the entry.
        if (e == null || mData == null) {
            outputRect.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
            return;
        }
        float half = mData.getBarWidth() / 2f;
        float y = e.getY();
        outputRect.set(e.getX() - half, y >= 0 ? y : 0, e.getX() + half, y <= 0 ? y : 0);
    }
}
