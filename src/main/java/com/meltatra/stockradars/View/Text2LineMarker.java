/*
 * Chart marker that shows a title and up to two lines of text for a highlighted point, taken from
 * parallel string lists indexed by the point's x value. The one-argument constructor leaves the
 * lists null, so the marker keeps its layout text. Both constructors load one font from assets
 * through Contextor's context and apply it to all three text views.
 */
package com.meltatra.stockradars.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.R;

import java.util.ArrayList;

/**
 * Custom implementation of the MarkerView.
 *
 */
@SuppressLint("ViewConstructor")
public class Text2LineMarker extends MarkerView {
    private ArrayList<String> valueTitle;
    private ArrayList<String> valueContent;
    private ArrayList<String> valueContent2;

    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvContent2;

    public Text2LineMarker(Context context) {
        super(context, R.layout.view_text_2line_marker);

        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvContent2 = findViewById(R.id.tvContent2);

        Typeface FontEng2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2));
        tvTitle.setTypeface(FontEng2);
        tvContent.setTypeface(FontEng2);
        tvContent2.setTypeface(FontEng2);
    }

    public Text2LineMarker(Context context, ArrayList<String> valTitle, ArrayList<String> valContent, ArrayList<String> valContent2) {
        super(context, R.layout.view_text_2line_marker);

        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvContent2 = findViewById(R.id.tvContent2);
        valueTitle = valTitle;
        valueContent = valContent;
        valueContent2 = valContent2;

        Typeface FontEng2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2));
        tvTitle.setTypeface(FontEng2);
        tvContent.setTypeface(FontEng2);
        tvContent2.setTypeface(FontEng2);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // With no title or content list, the text views keep whatever they last showed.
        if (valueTitle == null || valueContent == null) {
            super.refreshContent(e,highlight);
            return;
        }
        // x is truncated to an index, so an entry at x 3.7 reads element 3. An index past the end
        // of either list leaves the previous text.
        if ((int)e.getX() < valueTitle.size() && (int)e.getX() < valueContent.size()) {
            tvTitle.setText(valueTitle.get((int)e.getX()));
            tvContent.setText(valueContent.get((int)e.getX()));
            // The second line is optional; a null or empty list leaves tvContent2 unchanged.
            if(valueContent2 != null && valueContent2.size() > 0){
                tvContent2.setText(valueContent2.get((int)e.getX()));
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and puts its bottom edge on the point: a 200 by 80
        // marker gets offset (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
