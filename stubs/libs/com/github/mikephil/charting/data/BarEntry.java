// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served by any registry here):
// one bar; a stacked bar keeps its stack values and has their sum as y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) sum += v;
        }
        return sum;
    }
}
