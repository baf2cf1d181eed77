// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served by any registry here):
// a pie data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/**
 * No members here, unlike MPAndroidChart's IPieDataSet, which declares slice methods such as
 * getSliceSpace.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
