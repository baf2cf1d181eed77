// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served by any registry here):
// a point in chart coordinates.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        // Always a new object here, whereas MPAndroidChart takes one from a pool.
        return new MPPointF(x, y);
    }

    /** Pooling is not rebuilt: nothing to give back. */
    public static void recycleInstance(MPPointF instance) {
    }
}
