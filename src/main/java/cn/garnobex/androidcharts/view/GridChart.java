/*
 * Draws the frame shared by every chart and turns touches into a cross-line position. Each onDraw
 * first clamps the window (displayFrom, displayNumber) to getDataSize() and asks the subclass for
 * the value range. It then derives the latitude values and draws the border, axes, grid and
 * titles, then calls drawData and finally draws the cross lines. valueToY and the DataQuadrant
 * getters are the coordinate mapping used by both this class and its subclasses, so data and grid
 * stay aligned. A touch passes through calcBindPoint, which subclasses override to snap to an item
 * and fill date_string and close_string; the result is kept in touchPoint until the finger lifts.
 */
package cn.garnobex.androidcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import cn.garnobex.androidcharts.entity.DateValueEntity;
import cn.garnobex.androidcharts.entity.LineEntity;

/**
 * Base of the charts: a data quadrant with a latitude (value) grid and a longitude (time) grid,
 * axis titles beside and below it, and a cross line that follows a touch. Subclasses give the
 * data, its value range and how it is drawn. The visible window is the data from displayFrom,
 * displayNumber items long.
 */
public abstract class GridChart extends View {

	public static final int AXIS_X_POSITION_BOTTOM = 1;
	public static final int AXIS_X_POSITION_TOP = 2;
	public static final int AXIS_Y_POSITION_LEFT = 4;
	public static final int AXIS_Y_POSITION_RIGHT = 8;

	private int axisXColor = Color.DKGRAY;
	private int axisYColor = Color.DKGRAY;
	private int borderColor = Color.LTGRAY;
	private int latitudeColor = Color.DKGRAY;
	private int longitudeColor = Color.DKGRAY;
	private int latitudeFontColor = Color.WHITE;
	private int longitudeFontColor = Color.WHITE;
	private int crossLinesColor = Color.CYAN;
	/**
	 * Text size in px; it is also the baseline offset that keeps latitude titles and the touch
	 * info line inside their areas.
	 */
	private int latitudeFontSize = 12;
	/**
	 * Text size in px; it is also the baseline offset of the longitude titles from the quadrant
	 * edge.
	 */
	private int longitudeFontSize = 12;
	/**
	 * Applied to every text Paint built by textPaint when not null; otherwise the default typeface
	 * is used.
	 */
	private Typeface font_tf;

	private boolean displayBorder = true;
	private boolean displayLatitude = true;
	private boolean displayLongitude = true;
	private boolean displayLatitudeTitle = true;
	private boolean displayLongitudeTitle = true;
	private boolean displayCrossXOnTouch = true;
	private boolean displayCrossYOnTouch = true;
	/**
	 * When true, onTouchEvent returns false at once, so no cross lines appear and the event is not
	 * consumed.
	 */
	private boolean disableTouch = false;
	/**
	 * When false, onDraw keeps whatever maxValue and minValue the setters gave.
	 */
	private boolean autoCalcValueRange = true;

	/**
	 * Only AXIS_X_POSITION_TOP changes the layout; any other value is treated as bottom.
	 */
	private int axisXPosition = AXIS_X_POSITION_BOTTOM;
	/**
	 * Only AXIS_Y_POSITION_RIGHT changes the layout; any other value is treated as left.
	 */
	private int axisYPosition = AXIS_Y_POSITION_LEFT;
	/**
	 * Height in px of the strip reserved for longitude titles; 0 hides the titles and gives the
	 * strip to the quadrant.
	 */
	private float axisXTitleQuadrantHeight = 16;
	/**
	 * Width in px of the strip reserved for latitude titles; 0 hides the titles and gives the
	 * strip to the quadrant.
	 */
	private float axisYTitleQuadrantWidth = 16;
	/**
	 * Paddings shrink only the area used by data, the value-to-Y mapping and the longitude line
	 * positions; the border, the axes and the latitude line lengths follow the unpadded quadrant.
	 */
	private float dataQuadrantPaddingTop = 0;
	private float dataQuadrantPaddingBottom = 0;
	private float dataQuadrantPaddingLeft = 0;
	private float dataQuadrantPaddingRight = 0;
	/**
	 * A DecimalFormat pattern, parsed afresh on each format call, so a change takes effect at the
	 * next draw.
	 */
	private String axisYDecimalFormat = "#,##0.00";

