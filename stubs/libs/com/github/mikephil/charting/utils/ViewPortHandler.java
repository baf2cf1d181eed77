// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served by any registry here):
// the chart's drawing area, named in IValueFormatter's signature. Drawing is not rebuilt, so it
// holds nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
