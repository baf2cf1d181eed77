/*
 * Draws a dot from the given layout at the highlighted chart entry. Its only change to MarkerView
 * is an offset that centres the layout on the point.
 */
package com.meltatra.stockradars.View;

import android.annotation.SuppressLint;
import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A dot drawn on the selected point of an intraday chart; the layout given holds the dot.
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    /**
     * For a 12 by 12 pixel dot the offset is (-6, -6), so the dot's middle lands exactly on the
     * entry.
     */
    @Override
    public MPPointF getOffset() {
        // Centred on the point.
        return new MPPointF(-(getWidth() / 2f), -(getHeight() / 2f));
    }
}
