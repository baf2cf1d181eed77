/*
 * Reuses SlipStickChart's range, drawing and touch handling, and only picks each stick's colour
 * from its sign.
 */
package cn.garnobex.androidcharts.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import cn.garnobex.androidcharts.entity.IStickEntity;

/**
 * MACD histogram: sticks from 0 to the MACD value (StickEntity(value, 0)), green above the zero
 * line and red below it.
 */
public class MACDChart extends SlipStickChart {

	private int positiveStickColor = Color.GREEN;
	private int negativeStickColor = Color.RED;

	public MACDChart(Context context) {
		super(context);
	}

	public MACDChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MACDChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected int getStickColor(IStickEntity entity) {
		// For StickEntity(value, 0), high + low equals the value, and 0 counts as positive; for
		// example, -0.3 gives negativeStickColor.
		return entity.getHigh() + entity.getLow() >= 0 ? positiveStickColor : negativeStickColor;
	}
}
