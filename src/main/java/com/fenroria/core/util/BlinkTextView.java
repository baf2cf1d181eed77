/*
 * Shows quote numbers, formatting them through UtilFormatter and coloring the text by a value's
 * sign or by comparing a price with a prior price. Colors and strings are resolved from the
 * context held by Contextor rather than from the view's own context. blink paints a background
 * color, and a 300 ms CountDownTimer then resets it to transparent; isRunning records whether that
 * timer is pending. Several setters store the raw number in oldTemp.
 */
package com.fenroria.core.util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fenroria.core.R;

public class BlinkTextView extends AppCompatTextView {

    /**
     * True from the moment blink starts the timer until onFinish; blink reads it to decide whether
     * a pending timer must be cancelled first.
     */
    boolean isRunning = false;
    /**
     * Holds the last raw number passed to the price and volume setters; it is -111 until one of
     * them runs.
     */
    double oldTemp = -111;

    /**
     * The total and the interval are both 300 ms, so onFinish fires about 300 ms after start and
     * onTick does nothing.
     */
    private final CountDownTimer timer = new CountDownTimer(300, 300) {

        public void onTick(long millisUntilFinished) {
        }

        // Clears the highlight and redraws, and resets isRunning so the next blink starts the
        // timer fresh.
        public void onFinish() {
            setBackgroundColor(Color.TRANSPARENT);
            isRunning = false;
            BlinkTextView.super.invalidate();
        }
    };

    public BlinkTextView(Context context) {
        super(context);
    }

    public BlinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextChangeFormatStyle(double _value, double _pchange) {
        // Only the change is rounded, and the percent is formatted as given, which yields text of
        // the form "<change> (<percent>%)" with "+" on positive parts.
        _value = UtilFormatter.INSTANCE.getRoundedNumber(_value);
        setText(changeStyleByDigits(_value) + " (" + changeStyleByDigits(_pchange) + "%)");
    }

    public void setTextChangeFormatStyleWithBlink(double _value, double _pchange, boolean isBlink) {
        _value = UtilFormatter.INSTANCE.getRoundedNumber(_value);
        setText(changeStyleByDigits(_value) + " (" + changeStyleByDigits(_pchange) + "%)");
    }

    public void setPercentChangeWithColor(double value, boolean isBlink) {
        value = UtilFormatter.INSTANCE.getRoundedNumber(value);
        setText(changeStyleByDigits(value) + "%");

        int colorId;
        // NaN and infinities take the NoChange color through isNaN and isInfinite, because NaN
        // fails every comparison. Zero is also NoChange, positive values are colorUp and all other
        // values are colorDown.
        if (value == 0 || Double.isNaN(value) || Double.isInfinite(value)) {
            colorId = R.color.NoChange;
        } else if (value > 0) {
            colorId = R.color.colorUp;
        } else {
            colorId = R.color.colorDown;
        }
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
    }

