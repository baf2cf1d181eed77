/*
 * Inflates the premium block layout, then sets its lock image and its shaded background colour
 * (theme_premium_block) in code. The view sets no click listener of its own, so whatever a tap
 * does comes from a listener set by the code that shows it.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.lannovan.thecheeselibrary.view.BaseCustomViewGroup;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.databinding.ViewPremiumBlockBinding;

/**
 * The "premium only" block laid over content a free user may not see: a lock on a shaded panel.
 * The screens decide when to show it (from the user's realtime type and purchases) and what a tap
 * does (open the store or the purchase prompt); the block itself takes every touch, so the content
 * under it cannot be used.
 */
public class PremiumBlockView extends BaseCustomViewGroup {

    private ViewPremiumBlockBinding binding;

    public PremiumBlockView(Context context) {
        super(context);
        initInflate();
    }

    public PremiumBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
    }

    public PremiumBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
    }

    public PremiumBlockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInflate();
    }

    private void initInflate() {
        binding = ViewPremiumBlockBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.blockimage.setImageResource(R.drawable.ic_lock);
        binding.ivBlur.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_premium_block));
        // A clickable view consumes the touch events it receives, even with no listener attached.
        // That is why taps stop here instead of reaching the views beneath.
        setClickable(true);
    }
}
