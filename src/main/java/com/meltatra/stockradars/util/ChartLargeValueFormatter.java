/*
 * Formats chart values and axis labels for MPAndroidChart: both formatter callbacks pass the
 * number to makePretty, which hands it to UtilFormater.formatVolumeWithMillion, and then add the
 * stored suffix. Which overload of that helper runs depends on a flag fixed at construction.
 */
package com.meltatra.stockradars.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.meltatra.stockradars.Model.UtilFormater;

public class ChartLargeValueFormatter implements IValueFormatter, IAxisValueFormatter {

    private String mText = "";
    /**
     * Set only by the boolean constructor; the suffix constructor leaves it false.
     */
    private Boolean isMillionCap = false;

    public ChartLargeValueFormatter() {
    }

    public ChartLargeValueFormatter(boolean isMillionCap) {
        this.isMillionCap = isMillionCap;
    }

    public ChartLargeValueFormatter(String appendix) {
        this();
        mText = appendix;
    }


    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return makePretty(value) + mText;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return makePretty(value) + mText;
    }

    public int getDecimalDigits() {
        return 0;
    }

    public void setAppendix(String appendix) {
        this.mText = appendix;
    }


    /**
     * The float from either callback widens to double here. With the flag set, the Double overload
     * is used; otherwise the value is passed in its String form, so 1500000f becomes "1500000.0".
     */
    private String makePretty(double number) {
        if (isMillionCap) {
            return UtilFormater.formatVolumeWithMillion(Double.valueOf(number));
        }
        return UtilFormater.formatVolumeWithMillion(String.valueOf(number));
    }
}