    public void setNAText() {
        setText("N/A");
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.black));
    }

    public void setChangeStyleByDouble(double value) {
        setText(changeStyleByDigits(value));
    }

    public void setPChangeStyleByDouble(double value) {
        setText(changeStyleByDigits(value) + "%");
    }

    public void setChangeWithColor(double value, boolean isBlink) {
        setText(changeStyleByDigits(value));
        int color;
        // Unlike setPercentChangeWithColor, zero is yellow here, and NaN falls through to
        // colorDown because it fails both > 0 and == 0.
        if (value > 0) {
            color = R.color.color_buy;
        } else if (value == 0) {
            color = R.color.yellow;
        } else {
            color = R.color.colorDown;
        }

        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), color));
    }

    public void setColorByChange(double value) {
        // NaN fails both comparisons and lands in the yellow branch.
        int color;
        if (value > 0) {
            color = R.color.color_buy;
        } else if (value < 0) {
            color = R.color.colorDown;
        } else {
            color = R.color.yellow;
        }
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), color));
    }

    public String changeStyle(double value) {
        if (value > 0) {
            return "+" + UtilFormatter.INSTANCE.formatValueNotMillion(value);
        } else {
            return UtilFormatter.INSTANCE.formatValueNotMillion(value);
        }
    }

    public String changeStyleByDigits(double value) {
        // Only values greater than zero gain a "+" prefix; zero and negative values are formatted
        // unchanged.
        if (value > 0 && value != Double.NaN && value != Double.POSITIVE_INFINITY && value != Double.NEGATIVE_INFINITY) {
            return "+" + UtilFormatter.INSTANCE.formatPriceNotMillion(value);
        } else {
            return UtilFormatter.INSTANCE.formatPriceNotMillion(value);
        }
    }

    public void setPriceByDoubleWithoutColor(double value) {
        this.oldTemp = value;
        setText(UtilFormatter.INSTANCE.formatPriceNotMillion(Double.valueOf(value)));
    }

    public void setPriceByDouble(double price, double prior) {
        // Records the raw price, then colors the formatted text by comparing it with prior.
        this.oldTemp = price;
        setTextWithPriceAndPrior(UtilFormatter.INSTANCE.formatPriceNotMillion(price), price, prior);
    }

    public void setTextWithPriceAndPrior(String text, double price, double prior) {
        setText(text);
        int colorRes;

        // The order of the checks matters: a price of 5 with a prior of 0 is color_buy because >
        // is tested first, while a price of 0 with a prior of 5 is black. Only equal nonzero
        // values reach yellow.
        if (price > prior) {
            colorRes = R.color.color_buy;
        } else if (price == 0 || prior == 0) {
            colorRes = R.color.black;
        } else if (price < prior) {
            colorRes = R.color.colorDown;
        } else {
            colorRes = R.color.yellow;
        }
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorRes));
    }

    public void setTextWithChange(String text, double change) {
        setText(text);
        int colorRes = 0;
        // 9999 is tested before the sign checks because it would otherwise match > 0 and take
        // color_buy. colorRes stays 0 only for NaN, and in that case the current text color is
        // kept.
        if (change == 9999) {
            colorRes = R.color.titleTextColor;
        } else if (change > 0) {
            colorRes = R.color.color_buy;
        } else if (change == 0) {
            colorRes = R.color.yellow;
        } else if (change < 0) {
            colorRes = R.color.colorDown;
        }
        if (colorRes != 0) {
            super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorRes));
        }
    }

    public void setVolumeByDouble(double vol) {
        this.oldTemp = vol;
        setText(UtilFormatter.INSTANCE.formatVolumeNotMillion(Double.valueOf(vol)));
    }

    public void setVolumeByDoubleToMillion(double vol) {
        this.oldTemp = vol;
        setText(UtilFormatter.INSTANCE.formatVolumeWithMillion(vol));
    }

    /**
     * Delegates to setPriceByDouble, which sets both the text and the color.
     */
    public void setPriceByDoubleAndBlink(double price, double prior, boolean isBlink) {
        setPriceByDouble(price, prior);
    }

    public void setVolumeByDoubleAndBlink(double vol, boolean isBlink) {
        setVolumeByDouble(vol);
    }

    public void setVolumeByDoubleAndBlinkToMillion(double vol, boolean isBlink) {
        setVolumeByDoubleToMillion(vol);
    }

    public void setTextBigFormathStyle(double value) {
        setText(UtilFormatter.INSTANCE.formatVolumeWithMillion(value));
    }

    /**
     * A String overload of the same formatter call, for values that are already text.
     */
    public void setTextBigFormathStyle(String value) {
        setText(UtilFormatter.INSTANCE.formatVolumeWithMillion(value));
    }

    /**
     * The background is set at once. If a timer is already pending it is cancelled and restarted,
     * so rapid blinks keep the highlight until 300 ms after the last call.
     */
    public void blink(int colorCode) {
        setBackgroundColor(colorCode);
        if (!isRunning) {
            isRunning = true;
            timer.start();
        } else {
            timer.cancel();
            timer.start();
        }
    }

    public void setPriceWithBlink(double value, boolean isBlink) {
        this.oldTemp = value;
        setText(UtilFormatter.INSTANCE.formatPriceNotMillion(Double.valueOf(value)));
    }

    public void setPriceWithBlinkWithDollarSign(double value, boolean isBlink) {
        this.oldTemp = value;
        // Puts the dollar_sign string resource before the formatted price.
        setText(Contextor.getInstance().getContext().getString(R.string.dollar_sign) + UtilFormatter.INSTANCE.formatPriceNotMillion(Double.valueOf(value)));
    }

    public void setPriceWithBlinkAndPercent(double value, boolean isBlink) {
        this.oldTemp = value;
        setText(UtilFormatter.INSTANCE.formatValueNotMillion(Double.valueOf(value)) + "%");
    }

    public void setGainerPriceWithBlinkAndPercent(double value, boolean isBlink) {
        this.oldTemp = value;
        // The plus sign is prepended to every value, unlike changeStyleByDigits, which checks the
        // sign first.
        setText("+" + UtilFormatter.INSTANCE.formatValueNotMillion(Double.valueOf(value)) + "%");
    }
}
