/*
 * One static factory builds a 300 ms ValueAnimator whose ArgbEvaluator blends the two colours
 * channel by channel, alpha included, and writes each step as the view's background.
 */
package com.meltatra.stockradars.View;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Colour fades for views.
 */
public class ColorAnimator {

    private static final long DURATION = 300;

    /**
     * An animator that fades the view's background from its current plain colour (transparent when
     * it has none) to the colour given; call start() to run it.
     */
    public static ValueAnimator ofBackgroundColor(View view, int toColor) {
        Drawable background = view.getBackground();
        int fromColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(DURATION);
        // setBackgroundColor leaves a ColorDrawable behind, so a later call on the same view
        // starts from the colour this one ended at.
        animator.addUpdateListener(animation -> view.setBackgroundColor((Integer) animation.getAnimatedValue()));
        return animator;
    }
}
