/*
 * Draws one or more value lines over a shared window. The data size is the longest line, axis
 * dates come from the first line long enough, and the value range covers every line's visible
 * points plus the prior. drawData lays all lines on the same pitch, so point i of each line shares
 * one X.
 */
package cn.garnobex.androidcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.List;

import cn.garnobex.androidcharts.entity.DateValueEntity;
import cn.garnobex.androidcharts.entity.LineEntity;

/**
 * Line chart: each line's visible points are spread over the padded data quadrant as if it held
 * maxPointNum points, so a series that fills part of a day fills part of the width. A prior
 * (previous close) above 0 is drawn as a dashed level in prior_color and counts in the value
 * range.
 */
public class LineChart extends GridChart {

	private List<LineEntity<DateValueEntity>> linesData;
	/**
	 * Number of points the full width stands for; when smaller than displayNumber, the visible
	 * count is used instead.
	 */
	private int maxPointNum = 0;
	/**
	 * Drawn as a dashed level and counted in the range only when above 0.
	 */
	private float prior = 0;
	private int prior_color = Color.YELLOW;

	public LineChart(Context context) {
		super(context);
	}

	public LineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LineChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected int getDataSize() {
		int size = 0;
		if (linesData != null) {
			for (LineEntity<DateValueEntity> line : linesData) {
				if (line.getLineData() != null) {
					size = Math.max(size, line.getLineData().size());
				}
			}
		}
		return size;
	}

	@Override
	protected int getDateAt(int index) {
		// linesData is not checked for null here because GridChart calls this only when
		// displayNumber > 0, which needs at least one non-empty line; calcValueRange and drawData
		// rely on the same rule.
		for (LineEntity<DateValueEntity> line : linesData) {
			if (line.getLineData() != null && index < line.getLineData().size()) {
				return line.getLineData().get(index).getDate();
			}
		}
		return 0;
	}

	@Override
	protected void calcValueRange() {
		double max = -Double.MAX_VALUE;
		double min = Double.MAX_VALUE;
		for (LineEntity<DateValueEntity> line : linesData) {
			List<DateValueEntity> data = line.getLineData();
			if (data == null) {
				continue;
			}
			for (int i = displayFrom; i < Math.min(data.size(), displayFrom + displayNumber); i++) {
				max = Math.max(max, data.get(i).getValue());
				min = Math.min(min, data.get(i).getValue());
			}
		}
		// For example, visible values from 10.2 to 10.8 with a prior of 10 give a range of 10 to
		// 10.8, so the dashed level stays on screen.
		if (prior > 0) {
			max = Math.max(max, prior);
			min = Math.min(min, prior);
		}
		maxValue = max;
		minValue = min;
	}

	@Override
	protected void drawData(Canvas canvas) {
		if (prior > 0) {
			Paint paint = new Paint();
			paint.setColor(prior_color);
			paint.setStyle(Paint.Style.STROKE);
			paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));
			float y = valueToY(prior);
			canvas.drawLine(dataQuadrant.getQuadrantPaddingStartX(), y, dataQuadrant.getQuadrantPaddingStartX()
					+ dataQuadrant.getQuadrantPaddingWidth(), y, paint);
		}
		// For example, width 480, maxPointNum 241 and displayNumber 121 give a pitch of 480 / 240
		// = 2, so the lines end at X 240, mid-width. Math.max(1, …) avoids dividing by zero for a
		// single point.
		int points = Math.max(maxPointNum, displayNumber);
		float pitch = dataQuadrant.getQuadrantPaddingWidth() / Math.max(1, points - 1);
		for (LineEntity<DateValueEntity> line : linesData) {
			drawLineData(canvas, line, pitch, 0);
		}
	}

	public void setLinesData(List<LineEntity<DateValueEntity>> linesData) {
		// Only this setter redraws; the others wait for the next invalidate.
		this.linesData = linesData;
		invalidate();
	}

	public void setMaxPointNum(int maxPointNum) {
		this.maxPointNum = maxPointNum;
	}

	public void setPrior(float prior) {
		this.prior = prior;
	}

	public void setPrior_color(int prior_color) {
		this.prior_color = prior_color;
	}
}
