/*
 * Text view for live market numbers. Its setters format a value with UtilFormater or
 * StringFormatter and colour it by the value's sign, against a prior price, or by a side code. The
 * blink variants flash the background when a value differs from the last one seen. That last value
 * lives in oldTemp, which starts at the marker -111, so the first update never blinks. blink sets
 * the background colour, and a shared 300 ms CountDownTimer clears it to transparent. A blink
 * during a running flash restarts the timer, so rapid updates lengthen the flash.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.util.StringFormatter;

public class BlinkTextView extends AppCompatTextView {

    /**
     * True while the background-clearing timer is pending.
     */
    boolean isRunning = false;
    Handler handler;
    StringFormatter format;
    /**
     * Last value given to a tracking setter; -111 means no value yet.
     */
    double oldTemp = -111;

    public BlinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BlinkTextView(Context context) {
        super(context);
    }

    public void setTextChangeFormatStyle(double d, double s) {
        if (format == null)
            format = StringFormatter.getInstance();
        // Gives the form '+<d> (+<s>%)' for positive values, each part in the price format.
        setText(changeStyleByDigits(d) + " (" + changeStyleByDigits(s) + "%)");
    }


    public void setPercentChangeWithColor(double d) {

        setText(changeStyleByDigits(d) + "%");
        int colorId;
        // Colour follows the sign: positive gives the up colour, exactly zero gives no-change, and
        // negative gives the down colour.
        if (d > 0)
            colorId = R.color.up_color;
        else if (d == 0f)
            colorId = R.color.no_change_color;
        else
            colorId = R.color.down_color;
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
    }

    public void setPercentChangeWithColorAndBlink(double d, boolean isBlink) {

        int colorId;
        if (d > 0)
            colorId = R.color.up_color;
        else if (d == 0f)
            colorId = R.color.no_change_color;
        else
            colorId = R.color.down_color;

        if (isBlink) {
            // Blinks only when an earlier value exists and the new one differs. oldTemp is updated
            // even when isBlink is false, so the next comparison always uses this value.
            if (d != oldTemp && oldTemp != -111) blink(Color.LTGRAY);

        }
        oldTemp = d;

        setText(changeStyleByDigits(d) + "%");
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
    }

    public void setChangeStyleByDouble(double d) {
        // Rounds through UtilFormater first, then adds a '+' sign for positive values.
        setText(changeStyleByDigits(UtilFormater.getRoundedNumber(Double.valueOf(d))));
    }

    public void setPChangeStyleByDouble(double d) {
        setText(changeStyleByDigits(UtilFormater.getRoundedNumber(Double.valueOf(d))) + "%");
    }

    public void setChangeWithColor(double d) {

        setText(changeStyleByDigits(d));
        int colorId;
        if (d > 0)
            colorId = R.color.up_color;
        else if (d == 0f)
            colorId = R.color.no_change_color;
        else
            colorId = R.color.down_color;
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
    }

    public void setChangeWithColorAndBlink(double t, boolean isBlink) {

        int colorId;
        if (t > 0)
            colorId = R.color.up_color;
        else if (t == 0f)
            colorId = R.color.no_change_color;
        else
            colorId = R.color.down_color;

        if (isBlink) {
            if (t != oldTemp && oldTemp != -111) blink(Color.LTGRAY);

        }
        oldTemp = t;

        setText(changeStyleByDigits(t));
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
    }

    public void setChangeWithColorBlinkAndPercentChange(double t, double percent,boolean isBlink) {

        int colorId;
        if (t > 0)
            colorId = R.color.up_color;
        else if (t == 0f)
            colorId = R.color.no_change_color;
        else
            colorId = R.color.down_color;

        if (isBlink) {
            if (t != oldTemp && oldTemp != -111) blink(Color.LTGRAY);

        }
        oldTemp = t;

        // Only t drives the colour and the blink; percent is only displayed.
        setText(changeStyleByDigits(t) + " (" + changeStyleByDigits(percent) + "%)");
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
    }

    /**
     * Adds '+' to positive values in the value format. Zero and negatives get no added prefix.
     * changeStyleByDigits does the same in the price format.
     */
    public String changeStyle(double d) {
        if (format == null)
            format = StringFormatter.getInstance();
        if (d > 0)
            return ("+" + UtilFormater.formatValueNotMillion(d));
        else
            return (UtilFormater.formatValueNotMillion(d));
    }

    public String changeStyleByDigits(double d) {
        if (format == null)
            format = StringFormatter.getInstance();
        if (d > 0)
            return ("+" + UtilFormater.formatPriceNotMillion(d));
        else
            return (UtilFormater.formatPriceNotMillion(d));
    }

    public void setPriceByDouble(double d, double prior) {
        // Records d even though this setter never blinks, so a later blink setter compares against
        // it.
        oldTemp = d;
        if (format == null)
            format = StringFormatter.getInstance();
        setTextWithPriceAndPrior(UtilFormater.formatPriceNotMillion(d), d, prior);
    }

    public void setTextWithPriceAndPrior(String string, double d, double prior) {

        setText(string);
        int colorId;

        // Without a price or prior there is no direction to show
        if (d != 0 && prior != 0) {
            // For example, d = 10.5 with prior = 10.0 gives the up colour, while d = 0 gives white
            // whatever the prior.
            if (d > prior)
                colorId = R.color.up_color;
            else if (d < prior)
                colorId = R.color.down_color;
            else
                colorId = R.color.no_change_color;
        } else
            colorId = R.color.theme_text_white;

        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
    }

    public void setTextWithChange(String string, double change) {

        setText(string);
        int colorId = 0;
        // 9999 marks a value shown in plain white
        if (change == 9999) {
            colorId = R.color.white;
        } else {
            if (change > 0) {
                colorId = R.color.up_color;
            } else if (change == 0) {
                colorId = R.color.no_change_color;
            } else if (change < 0) {
                colorId = R.color.down_color;
            }
        }

        // colorId stays 0 only when change is NaN, since NaN fails every comparison. In that case
        // the current colour is left as it is.
        if (colorId != 0) {
            super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
        }

    }

    public void setVolumeByDouble(double d) {
        oldTemp = d;
        if (format == null)
            format = StringFormatter.getInstance();
        // Uses StringFormatter's volume style, not the million format of
        // setVolumeByDoubleToMillion.
        setText(StringFormatter.volumeStyle(d));
    }

    public void setVolumeByDoubleToMillion(double d) {
        oldTemp = d;
        if (format == null)
            format = StringFormatter.getInstance();
        setText(UtilFormater.formatVolumeWithMillion(Double.valueOf(d)));
    }

    public void setPriceByDoubleAndBlink(double unFormat, double prior, boolean isBlink) {

        // The check must run before setPriceByDouble, which overwrites oldTemp. In the other order
        // the two values would always match and it would never blink. The non-short-circuit &
        // evaluates all three terms but gives the same result as &&.
        if (isBlink & unFormat != oldTemp & oldTemp != -111)
            blink(Color.LTGRAY);
        setPriceByDouble(unFormat, prior);
    }

    public void setVolumeByDoubleAndBlink(double d, boolean isBlink) {
        // Flashes the up colour when the volume rose and the down colour when it fell, compared
        // with the previous volume.
        if (isBlink & d != oldTemp & oldTemp != -111) {
            int colorId;
            if (d > oldTemp) colorId = R.color.up_color;
            else colorId = R.color.down_color;
            blink(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
        }
        // Called after the comparison, since it replaces oldTemp with d.
        setVolumeByDouble(d);
    }

    public void setVolumeByDoubleAndBlinkToMillion(double d, boolean isBlink) {
        if (isBlink & d != oldTemp & oldTemp != -111) {
            int colorId;
            if (d > oldTemp)
                colorId = R.color.up_color;
            else
                colorId = R.color.down_color;
            blink(getResources().getColor(colorId));
        }
        setVolumeByDoubleToMillion(d);
    }

    public void setTextBigFormathStyle(double d) {
        setText(StringFormatter.bigPriceFormatStyle(d));
    }

    public void setTextBigFormathStyle(String s) {
        setText(StringFormatter.bigPriceFormatStyle(s));
    }

    /**
     * One timer per view; a single 300 ms run whose only real work is in onFinish.
     */
    private CountDownTimer timer = new CountDownTimer(300, 300) {
        public void onTick(long millisUntilFinished) {
            // not used
        }

        public void onFinish() {
            // Ends the flash by giving the view a transparent background.
            setBackgroundColor(Color.TRANSPARENT);
            isRunning = false;
            BlinkTextView.super.invalidate();
        }

    };


    public void blink(final int blinkColor) {
        setBackgroundColor(blinkColor);
        // Restarting a running timer counts the full 300 ms again from the latest blink.
        if (!isRunning) {
            isRunning = true;
            timer.start();
        } else {
            timer.cancel();
            timer.start();
        }

    }

    public void setPriceWithBlink(double d, boolean isBlink) {
        if (isBlink & d != oldTemp & oldTemp != -111)
            blink(Color.LTGRAY);
        oldTemp = d;
        if (format == null)
            format = StringFormatter.getInstance();
        setText(UtilFormater.formatPriceNotMillion(Double.valueOf(d)));
    }

    public void setPriceWithBlinkAndPercent(double d, boolean isBlink) {
        if (isBlink & d != oldTemp & oldTemp != -111)
            blink(Color.LTGRAY);
        oldTemp = d;
        if (format == null)
            format = StringFormatter.getInstance();
        // Value format plus '%', with no '+' prefix, unlike setGainerPriceWithBlinkAndPercent.
        setText(UtilFormater.formatValueNotMillion(Double.valueOf(d)) + "%");
    }

    public void setGainerPriceWithBlinkAndPercent(double d, boolean isBlink) {
        if (isBlink & d != oldTemp & oldTemp != -111)
            blink(Color.LTGRAY);
        oldTemp = d;
        if (format == null)
            format = StringFormatter.getInstance();

        // Zero and negatives show as formatted, while positives get a '+' prefix, so 3.2 shows as
        // '+', then the formatted 3.2, then '%'.
        if (d <= 0) {
            setText(UtilFormater.formatValueNotMillion(Double.valueOf(d)) + "%");
        } else {
            setText("+" + UtilFormater.formatValueNotMillion(Double.valueOf(d)) + "%");
        }
    }

    public void setTextWithSide(String string, String side) {
        setText(string);
        // 'B' takes the bid colour, 'S' the offer colour, and anything else the no-change colour.
        // side must be non-null because equals is called on it.
        if (side.equals("B")) {
            super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.bid_color));
        } else if (side.equals("S")) {
            super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.offer_color));
        } else {
            super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.no_change_color));
        }
    }

    public void setVolumeWithSide(double d, String side) {
        if (format == null)
            format = StringFormatter.getInstance();
        setTextWithSide(StringFormatter.volumeStyle(d), side);
    }

}
