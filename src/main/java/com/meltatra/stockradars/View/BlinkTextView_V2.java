/*
 * Formats stock figures (prices, changes, percentages and volumes) into this TextView and colors
 * the text by direction, using resource colors looked up through the context held by Contextor.
 * The blink setters compare each new value with oldTemp, the last price or volume they showed, and
 * flash the background through blink() when it differs. A single CountDownTimer clears that
 * background to transparent 300 ms after its latest start. oldTemp starts at -111, so the very
 * first value shown never flashes.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.util.StringFormatter;

public class BlinkTextView_V2 extends TextView {
    public BlinkTextView_V2(Context context) {
        super(context);
    }

    public BlinkTextView_V2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlinkTextView_V2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    StringFormatter format;
    Handler handler;
    /**
     * True while the highlight timer is counting; blink() uses it to choose between a plain start
     * and a cancel-then-restart.
     */
    boolean isRunning = false;
    /**
     * Last value shown by a price or volume setter. The starting -111 marks that nothing has been
     * shown yet, and every blink guard tests for it.
     */
    double oldTemp = -111;
    // Clears the blink highlight once it has been shown for 300 ms
    private CountDownTimer timer = new CountDownTimer(300, 300) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Runs once, 300 ms after the most recent start(). Resetting isRunning lets the next
            // blink() start the timer afresh.
            BlinkTextView_V2.this.setBackgroundColor(Color.TRANSPARENT);
            isRunning = false;
        }
    };

    public void setTextChangeFormatStyle(double val, double percent) {
        if (format == null) {
            format = StringFormatter.getInstance();
        }
        // Both parts go through changeStyle, so val 2 and percent 1 give "+" and the formatted 2,
        // then " (+", the formatted 1 and "%)".
        String typevalue = changeStyle(val) + " (" + changeStyle(percent) + "%)";
        super.setText(typevalue);
    }
    public void setPercentChangeWithColor(double val) {
        String percentValue = changeStyle(val) + "%";
        super.setText(percentValue);
        int colorId;
        // Only strictly positive values count as up and zero has its own color, so -0.5 gets
        // down_color.
        if (val > 0) {
            colorId = R.color.up_color;
        } else if(val == 0) {
            colorId = R.color.no_change_color;
        } else {
            colorId = R.color.down_color;
        }
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
    }
    public void setChangeStyleByDouble(double val) {
        String changeValue = changeStyle(val);
        super.setText(changeValue);
    }
    public void setPChangeStyleByDouble(double val) {
        String changeValue = changeStyle(val)+ "%";
        super.setText(changeValue);
    }
    public void setChangeWithColor(double val) {
        String changeValue = changeStyle(val);
        super.setText(changeValue);

        int colorId;
        if (val > 0) {
            colorId = R.color.up_color;
        } else if(val == 0) {
            colorId = R.color.no_change_color;
        } else {
            colorId = R.color.down_color;
        }
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));

    }
    /**
     * Adds "+" only for strictly positive values; zero and negatives are returned exactly as
     * formatValueNotMillion formats them. So 1.25 becomes "+" followed by its formatted form,
     * while 0 gets no sign.
     */
    public String changeStyle(double val) {
        if (format == null) {
            format = StringFormatter.getInstance();
        }
        String result;
        if (val > 0) {
            result = "+" + UtilFormater.formatValueNotMillion(val);
        } else {
            result = UtilFormater.formatValueNotMillion(val);
        }
        return result;
    }
    public void setPriceByDouble(double ggg, double prior) {
        // Stored before formatting so that a later blink setter compares against this price.
        oldTemp = ggg;
        if (format == null) {
            format = StringFormatter.getInstance();
        }
        String result = UtilFormater.formatPriceNotMillion(ggg);
        setTextWithPriceAndPrior(result,ggg,prior);
    }
    public void setTextWithPriceAndPrior(String result,double mlast,double prior){
        super.setText(result);
        int colorId;
        // The order of the tests matters. A rise beats the zero test, so mlast 0 with prior -1 is
        // up_color. Zero beats the fall test, so mlast 0 with prior 5 is theme_text_white. Equal
        // nonzero values end in no_change_color.
        if (mlast > prior) {
            colorId = R.color.up_color;
        } else if (mlast == 0) {
            colorId = R.color.theme_text_white;
        }  else if (mlast < prior) {
            colorId = R.color.down_color;
        }  else {
            colorId = R.color.no_change_color;
        }
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));

    }
    public void setTextWithChange(String result,double change){
        super.setText(result);
        int colorId;
        // The 9999 value is tested ahead of the sign checks, so it gets plain white instead of
        // up_color.
        if (change == 9999) {
            colorId = R.color.white;
        } else if (change > 0) {
            colorId = R.color.up_color;
        } else if (change == 0) {
            colorId = R.color.no_change_color;
        }  else if (change < 0) {
            colorId = R.color.down_color;
        }  else {
            colorId = 0;
        }
        super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));

    }

    public void setVolumeByDouble(double ggg) {
        oldTemp = ggg;
        if (format == null) {
            format = StringFormatter.getInstance();
        }
        String result = StringFormatter.volumeStyle(ggg);
        // Text size steps down as the formatted string grows. An 11-character volume is over 9 but
        // not over 12, so it gets 14 dip; 16 or more characters get 10 dip.
        if (result.length() > 15) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.f);
        } else if (result.length() > 12) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.f);
        } else if (result.length() > 9) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.f);
        } else {
            super.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.f);
        }
        super.setText(result);
    }

    public void setPriceByDoubleAndBlink(double ggg, double prior, boolean isBlink) {
        // The test reads oldTemp before setPriceByDouble overwrites it. With oldTemp 10.0 and ggg
        // 10.5 the view flashes light gray. With ggg 10.0, or on the first call while oldTemp is
        // still -111, the background is left alone.
        if (isBlink & ggg != oldTemp & oldTemp != -111) {
            blink(Color.LTGRAY);
        }
        setPriceByDouble(ggg, prior);
    }

    public void setVolumeByDoubleAndBlink(double ggg, boolean isBlink) {
        if (isBlink & ggg != oldTemp & oldTemp != -111) {
            int colorId;
            // Equal values never reach this point, so the flash is up_color for a rise and
            // down_color for a fall.
            if (ggg > oldTemp) {
                colorId = R.color.up_color;
            } else {
                colorId = R.color.down_color;
            }
            blink(ContextCompat.getColor(Contextor.getInstance().getContext(), colorId));
        }
        setVolumeByDouble(ggg);
    }

    public void setTextBigFormathStyle(double input) {
        String result = StringFormatter.bigPriceFormatStyle(input);
        super.setText(result);
    }
    public void setTextBigFormathStyle(String input) {
        String result = StringFormatter.bigPriceFormatStyle(input);
        super.setText(result);
    }

    /**
     * The background color is set on every call, even while a highlight is already showing.
     */
    public void blink(int color) {
        super.setBackgroundColor(color);
        if (!isRunning) {
            isRunning = true;
            timer.start();
        } else {
            // Cancelling and then starting restarts the 300 ms window. Rapid updates therefore
            // keep the highlight on until 300 ms after the last one.
            timer.cancel();
            timer.start();
        }
    }

    public void setPriceWithBlink(double ggg, boolean isBlink) {
        if (isBlink & ggg != oldTemp & oldTemp != -111) {
            blink(Color.LTGRAY);
        }
        // Updated only after the comparison. Unlike setPriceByDoubleAndBlink, this path leaves the
        // text color unchanged.
        oldTemp = ggg;
        if (format == null) {
            format = StringFormatter.getInstance();
        }
        String result = UtilFormater.formatPriceNotMillion(Double.valueOf(ggg));
        super.setText(result);
    }

    public void setPriceWithBlinkAndPercent(double ggg, boolean isBlink) {
        if (isBlink & ggg != oldTemp & oldTemp != -111) {
            blink(Color.LTGRAY);
        }
        oldTemp = ggg;
        if (format == null) {
            format = StringFormatter.getInstance();
        }
        String result = UtilFormater.formatValueNotMillion(Double.valueOf(ggg)) + "%";
        super.setText(result);
    }
    public void setGainerPriceWithBlinkAndPercent(double ggg, boolean isBlink) {
        if (isBlink & ggg != oldTemp & oldTemp != -111) {
            blink(Color.LTGRAY);
        }
        oldTemp = ggg;
        if (format == null) {
            format = StringFormatter.getInstance();
        }
        // Here "+" is prefixed unconditionally, unlike changeStyle, which adds it only for
        // positive values.
        String result = "+"+UtilFormater.formatValueNotMillion(Double.valueOf(ggg)) + "%";

        super.setText(result);
    }

    public void setTextWithSide(String input,String side) {
        super.setText(input);
        // side must be non-null because equals is called on it. "B" selects bid_color, "S" selects
        // offer_color, and anything else gets no_change_color.
        if(side.equals("B")){
            super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.bid_color));
        }else if(side.equals("S")){
            super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.offer_color));
        } else {
            super.setTextColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.no_change_color));
        }
    }
    public void setVolumeWithSide(double val,String side) {
        if (format == null) {
            format = StringFormatter.getInstance();
        }
        // The text is colored by side through setTextWithSide. Unlike setVolumeByDouble, this path
        // neither resizes the text nor updates oldTemp.
        String result = StringFormatter.volumeStyle(val);
        setTextWithSide(result,side);
    }
}
