/*
 * Extends the candle chart's value range and drawing with moving-average lines, drawn by
 * GridChart.drawLineData on the candles' pitch.
 */
package cn.garnobex.androidcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.List;

import cn.garnobex.androidcharts.entity.DateValueEntity;
import cn.garnobex.androidcharts.entity.LineEntity;

/**
 * Candle chart with moving-average lines over it: point i of each line is drawn at the centre of
 * candle i, and the lines count in the value range.
 */
public class MASlipCandleStickChart extends SlipCandleStickChart {

	private List<LineEntity<DateValueEntity>> linesData;

	public MASlipCandleStickChart(Context context) {
		super(context);
	}

	public MASlipCandleStickChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MASlipCandleStickChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void calcValueRange() {
		// The parent's range comes first and is only widened here, so line values beyond the
		// candles still fall inside the quadrant.
		super.calcValueRange();
		if (linesData == null) {
			return;
		}
		for (LineEntity<DateValueEntity> line : linesData) {
			List<DateValueEntity> data = line.getLineData();
			if (data == null) {
				continue;
			}
			for (int i = displayFrom; i < Math.min(data.size(), displayFrom + displayNumber); i++) {
				maxValue = Math.max(maxValue, data.get(i).getValue());
				minValue = Math.min(minValue, data.get(i).getValue());
			}
		}
	}

	@Override
	protected void drawData(Canvas canvas) {
		super.drawData(canvas);
		if (linesData == null) {
			return;
		}
		// displayNumber is above 0 here, since GridChart calls drawData only then.
		float stickPitch = dataQuadrant.getQuadrantPaddingWidth() / displayNumber;
		for (LineEntity<DateValueEntity> line : linesData) {
			// The offset is half of a stick's drawn width. For example, width 300 with 30 sticks
			// and spacing 1 gives a pitch of 10 and an offset of 4.5.
			drawLineData(canvas, line, stickPitch, (stickPitch - stickSpacing) / 2);
		}
	}

	public void setLinesData(List<LineEntity<DateValueEntity>> linesData) {
		this.linesData = linesData;
		invalidate();
	}
}
