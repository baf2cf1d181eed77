/*
 * ListView for the ticker rows that drops drag gestures while passing every other touch event
 * through unchanged.
 */
package com.meltatra.stockradars.Ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class TickerListView extends ListView
{

    public TickerListView(Context context)
    {
        super(context);
    }

    public TickerListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TickerListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    // Swallows move events so the ticker list cannot be scrolled by touch
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (ev.getAction() == MotionEvent.ACTION_MOVE)
        {
            // Reporting the move as handled stops ListView from scrolling; down and up still reach
            // it, so taps still work.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
