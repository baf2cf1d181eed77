// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served by any registry here):
// a data set as charts and ChartData see it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * Declares only these members, unlike MPAndroidChart's IDataSet, which also has getEntryCount,
 * getColor and many more.
 */
public interface IDataSet<T extends Entry> {

    Legend.LegendForm getForm();

    float getFormSize();

    float getFormLineWidth();

    DashPathEffect getFormLineDashEffect();

    void setValueFormatter(IValueFormatter formatter);

    void setValueTextColor(int color);

    void setValueTextSize(float size);

    void setValueTypeface(Typeface typeface);

    void setDrawValues(boolean enabled);

    void setHighlightEnabled(boolean enabled);
}
