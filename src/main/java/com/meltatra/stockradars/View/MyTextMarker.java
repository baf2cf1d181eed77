/*
 * Shows the label of the highlighted entry in a marker that floats above it. The label is looked
 * up by the entry's x value in a list of strings supplied by the caller.
 */
package com.meltatra.stockradars.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.meltatra.stockradars.R;

import java.util.ArrayList;

/**
 * Shows the label of the selected bar above it: the label at the bar's x index in the list given.
 */
@SuppressLint("ViewConstructor")
public class MyTextMarker extends MarkerView {

    /**
     * The caller's list is kept by reference, so changes the caller makes to it show on the next
     * highlight.
     */
    private final ArrayList<String> labels;
    private final TextView tvContent;

    public MyTextMarker(Context context, ArrayList<String> labels) {
        super(context, R.layout.view_my_text_marker);
        this.labels = labels;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates toward zero, so an entry at x 2.7 shows the label at index 2.
        int index = (int) e.getX();
        // An x past the list keeps the previous text.
        if (labels != null && index >= 0 && index < labels.size()) {
            tvContent.setText(labels.get(index));
        }
        // MarkerView's refreshContent measures and lays out the marker again. It runs after
        // setText so the marker is sized to the new label.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centred horizontally, above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
