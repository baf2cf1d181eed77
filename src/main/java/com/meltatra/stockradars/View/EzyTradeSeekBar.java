/*
 * A SeekBar that keeps its own reference to the thumb drawable it was last given, so callers can
 * read it back through getSeekBarThumb.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class EzyTradeSeekBar extends SeekBar {

    Drawable mThumb;

    public EzyTradeSeekBar(Context context) {
        super(context);
    }

    public EzyTradeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EzyTradeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setThumb(Drawable thumb) {
        // The base class is updated first, then the same drawable reference is stored in mThumb.
        // getSeekBarThumb returns that reference as is.
        super.setThumb(thumb);
        mThumb = thumb;
    }

    public Drawable getSeekBarThumb(){
        return mThumb;
    }

}