	/**
	 * Number of equal sections, so latitudeNum + 1 lines are drawn; values below 1 are treated as
	 * 1.
	 */
	protected int latitudeNum = 4;
	/**
	 * Number of sections between longitude lines, giving longitudeNum + 1 lines; 0 or less draws
	 * none.
	 */
	protected int longitudeNum = 3;
	/**
	 * Range mapped onto the padded quadrant's height; onDraw raises maxValue by 1 when the two are
	 * equal.
	 */
	protected double maxValue = 0;
	protected double minValue = 0;
	/**
	 * First visible item index and visible item count; fitDisplayRange clamps both to the data
	 * before each draw and each touch.
	 */
	protected int displayFrom = 0;
	protected int displayNumber = 0;
	protected int minDisplayNumber = 1;

	/** Values of the latitude lines, from minValue to maxValue in latitudeNum equal sections. */
	protected List<Double> latitudes;
	protected final DataQuadrant dataQuadrant = new DataQuadrant();

	/** Where the cross lines are drawn while a finger is down; null otherwise. */
	protected PointF touchPoint;
	/** Texts of the item under the cross lines, shown above the data while touched. */
	protected String date_string;
	protected String close_string;
	/**
	 * Appended to the info line after two spaces, and only when non-empty.
	 */
	protected String event_string;

	public GridChart(Context context) {
		super(context);
	}

	public GridChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Number of items (sticks or points) in the data. */
	protected abstract int getDataSize();

	/** Date (yyyyMMdd) or time of day of the item at index. */
	protected abstract int getDateAt(int index);

	/** Sets minValue and maxValue from the items in the visible window. */
	protected abstract void calcValueRange();

	/**
	 * Called only when the window has at least one item, after the range and latitudes are set, so
	 * implementations may divide by displayNumber.
	 */
	protected abstract void drawData(Canvas canvas);

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Clamp first: calcValueRange and drawData index the data with displayFrom and
		// displayNumber, and the data may have shrunk since those were set.
		fitDisplayRange();
		if (autoCalcValueRange && displayNumber > 0) {
			calcValueRange();
		}
		// Guards the divisions by maxValue - minValue in valueToY; for example, a flat series at 5
		// gets the range 5 to 6 and lies on the bottom line.
		if (maxValue == minValue) {
			maxValue = minValue + 1;
		}
		// Computed after the range and before any drawing, since drawLatitudes iterates this list.
		calcLatitudes();

