/*
 * Chart marker that shows a title and one content line for a highlighted point, picked from two
 * parallel string lists by the point's x value. Built with a context only, it has no lists and
 * keeps its layout text. Both constructors apply one asset font, loaded through Contextor's
 * context, to both text views.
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

@SuppressLint("ViewConstructor")
public class TextOnlyMarker extends MarkerView {
    private ArrayList<String> valueTitle;
    private ArrayList<String> valueContent;

    private final TextView tvTitle;
    private final TextView tvContent;

    public TextOnlyMarker(Context context) {
        super(context, R.layout.view_text_only_marker);

        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        Typeface FontEng2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2));
        tvTitle.setTypeface(FontEng2);
        tvContent.setTypeface(FontEng2);
    }
    public TextOnlyMarker(Context context, ArrayList<String> valTitle, ArrayList<String> valContent) {
        super(context, R.layout.view_text_only_marker);

        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        valueTitle = valTitle;
        valueContent = valContent;

        Typeface FontEng2 = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getString(R.string.font_eng2));
        tvTitle.setTypeface(FontEng2);
        tvContent.setTypeface(FontEng2);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Without both lists, the text is left as it is and only the base refresh runs.
        if (valueTitle == null || valueContent == null) {
            super.refreshContent(e,highlight);
            return;
        }
        // The entry's x is cast to int, so x 2.9 selects element 2. An index beyond either list
        // keeps the old text.
        if ((int)e.getX() < valueTitle.size() && (int)e.getX() < valueContent.size()) {
            tvTitle.setText(valueTitle.get((int)e.getX()));
            tvContent.setText(valueContent.get((int)e.getX()));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker on the point in both directions: a 120 by 60 marker gets offset (-60,
        // -30).
        return new MPPointF(-(getWidth() / 2), -(getHeight() * 0.5f));
    }
}
