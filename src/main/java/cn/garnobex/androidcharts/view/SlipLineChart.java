/*
 * Only forwards its constructors to LineChart, so it draws and handles touches exactly as
 * LineChart does.
 */
package cn.garnobex.androidcharts.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Line chart shown over a sliding window of its data (displayFrom, displayNumber), which
 * LineChart already draws.
 */
public class SlipLineChart extends LineChart {

	public SlipLineChart(Context context) {
		super(context);
	}

	public SlipLineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlipLineChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