		if (displayBorder) {
			drawBorder(canvas);
		}
		drawAxes(canvas);
		drawLatitudes(canvas);
		drawLongitudes(canvas);
		// With no visible items, only the empty grid is drawn.
		if (displayNumber > 0) {
			drawData(canvas);
		}
		// Drawn last so the cross lines and info text lie over the data.
		if (touchPoint != null) {
			drawCrossLines(canvas);
		}
	}

	/** Keeps the visible window inside the data, which may have shrunk since it was set. */
	private void fitDisplayRange() {
		// Only ever lowers displayNumber and moves displayFrom; it never widens the window to fit
		// more data.
		int size = getDataSize();
		// For example, with size 50, displayFrom 45 and displayNumber 10, the count stays 10 and
		// displayFrom moves back to 40. With size 5, the count drops to 5 and displayFrom to 0.
		if (displayNumber > size) {
			displayNumber = size;
		}
		if (displayFrom + displayNumber > size) {
			displayFrom = size - displayNumber;
		}
		// Only a negative displayFrom from the setter reaches this, because the earlier steps
		// leave size - displayNumber at 0 or more.
		if (displayFrom < 0) {
			displayFrom = 0;
		}
	}

	/**
	 * Builds a new list on every draw. For example, minValue 10, maxValue 20 and latitudeNum 4
	 * give a step of 2.5 and the values 10, 12.5, 15, 17.5 and 20.
	 */
	private void calcLatitudes() {
		latitudes = new ArrayList<Double>();
		// A latitudeNum of 0 or below still gives one section, so only the bottom and top lines
		// are drawn.
		int sections = Math.max(1, latitudeNum);
		double step = (maxValue - minValue) / sections;
		for (int i = 0; i <= sections; i++) {
			latitudes.add(minValue + step * i);
		}
	}

	/** Screen Y of a value: minValue at the bottom of the padded quadrant, maxValue at its top. */
	protected float valueToY(double value) {
		// For example, with a padded start of 0, a padded height of 100 and a range of 10 to 20,
		// the value 12.5 is a quarter of the way up, so Y = (1 - 0.25) * 100 = 75. Nothing clamps
		// the result, so values outside the range map outside the quadrant.
		return (float) (dataQuadrant.getQuadrantPaddingStartY() + (1 - (value - minValue)
				/ (maxValue - minValue)) * dataQuadrant.getQuadrantPaddingHeight());
	}

	/**
	 * Returns a new anti-aliased Paint on every call, so callers may change its alignment without
	 * affecting other texts.
	 */
	protected Paint textPaint(int color, int size) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setTextSize(size);
		if (font_tf != null) {
			paint.setTypeface(font_tf);
		}
		return paint;
	}

	private void drawBorder(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(borderColor);
		paint.setStyle(Paint.Style.STROKE);
		// The end edges are inset by 1 so the right and bottom strokes fall on the quadrant's last
		// pixel column and row rather than just past them.
		canvas.drawRect(dataQuadrant.getQuadrantStartX(), dataQuadrant.getQuadrantStartY(),
				dataQuadrant.getQuadrantEndX() - 1, dataQuadrant.getQuadrantEndY() - 1, paint);
	}

	private void drawAxes(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(axisXColor);
		// The X axis runs along the top edge for AXIS_X_POSITION_TOP; otherwise it runs along the
		// bottom edge, inset by 1 like the border.
		float axisY = axisXPosition == AXIS_X_POSITION_TOP ? dataQuadrant.getQuadrantStartY()
				: dataQuadrant.getQuadrantEndY() - 1;
		canvas.drawLine(dataQuadrant.getQuadrantStartX(), axisY, dataQuadrant.getQuadrantEndX(), axisY, paint);
		paint.setColor(axisYColor);
		// The Y axis sits on the right edge, inset by 1, for AXIS_Y_POSITION_RIGHT; otherwise it
		// sits on the left edge.
		float axisX = axisYPosition == AXIS_Y_POSITION_RIGHT ? dataQuadrant.getQuadrantEndX() - 1
				: dataQuadrant.getQuadrantStartX();
		canvas.drawLine(axisX, dataQuadrant.getQuadrantStartY(), axisX, dataQuadrant.getQuadrantEndY(), paint);
	}

	private void drawLatitudes(Canvas canvas) {
		Paint linePaint = new Paint();
		linePaint.setColor(latitudeColor);
		Paint fontPaint = textPaint(latitudeFontColor, latitudeFontSize);
		boolean right = axisYPosition == AXIS_Y_POSITION_RIGHT;
		// Titles extend away from the quadrant into the title strip: left-aligned from 2 px past
		// the right edge, or right-aligned ending 2 px before the left edge.
		fontPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
		for (double value : latitudes) {
			float y = valueToY(value);
			if (displayLatitude) {
				canvas.drawLine(dataQuadrant.getQuadrantStartX(), y, dataQuadrant.getQuadrantEndX(), y, linePaint);
			}
			// The baseline is y plus half the font size, clamped to between the font size and the
			// view height. For example, font 12 on the top line at y 0 gives 6, which is raised to
			// 12 so the title is not cut off at the top.
			if (displayLatitudeTitle && axisYTitleQuadrantWidth > 0) {
				// Titles sit centred on their line but are kept inside the view.
				float textY = Math.max(latitudeFontSize, Math.min(getHeight(), y + latitudeFontSize / 2f));
				float textX = right ? dataQuadrant.getQuadrantEndX() + 2 : dataQuadrant.getQuadrantStartX() - 2;
				// Every latitude value, both ends included, gets a title formatted by
				// formatAxisYDegree.
				canvas.drawText(formatAxisYDegree(value), textX, textY, fontPaint);
			}
		}
	}

	private void drawLongitudes(Canvas canvas) {
		// Returning before the division below means a non-positive count draws no longitudes and
		// never divides by zero.
		if (longitudeNum <= 0) {
			return;
		}
		Paint linePaint = new Paint();
		linePaint.setColor(longitudeColor);
		Paint fontPaint = textPaint(longitudeFontColor, longitudeFontSize);
		float startX = dataQuadrant.getQuadrantPaddingStartX();
		// Lines are spread over the padded width, with the first on its start edge and the last on
		// its end edge.
		float step = dataQuadrant.getQuadrantPaddingWidth() / longitudeNum;
		for (int i = 0; i <= longitudeNum; i++) {
			float x = startX + step * i;
			if (displayLongitude) {
				canvas.drawLine(x, dataQuadrant.getQuadrantStartY(), x, dataQuadrant.getQuadrantEndY(), linePaint);
			}
			// Titles need visible items because each one reads the date of an item through
			// getDateAt.
			if (displayLongitudeTitle && axisXTitleQuadrantHeight > 0 && displayNumber > 0) {
				// Titles pick evenly spaced visible items. For example, displayFrom 100,
				// displayNumber 30 and longitudeNum 3 give the indexes 100, 110 (29/3 rounds to
				// 10), 119 and 129, the last visible item.
				int index = displayFrom + Math.round((float) i * (displayNumber - 1) / longitudeNum);
				// The first title is left-aligned and the last right-aligned, so both edge titles
				// stay within the quadrant.
				fontPaint.setTextAlign(i == 0 ? Paint.Align.LEFT
						: i == longitudeNum ? Paint.Align.RIGHT : Paint.Align.CENTER);
				// Baselines sit one font size down: from the view's top when the X titles are on
				// top, otherwise from the quadrant's bottom edge.
				float textY = axisXPosition == AXIS_X_POSITION_TOP ? longitudeFontSize
						: dataQuadrant.getQuadrantEndY() + longitudeFontSize;
				canvas.drawText(formatAxisXDegree(getDateAt(index)), x, textY, fontPaint);
			}
		}
	}

	private void drawCrossLines(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(crossLinesColor);
		// Either line can be turned off on its own; both span the whole unpadded quadrant.
		if (displayCrossXOnTouch) {
			canvas.drawLine(touchPoint.x, dataQuadrant.getQuadrantStartY(), touchPoint.x,
					dataQuadrant.getQuadrantEndY(), paint);
		}
		if (displayCrossYOnTouch) {
			canvas.drawLine(dataQuadrant.getQuadrantStartX(), touchPoint.y, dataQuadrant.getQuadrantEndX(),
					touchPoint.y, paint);
		}
		// The info line needs a date or a close text. These are filled by subclasses in
		// calcBindPoint, as SlipStickChart does, and stay set after the finger lifts, but they are
		// drawn only while touchPoint is not null.
		if (date_string != null || close_string != null) {
			StringBuilder info = new StringBuilder();
			if (date_string != null) {
				info.append(date_string).append("  ");
			}
			if (close_string != null) {
				info.append(close_string);
			}
			if (event_string != null && event_string.length() > 0) {
				info.append("  ").append(event_string);
			}
			// Drawn at the quadrant's top-left, one latitude font size plus 2 px down, in the
			// cross-line colour.
			canvas.drawText(info.toString(), dataQuadrant.getQuadrantStartX() + 4,
					dataQuadrant.getQuadrantStartY() + latitudeFontSize + 2, textPaint(crossLinesColor, latitudeFontSize));
		}
	}

	/**
	 * Draws the visible part of a line, point i at paddingStartX + (i - displayFrom) * pitch + offset.
	 */
	protected void drawLineData(Canvas canvas, LineEntity<DateValueEntity> line, float pitch, float offset) {
		List<DateValueEntity> data = line.getLineData();
		// A line with no data list is skipped; the other lines still draw.
		if (data == null) {
			return;
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(line.getLineColor());
		paint.setStrokeWidth(2);
		float lastX = 0;
		float lastY = 0;
		// Stops at the line's own end, so a line shorter than the window ends early and a line
		// shorter than displayFrom draws nothing.
		int end = Math.min(data.size(), displayFrom + displayNumber);
		for (int i = displayFrom; i < end; i++) {
			float x = dataQuadrant.getQuadrantPaddingStartX() + (i - displayFrom) * pitch + offset;
			float y = valueToY(data.get(i).getValue());
			// The first visible point only sets the start; each later point draws a segment from
			// the previous one. For example, with pitch 10 and offset 0, point displayFrom + 1 is
			// joined from the padded start X to start + 10.
			if (i > displayFrom) {
				canvas.drawLine(lastX, lastY, x, y, paint);
			}
			lastX = x;
			lastY = y;
		}
	}

	/** Formats a value for the latitude titles with axisYDecimalFormat. */
	protected String formatAxisYDegree(double value) {
		// Builds a DecimalFormat on every call, using the default locale's symbols; with the
		// default pattern, 1234.5 becomes 1,234.50.
		return new DecimalFormat(axisYDecimalFormat).format(value);
	}

	/**
	 * Formats a date for the longitude titles: yyyyMMdd as dd/MM/yy, a time of day (HHmm or
	 * HHmmss) as HH:mm.
	 */
	protected String formatAxisXDegree(long date) {
		// Eight or more digits are read as yyyyMMdd: the day comes from date % 100, the month from
		// date / 100 % 100 and the two-digit year from date / 10000 % 100.
		if (date >= 10000000L) {
			return String.format("%02d/%02d/%02d", date % 100, date / 100 % 100, date / 10000 % 100);
		} else if (date >= 10000L) {
			return String.format("%02d:%02d", date / 10000, date / 100 % 100);
		} else {
			// Fewer digits are read as HHmm, so 930 gives 09:30.
			return String.format("%02d:%02d", date / 100, date % 100);
		}
	}

	/** Where a touch at the given point is drawn; subclasses snap it to their data. */
	protected PointF calcBindPoint(float motionX, float motionY) {
		// The default follows the finger exactly and sets no info texts.
		return new PointF(motionX, motionY);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Clamped here too, because calcBindPoint reads the data before the next draw would clamp
		// it.
		fitDisplayRange();
		// Returning false leaves the gesture unconsumed, so with touch disabled or nothing shown,
		// no later events of that gesture arrive here.
		if (disableTouch || displayNumber <= 0) {
			return false;
		}
		// The point is snapped before the action is examined, so it is also computed for up and
		// cancel, where touchUp ignores it.
		PointF point = calcBindPoint(event.getX(), event.getY());
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				touchDown(point);
				break;
			case MotionEvent.ACTION_MOVE:
				touchMoved(point);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				touchUp(point);
				break;
			default:
				break;
		}
		// Consuming the down event is what keeps the move and up events coming to this view.
		return true;
	}

	/**
	 * Storing a point and invalidating makes the next onDraw add the cross lines there; touchUp
	 * clears the point so the following draw omits them. These methods can also be called directly
	 * to drive the cross lines.
	 */
	public void touchDown(PointF point) {
		touchPoint = point;
		invalidate();
	}

	public void touchMoved(PointF point) {
		touchPoint = point;
		invalidate();
	}

	public void touchUp(PointF point) {
		touchPoint = null;
		invalidate();
	}

	/**
	 * The data quadrant is the view less the axis title quadrants; its padded part, inside the
	 * dataQuadrantPadding values, is where the data is drawn.
	 */
	public class DataQuadrant {

		public float getQuadrantStartX() {
			// With the Y titles on the left, the quadrant starts after their width: a 400 px wide
			// view with 16 px titles spans X 16 to 400. With the titles on the right, it spans 0
			// to 384.
			return axisYPosition == AXIS_Y_POSITION_RIGHT ? 0 : axisYTitleQuadrantWidth;
		}

		public float getQuadrantEndX() {
			return axisYPosition == AXIS_Y_POSITION_RIGHT ? getWidth() - axisYTitleQuadrantWidth : getWidth();
		}

		public float getQuadrantStartY() {
			// The X title strip is taken from the top or the bottom in the same way.
			return axisXPosition == AXIS_X_POSITION_TOP ? axisXTitleQuadrantHeight : 0;
		}

		public float getQuadrantEndY() {
			return axisXPosition == AXIS_X_POSITION_TOP ? getHeight() : getHeight() - axisXTitleQuadrantHeight;
		}

		public float getQuadrantPaddingStartX() {
			return getQuadrantStartX() + dataQuadrantPaddingLeft;
		}

		public float getQuadrantPaddingStartY() {
			return getQuadrantStartY() + dataQuadrantPaddingTop;
		}

		/**
		 * For example, a quadrant from 16 to 400 with left and right padding of 4 gives a padded
		 * width of 376.
		 */
		public float getQuadrantPaddingWidth() {
			return getQuadrantEndX() - getQuadrantStartX() - dataQuadrantPaddingLeft - dataQuadrantPaddingRight;
		}

		public float getQuadrantPaddingHeight() {
			return getQuadrantEndY() - getQuadrantStartY() - dataQuadrantPaddingTop - dataQuadrantPaddingBottom;
		}
	}

	/**
	 * Like the other style setters, this does not invalidate; the change shows at the next redraw.
	 */
	public void setAxisXColor(int axisXColor) {
		this.axisXColor = axisXColor;
	}

	public void setAxisYColor(int axisYColor) {
		this.axisYColor = axisYColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public void setLatitudeColor(int latitudeColor) {
		this.latitudeColor = latitudeColor;
	}

	public void setLongitudeColor(int longitudeColor) {
		this.longitudeColor = longitudeColor;
	}

	public void setLatitudeFontColor(int latitudeFontColor) {
		this.latitudeFontColor = latitudeFontColor;
	}

	public void setLongitudeFontColor(int longitudeFontColor) {
		this.longitudeFontColor = longitudeFontColor;
	}

	public void setLatitudeFontSize(int latitudeFontSize) {
		this.latitudeFontSize = latitudeFontSize;
	}

	public void setLongitudeFontSize(int longitudeFontSize) {
		this.longitudeFontSize = longitudeFontSize;
	}

	public void setFont_tf(Typeface font_tf) {
		this.font_tf = font_tf;
	}

	public void setDisplayBorder(boolean displayBorder) {
		this.displayBorder = displayBorder;
	}

	public void setDisplayLatitude(boolean displayLatitude) {
		this.displayLatitude = displayLatitude;
	}

	public void setDisplayLongitude(boolean displayLongitude) {
		this.displayLongitude = displayLongitude;
	}

	public void setDisplayLatitudeTitle(boolean displayLatitudeTitle) {
		this.displayLatitudeTitle = displayLatitudeTitle;
	}

	public void setDisplayLongitudeTitle(boolean displayLongitudeTitle) {
		this.displayLongitudeTitle = displayLongitudeTitle;
	}

	public void setDisplayCrossYOnTouch(boolean displayCrossYOnTouch) {
		this.displayCrossYOnTouch = displayCrossYOnTouch;
	}

	public void setDisableTouch(boolean disableTouch) {
		this.disableTouch = disableTouch;
	}

	public void setAutoCalcValueRange(boolean autoCalcValueRange) {
		this.autoCalcValueRange = autoCalcValueRange;
	}

	public void setAxisXPosition(int axisXPosition) {
		this.axisXPosition = axisXPosition;
	}

	public void setAxisYPosition(int axisYPosition) {
		this.axisYPosition = axisYPosition;
	}

	public void setAxisXTitleQuadrantHeight(float axisXTitleQuadrantHeight) {
		this.axisXTitleQuadrantHeight = axisXTitleQuadrantHeight;
	}

	public void setAxisYTitleQuadrantWidth(float axisYTitleQuadrantWidth) {
		this.axisYTitleQuadrantWidth = axisYTitleQuadrantWidth;
	}

	public void setDataQuadrantPaddingTop(float dataQuadrantPaddingTop) {
		this.dataQuadrantPaddingTop = dataQuadrantPaddingTop;
	}

	public void setDataQuadrantPaddingBottom(float dataQuadrantPaddingBottom) {
		this.dataQuadrantPaddingBottom = dataQuadrantPaddingBottom;
	}

	public void setDataQuadrantPaddingLeft(float dataQuadrantPaddingLeft) {
		this.dataQuadrantPaddingLeft = dataQuadrantPaddingLeft;
	}

	public void setDataQuadrantPaddingRight(float dataQuadrantPaddingRight) {
		this.dataQuadrantPaddingRight = dataQuadrantPaddingRight;
	}

	public void setAxisYDecimalFormat(String axisYDecimalFormat) {
		this.axisYDecimalFormat = axisYDecimalFormat;
	}

	public void setLatitudeNum(int latitudeNum) {
		this.latitudeNum = latitudeNum;
	}

	public void setLongitudeNum(int longitudeNum) {
		this.longitudeNum = longitudeNum;
	}

	/**
	 * Overwritten by calcValueRange at the next draw unless autoCalcValueRange is false; the same
	 * applies to setMinValue.
	 */
	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	/**
	 * Not checked here; fitDisplayRange clamps it at the next draw or touch.
	 */
	public void setDisplayFrom(int displayFrom) {
		this.displayFrom = displayFrom;
	}

	/**
	 * Defaults to 0, and since fitDisplayRange only lowers it, a chart draws no data and ignores
	 * touches until this is set above 0.
	 */
	public void setDisplayNumber(int displayNumber) {
		this.displayNumber = displayNumber;
	}

	public void setMinDisplayNumber(int minDisplayNumber) {
		this.minDisplayNumber = minDisplayNumber;
	}
}
