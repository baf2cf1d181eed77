/*
 * Supplies GridChart with stick data: the size and dates come from stickData, and the range from
 * every visible stick's high and low. drawData splits the padded width into displayNumber equal
 * slots. A touch is mapped to a slot by calcSelectedIndex, then calcBindPoint snaps the cross
 * lines to that stick and fills the info texts. Subclasses change only the colour, through
 * getStickColor.
 */
package cn.garnobex.androidcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import cn.garnobex.androidcharts.entity.IChartData;
import cn.garnobex.androidcharts.entity.IStickEntity;

/**
 * Stick (bar) chart over a sliding window of its data: each visible item gets an equal slot of
 * the padded data quadrant and is drawn as a bar from its low to its high, e.g. volume bars from
 * 0 up to the volume.
 */
public class SlipStickChart extends GridChart {

	public static final int DEFAULT_BAR_COLOR = Color.YELLOW;

	protected IChartData<IStickEntity> stickData;
	/** Gap in px between two neighbouring sticks. */
	protected float stickSpacing = 1;
	private int barColor = DEFAULT_BAR_COLOR;

	public SlipStickChart(Context context) {
		super(context);
	}

	public SlipStickChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlipStickChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected int getDataSize() {
		return stickData == null ? 0 : stickData.size();
	}

	@Override
	protected int getDateAt(int index) {
		// No null check: GridChart asks for dates only when displayNumber > 0, which needs
		// non-null, non-empty stickData.
		return stickData.get(index).getDate();
	}

	@Override
	protected void calcValueRange() {
		double max = -Double.MAX_VALUE;
		double min = Double.MAX_VALUE;
		for (int i = displayFrom; i < displayFrom + displayNumber; i++) {
			IStickEntity entity = stickData.get(i);
			// Takes the larger and the smaller of high and low, so sticks given in either order
			// fit the range.
			max = Math.max(max, Math.max(entity.getHigh(), entity.getLow()));
			min = Math.min(min, Math.min(entity.getHigh(), entity.getLow()));
		}
		maxValue = max;
		minValue = min;
	}

	@Override
	protected void drawData(Canvas canvas) {
		drawSticks(canvas);
	}

	/** Colour of one stick; the bar colour unless a subclass picks another. */
	protected int getStickColor(IStickEntity entity) {
		return barColor;
	}

	protected void drawSticks(Canvas canvas) {
		if (stickData == null || stickData.size() <= 0) {
			return;
		}
		// Each stick gets an equal slot less stickSpacing. For example, width 300 with 100 sticks
		// gives 3 px slots and 2 px rectangles. With 200 sticks the slots are 1.5 px and the width
		// 0.5 px, so a line at the slot's left edge is drawn instead.
		float stickFullWidth = dataQuadrant.getQuadrantPaddingWidth() / displayNumber;
		float stickWidth = stickFullWidth - stickSpacing;
		float stickPositionX = dataQuadrant.getQuadrantPaddingStartX();
		Paint paint = new Paint();
		for (int i = displayFrom; i < displayFrom + displayNumber; i++) {
			IStickEntity entity = stickData.get(i);
			paint.setColor(getStickColor(entity));
			float highY = valueToY(Math.max(entity.getHigh(), entity.getLow()));
			float lowY = valueToY(Math.min(entity.getHigh(), entity.getLow()));
			if (stickWidth >= 2) {
				canvas.drawRect(stickPositionX, highY, stickPositionX + stickWidth, lowY, paint);
			} else {
				canvas.drawLine(stickPositionX, highY, stickPositionX, lowY, paint);
			}
			stickPositionX = stickPositionX + stickFullWidth;
		}
	}

	/** Index of the visible stick under screen X, kept within the visible window. */
	protected int calcSelectedIndex(float motionX, float motionY) {
		float stickPitch = dataQuadrant.getQuadrantPaddingWidth() / displayNumber;
		// For example, with a padded start of 0, width 300, 30 sticks and displayFrom 40, X 125 is
		// 12.5 slots in, giving index 52.
		int index = displayFrom + (int) ((motionX - dataQuadrant.getQuadrantPaddingStartX()) / stickPitch);
		// Touches left or right of the padded quadrant are clamped to the first or last visible
		// stick.
		if (index < displayFrom) {
			index = displayFrom;
		}
		if (index > displayFrom + displayNumber - 1) {
			index = displayFrom + displayNumber - 1;
		}
		return index;
	}

	/** Snaps a touch to the centre top of the stick under it and keeps that stick's texts. */
	@Override
	protected PointF calcBindPoint(float motionX, float motionY) {
		// onTouchEvent reaches this only when displayNumber > 0, so stickData is set and the
		// divisions below have a non-zero count.
		int index = calcSelectedIndex(motionX, motionY);
		IStickEntity entity = stickData.get(index);
		float stickPitch = dataQuadrant.getQuadrantPaddingWidth() / displayNumber;
		date_string = formatAxisXDegree(entity.getDate());
		// The info text shows the stick's high in the Y title format, and the cross lines meet at
		// the top of the stick in the centre of its slot.
		close_string = formatAxisYDegree(entity.getHigh());
		return new PointF(dataQuadrant.getQuadrantPaddingStartX() + (index - displayFrom) * stickPitch
				+ stickPitch / 2, valueToY(entity.getHigh()));
	}

	public void setStickData(IChartData<IStickEntity> stickData) {
		this.stickData = stickData;
		// Redraws at once; setBarColor does not.
		invalidate();
	}

	public void setBarColor(int barColor) {
		this.barColor = barColor;
	}
}
