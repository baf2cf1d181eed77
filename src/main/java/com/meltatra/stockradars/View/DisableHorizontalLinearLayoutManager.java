/*
 * A LinearLayoutManager whose horizontal scrolling can be switched off at run time through
 * setScrollEnabled, without changing how it lays out items.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class DisableHorizontalLinearLayoutManager extends LinearLayoutManager {
    public DisableHorizontalLinearLayoutManager(Context context) {
        super(context);
    }

    public DisableHorizontalLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public DisableHorizontalLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Starts as true, so the manager behaves like a plain LinearLayoutManager until it is
     * disabled.
     */
    private boolean isScrollEnabled = true;

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Scrolling needs both the flag and the base check, so a vertical layout never starts
        // scrolling sideways. The flag is read on every query, so a change takes effect at the
        // next scroll.
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
