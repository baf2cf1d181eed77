/*
 * Shows a high and a low price at the ends of a bar, with a marker and a price label between them.
 * movePowerbarPoint writes the texts, stores the price's fraction of the range in position, and
 * places the marker and label at once. move animates both from the bar's start to that same place.
 * Both read the bar's current width, so placement depends on the views having been laid out.
 */
package com.meltatra.stockradars.View;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lannovan.thecheeselibrary.view.BaseCustomViewGroup;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.databinding.PowerbarBinding;

/**
 * A price range bar for one period: the period's high and low at the ends and a marker showing where
 * the current price sits between them. movePowerbarPoint sets the figures and works out the
 * marker's place; move slides the marker there.
 */
public class PowerBar extends BaseCustomViewGroup {

    private PowerbarBinding binding;
    // Where the price sits between low (0) and high (1).
    private float position = 0f;

    public PowerBar(Context context) {
        super(context);
        initInflate();
    }

    public PowerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
    }

    public PowerBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
    }

    public PowerBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInflate();
    }

    private void initInflate() {
        binding = PowerbarBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * A price outside the range puts the marker at the nearer end; an empty range (high not above
     * low) puts it at the start.
     */
    public void movePowerbarPoint(double max, double min, double price, String title) {
        binding.desc.setText(title);
        binding.hight.setText(UtilFormater.formatPriceNotMillion(max));
        binding.low.setText(UtilFormater.formatPriceNotMillion(min));
        binding.barPrice.setText(UtilFormater.formatPriceNotMillion(price));

        if (max > min) {
            // For max 120, min 100 and price 105 the fraction is 5 / 20 = 0.25. A price of 130
            // would give 1.5, which is clamped to 1.
            position = (float) Math.max(0, Math.min(1, (price - min) / (max - min)));
        } else {
            position = 0f;
        }
        // Before layout the widths are 0, so the offset is 0 and the marker and label stay at the
        // bar's start.
        binding.barPoint.setTranslationX(pointOffset());
        binding.barPrice.setTranslationX(pointOffset());
    }

    /**
     * Slides the marker in from the start of the bar to the price's place.
     */
    public void move() {
        float target = pointOffset();
        // Each call starts from 0, so the slide always begins at the left. The marker and label
        // animations run side by side for 800 ms.
        ObjectAnimator.ofFloat(binding.barPoint, "translationX", 0f, target).setDuration(800).start();
        ObjectAnimator.ofFloat(binding.barPrice, "translationX", 0f, target).setDuration(800).start();
    }

    private float pointOffset() {
        // The marker travels the bar width minus its own width, so its right edge stops at the
        // bar's end. With a 400 px bar, a 40 px marker and position 0.25, the offset is 360 × 0.25
        // = 90.
        int track = binding.powerbar.getWidth() - binding.barPoint.getWidth();
        return Math.max(0, track) * position;
    }
}
