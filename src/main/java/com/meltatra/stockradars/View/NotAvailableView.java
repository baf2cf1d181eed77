/*
 * Builds, in code, one line of white text reading the NOT_AVAILABLE string, stretched across this
 * frame. All three constructors run the same setup, and the class has no other behaviour.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.R;

/**
 * A plain "not available" notice that a screen shows in place of data it has none of, and hides once
 * data arrives.
 */
public class NotAvailableView extends FrameLayout {

    public NotAvailableView(Context context) {
        super(context);
        init();
    }

    public NotAvailableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotAvailableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TextView text = new TextView(getContext());
        text.setText(R.string.NOT_AVAILABLE);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        // The text is centred by both its own gravity and the CENTER gravity of its layout params.
        // With MATCH_PARENT width the words sit centred across the frame, and the frame centres
        // the line vertically.
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
