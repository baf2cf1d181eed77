// Stand-in for PinLockView's IndicatorDots (com.andrognito.pinlockview, not served by any registry
// here): a row of dots, one per PIN digit, the entered ones filled.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {

    private int pinLength = 4;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPinLength(pinLength);
    }

    /** One dot per digit. */
    void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        removeAllViews();
        // The attrs are ignored in this stub: dots are always 14dp rings with 7dp side margins in
        // fixed gray, whereas the library reads dot size, spacing and drawables from the layout's
        // attributes.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        updateDot(0);
    }

    /** Fills the first {@code length} dots. */
    void updateDot(int length) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(2, Color.DKGRAY);
            dot.setColor(i < length ? Color.DKGRAY : Color.TRANSPARENT);
            getChildAt(i).setBackground(dot);
        }
    }
}
